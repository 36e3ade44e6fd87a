/*
 * Describes the response shape of the argument-free currentUser query: the current user's
 * __typename, id and eleven shared user fragments for basic, personal, official-profile,
 * business-school, education, profession, directions, interests, FYI, contact and privacy data.
 * Each fragment's fields come from its imported selections root, so the full field set is their
 * union and can only be read there. The selection set matches CurrentUserPreviewQuerySelections
 * except for the visibility argument, so the two must be edited together to stay alike.
 */
package mba.meet.meetmba.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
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

@Suppress(
  "RedundantVisibilityModifier",
  "RemoveRedundantQualifierName",
  "UNUSED_ANONYMOUS_PARAMETER",
  "UnusedImport",
  "unused",
)
/**
 * Nothing in the object changes after initialisation; currentUser precedes root because root
 * embeds it while the object is initialised.
 */
public object CurrentUserQuerySelections {
  /**
   * Every fragment has typeCondition and possibleTypes both set to UserType, so a UserType result
   * gets all eleven applied. Fields selected by more than one fragment, or by a fragment and the
   * id above, merge into one response field instead of appearing twice.
   */
  private val currentUser: List<CompiledSelection> = listOf(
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
   * currentUser is a nullable UserType taking no arguments, so the response may hold null for it
   * and readers must handle that case before touching any fragment data.
   */
  public val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "currentUser",
      type = UserType.type
    ).selections(
      selections = currentUser
    )
    .build()
  )
}
