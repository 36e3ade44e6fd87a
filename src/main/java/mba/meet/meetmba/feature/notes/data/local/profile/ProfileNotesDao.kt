/*
 * Room DAO for the profile_note table, with every query scoped by user_id. Single notes are read,
 * inserted or replaced, updated and deleted directly, while the list-taking insert swaps a user's
 * whole set of notes in one transaction.
 */
package mba.meet.meetmba.feature.notes.data.local.profile

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

import mba.meet.meetmba.feature.notes.data.model.profile.ProfileNote

@Dao
abstract class ProfileNotesDao {

    /**
     * Oldest update first, so the list ends with the most recently updated note.
     */
    @Query("SELECT * FROM profile_note WHERE user_id = :userId ORDER BY update_date ASC")
    abstract fun getNotes(userId: Int): List<ProfileNote>

    @Query("SELECT * FROM profile_note WHERE user_id = :userId AND id = :noteId")
    abstract fun getNote(userId: Int, noteId: Int): ProfileNote

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(data: ProfileNote)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract fun insertAllInternal(data: List<ProfileNote>)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract fun update(data: ProfileNote)

    @Query("DELETE FROM profile_note WHERE user_id = :userId AND id = :noteId")
    abstract fun delete(userId: Int, noteId: Int)

    // Replaces all stored notes of the user with the given list
    @Transaction
    open fun insert(userId: Int, data: List<ProfileNote>) {
        // Deleting first drops notes missing from the new list; @Transaction rolls the delete back
        // if the insert then fails.
        deleteAll(userId)
        insertAllInternal(data)
    }

    @Query("DELETE FROM profile_note WHERE user_id = :userId")
    abstract fun deleteAll(userId: Int)
}
