/*
 * Sends ObtainTokenMutation with the given email and password through the inherited ApolloService
 * request path. It returns the mutation's data.
 */
package mba.meet.meetmba.feature.authorization.login.data.remote

import com.apollographql.apollo3.ApolloClient
import javax.inject.Inject
import mba.meet.meetmba.ObtainTokenMutation
import mba.meet.meetmba.core.data.network.apollo.service.ApolloService

class LoginApolloService @Inject constructor(
    apolloClient: ApolloClient
) : ApolloService(apolloClient) {

    /**
     * Sending the request and handling the response are left to the base class's processRequest.
     */
    suspend fun obtainJwtToken(email: String, password: String): ObtainTokenMutation.Data =
        processRequest(ObtainTokenMutation(email, password))
}
