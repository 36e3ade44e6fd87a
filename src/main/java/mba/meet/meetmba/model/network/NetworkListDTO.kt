/*
 * Holds one network playlist as a choosable list item, built from a query fragment by create and
 * carried as a Parcelable. The write and read paths must keep the same field order: id marker and
 * value, name, group type name, count, then smart flag.
 */
package mba.meet.meetmba.model.network

import android.os.Parcel
import android.os.Parcelable
import mba.meet.meetmba.core.domain.dictionary.SimpleChoosingListItem
import mba.meet.meetmba.fragment.NetworkPlaylistFields
import mba.meet.meetmba.type.HuddlesPlaylistGroupType

data class NetworkListDTO(
    override val id: Int?,
    val name: String,
    val groupType: HuddlesPlaylistGroupType,
    val usersCount: Int,
    val isSmart: Boolean
) : SimpleChoosingListItem {

    override val title get() = name

    companion object {

        /**
         * A non-numeric id becomes null, and a missing user count becomes 0.
         */
        fun create(data: NetworkPlaylistFields) = NetworkListDTO(
            id = data.id.toIntOrNull(),
            name = data.name,
            groupType = data.groupType,
            usersCount = data.usersCount ?: 0,
            isSmart = data.isSmart
        )

        @JvmField
        val CREATOR: Parcelable.Creator<NetworkListDTO> = Creator()

    }

    // Parcelable

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 1 marks a present id, a lone 0 marks null
        parcel.writeInt(
            id?.let {
                parcel.writeInt(1)
                it
            } ?: 0
        )
        parcel.writeString(name)
        // Stored by enum name so createFromParcel can restore it with valueOf, which throws on a
        // name it does not know.
        parcel.writeString(groupType.name)
        parcel.writeInt(usersCount)
        parcel.writeInt(
            if (isSmart) 1
            else 0
        )
    }

    class Creator : Parcelable.Creator<NetworkListDTO> {

        /**
         * Reads in the exact write order: a marker of 0 skips the id, and any other marker reads
         * the next int as the id.
         */
        override fun createFromParcel(parcel: Parcel) = NetworkListDTO(
            id = if (parcel.readInt() == 0) null
            else parcel.readInt(),
            name = parcel.readString()!!,
            groupType = parcel.readString()!!.let(HuddlesPlaylistGroupType::valueOf),
            usersCount = parcel.readInt(),
            isSmart = parcel.readInt() != 0
        )

        override fun newArray(size: Int) = arrayOfNulls<NetworkListDTO>(size)

    }

}
