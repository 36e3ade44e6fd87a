/*
 * Moves the database from schema version 14 to 15 by discarding the old `user_basic_data` table
 * and creating the per-user profile tables that replace it. It creates tables only and copies no
 * rows, so the profile data starts empty after this step. Most tables hold one row per user, keyed
 * by `user_id`. The education, profession, interest and professional direction tables hold many
 * rows per user, keyed by `user_id` plus an item id.
 */
package mba.meet.meetmba.room

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration_14_15 : Migration(14, 15)  {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Any rows already in `user_basic_data` are lost here, and the table must exist at version
        // 14 because `DROP TABLE` without `IF EXISTS` raises an error otherwise.
        database.execSQL("DROP TABLE user_basic_data")

        // `id` is a nullable INTEGER PRIMARY KEY, which SQLite treats as the rowid, so inserting
        // NULL gets an id assigned automatically.
        database.execSQL("CREATE TABLE IF NOT EXISTS `current_user_data` (`id` INTEGER, `full_name` TEXT NOT NULL, `avatar` TEXT, `calendar_url` TEXT, PRIMARY KEY(`id`))")
        // `user_basic_data` is recreated under its old name with a new column set, and it starts
        // empty.
        database.execSQL("CREATE TABLE IF NOT EXISTS `user_basic_data` (`user_id` INTEGER NOT NULL, `email` TEXT, `first_name` TEXT, `last_name` TEXT, `avatar` TEXT, `conversation_id` INTEGER, `relation_status` TEXT, PRIMARY KEY(`user_id`))")
        database.execSQL("CREATE TABLE IF NOT EXISTS `user_personal` (`user_id` INTEGER NOT NULL, `birth_date` INTEGER, `gender` TEXT, `nationalities` TEXT, `languages` TEXT, `location` TEXT, PRIMARY KEY(`user_id`))")
        database.execSQL("CREATE TABLE IF NOT EXISTS `user_official_profile_data` (`user_id` INTEGER NOT NULL, `business_school_name` TEXT, `website` TEXT, `is_official_profile` INTEGER NOT NULL, PRIMARY KEY(`user_id`))")
        database.execSQL("CREATE TABLE IF NOT EXISTS `user_business_school` (`user_id` INTEGER NOT NULL, `business_school` TEXT, `profile_type` TEXT, `admission_round` TEXT, `graduation` TEXT, `year_group` TEXT, `school_class` TEXT, `clubs` TEXT, `achievements` TEXT, PRIMARY KEY(`user_id`))")
        database.execSQL("CREATE TABLE IF NOT EXISTS `user_contact_details` (`user_id` INTEGER NOT NULL, `email` TEXT, `contact_email` TEXT, `phone` TEXT, `residence` TEXT, `social_media_1` TEXT, `social_media_2` TEXT, PRIMARY KEY(`user_id`))")
        database.execSQL("CREATE TABLE IF NOT EXISTS `user_fyi` (`user_id` INTEGER NOT NULL, `fyi` TEXT, `fyi_everyone` TEXT, `fyi_network` TEXT, PRIMARY KEY(`user_id`))")
        // The composite key lets one user have several entries, and `order` is backquoted because
        // it is an SQL keyword.
        database.execSQL("CREATE TABLE IF NOT EXISTS `user_education` (`user_id` INTEGER NOT NULL, `education_id` TEXT NOT NULL, `start_month` INTEGER, `start_year` INTEGER NOT NULL, `end_month` INTEGER, `end_year` INTEGER, `institution` TEXT NOT NULL, `qualification` TEXT, `subject` TEXT, `grade` TEXT, `order` INTEGER NOT NULL, PRIMARY KEY(`user_id`, `education_id`))")
        database.execSQL("CREATE TABLE IF NOT EXISTS `user_profession` (`user_id` INTEGER NOT NULL, `profession_id` TEXT NOT NULL, `start_month` INTEGER, `start_year` INTEGER, `end_month` INTEGER, `end_year` INTEGER, `is_current` INTEGER NOT NULL, `position` TEXT NOT NULL, `department` TEXT, `company` TEXT NOT NULL, `industries` TEXT, `types` TEXT, `address` TEXT, `order` INTEGER NOT NULL, PRIMARY KEY(`user_id`, `profession_id`))")
        database.execSQL("CREATE TABLE IF NOT EXISTS `user_interest` (`user_id` INTEGER NOT NULL, `interest_id` TEXT NOT NULL, `name` TEXT NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`user_id`, `interest_id`))")
        database.execSQL("CREATE TABLE IF NOT EXISTS `user_professional_direction` (`user_id` INTEGER NOT NULL, `professional_direction_id` TEXT NOT NULL, `name` TEXT NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`user_id`, `professional_direction_id`))")
    }
}
