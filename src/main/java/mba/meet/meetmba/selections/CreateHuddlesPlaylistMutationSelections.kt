/*
 * Describes for Apollo the selection set of the createHuddlesPlaylist field. Fourteen arguments
 * are bound to same-named operation variables and one, name, is fixed. The payload holds success
 * plus a huddlesPlaylist object filled from the shared huddlesPlaylistFields fragment. The private
 * lists are built inner-first and feed root, the single public value, so their declaration order
 * matters: Kotlin initialises object properties top to bottom, and a later list would still be
 * null when root reads it.
 */
package mba.meet.meetmba.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import mba.meet.meetmba.fragment.selections.huddlesPlaylistFieldsSelections
import mba.meet.meetmba.type.CreateHuddlesPlaylist
import mba.meet.meetmba.type.GraphQLBoolean
import mba.meet.meetmba.type.GraphQLString
import mba.meet.meetmba.type.HuddlesPlaylistType

/**
 * Silences IDE inspections about explicit types, explicit type arguments and the double-underscore
 * property names used below.
 */
@Suppress(
  "RedundantExplicitType",
  "LocalVariableName",
  "RemoveExplicitTypeArguments",
)
object CreateHuddlesPlaylistMutationSelections {
  /**
   * Non-null __typename is fetched next to the fragment so its HuddlesPlaylistType condition can
   * be checked; the fragment's fields come from huddlesPlaylistFieldsSelections.root, so edits
   * there also change this selection.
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
   * The payload has the same shape as in the smartlist selection: a nullable success flag and a
   * nullable huddlesPlaylist object.
   */
  private val __createHuddlesPlaylist: List<CompiledSelection> = listOf(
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
   * Every argument except name is a CompiledVariable that Apollo resolves by name from the
   * operation's variables, while name is always the literal "New list". For example, with search
   * set to "finance", the resolved arguments hold search "finance" next to name "New list". The
   * huddles argument appears here but not in the smartlist selection.
   */
  val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createHuddlesPlaylist",
      type = CreateHuddlesPlaylist.type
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
          name = "huddles",
          value = CompiledVariable("huddles")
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
      .selections(__createHuddlesPlaylist)
      .build()
  )
}
