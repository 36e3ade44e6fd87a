/*
 * Room access to calendar events stored per huddle id: insert or replace one event, read it back,
 * or delete it.
 */
package mba.meet.meetmba.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query
import mba.meet.meetmba.core.data.model.event.ICalEvent

@Dao
interface CalendarEventsDAO {
    /**
     * An event that conflicts with an existing key is replaced, not rejected.
     */
    @Insert(onConflict = REPLACE)
    fun insert(event: mba.meet.meetmba.core.data.model.event.ICalEvent)

    /**
     * Returns null when no event is stored for the huddle.
     */
    @Query("SELECT * FROM calendar_event WHERE huddle_id = :huddleId")
    fun getEvent(huddleId: Int): ICalEvent?

    @Query("DELETE FROM calendar_event WHERE huddle_id = :huddleId")
    fun delete(huddleId: Int)

}
