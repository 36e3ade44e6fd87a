/*
 * Merges mute state into `huddle_info` and changes its key column from `id` to `huddle_id`, for
 * version 9. The old table is renamed and given `is_muted`, which is then filled from `huddle`. A
 * new table is created with the final schema and the rows are copied into it. Finally the
 * temporary table and `huddle_basic_info` are dropped.
 */
package mba.meet.meetmba.room

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration_8_9 : Migration(8, 9)  {
    override fun migrate(database: SupportSQLiteDatabase) {
        // The rename frees the name `huddle_info` so the table can be recreated with the new
        // schema.
        database.execSQL("ALTER TABLE huddle_info RENAME TO huddle_info_tmp")
        // The default of 0 covers huddles with no matching `huddle` row, because the update below
        // only touches ids found in `huddle`.
        database.execSQL("ALTER TABLE huddle_info_tmp ADD COLUMN is_muted INTEGER NOT NULL DEFAULT 0")

        //copy is_muted values from huddle table
        database.execSQL("UPDATE huddle_info_tmp SET is_muted = (SELECT is_muted FROM huddle WHERE huddle.id = huddle_info_tmp.id) WHERE id IN (SELECT id FROM huddle)")

        database.execSQL("CREATE TABLE IF NOT EXISTS `huddle_info` (`huddle_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `unread_messages_count` INTEGER NOT NULL, `is_public` INTEGER NOT NULL, `has_editable_notes` INTEGER NOT NULL, `status` TEXT, `members_count` INTEGER, `is_muted` INTEGER NOT NULL, PRIMARY KEY(`huddle_id`))")
        // The old `id` is copied into `huddle_id` by position in the column lists.
        database.execSQL("INSERT INTO huddle_info(huddle_id, name, unread_messages_count, is_public, has_editable_notes, status, members_count, is_muted) SELECT id, name, unread_messages_count, is_public, has_editable_notes, status, members_count, is_muted FROM huddle_info_tmp")

        database.execSQL("DROP TABLE huddle_info_tmp")
        // `huddle_basic_info` is dropped without its rows being copied anywhere.
        database.execSQL("DROP TABLE huddle_basic_info")
    }
}
