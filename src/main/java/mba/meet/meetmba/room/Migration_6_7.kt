package mba.meet.meetmba.room

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration_6_7 : Migration(6, 7)  {
    override fun migrate(database: SupportSQLiteDatabase) {
        //colum properties must be added manually to keep NOT NULL constraint
        database.execSQL("ALTER TABLE user_basic_data ADD COLUMN full_name TEXT NOT NULL DEFAULT ''")
        // Nullable and without a default, so existing rows read null.
        database.execSQL("ALTER TABLE user_basic_data ADD COLUMN avatar TEXT")

        // Existing messages count as delivered and sent.
        database.execSQL("ALTER TABLE chat_message ADD COLUMN is_delivered INTEGER NOT NULL DEFAULT 1")
        database.execSQL("ALTER TABLE chat_message ADD COLUMN is_sent INTEGER NOT NULL DEFAULT 1")

        //parent is null, do not add 'default' to these columns
        database.execSQL("ALTER TABLE draft_message ADD COLUMN parent_is_delivered INTEGER")
        // Existing drafts read null for both parent flags.
        database.execSQL("ALTER TABLE draft_message ADD COLUMN parent_is_sent INTEGER")
    }
}
