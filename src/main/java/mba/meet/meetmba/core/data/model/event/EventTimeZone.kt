/*
 * Wraps a time zone identifier and an optional id as a choosable list item that can be parcelled;
 * Creator reads the fields back in the same order writeToParcel writes them.
 */
package mba.meet.meetmba.core.data.model.event

import android.os.Parcel
import android.os.Parcelable
import mba.meet.meetmba.core.domain.dictionary.SimpleChoosingListItem

data class EventTimeZone(
    override val id: Int?,
    val timeZoneId: String
) : SimpleChoosingListItem {

    /**
     * Each separator becomes a space only when some occurrence comes right before a letter:
     * "America/New_York" becomes "America/New York", while "Etc/GMT-3" keeps its hyphen.
     */
    override val title: String get() {
        var title = timeZoneId
        if ("-[a-zA-Z]".toRegex().containsMatchIn(title)) {
            title = title.replace("-", " ")
        }
        if ("_[a-zA-Z]".toRegex().containsMatchIn(title)) {
            title = title.replace("_", " ")
        }
        return title
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Presence flag followed by the value for the nullable id
        id?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: out.writeInt(0)
        out.writeString(timeZoneId)
    }

    class Creator : Parcelable.Creator<EventTimeZone> {
        override fun createFromParcel(parcel: Parcel) =
            EventTimeZone(if (parcel.readInt() == 0) null else parcel.readInt(), parcel.readString()!!)

        override fun newArray(size: Int): Array<EventTimeZone?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<EventTimeZone> = Creator()
    }
}
