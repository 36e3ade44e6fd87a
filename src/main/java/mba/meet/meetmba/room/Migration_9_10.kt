/*
 * Adds a nullable `my_huddle` column to `huddle` at version 10, so existing rows hold NULL.
 */
package mba.meet.meetmba.room

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration_9_10 : Migration(9, 10)  {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE huddle ADD COLUMN my_huddle INTEGER")
    }
}
