/*
 * Describes for Apollo the selection set of the createNetworkSmartlist field. Twelve arguments are
 * bound to same-named operation variables, and name is fixed. The payload holds success and a
 * networkPlaylist object whose five fields are listed inline, without a fragment or __typename.
 * The private lists build inner-first into root, the sole public value, and must be declared
 * before it because object properties initialise top to bottom.
 */
package mba.meet.meetmba.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import mba.meet.meetmba.type.CreateNetworkSmartlist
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
object CreateNetworkSmartlistMutationSelections {
  /**
   * These are the same five fields as in the network playlist selection: only usersCount is
   * nullable, and id, name, groupType and isSmart are non-null.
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
   * The payload mirrors the playlist variant: a nullable success flag and a nullable
   * networkPlaylist object.
   */
  private val __createNetworkSmartlist: List<CompiledSelection> = listOf(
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
   * Compared with the network playlist selection, this omits sourceId and sourceType. Every
   * remaining argument except name is a CompiledVariable resolved by name from the operation's
   * variables, and name is always "New list"; for example, search "finance" resolves alongside
   * name "New list".
   */
  val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createNetworkSmartlist",
      type = CreateNetworkSmartlist.type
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
          name = "yearGroups",
          value = CompiledVariable("yearGroups")
        )
      ))
      .selections(__createNetworkSmartlist)
      .build()
  )
}
