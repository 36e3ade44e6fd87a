package mba.meet.meetmba.feature.notes.data.local.huddle

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import mba.meet.meetmba.feature.notes.data.model.huddle.HuddleNote

@Dao
abstract class HuddleNotesDao {

    /**
     * Most recently modified notes come first.
     */
    @Query("SELECT * FROM huddle_notes WHERE huddleId = :huddleId ORDER BY modified DESC")
    abstract fun getNotes(huddleId: Int): List<HuddleNote>

    @Query("DELETE FROM huddle_notes WHERE huddleId = :huddleId")
    abstract fun deleteAll(huddleId: Int)

    /**
     * Both ids must match, so a note id from another huddle finds nothing.
     */
    @Query("SELECT * FROM huddle_notes WHERE id = :noteId AND huddleId = :huddleId")
    abstract fun getNote(huddleId: Int, noteId: Int): HuddleNote

    @Insert
    abstract fun insert(data: HuddleNote)

    @Update
    abstract fun update(data: HuddleNote)

    @Query("DELETE FROM huddle_notes WHERE id = :noteId AND huddleId = :huddleId")
    abstract fun delete(huddleId: Int, noteId: Int)

    /** Replaces all notes of the huddle with the given ones, stored with the flag cleared. */
    @Transaction
    open fun insert(huddleId: Int, data: List<HuddleNote>) {
        // Delete and insert share one transaction, so if the insert fails, the deletion is rolled
        // back too.
        deleteAll(huddleId)
        insertAllInternal(data.map { it.copy(isModified = false) })
    }

    @Insert
    protected abstract fun insertAllInternal(data: List<HuddleNote>)
}
