/*
 * Holds the chosen items as a list that can travel through a Parcel, and builds such lists from
 * plain strings. Each string item gets a non-positive id from its position. The parcel form is the
 * count followed by each item with its class.
 */
package mba.meet.meetmba.core.data.model.choosing

import android.os.Parcel
import android.os.Parcelable
import mba.meet.meetmba.core.domain.dictionary.SimpleChoosingListItem

class SimpleChoosingSelectedItems : ArrayList<SimpleChoosingListItem>(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    // The count, then each item with its class, so that any kind of item comes back.
    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        parcel.run {
            writeInt(size)
            forEach { writeParcelable(it, flags) }
        }
    }

    class Creator : Parcelable.Creator<SimpleChoosingSelectedItems> {
        override fun createFromParcel(parcel: Parcel): SimpleChoosingSelectedItems {
            return parcel.run {
                SimpleChoosingSelectedItems().also { items ->
                    repeat(readInt()) {
                        // Reads back as many items as the count says, in write order; a null item
                        // makes the !! throw.
                        items.add(readParcelable(SimpleChoosingListItem::class.java.classLoader)!!)
                    }
                }
            }
        }

        override fun newArray(size: Int): Array<out SimpleChoosingSelectedItems?> {
            return arrayOfNulls(size)
        }
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SimpleChoosingSelectedItems> = Creator()

        fun createFromSplit(data: String?) : SimpleChoosingSelectedItems {
            // A null string gives an empty list; otherwise ids count down from zero, so "a, b"
            // gives ids 0 and -1.
            val initial = data?.splitToList()?.mapIndexed {
                index, it ->  SimpleChoosingListItemDTO(-index, it)
            } ?: emptyList()

            return createWithInitial(initial)
        }

        fun create(data: String?) : SimpleChoosingSelectedItems {
            return SimpleChoosingSelectedItems().apply {
                if (data != null) {
                    // Any non-null string, even a blank one, becomes a single item with id -1.
                    this@apply.add(SimpleChoosingListItemDTO(-1, data))
                }
            }
        }

        fun create(data: List<String>) : SimpleChoosingSelectedItems {
            return createWithInitial(
                data.mapIndexed {
                    index, it -> SimpleChoosingListItemDTO(-index, it)
                }
            )
        }

        private fun createWithInitial(data: List<SimpleChoosingListItem>) : SimpleChoosingSelectedItems {
            return SimpleChoosingSelectedItems().apply {
                addAll(data)
            }
        }

        private fun String.splitToList() : List<String> {
            // Only the exact comma-space separator splits, so "a,b" stays one item, while blank
            // pieces such as the middle of "a, , b" are dropped.
            return this.split(", ").filter { it.isNotBlank() }
        }
    }
}
