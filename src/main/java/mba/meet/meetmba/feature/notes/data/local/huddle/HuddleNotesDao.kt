/*
 * Room access to the huddle_note table, with every query limited by huddle_id. The open
 * insert(huddleId, data) runs deleteAll and the protected bulk insert inside one transaction. If
 * the insert throws, the delete is rolled back too.
 */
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
     * Most recently updated notes come first.
     */
    @Query("SELECT * FROM huddle_note WHERE huddle_id = :huddleId ORDER BY update_date DESC")
    abstract fun getNotes(huddleId: Int): List<HuddleNote>

    @Query("DELETE FROM huddle_note WHERE huddle_id = :huddleId")
    abstract fun deleteAll(huddleId: Int)

    @Query("SELECT * FROM huddle_note WHERE huddle_id = :huddleId AND id = :noteId")
    abstract fun getNote(huddleId: Int, noteId: Int): HuddleNote

    @Insert
    abstract fun insert(data: HuddleNote)

    @Update
    abstract fun update(data: HuddleNote)

    @Query("DELETE FROM huddle_note WHERE huddle_id = :huddleId AND id = :noteId")
    abstract fun delete(huddleId: Int, noteId: Int)

    /** Replaces all notes of the huddle with the given ones. */
    @Transaction
    open fun insert(huddleId: Int, data: List<HuddleNote>) {
        // Deleting first drops any stored note missing from data. An empty list leaves the huddle
        // with no notes.
        deleteAll(huddleId)
        insertAllInternal(data)
    }

    @Insert
    protected abstract fun insertAllInternal(data: List<HuddleNote>)
}
