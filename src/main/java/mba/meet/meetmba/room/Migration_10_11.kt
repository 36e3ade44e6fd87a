/*
 * Version 10 to 11 step: creates calendar_event keyed by huddle_id, so each huddle holds at most
 * one stored event.
 */
package mba.meet.meetmba.room

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration_10_11 : Migration(10, 11) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // IF NOT EXISTS leaves an existing table untouched; these columns plus later ALTER steps
        // must match the entity Room expects.
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `calendar_event` (" +
                    "`huddle_id` INTEGER NOT NULL, " +
                    "`summary` TEXT, `description` TEXT, `location` TEXT," +
                    " `start_date` INTEGER, `end_date` INTEGER," +
                    " `is_start_time_set` INTEGER NOT NULL, `is_end_time_set` INTEGER NOT NULL, " +
                    "PRIMARY KEY(`huddle_id`)" +
                    ")"
        );
    }
}
