/*
 * Adds a pagination flag at version 22, defaulting to 0 on chat messages and on the nullable draft
 * parent column.
 */
package mba.meet.meetmba.room

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration_21_22 : Migration(21, 22)  {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE chat_message ADD COLUMN from_pagination INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE draft_message ADD COLUMN parent_from_pagination INTEGER DEFAULT 0")
    }
}
