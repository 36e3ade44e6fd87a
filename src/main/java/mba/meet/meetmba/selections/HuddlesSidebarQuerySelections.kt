/*
 * Lays out, as a tree of Apollo compiled selections, every field the huddles sidebar query reads:
 * invitation and huddle counts, three groups of huddle playlists, the current user's pinned
 * huddles and the results of a filtered connection list. Each private list is the selection set of
 * one nested object and is plugged into its parent through selections(), with root at the top. The
 * object's properties are initialized top to bottom, so every child list sits above the list that
 * uses it. Moving root or a parent above a child would read that child before it is set.
 */
package mba.meet.meetmba.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import mba.meet.meetmba.fragment.selections.huddlesPlaylistFieldsSelections
import mba.meet.meetmba.type.ConnectoryType
import mba.meet.meetmba.type.ConnectoryTypeConnection
import mba.meet.meetmba.type.GraphQLBoolean
import mba.meet.meetmba.type.GraphQLID
import mba.meet.meetmba.type.GraphQLInt
import mba.meet.meetmba.type.GraphQLString
import mba.meet.meetmba.type.HuddleType
import mba.meet.meetmba.type.HuddlesPlaylistType
import mba.meet.meetmba.type.PinnedHuddleType
import mba.meet.meetmba.type.UserType

/**
 * Holds no mutable state: every list is built once, when the object is first accessed, and is only
 * read afterwards.
 */
object HuddlesSidebarQuerySelections {
  /**
   * Selections for the playlists with groupType ALL. __typename is read first so that the
   * fragment's fields, taken from huddlesPlaylistFieldsSelections.root, apply only when the
   * returned type matches HuddlesPlaylistType, the sole possible type listed.
   */
  private val allHuddlesPlaylists: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "HuddlesPlaylistType",
      possibleTypes = listOf("HuddlesPlaylistType")
    )
      .selections(huddlesPlaylistFieldsSelections.root)
      .build()
  )

  /**
   * Same shape as allHuddlesPlaylists, but kept as a separate list for the aliased
   * myHuddlesPlaylists field (groupType MY), so editing one list leaves the others unchanged.
   */
  private val myHuddlesPlaylists: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "HuddlesPlaylistType",
      possibleTypes = listOf("HuddlesPlaylistType")
    )
      .selections(huddlesPlaylistFieldsSelections.root)
      .build()
  )

  /**
   * Same shape again, used for the exploreHuddlesPlaylists alias (groupType EXPLORE).
   */
  private val exploreHuddlesPlaylists: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "HuddlesPlaylistType",
      possibleTypes = listOf("HuddlesPlaylistType")
    )
      .selections(huddlesPlaylistFieldsSelections.root)
      .build()
  )

  /**
   * Fields of each pinned huddle: id and name are non-null, while unreadMessagesCount may come
   * back null, so any reader of the count has to handle its absence.
   */
  private val huddle: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "unreadMessagesCount",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * One pinned entry: sidebarName may be null, but the huddle object is required and is read
   * through the huddle list above.
   */
  private val pinnedHuddles: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "sidebarName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "huddle",
      type = HuddleType.type.notNull()
    ).selections(huddle)
      .build()
  )

  /**
   * The current user's id plus a list of pinned entries; list() without notNull() leaves both the
   * list and its items nullable.
   */
  private val currentUser: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "pinnedHuddles",
      type = PinnedHuddleType.type.list()
    ).selections(pinnedHuddles)
      .build()
  )

  /**
   * Each connection result carries only the nullable canChangeState flag.
   */
  private val results: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "canChangeState",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * The connection wraps its items in a nullable results list.
   */
  private val currentUserConnections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "results",
      type = ConnectoryType.type.list()
    ).selections(results)
      .build()
  )

  /**
   * Top-level fields of the query. The three huddlesPlaylists entries share one field name and
   * differ only in alias and groupType argument, so the response holds them apart under
   * allHuddlesPlaylists, myHuddlesPlaylists and exploreHuddlesPlaylists. currentUserConnections
   * passes the literal true for both isAnoned and isPending instead of a variable, so callers
   * cannot change that filter. No argument here is marked as a key.
   */
  val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "receivedInvitationsCount",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "declinedInvitationsCount",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "receivedInviteRequestsCount",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "publicHuddlesCount",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "exploreHuddlesCount",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "myHuddlesCount",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "huddlesPlaylists",
      type = HuddlesPlaylistType.type.list()
    ).alias("allHuddlesPlaylists")
      .arguments(listOf(
        CompiledArgument(
          name = "groupType",
          value = "ALL",
          isKey = false
        )
      ))
      .selections(allHuddlesPlaylists)
      .build(),
    CompiledField.Builder(
      name = "huddlesPlaylists",
      type = HuddlesPlaylistType.type.list()
    ).alias("myHuddlesPlaylists")
      .arguments(listOf(
        CompiledArgument(
          name = "groupType",
          value = "MY",
          isKey = false
        )
      ))
      .selections(myHuddlesPlaylists)
      .build(),
    CompiledField.Builder(
      name = "huddlesPlaylists",
      type = HuddlesPlaylistType.type.list()
    ).alias("exploreHuddlesPlaylists")
      .arguments(listOf(
        CompiledArgument(
          name = "groupType",
          value = "EXPLORE",
          isKey = false
        )
      ))
      .selections(exploreHuddlesPlaylists)
      .build(),
    CompiledField.Builder(
      name = "hiddenHuddlesCount",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "currentUser",
      type = UserType.type
    ).selections(currentUser)
      .build(),
    CompiledField.Builder(
      name = "currentUserConnections",
      type = ConnectoryTypeConnection.type
    ).arguments(listOf(
      CompiledArgument(
        name = "isAnoned",
        value = true,
        isKey = false
      ),
      CompiledArgument(
        name = "isPending",
        value = true,
        isKey = false
      )
    ))
      .selections(currentUserConnections)
      .build()
  )
}
