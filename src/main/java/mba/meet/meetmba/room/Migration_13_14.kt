/*
 * Version 13 to 14: adds invite_requests_count to huddle, with existing rows set to 0.
 */
package mba.meet.meetmba.room

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration_13_14 : Migration(13, 14) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE huddle ADD COLUMN invite_requests_count INTEGER NOT NULL DEFAULT 0")
    }
}
