/*
 * Creates the `draft_message` table at version 5, holding at most one draft per huddle because
 * `huddle_id` is the primary key. Only `huddle_id` and `content` are required. Every `parent_`
 * column is nullable, so a draft can exist without a parent message.
 */
package mba.meet.meetmba.room

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration_4_5 : Migration(4, 5)  {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("CREATE TABLE IF NOT EXISTS `draft_message` (`huddle_id` INTEGER NOT NULL, `content` TEXT NOT NULL, `attachment_uri` TEXT, `parent_huddle_id` INTEGER, `parent_message_id` INTEGER, `parent_content` TEXT, `parent_date` INTEGER, `parent_parent_message_id` INTEGER, `parent_type` TEXT, `parent_sender_id` INTEGER, `parent_sender_full_name` TEXT, `parent_sender_avatar` TEXT, `parent_attachment_file_type` TEXT, `parent_attachment_name` TEXT, `parent_attachment_path` TEXT, PRIMARY KEY(`huddle_id`))")
    }
}
