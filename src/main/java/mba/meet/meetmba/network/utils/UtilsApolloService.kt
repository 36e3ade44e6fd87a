/*
 * Wraps three GraphQL operations (current user basic data, registering an FCM device token, and
 * the available chat reactions) as suspend calls. Each call builds a new operation and hands it to
 * the inherited processRequest, returning that operation's typed Data.
 */
package mba.meet.meetmba.network.utils

import com.apollographql.apollo3.ApolloClient
import mba.meet.meetmba.AvailableMessageReactionsQuery
import mba.meet.meetmba.CreateFCMDeviceMutation
import mba.meet.meetmba.CurrentUserBasicDataQuery
import mba.meet.meetmba.core.data.network.apollo.service.ApolloService

class UtilsApolloService(apolloClient: ApolloClient) : ApolloService(apolloClient) {

    suspend fun getUserBasicData(): CurrentUserBasicDataQuery.Data {
        return processRequest(CurrentUserBasicDataQuery())
    }

    suspend fun sendFirebaseToken(token: String): CreateFCMDeviceMutation.Data {
        return processRequest(CreateFCMDeviceMutation(token))
    }

    suspend fun getAvailableChatReactions(): AvailableMessageReactionsQuery.Data {
        return processRequest(AvailableMessageReactionsQuery())
    }

}
