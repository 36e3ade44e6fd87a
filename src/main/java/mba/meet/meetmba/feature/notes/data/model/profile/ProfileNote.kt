/*
 * Holds a note taken about a user profile and can be passed between Android components as a
 * Parcelable. The companion builds one either from a fetched UserNote or as an empty draft, and
 * both set position to -1 unless told otherwise.
 */
package mba.meet.meetmba.feature.notes.data.model.profile

import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.Parcelize
import mba.meet.meetmba.feature.notes.domain.model.Note
import mba.meet.meetmba.fragment.UserNote

@Parcelize
data class ProfileNote(
    override val targetId: Int,
    override val id: Int,
    override var title: String,
    override var body: String,
    override val updateDate: Date?,
    override val position: Int
) : Note, Parcelable {

    companion object {
        /**
         * The note id arrives as a string, so it is parsed with a fallback: "42" becomes 42, while
         * "abc" becomes -1.
         */
        fun create(userId: Int, data: UserNote, position: Int = -1): ProfileNote {
            return ProfileNote(
                targetId = userId,
                id = data.id.toIntOrNull() ?: -1,
                title = data.title,
                body = data.body,
                updateDate = data.dateModified,
                position = position
            )
        }

        /**
         * Builds a blank draft with no updateDate, so its date text is empty until it is saved.
         */
        fun createNew(userId: Int, id: Int = -1): ProfileNote {
            return ProfileNote(
                targetId = userId,
                id = id,
                title = "",
                body = "",
                updateDate = null,
                position = -1
            )
        }
    }
}
