/*
 * Wraps each HuddleNotesDao call in safeCall from BaseLocalDataSource. This gives suspend
 * functions that read, replace, save and delete one huddle's notes.
 */
package mba.meet.meetmba.feature.notes.data.local.huddle

import javax.inject.Inject
import mba.meet.meetmba.core.data.datasource.BaseLocalDataSource
import mba.meet.meetmba.feature.notes.data.model.huddle.HuddleNote

class HuddleNotesLocalDataSource @Inject constructor(private val dao: HuddleNotesDao) : BaseLocalDataSource() {

    suspend fun getNotes(huddleId: Int, query: String): List<HuddleNote>? = safeCall {
        // Only an empty query reads the table. Any other query returns null without calling the
        // DAO.
        if (query.isEmpty()) dao.getNotes(huddleId)
        else null
    }

    suspend fun saveNotes(huddleId: Int, notes: List<HuddleNote>) = safeCall {
        // Replaces the huddle's whole set of notes rather than merging with it.
        dao.insert(huddleId, notes)
    }

    suspend fun getNote(huddleId: Int, noteId: Int): HuddleNote? = safeCall { dao.getNote(huddleId, noteId) }

    suspend fun saveNote(note: HuddleNote) = safeCall { dao.insert(note) }

    suspend fun deleteNote(huddleId: Int, noteId: Int) = safeCall { dao.delete(huddleId, noteId) }
}
