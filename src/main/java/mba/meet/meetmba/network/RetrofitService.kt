/*
 * Declares suspend REST calls that Retrofit turns into requests relative to its base URL.
 */
package mba.meet.meetmba.network

import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PUT
import retrofit2.http.Part

interface RetrofitService {

    /**
     * GET and DELETE on the same temporary-token path: one fetches a websocket token, the other
     * removes it at logout.
     */
    @GET("huddles/temporary-token/")
    suspend fun obtainWSToken(): String

    @DELETE("huddles/temporary-token/")
    suspend fun logOut()

    /**
     * The file part has no name in its annotation, so the MultipartBody.Part must carry its own
     * form name.
     */
    @Multipart
    @PUT("attachments/upload/")
    suspend fun sendMessageWithData(
        @Part("huddle_id") huddleId: Int,
        @Part("message") message: RequestBody?,
        @Part("filename") filename: String,
        @Part file: MultipartBody.Part
    )
}
