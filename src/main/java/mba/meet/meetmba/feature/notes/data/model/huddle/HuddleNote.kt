/*
 * Models a note attached to a huddle that can travel through Android Parcels. Notes are built
 * either from the huddle note fragment model via create or as blank drafts via createNew, with the
 * huddle id stored as targetId.
 */
package mba.meet.meetmba.feature.notes.data.model.huddle

import android.os.Parcel
import android.os.Parcelable

import java.util.Date

import mba.meet.meetmba.feature.notes.domain.model.Note
import mba.meet.meetmba.fragment.HuddleNote as HuddleNoteModel

data class HuddleNote(
    override val targetId: Int,
    override val id: Int,
    override var title: String,
    override var body: String,
    override val updateDate: Date?,
    var isEditable: Boolean,
    override val position: Int
) : Note, Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Field order here must match the read order in createFromParcel exactly, since Parcel
        // values carry no names.
        parcel.writeInt(targetId)
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(body)
        // Written as a Serializable so a null date survives the round trip.
        parcel.writeSerializable(updateDate)
        // Stored as 1 or 0; reading treats any non-zero value as true.
        parcel.writeInt(if (isEditable) 1 else 0)
        parcel.writeInt(position)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HuddleNote> = object : Parcelable.Creator<HuddleNote> {
            override fun createFromParcel(parcel: Parcel): HuddleNote {
                return HuddleNote(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readSerializable() as Date?,
                    parcel.readInt() != 0,
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<HuddleNote?> {
                return arrayOfNulls(size)
            }
        }

        fun create(huddleId: Int, data: HuddleNoteModel, position: Int = -1): HuddleNote = with(data) {
            // Editability comes from the parent huddle's hasEditableNotes, so every note of one
            // huddle gets the same flag.
            HuddleNote(huddleId, noteId, title, body, updatedAt, huddle.hasEditableNotes, position)
        }

        fun createNew(huddleId: Int, id: Int = -1, isEditable: Boolean = false): HuddleNote = with(huddleId) {
            // A draft with empty title and body, no update date and position -1; with(huddleId)
            // makes this the huddle id.
            HuddleNote(this, id, "", "", null, isEditable, -1)
        }
    }
}
