/*
 * Bundles the WebSocket server URL, date format and lifecycle. Only the URL can be reassigned.
 */
package mba.meet.meetmba.network.websocket

import com.tinder.scarlet.Lifecycle
import java.text.SimpleDateFormat

data class ScarletNetworkConfig(
    var serverUrl: String,
    val dateFormat: SimpleDateFormat,
    val lifecycle: Lifecycle
)
