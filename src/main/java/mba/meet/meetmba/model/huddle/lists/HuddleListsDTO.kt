/*
 * Builds the huddle sidebar model from one query result, turning every missing count into zero and
 * every missing list into an empty list. create fills three playlist groups and the pinned
 * huddles, dispatchLists can later re-split one flat list by group type, and playlists joins the
 * groups back together. The class implements both section interfaces, so code holding one of them
 * sees only invitation counts or only the lists.
 */
package mba.meet.meetmba.model.huddle.lists

import mba.meet.meetmba.HuddlesSidebarQuery
import mba.meet.meetmba.model.huddle.HuddleListDTO
import mba.meet.meetmba.type.HuddlesPlaylistGroupType

data class HuddleListsDTO(
    override val receivedInvitationsCount: Int,
    override val declinedInvitationsCount: Int,
    override val receivedInviteRequestsCount: Int,
    val exploreHuddlesCount: Int,
    override val myHuddlesCount: Int,
    val hiddenHuddlesCount: Int,
    override var exploreHuddlesPlaylists: List<HuddleListDTO> = emptyList(),
    override var allHuddlesPlaylists: List<HuddleListDTO> = emptyList(),
    override var myHuddlesPlaylists: List<HuddleListDTO> = emptyList(),
    override var pinnedHuddles: List<PinnedHuddle> = emptyList(),
) : InvitationsListsSection, MyHuddlesListsSection {

    /**
     * Declared in the body, so equals, hashCode, toString and copy ignore it, and copy resets it
     * to 0.
     */
    var id: Int = 0
    /**
     * Rebuilt on every read, in the order explore, all, my.
     */
    val playlists: List<HuddleListDTO>
        get() = exploreHuddlesPlaylists + allHuddlesPlaylists + myHuddlesPlaylists

    /**
     * Replaces all three groups at once. A list whose group type is none of the three is dropped,
     * and pinnedHuddles is left unchanged.
     */
    fun dispatchLists(lists: List<HuddleListDTO>) {
        this.exploreHuddlesPlaylists = lists.filter { it.groupType == HuddlesPlaylistGroupType.EXPLORE }
        this.allHuddlesPlaylists = lists.filter { it.groupType == HuddlesPlaylistGroupType.ALL }
        this.myHuddlesPlaylists = lists.filter { it.groupType == HuddlesPlaylistGroupType.MY }
    }

    companion object {
        fun create(data: HuddlesSidebarQuery.Data): HuddleListsDTO {
            // Connections whose state can still be changed count as received invitations
            val receivedInvitationsCount =
                (data.currentUserConnections?.results?.count { it?.canChangeState ?: false} ?: 0) +
                (data.receivedInvitationsCount ?: 0)
            val declinedInvitationsCount = data.declinedInvitationsCount ?: 0
            val receivedInviteRequestsCount = data.receivedInviteRequestsCount ?: 0
            val exploreHuddlesCount = data.exploreHuddlesCount ?: 0
            val myHuddlesCount = data.myHuddlesCount ?: 0
            val hiddenHuddlesCount = data.hiddenHuddlesCount ?: 0
            // Null entries are skipped, and a missing list becomes empty.
            val exploreHuddlesPlaylists = data.exploreHuddlesPlaylists?.filterNotNull()?.map { HuddleListDTO.create(it.huddlesPlaylistFields) } ?: emptyList()
            val allHuddlesPlaylists = data.allHuddlesPlaylists?.filterNotNull()?.map { HuddleListDTO.create(it.huddlesPlaylistFields) } ?: emptyList()
            val myHuddlesPlaylists = data.myHuddlesPlaylists?.filterNotNull()?.map { HuddleListDTO.create(it.huddlesPlaylistFields) } ?: emptyList()
            // Pinned huddles are read from the current user, so the list is empty when there is no
            // current user.
            val pinnedHuddles = data.currentUser?.pinnedHuddles?.filterNotNull()?.map { PinnedHuddle.create(it) } ?: emptyList()
            return HuddleListsDTO(
                receivedInvitationsCount = receivedInvitationsCount,
                declinedInvitationsCount = declinedInvitationsCount,
                receivedInviteRequestsCount = receivedInviteRequestsCount,
                exploreHuddlesCount = exploreHuddlesCount,
                myHuddlesCount = myHuddlesCount,
                hiddenHuddlesCount = hiddenHuddlesCount,
                exploreHuddlesPlaylists = exploreHuddlesPlaylists,
                allHuddlesPlaylists = allHuddlesPlaylists,
                myHuddlesPlaylists = myHuddlesPlaylists,
                pinnedHuddles = pinnedHuddles,
            )
        }
    }
}
