/*
 * Exposes only the sidebar's invitation counts, and HuddleListsDTO implements it.
 */
package mba.meet.meetmba.model.huddle.lists

interface InvitationsListsSection {
    val receivedInvitationsCount: Int
    val declinedInvitationsCount: Int
    val receivedInviteRequestsCount: Int
}
