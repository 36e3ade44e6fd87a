/*
 * Adds expiration ids at version 17, with existing chat messages set to 0 by the default and draft
 * parent columns left nullable.
 */
package mba.meet.meetmba.room

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration_16_17 : Migration(16, 17)  {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE chat_message ADD COLUMN expiration_id INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE draft_message ADD COLUMN parent_expiration_id INTEGER")



    }
}
