/*
 * Carries one message's reaction counts, keyed by string, between Android components through a
 * Parcel. writeToParcel writes both ids, the entry count, then each key and count; the private
 * Parcel constructor reads them back in that same order, and CREATOR exposes it to the platform.
 */
package mba.meet.meetmba.model.chat.reaction

import android.os.Parcel
import android.os.Parcelable

import java.util.LinkedHashMap

data class ChatMessageReactions(
    val huddleId: Int,
    val messageId: Int,
    val reactions: Map<String, Int>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(huddleId)
            writeInt(messageId)

            // The count comes first so the reader knows how many key and count pairs follow.
            writeInt(reactions.size)
            reactions.forEach {
                writeString(it.key)
                writeInt(it.value)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private constructor(source: Parcel) : this(
        huddleId = source.readInt(),
        messageId = source.readInt(),
        reactions = source.readInt().let { count ->
            LinkedHashMap<String?, Int>(count).apply {
                repeat(count) {
                    put(source.readString(), source.readInt())
                }
            }
        } as Map<String, Int>
    )

    class Creator : Parcelable.Creator<ChatMessageReactions> {
        override fun createFromParcel(source: Parcel): ChatMessageReactions {
            return ChatMessageReactions(source)
        }

        override fun newArray(size: Int): Array<ChatMessageReactions?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChatMessageReactions> = Creator()
    }
}
