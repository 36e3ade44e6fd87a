/*
 * Wraps ProfileNotesDao calls in suspend functions, running each one inside the base class's
 * safeCall.
 */
package mba.meet.meetmba.feature.notes.data.local.profile

import javax.inject.Inject

import mba.meet.meetmba.core.data.datasource.BaseLocalDataSource
import mba.meet.meetmba.feature.notes.data.model.profile.ProfileNote

class ProfileNotesLocalDataSource @Inject constructor(private val dao: ProfileNotesDao): BaseLocalDataSource() {

    suspend fun getNotes(userId: Int, query: String): List<ProfileNote>? = safeCall {
        // Only an empty query reads the stored notes; any non-empty query yields null without
        // touching the database.
        if (query.isEmpty()) dao.getNotes(userId) else null
    }

    suspend fun saveNotes(userId: Int, notes: List<ProfileNote>) = safeCall {
        // Replaces the user's whole note set rather than merging into it.
        dao.insert(userId, notes)
    }

    suspend fun getNote(userId: Int, noteId: Int) = safeCall {
        dao.getNote(userId, noteId)
    }

    suspend fun saveNote(note: ProfileNote) = safeCall {
        dao.insert(note)
    }

    suspend fun deleteNote(userId: Int, noteId: Int) = safeCall {
        dao.delete(userId, noteId)
    }
}
