/*
 * Describes the response shape of the currentUserPreview query, which returns the current user
 * under a chosen visibility level. The single root field takes one argument and selects
 * __typename, id and eleven shared user fragments, each guarded by a UserType type condition. The
 * fragment selection lists live elsewhere and are referenced through their root properties, so a
 * field change in any of them reaches this query too. Apart from the argument, the selection
 * matches CurrentUserQuerySelections fragment for fragment.
 */
package mba.meet.meetmba.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import mba.meet.meetmba.fragment.selections.userBasicSelections
import mba.meet.meetmba.fragment.selections.userBusinessSchoolSelections
import mba.meet.meetmba.fragment.selections.userContactDetailsSelections
import mba.meet.meetmba.fragment.selections.userEducationHistorySelections
import mba.meet.meetmba.fragment.selections.userFyiSelections
import mba.meet.meetmba.fragment.selections.userInterestsSelections
import mba.meet.meetmba.fragment.selections.userOfficialProfileSelections
import mba.meet.meetmba.fragment.selections.userPersonalSelections
import mba.meet.meetmba.fragment.selections.userPrivacySettingsSelections
import mba.meet.meetmba.fragment.selections.userProfessionHistorySelections
import mba.meet.meetmba.fragment.selections.userProfessionalDirectionsSelections
import mba.meet.meetmba.type.GraphQLID
import mba.meet.meetmba.type.GraphQLString
import mba.meet.meetmba.type.UserType

/**
 * The suppressed inspections include unused imports and unused members, so unused-code warnings
 * are not shown for this object.
 */
@Suppress(
  "RedundantVisibilityModifier",
  "RemoveRedundantQualifierName",
  "UNUSED_ANONYMOUS_PARAMETER",
  "UnusedImport",
  "unused",
)
/**
 * Holds only immutable lists built once on first access; currentUserPreview must stay above root
 * because root embeds it during initialisation.
 */
public object CurrentUserPreviewQuerySelections {
  /**
   * __typename is selected non-null because each fragment below applies only when the object's
   * type name is among its possibleTypes, here just UserType; without it the fragments could not
   * be matched. Fields chosen by several fragments, or by a fragment and the id here, merge into
   * one response field.
   */
  private val currentUserPreview: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "UserType",
      possibleTypes = listOf(
        "UserType",
      )
    ).selections(
      selections = userBasicSelections.root
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "UserType",
      possibleTypes = listOf(
        "UserType",
      )
    ).selections(
      selections = userPersonalSelections.root
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "UserType",
      possibleTypes = listOf(
        "UserType",
      )
    ).selections(
      selections = userOfficialProfileSelections.root
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "UserType",
      possibleTypes = listOf(
        "UserType",
      )
    ).selections(
      selections = userBusinessSchoolSelections.root
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "UserType",
      possibleTypes = listOf(
        "UserType",
      )
    ).selections(
      selections = userEducationHistorySelections.root
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "UserType",
      possibleTypes = listOf(
        "UserType",
      )
    ).selections(
      selections = userProfessionHistorySelections.root
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "UserType",
      possibleTypes = listOf(
        "UserType",
      )
    ).selections(
      selections = userProfessionalDirectionsSelections.root
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "UserType",
      possibleTypes = listOf(
        "UserType",
      )
    ).selections(
      selections = userInterestsSelections.root
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "UserType",
      possibleTypes = listOf(
        "UserType",
      )
    ).selections(
      selections = userFyiSelections.root
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "UserType",
      possibleTypes = listOf(
        "UserType",
      )
    ).selections(
      selections = userContactDetailsSelections.root
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "UserType",
      possibleTypes = listOf(
        "UserType",
      )
    ).selections(
      selections = userPrivacySettingsSelections.root
    )
    .build()
  )

  /**
   * The server sees the argument name visibilityAccess, while visibility is the operation's
   * variable name; the two differ, so a rename has to target the correct side.
   */
  public val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "currentUserPreview",
      type = UserType.type
    ).arguments(
      listOf(
        CompiledArgument(
          name = "visibilityAccess",
          value = CompiledVariable("visibility")
        )
      )
    ).selections(
      selections = currentUserPreview
    )
    .build()
  )
}
