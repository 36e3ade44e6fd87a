/*
 * Copies a request with its Authorization header set to "Bearer " plus the token.
 */
package mba.meet.meetmba.core.data.network.retrofit.extensions

import okhttp3.Request

fun Request.signWithToken(
    accessToken: String,
) = run {
    val jwtToken = "Bearer $accessToken"
    this.newBuilder()
        .header("Authorization", jwtToken)
        .build()
}
