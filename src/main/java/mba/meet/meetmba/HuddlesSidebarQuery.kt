/*
 * Defines the parameterless huddles sidebar GraphQL query as an Apollo Query. The id, document and
 * name are returned from the companion constants, and the generated response adapter parses the
 * reply into the nested Data classes. rootField pairs the schema's Query root type with the
 * generated selection set. The query has no variables, so serializeVariables writes nothing and
 * all instances compare equal. The nested classes mirror the query's shape, and the three playlist
 * lists share the huddlesPlaylistFields fragment.
 */
package mba.meet.meetmba

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import mba.meet.meetmba.adapter.HuddlesSidebarQuery_ResponseAdapter
import mba.meet.meetmba.fragment.HuddlesPlaylistFields
import mba.meet.meetmba.selections.HuddlesSidebarQuerySelections

public class HuddlesSidebarQuery : Query<HuddlesSidebarQuery.Data> {
  /**
   * Equality goes by class alone because there are no variables, so any two instances describe the
   * same request; hashCode also uses the class so the two stay consistent.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun adapter(): Adapter<Data> = HuddlesSidebarQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = mba.meet.meetmba.type.Query.type
  ).selections(HuddlesSidebarQuerySelections.root)
      .build()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Left empty because the operation declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  /**
   * Any top-level field may be null. The three playlist fields are one huddlesPlaylists field
   * fetched under three aliases, with groupType ALL, MY and EXPLORE.
   */
  public data class Data(
    public val receivedInvitationsCount: Int?,
    public val declinedInvitationsCount: Int?,
    public val receivedInviteRequestsCount: Int?,
    public val publicHuddlesCount: Int?,
    public val exploreHuddlesCount: Int?,
    public val myHuddlesCount: Int?,
    public val allHuddlesPlaylists: List<AllHuddlesPlaylist>?,
    public val myHuddlesPlaylists: List<MyHuddlesPlaylist>?,
    public val exploreHuddlesPlaylists: List<ExploreHuddlesPlaylist>?,
    public val hiddenHuddlesCount: Int?,
    public val currentUser: CurrentUser?,
    public val currentUserConnections: CurrentUserConnections?,
  ) : Query.Data

  /**
   * Holds the fragment data as one object instead of copying its fields, so the three playlist
   * classes differ only by name.
   */
  public data class AllHuddlesPlaylist(
    public val __typename: String,
    public val huddlesPlaylistFields: HuddlesPlaylistFields,
  )

  public data class MyHuddlesPlaylist(
    public val __typename: String,
    public val huddlesPlaylistFields: HuddlesPlaylistFields,
  )

  public data class ExploreHuddlesPlaylist(
    public val __typename: String,
    public val huddlesPlaylistFields: HuddlesPlaylistFields,
  )

  public data class CurrentUser(
    public val id: String,
    public val pinnedHuddles: List<PinnedHuddle>?,
  )

  public data class PinnedHuddle(
    public val sidebarName: String?,
    public val huddle: Huddle,
  )

  public data class Huddle(
    public val id: String,
    public val name: String,
    public val unreadMessagesCount: Int?,
  )

  /**
   * Only connections selected with isPending and isAnoned set to true arrive here, and each one
   * carries just canChangeState.
   */
  public data class CurrentUserConnections(
    public val results: List<Result>?,
  )

  public data class Result(
    public val canChangeState: Boolean?,
  )

  public companion object {
    /**
     * Returned by id() to identify this operation and must stay consistent with
     * OPERATION_DOCUMENT.
     */
    public const val OPERATION_ID: String =
        "b55f63aa3591c39a8eb707e16a0a4a705ceb3aa01f84a09ea024813e142f136e"

    /**
     * The fragment definition is appended after the query so that the document sent is complete in
     * itself.
     */
    public const val OPERATION_DOCUMENT: String =
        "query huddlesSidebar { receivedInvitationsCount declinedInvitationsCount receivedInviteRequestsCount publicHuddlesCount exploreHuddlesCount myHuddlesCount allHuddlesPlaylists: huddlesPlaylists(groupType: ALL) { __typename ...huddlesPlaylistFields } myHuddlesPlaylists: huddlesPlaylists(groupType: MY) { __typename ...huddlesPlaylistFields } exploreHuddlesPlaylists: huddlesPlaylists(groupType: EXPLORE) { __typename ...huddlesPlaylistFields } hiddenHuddlesCount currentUser { id pinnedHuddles { sidebarName huddle { id name unreadMessagesCount } } } currentUserConnections(isPending: true, isAnoned: true) { results { canChangeState } } }  fragment huddlesPlaylistFields on HuddlesPlaylistType { id name groupType huddlesCount isSmart }"

    public const val OPERATION_NAME: String = "huddlesSidebar"
  }
}
