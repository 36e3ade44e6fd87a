/*
 * Defines the fixed set of schools as choosable list items; each is parcelled by its enum constant
 * name and restored through valueOf, so no id is carried.
 */
package mba.meet.meetmba.core.data.model.school

import android.os.Parcel
import android.os.Parcelable
import mba.meet.meetmba.core.domain.dictionary.SimpleChoosingListItem

enum class School(val shortcut: String, override val title: String) : SimpleChoosingListItem {
    LBS(shortcut = "LBS", title = "London Business School"),
    IESE(shortcut = "IESE", title = "IESE Business School"),
    HIVE(shortcut = "Hive", title = "Meet Hive");

    /**
     * Every constant reports a null id.
     */
    override val id: Int? get() = null

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    class Creator : Parcelable.Creator<School> {

        /**
         * The name read back is the constant name, such as "HIVE" rather than the shortcut "Hive";
         * valueOf throws for any unmatched string.
         */
        override fun createFromParcel(parcel: Parcel): School = School.valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<School?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<School> = Creator()
    }
}
