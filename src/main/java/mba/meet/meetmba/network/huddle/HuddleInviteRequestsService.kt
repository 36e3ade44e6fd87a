/*
 * Wraps three GraphQL operations on a huddle's invite requests, each handed straight to the
 * inherited processRequest, which returns that operation's Data. Reading is paged and searchable,
 * while accepting and declining take the same huddle and user id pair.
 */
package mba.meet.meetmba.network.huddle

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import mba.meet.meetmba.HuddleInviteRequestsQuery
import mba.meet.meetmba.InvitationRequestAcceptMutation
import mba.meet.meetmba.InvitationRequestDeclineMutation
import mba.meet.meetmba.core.data.network.apollo.service.ApolloService

class HuddleInviteRequestsService(
    apolloClient: ApolloClient
) : ApolloService(apolloClient) {

    /**
     * offset maps to skip and limit to first, so offset 40 with limit 20 asks the server to skip
     * 40 and return at most 20. All three values and the search text are always sent, even when
     * the text is empty.
     */
    suspend fun getHuddleInviteRequests(
        huddleId: Int,
        offset: Int,
        limit: Int,
        searchQuery: String
    ): HuddleInviteRequestsQuery.Data {
        return processRequest(
            HuddleInviteRequestsQuery(
                id = huddleId,
                search = Optional.present(searchQuery),
                first = Optional.present(limit),
                skip = Optional.present(offset),
            )
        )
    }

    suspend fun acceptInviteRequest(huddleId: Int, userId: Int): InvitationRequestAcceptMutation.Data = processRequest(
        InvitationRequestAcceptMutation(huddleId, userId)
    )

    suspend fun declineInviteRequest(huddleId: Int, userId: Int): InvitationRequestDeclineMutation.Data = processRequest(
        InvitationRequestDeclineMutation(huddleId, userId)
    )
}
