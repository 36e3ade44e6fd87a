/*
 * Adds reaction text columns at version 23, filling existing chat messages with empty strings.
 */
package mba.meet.meetmba.room

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration_22_23 : Migration(22, 23)  {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE chat_message ADD COLUMN reactions TEXT NOT NULL DEFAULT ''")
        database.execSQL("ALTER TABLE chat_message ADD COLUMN user_reaction TEXT NOT NULL DEFAULT ''")

        // The draft parent columns are nullable, but existing drafts still receive an empty string
        // through the default.
        database.execSQL("ALTER TABLE draft_message ADD COLUMN parent_reactions TEXT DEFAULT ''")
        database.execSQL("ALTER TABLE draft_message ADD COLUMN parent_user_reaction TEXT DEFAULT ''")

    }
}
