/*
 * Wraps a huddle playlist fragment as a choosable list item that Android components can pass to
 * each other as a Parcelable. create builds it from fetched data. writeToParcel and the Parcel
 * constructor must write and read the same fields in the same order, or restored values shift into
 * the wrong fields.
 */
package mba.meet.meetmba.model.huddle

import android.os.Parcel
import android.os.Parcelable

import mba.meet.meetmba.core.domain.dictionary.SimpleChoosingListItem
import mba.meet.meetmba.fragment.HuddlesPlaylistFields
import mba.meet.meetmba.type.HuddlesPlaylistGroupType

data class HuddleListDTO(
        override val id: Int?,
        val name: String,
        val groupType: HuddlesPlaylistGroupType,
        val huddlesCount: Int,
        val isSmart: Boolean
) : SimpleChoosingListItem, Parcelable {
    override val title: String
        get() = this.name

    /**
     * The presence marker is read first: 0 means the id is null and no id value follows, and any
     * other value means the next int is the id.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()!!,
        HuddlesPlaylistGroupType.valueOf(parcel.readString()!!),
        parcel.readInt(),
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A presence marker precedes the id when it is set
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(name)
        // The enum is stored by constant name, and valueOf throws on read if the stored name
        // matches no constant.
        parcel.writeString(groupType.name)
        parcel.writeInt(huddlesCount)
        parcel.writeInt(if (isSmart) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<HuddleListDTO> {
            override fun createFromParcel(parcel: Parcel)= HuddleListDTO(parcel)

            override fun newArray(size: Int) = arrayOfNulls<HuddleListDTO>(size)
        }

        /**
         * A non-numeric id becomes null, and a missing count becomes 0.
         */
        fun create(data: HuddlesPlaylistFields) = HuddleListDTO(
                id = data.id.toIntOrNull(),
                name = data.name,
                groupType = data.groupType,
                huddlesCount = data.huddlesCount ?: 0,
                isSmart = data.isSmart
        )
    }
}
