/*
 * Describes for Apollo the selection set of the createHuddlesSmartlist field. Thirteen arguments
 * are bound to same-named operation variables, and name is fixed. The payload holds success plus a
 * huddlesPlaylist object read through the shared huddlesPlaylistFields fragment. The private lists
 * are built inner-first and feed root; this order is needed because object properties initialise
 * top to bottom, and root would otherwise capture an uninitialised list.
 */
package mba.meet.meetmba.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import mba.meet.meetmba.fragment.selections.huddlesPlaylistFieldsSelections
import mba.meet.meetmba.type.CreateHuddlesSmartlist
import mba.meet.meetmba.type.GraphQLBoolean
import mba.meet.meetmba.type.GraphQLString
import mba.meet.meetmba.type.HuddlesPlaylistType

/**
 * Silences IDE inspections about explicit types, explicit type arguments and the double-underscore
 * property names.
 */
@Suppress(
  "RedundantExplicitType",
  "LocalVariableName",
  "RemoveExplicitTypeArguments",
)
object CreateHuddlesSmartlistMutationSelections {
  /**
   * __typename is non-null so the HuddlesPlaylistType condition on the fragment can be evaluated.
   * Only a matching object gets the fields of huddlesPlaylistFieldsSelections.root.
   */
  private val __huddlesPlaylist: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "HuddlesPlaylistType",
      possibleTypes = listOf(
        "HuddlesPlaylistType"
      )
    ).selections(huddlesPlaylistFieldsSelections.root)
      .build()
  )

  /**
   * The result field is named huddlesPlaylist and typed HuddlesPlaylistType even though the root
   * field is a smartlist creation; success and the object are both nullable.
   */
  private val __createHuddlesSmartlist: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "success",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "huddlesPlaylist",
      type = HuddlesPlaylistType.type
    ).selections(__huddlesPlaylist)
      .build()
  )

  /**
   * Unlike the playlist selection, there is no huddles argument. Every other argument apart from
   * name is a CompiledVariable resolved by name from the operation's variables. Name is always the
   * literal "New list", so for example keywords "data" resolves beside name "New list".
   */
  val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createHuddlesSmartlist",
      type = CreateHuddlesSmartlist.type
    ).arguments(listOf(
        CompiledArgument(
          name = "businessSchools",
          value = CompiledVariable("businessSchools")
        ),
        CompiledArgument(
          name = "clubs",
          value = CompiledVariable("clubs")
        ),
        CompiledArgument(
          name = "companies",
          value = CompiledVariable("companies")
        ),
        CompiledArgument(
          name = "graduations",
          value = CompiledVariable("graduations")
        ),
        CompiledArgument(
          name = "groupType",
          value = CompiledVariable("groupType")
        ),
        CompiledArgument(
          name = "industries",
          value = CompiledVariable("industries")
        ),
        CompiledArgument(
          name = "interests",
          value = CompiledVariable("interests")
        ),
        CompiledArgument(
          name = "keywords",
          value = CompiledVariable("keywords")
        ),
        CompiledArgument(
          name = "locations",
          value = CompiledVariable("locations")
        ),
        CompiledArgument(
          name = "name",
          value = "New list"
        ),
        CompiledArgument(
          name = "officialProfile",
          value = CompiledVariable("officialProfile")
        ),
        CompiledArgument(
          name = "schoolClasses",
          value = CompiledVariable("schoolClasses")
        ),
        CompiledArgument(
          name = "search",
          value = CompiledVariable("search")
        ),
        CompiledArgument(
          name = "yearGroups",
          value = CompiledVariable("yearGroups")
        )
      ))
      .selections(__createHuddlesSmartlist)
      .build()
  )
}
