/*
 * Rebuilds the education and profession tables for version 19 so that their item ids become
 * INTEGER and each gains a required `visibility` column. SQLite cannot change a column's type in
 * place, so each table is dropped and created again, and the rows it held are not kept.
 */
package mba.meet.meetmba.room

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration_18_19 : Migration(18, 19)  {
    override fun migrate(database: SupportSQLiteDatabase) {

        // Dropping `user_education` discards its rows, because nothing copies them into the new
        // table.
        database.execSQL("DROP TABLE user_education")
        database.execSQL("CREATE TABLE IF NOT EXISTS `user_education` (`user_id` INTEGER NOT NULL, `education_id` INTEGER NOT NULL, `start_month` INTEGER, `start_year` INTEGER NOT NULL, `end_month` INTEGER, `end_year` INTEGER, `institution` TEXT NOT NULL, `qualification` TEXT, `subject` TEXT, `grade` TEXT, `order` INTEGER NOT NULL, `visibility` TEXT NOT NULL, PRIMARY KEY(`user_id`, `education_id`))")

        // `user_profession` gets the same rebuild, losing its rows and changing `profession_id`
        // from TEXT to INTEGER.
        database.execSQL("DROP TABLE user_profession")
        database.execSQL("CREATE TABLE IF NOT EXISTS `user_profession` (`user_id` INTEGER NOT NULL, `profession_id` INTEGER NOT NULL, `start_month` INTEGER, `start_year` INTEGER, `end_month` INTEGER, `end_year` INTEGER, `is_current` INTEGER NOT NULL, `position` TEXT NOT NULL, `department` TEXT, `company` TEXT NOT NULL, `industries` TEXT, `types` TEXT, `address` TEXT, `order` INTEGER NOT NULL, `visibility` TEXT NOT NULL, PRIMARY KEY(`user_id`, `profession_id`))")


    }
}
