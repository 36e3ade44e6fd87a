/*
 * Room access to three tables behind huddle lists: the lists record, its list items and its pinned
 * huddles. Each table has its own replace-on-conflict insert, its own read of every row and its
 * own delete of every row. A list's name can also be changed in place.
 */
package mba.meet.meetmba.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query
import androidx.room.Update
import mba.meet.meetmba.model.UpdateName
import mba.meet.meetmba.model.huddle.HuddleListDTO
import mba.meet.meetmba.model.huddle.lists.HuddleListsDTO
import mba.meet.meetmba.model.huddle.lists.PinnedHuddle

@Dao
interface HuddleListsDAO {
    @Insert(onConflict = REPLACE)
    fun insert(huddleLists: HuddleListsDTO)

    @Insert(onConflict = REPLACE)
    fun insertItems(huddleLists :List<HuddleListDTO>)

    @Insert(onConflict = REPLACE)
    fun insertPinnedHuddle(huddleLists :List<PinnedHuddle>)

    @Query("SELECT * FROM huddle_lists")
    fun getHuddleLists(): HuddleListsDTO

    @Query("SELECT * FROM huddle_list")
    fun getHuddleListsItems(): List<HuddleListDTO>

    @Query("SELECT * FROM huddle_lists_pinned_huddle")
    fun getPinnedHuddles(): List<PinnedHuddle>

    @Query("DELETE FROM huddle_lists")
    fun deleteLists()

    @Query("DELETE FROM huddle_list")
    fun deleteListsItems()

    @Query("DELETE FROM huddle_lists_pinned_huddle")
    fun deletePinnedHuddles()

    /**
     * Only the columns present in UpdateName are written, to the HuddleListDTO row whose key it
     * carries; other columns keep their values.
     */
    @Update(entity = HuddleListDTO::class)
    fun updateListName(huddleLists: UpdateName)

}
