/*
 * Moves to version 18 by adding a NOT NULL `is_official` flag to `current_user_data`, which
 * defaults to 0 for existing rows. It also creates the `privacy_settings` table, which has one row
 * per user. That table holds one nullable TEXT column for each profile field whose visibility can
 * be set.
 */
package mba.meet.meetmba.room

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration_17_18 : Migration(17, 18)  {
    override fun migrate(database: SupportSQLiteDatabase) {
        //current user table
        database.execSQL("ALTER TABLE current_user_data ADD COLUMN is_official INTEGER NOT NULL DEFAULT 0")
        //network visibility
        database.execSQL("CREATE TABLE IF NOT EXISTS `privacy_settings` (`user_id` INTEGER NOT NULL, `birth_date` TEXT, `gender` TEXT, `nationalities` TEXT, `languages` TEXT, `location` TEXT, `achievements` TEXT, `mba_type` TEXT, `gmat_score` TEXT, `gre_average` TEXT, `graduation` TEXT, `school_class` TEXT, `clubs` TEXT, `year_group` TEXT, `professional_directions` TEXT, `interests` TEXT, `email` TEXT, `contact_email` TEXT, `phone` TEXT, `residence` TEXT, `social_media_1` TEXT, `social_media_2` TEXT, PRIMARY KEY(`user_id`))")

    }
}
