/*
 * Declares note operations scoped to a target id, each returning a Flow: create and get emit the
 * note, getNotes takes a query string, update and remove emit Unit.
 */
package mba.meet.meetmba.feature.notes.domain.repository

import kotlinx.coroutines.flow.Flow
import mba.meet.meetmba.feature.notes.domain.model.Note

interface NotesRepository<NOTE : Note> {

    fun createNote(targetId: Int, note: NOTE): Flow<NOTE>

    fun getNote(targetId: Int, noteId: Int): Flow<NOTE>

    fun getNotes(targetId: Int, query: String): Flow<List<NOTE>>

    fun updateNote(targetId: Int, note: NOTE): Flow<Unit>

    fun removeNote(targetId: Int, noteId: Int): Flow<Unit>
}
