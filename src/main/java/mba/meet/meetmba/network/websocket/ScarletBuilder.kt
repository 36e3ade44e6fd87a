/*
 * Assembles Scarlet clients for the "/huddle/" WebSocket path. The custom message adapter and the
 * coroutine stream adapters are registered once, at construction.
 */
package mba.meet.meetmba.network.websocket

import com.tinder.scarlet.Lifecycle
import com.tinder.scarlet.Scarlet
import com.tinder.scarlet.websocket.okhttp.newWebSocketFactory
import java.text.SimpleDateFormat
import okhttp3.OkHttpClient

class ScarletBuilder(
    private val scarletNetworkConfig: ScarletNetworkConfig,
    private val okHttpClient: OkHttpClient,
    dateFormat: SimpleDateFormat,
    lifecycle: Lifecycle
) {

    private val scarletBuilder: Scarlet.Builder =
        Scarlet.Builder().apply {
            addMessageAdapterFactory(CustomMessageAdapter.Factory(dateFormat))
            addStreamAdapterFactory(CoroutinesStreamAdapterFactory())
            lifecycle(lifecycle)
        }

    /**
     * The builder is shared across calls. A lifecycle passed here therefore replaces the
     * constructor's one for this build and every later one, and null keeps whichever was set last.
     */
    fun build(lifecycle: Lifecycle? = null): Scarlet {
        return scarletBuilder.apply {
            lifecycle?.let { lifecycle(it) }
        }.apply {
            // serverUrl is read on each build, so a change to the mutable config field affects the
            // next client built.
            webSocketFactory(
                okHttpClient.newWebSocketFactory(
                    scarletNetworkConfig.serverUrl + "/huddle/"
                )
            )
        }.build()
    }

}
