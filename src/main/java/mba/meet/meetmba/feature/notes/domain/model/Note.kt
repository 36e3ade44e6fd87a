/*
 * Shared shape of a note that the note models implement, with a derived display date.
 */
package mba.meet.meetmba.feature.notes.domain.model

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

interface Note {
    val id: Int
    val targetId: Int
    var title: String
    var body: String
    val updateDate: Date?
    val position: Int

    /**
     * This gives the day and short English month, so 5 March shows as "5 Mar", and a null
     * updateDate gives "".
     */
    val date: String
        get() {
            return updateDate?.let {
                SimpleDateFormat("d MMM", Locale.ENGLISH).format(it)
            } ?: ""
        }
}
