/*
 * Carries an optional integer id and a title, and writes itself to and rebuilds itself from an
 * Android Parcel, using a flag to record a null id.
 */
package mba.meet.meetmba.core.data.model.choosing

import android.os.Parcel
import android.os.Parcelable
import mba.meet.meetmba.core.domain.dictionary.SimpleChoosingListItem

data class SimpleChoosingListItemDTO(
    override val id: Int?,
    override val title: String
) : SimpleChoosingListItem, Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            // A 0 marks a null id and a 1 marks a present one, because writeInt cannot take null;
            // createFromParcel must read back in this same order.
            if (id == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(id)
            }
            writeString(title)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SimpleChoosingListItemDTO> {
        override fun createFromParcel(parcel: Parcel): SimpleChoosingListItemDTO {
            return parcel.run {
                SimpleChoosingListItemDTO(
                    id = if (readInt() == 0) null else readInt(),
                    title = readString()!!
                )
            }
        }

        override fun newArray(size: Int): Array<SimpleChoosingListItemDTO?> { return arrayOfNulls(size) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SimpleChoosingListItemDTO> = Creator()
    }
}
