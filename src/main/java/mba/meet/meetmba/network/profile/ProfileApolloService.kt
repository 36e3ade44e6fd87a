/*
 * Wraps a user lookup and connection actions as generated GraphQL operations, runs each through
 * processRequest from ApolloService, and returns the operation's typed Data. Accepting a greeting
 * and blocking a user both send ChangeConnectionStateMutation and differ only in the target state.
 */
package mba.meet.meetmba.network.profile

import com.apollographql.apollo3.ApolloClient
import mba.meet.meetmba.ChangeConnectionStateMutation
import mba.meet.meetmba.SendConnectionGreetingMutation
import mba.meet.meetmba.UserQuery
import mba.meet.meetmba.core.data.network.apollo.service.ApolloService
import mba.meet.meetmba.type.ConnectionType

class ProfileApolloService(apolloClient: ApolloClient) : ApolloService(apolloClient) {

    suspend fun getUserFields(id: Int): UserQuery.Data {
        return processRequest(UserQuery(id))
    }

    suspend fun acceptConnectionGreeting(userId: Int): ChangeConnectionStateMutation.Data {
        return processRequest(
            ChangeConnectionStateMutation(
                toUserId = userId,
                newState = ConnectionType.ACCEPTED
            )
        )
    }

    suspend fun sendConnectionGreeting(userId: Int): SendConnectionGreetingMutation.Data {
        return processRequest(
            SendConnectionGreetingMutation(userId)
        )
    }

    /**
     * Uses the same mutation as acceptConnectionGreeting but sets the state to REMOVED for the
     * given user.
     */
    suspend fun blockUser(userId: Int): ChangeConnectionStateMutation.Data {
        return processRequest(
            ChangeConnectionStateMutation(
                toUserId = userId,
                newState = ConnectionType.REMOVED
            )
        )
    }


}
