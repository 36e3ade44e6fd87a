package mba.meet.meetmba.network.websocket

/**
 * A blank token stops AuthorizationQueryInterceptor from retrying the request.
 */
interface WebSocketTokenRefresher {

    /**
     * Returns fresh access token
     */
    suspend fun refreshToken(): String

}
