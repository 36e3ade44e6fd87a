/*
 * Chooses a Scarlet stream adapter by the raw return type of a service method. ReceiveChannel gets
 * the library's channel adapter, Flow gets FlowStreamAdapter, and any other type throws
 * IllegalArgumentException.
 */
package mba.meet.meetmba.network.websocket

import com.tinder.scarlet.StreamAdapter
import com.tinder.scarlet.utils.getRawType
import com.tinder.streamadapter.coroutines.ReceiveChannelStreamAdapter
import java.lang.reflect.Type
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow

class CoroutinesStreamAdapterFactory: StreamAdapter.Factory {

    override fun create(type: Type): StreamAdapter<Any, Any> {
        return when (type.getRawType()) {
            ReceiveChannel::class.java -> {
                ReceiveChannelStreamAdapter<Any>()
            }
            Flow::class.java -> {
                FlowStreamAdapter<Any>()
            }
            else ->
                throw IllegalArgumentException()
        } as StreamAdapter<Any, Any>
    }

}
