/*
 * Turns chat and huddle actions into GraphQL calls: every method builds one generated Apollo query
 * or mutation from its arguments and runs it once. Each returns the operation's Data unchanged,
 * except muteHuddle and unmuteHuddle, which pick a public or private mutation and return a
 * Boolean. Paged lists map offset to skip and limit to first. getHuddleMembers wraps search in
 * Optional.presentIfNotNull, so a null search is left out of the request. getMessageReactionUsers
 * uses Optional.Present, so a null search is sent as an explicit null. appendToPlayList wraps the
 * single huddleId in a one-element list for the huddles argument.
 */
package mba.meet.meetmba.network.chat

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import mba.meet.meetmba.AppendToHuddlesPlaylistMutation
import mba.meet.meetmba.CloseHuddleMutation
import mba.meet.meetmba.DeleteHuddleMessageMutation
import mba.meet.meetmba.HuddleMembersQuery
import mba.meet.meetmba.InvitationAcceptMutation
import mba.meet.meetmba.InvitationDeclineMutation
import mba.meet.meetmba.InvitationRequestSendMutation
import mba.meet.meetmba.JoinHuddleMutation
import mba.meet.meetmba.LeaveHuddleMutation
import mba.meet.meetmba.MessageOffsetQuery
import mba.meet.meetmba.MessageReactionUsersQuery
import mba.meet.meetmba.MutePrivateHuddleMutation
import mba.meet.meetmba.MutePublicHuddleMutation
import mba.meet.meetmba.PublicHuddleInfoQuery
import mba.meet.meetmba.PublicMessagesQuery
import mba.meet.meetmba.RejoinHuddleMutation
import mba.meet.meetmba.RejoinUserToHuddleMutation
import mba.meet.meetmba.RemoveUserFromHuddleMutation
import mba.meet.meetmba.ReopenHuddleMutation
import mba.meet.meetmba.SetMessageReactionMutation
import mba.meet.meetmba.UnmutePrivateHuddleMutation
import mba.meet.meetmba.UnmutePublicHuddleMutation
import mba.meet.meetmba.UpdateHuddleMessageMutation
import mba.meet.meetmba.core.data.network.apollo.service.ApolloService
import mba.meet.meetmba.repository.chat.ChatRequestParams

/**
 * Holds no fields: the ApolloClient is only forwarded to the ApolloService constructor, and every
 * method reaches the server through the inherited processRequest.
 */
class ChatApolloService(apolloClient: ApolloClient) : ApolloService(apolloClient) {

    /**
     * Returns messages list for chat screen by huddle id
     */
    suspend fun getMessages(params: ChatRequestParams): PublicMessagesQuery.Data =
        processRequest(
            PublicMessagesQuery(
                huddleId = params.huddleId,
                search = Optional.Present(params.query),
                skip = Optional.Present(params.offset),
                first = Optional.Present(params.limit)
            )
        )

    /**
     * Deletes message with given [messageId]
     */
    suspend fun deleteMessage(messageId: Int): DeleteHuddleMessageMutation.Data =
        processRequest(
            DeleteHuddleMessageMutation(messageId = messageId)
        )

    /**
     * Updates message content with given [content] by given [messageId]
     */
    suspend fun updateMessage(messageId: Int, content: String): UpdateHuddleMessageMutation.Data =
        processRequest(
            UpdateHuddleMessageMutation(
                messageId = messageId,
                newContent = content
            )
        )

    /**
     * Returns huddle information
     */
    suspend fun getHuddleInfo(huddleId: Int): PublicHuddleInfoQuery.Data =
        processRequest(
            PublicHuddleInfoQuery(huddleId = huddleId)
        )

    /**
     * Returns huddle participants list
     */
    suspend fun getHuddleMembers(huddleId: Int, search: String?, limit: Int, offset: Int): HuddleMembersQuery.Data =
        processRequest(
            HuddleMembersQuery(
                id = huddleId,
                skip = Optional.Present(offset),
                first = Optional.Present(limit),
                search = Optional.presentIfNotNull(search)
            )
        )

    /**
     * Removes participant from huddle
     */
    suspend fun removeUserFromHuddle(userId: Int, huddleId: Int): RemoveUserFromHuddleMutation.Data =
        processRequest(
            RemoveUserFromHuddleMutation(
                huddleId = huddleId,
                userId = userId
            )
        )

    /**
     * Re-join given user to huddle
     */
    suspend fun rejoinUserFromHuddle(userId: Int, huddleId: Int): RejoinUserToHuddleMutation.Data =
        processRequest(
            RejoinUserToHuddleMutation(
                huddleId = huddleId,
                userId = userId
            )
        )

    /**
     * Sends leave huddle request to server
     */
    suspend fun leaveHuddle(huddleId: Int): LeaveHuddleMutation.Data =
        processRequest(
            LeaveHuddleMutation(huddleId = huddleId)
        )

    /**
     * Mutes huddle by given [huddleId].
     * If [isPublic] is true, sends the public huddle mutation,
     * otherwise the private one
     */
    suspend fun muteHuddle(huddleId: Int, isPublic: Boolean): Boolean {
        // isPublic only decides which of two generated mutations is sent and which response field
        // is read; both branches reduce the response to the same Boolean.
        return if (isPublic) {
            // Kept in a local because the public and private mutations return different Data
            // types, each with its own field name for the result.
            val data = processRequest(
                MutePublicHuddleMutation(
                    huddleId = huddleId
                )
            )
            // The safe call and elvis turn a null anywhere in the chain into false, so a missing
            // mutePublicHuddle payload and an unsuccessful result look the same to the caller.
            data.mutePublicHuddle?.success ?: false
        } else {
            // Example: muteHuddle(7, false) takes this branch and sends MutePrivateHuddleMutation
            // with huddleId 7; the public mutation is not sent.
            val data = processRequest(
                MutePrivateHuddleMutation(
                    huddleId = huddleId
                )
            )
            // Same null-to-false rule as the public branch, read from mutePrivateHuddle instead;
            // true needs a non-null payload whose success is true.
            data.mutePrivateHuddle?.success ?: false
        }
    }

    /**
     * Un-mutes huddle by given [huddleId].
     * If [isPublic] is true, sends the public huddle mutation,
     * otherwise the private one
     */
    suspend fun unmuteHuddle(huddleId: Int, isPublic: Boolean): Boolean {
        // Mirrors muteHuddle with the unmute mutations, and its result follows the same rule, so
        // false can mean either an unsuccessful result or an absent payload.
        return if (isPublic) {
            // No try/catch wraps processRequest, so whatever it throws reaches the caller instead
            // of becoming false; only null response fields are mapped to false.
            val data = processRequest(
                UnmutePublicHuddleMutation(
                    huddleId = huddleId,
                )
            )
            // Example: if the server answers with unmutePublicHuddle set to null, the method
            // returns false without raising an exception.
            data.unmutePublicHuddle?.success ?: false
        } else {
            // Private huddles use a separate mutation type; huddleId is the only variable sent in
            // either branch.
            val data = processRequest(
                UnmutePrivateHuddleMutation(
                    huddleId = huddleId,
                )
            )
            // Reads the field of the private mutation's Data, the only result type available in
            // this branch.
            data.unmutePrivateHuddle?.success ?: false
        }
    }

    /**
     * Sends "close huddle" request to server
     */
    suspend fun closeHuddle(huddleId: Int): CloseHuddleMutation.Data =
        processRequest(
            CloseHuddleMutation(huddleId = huddleId)
        )

    /**
     * Sends "reopen huddle" request to server
     */
    suspend fun reopenHuddle(huddleId: Int): ReopenHuddleMutation.Data =
        processRequest(
            ReopenHuddleMutation(huddleId = huddleId)
        )

    /**
     * Appends huddle to playlist
     */
    suspend fun appendToPlayList(playlistId: Int, huddleId: Int): AppendToHuddlesPlaylistMutation.Data =
        processRequest(
            AppendToHuddlesPlaylistMutation(
                playlistId = playlistId,
                huddles = listOf(huddleId)
            )
        )

    /**
     * Returns huddle invitation acceptation result
     */
    suspend fun acceptHuddleInvitation(huddleId: Int): InvitationAcceptMutation.Data =
        processRequest(
            InvitationAcceptMutation(huddleId = huddleId)
        )

    /**
     * Returns huddle invitation rejection result
     */
    suspend fun declineHuddleInvitation(huddleId: Int): InvitationDeclineMutation.Data =
        processRequest(
            InvitationDeclineMutation(huddleId = huddleId)
        )

    /**
     * Returns response of huddle joined
     */
    suspend fun joinHuddle(huddleId: Int): JoinHuddleMutation.Data =
        processRequest(
            JoinHuddleMutation(huddleId = huddleId)
        )

    /**
     * Returns response of huddle rejoined
     */
    suspend fun rejoinHuddle(huddleId: Int): RejoinHuddleMutation.Data =
        processRequest(
            RejoinHuddleMutation(huddleId = huddleId)
        )

    /**
     * Sends private huddle invitation request
     */
    suspend fun sendHuddleInvitationRequest(huddleId: Int): InvitationRequestSendMutation.Data =
        processRequest(
            InvitationRequestSendMutation(huddleId)
        )

    /**
     * Returns offset of message with given [messageId]
     */
    suspend fun getMessageOffset(messageId: Int): MessageOffsetQuery.Data =
        processRequest(
            MessageOffsetQuery(messageId = messageId)
        )

    /**
     * Sets reaction on message and returns the response
     */
    suspend fun setMessageReaction(
        huddleId: Int,
        messageId: Int,
        reaction: String
    ): SetMessageReactionMutation.Data =
        processRequest(
            SetMessageReactionMutation(
                messageId = messageId,
                reaction = reaction
            )
        )

    /**
     * Returns message reaction users list
     */
    suspend fun getMessageReactionUsers(
        messageId: Int,
        reaction: String,
        offset: Int,
        limit: Int,
        search: String?
    ): MessageReactionUsersQuery.Data =
        processRequest(
            MessageReactionUsersQuery(
                messageId = messageId,
                reaction = reaction,
                skip = Optional.Present(offset),
                first = Optional.Present(limit),
                search = Optional.Present(search)
            )
        )
}
