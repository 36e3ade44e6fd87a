/*
 * Version 11 to 12: adds a nullable time_zone text column to calendar_event; existing rows get
 * null.
 */
package mba.meet.meetmba.room

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration_11_12 : Migration(11, 12) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE calendar_event ADD COLUMN time_zone TEXT")
    }
}
