/*
 * Stores network lists in Room: network_lists maps to one NetworkListsDTO and network_list holds
 * the items, each written by replacing inserts and cleared whole by its delete. The calls are not
 * suspending and run on the caller's thread.
 */
package mba.meet.meetmba.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import mba.meet.meetmba.model.UpdateName
import mba.meet.meetmba.model.network.NetworkListDTO
import mba.meet.meetmba.model.network.NetworkListsDTO

@Dao
interface NetworkListsDAO {
    @Query("SELECT * FROM network_lists")
    fun getNetworkLists(): NetworkListsDTO

    @Query("SELECT * FROM network_list")
    fun getNetworkListsItems(): List<NetworkListDTO>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(huddleLists: NetworkListsDTO)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertItems(huddleLists: List<NetworkListDTO>)

    @Query("DELETE FROM network_lists")
    fun deleteLists()

    @Query("DELETE FROM network_list")
    fun deleteListsItems()

    /**
     * Room matches the row by the primary key in updateName.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateListName(updateName: UpdateName)
}
