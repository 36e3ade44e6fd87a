/*
 * Copies the request, setting its Authorization header to the JWT-prefixed token.
 */
package mba.meet.meetmba.core.data.network.apollo.extensions

import okhttp3.Request

fun Request.signWithToken(accessToken: String): Request {
    return newBuilder()
        .header("Authorization", "JWT $accessToken")
        .build()
}
