/*
 * Describes for Apollo the selection set of the createNetworkPlaylist field. Fourteen arguments,
 * including sourceId and sourceType, are bound to same-named operation variables, and name is
 * fixed. The returned networkPlaylist object is selected field by field rather than through a
 * fragment, so no __typename is requested. The private lists nest inner-first into root, the only
 * public value; they must stay above it because object properties initialise in declaration order.
 */
package mba.meet.meetmba.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import mba.meet.meetmba.type.CreateNetworkPlaylist
import mba.meet.meetmba.type.GraphQLBoolean
import mba.meet.meetmba.type.GraphQLID
import mba.meet.meetmba.type.GraphQLInt
import mba.meet.meetmba.type.GraphQLString
import mba.meet.meetmba.type.HuddlesPlaylistGroupType
import mba.meet.meetmba.type.NetworkPlaylistType

/**
 * Silences IDE inspections about explicit types, explicit type arguments and the double-underscore
 * property names.
 */
@Suppress(
  "RedundantExplicitType",
  "LocalVariableName",
  "RemoveExplicitTypeArguments",
)
object CreateNetworkPlaylistMutationSelections {
  /**
   * id, name, groupType and isSmart are marked non-null, while usersCount may be null. The same
   * five fields are listed in the smartlist selection, so a change to one list needs to be
   * repeated in the other to keep them alike.
   */
  private val __networkPlaylist: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "usersCount",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "groupType",
      type = HuddlesPlaylistGroupType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isSmart",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * Both success and the networkPlaylist object are nullable.
   */
  private val __createNetworkPlaylist: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "success",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "networkPlaylist",
      type = NetworkPlaylistType.type
    ).selections(__networkPlaylist)
      .build()
  )

  /**
   * All arguments but name are CompiledVariables that Apollo looks up by name among the
   * operation's variables. Name is always the literal "New list". For example, sourceType "club"
   * with sourceId "7" resolve to those values while name stays "New list". sourceId and sourceType
   * are present here but not in the smartlist selection.
   */
  val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createNetworkPlaylist",
      type = CreateNetworkPlaylist.type
    ).arguments(listOf(
        CompiledArgument(
          name = "clubs",
          value = CompiledVariable("clubs")
        ),
        CompiledArgument(
          name = "companies",
          value = CompiledVariable("companies")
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
          name = "locations",
          value = CompiledVariable("locations")
        ),
        CompiledArgument(
          name = "name",
          value = "New list"
        ),
        CompiledArgument(
          name = "nationalities",
          value = CompiledVariable("nationalities")
        ),
        CompiledArgument(
          name = "professionalDirections",
          value = CompiledVariable("professionalDirections")
        ),
        CompiledArgument(
          name = "profileTypes",
          value = CompiledVariable("profileTypes")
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
          name = "sourceId",
          value = CompiledVariable("sourceId")
        ),
        CompiledArgument(
          name = "sourceType",
          value = CompiledVariable("sourceType")
        ),
        CompiledArgument(
          name = "yearGroups",
          value = CompiledVariable("yearGroups")
        )
      ))
      .selections(__createNetworkPlaylist)
      .build()
  )
}
