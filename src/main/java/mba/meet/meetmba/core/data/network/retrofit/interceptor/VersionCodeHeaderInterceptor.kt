/*
 * Stamps every request with an X-BaseApp-Version header holding the injected version name,
 * replacing any existing value of that header.
 */
package mba.meet.meetmba.core.data.network.retrofit.interceptor

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class VersionCodeHeaderInterceptor(
    private val versionName: String,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(addVersion(chain.request(), versionName))

    private fun addVersion(request: Request, version: String): Request =
        request.newBuilder().header("X-BaseApp-Version", version).build()
}
