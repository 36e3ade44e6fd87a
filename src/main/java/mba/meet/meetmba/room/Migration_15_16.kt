/*
 * Adds the `profile_note` table at schema version 16, holding many notes per user keyed by
 * `user_id` and `id` with a required `position`.
 */
package mba.meet.meetmba.room

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration_15_16 : Migration(15, 16)  {
    override fun migrate(database: SupportSQLiteDatabase) {

        database.execSQL("CREATE TABLE IF NOT EXISTS `profile_note` (`user_id` INTEGER NOT NULL, `id` INTEGER NOT NULL, `title` TEXT NOT NULL, `body` TEXT NOT NULL, `update_date` INTEGER, `position` INTEGER NOT NULL, PRIMARY KEY(`user_id`, `id`))")

    }
}
