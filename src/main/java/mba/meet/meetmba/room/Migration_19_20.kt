/*
 * Moves industries and profession types out of text columns on `user_profession` and into their
 * own lookup tables, for version 20. Link tables then join those lookups to professions
 * many-to-many. `user_profession` is rebuilt without its `industries` and `types` columns by
 * copying rows to a new table, dropping the old one and renaming. Unlike the earlier rebuild, this
 * keeps the existing profession rows.
 */
package mba.meet.meetmba.room

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration_19_20 : Migration(19, 20)  {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("CREATE TABLE IF NOT EXISTS `industry` (`industry_id` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`industry_id`))")
        // The composite key stops the same industry from being linked to the same profession
        // twice.
        database.execSQL("CREATE TABLE IF NOT EXISTS `industry_profession_ref` (`industry_id` INTEGER NOT NULL, `profession_id` INTEGER NOT NULL, PRIMARY KEY(`industry_id`, `profession_id`))")
        database.execSQL("CREATE TABLE IF NOT EXISTS `profession_type` (`profession_type_id` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`profession_type_id`))")
        database.execSQL("CREATE TABLE IF NOT EXISTS `profession_type_profession_ref` (`profession_type_id` INTEGER NOT NULL, `profession_id` INTEGER NOT NULL, PRIMARY KEY(`profession_type_id`, `profession_id`))")

        // The backup table has the columns of `user_profession` minus `industries` and `types`, in
        // the order the INSERT below relies on.
        database.execSQL("CREATE TABLE IF NOT EXISTS `user_profession_backup` (`user_id` INTEGER NOT NULL, `profession_id` INTEGER NOT NULL, `start_month` INTEGER, `start_year` INTEGER, `end_month` INTEGER, `end_year` INTEGER, `is_current` INTEGER NOT NULL, `position` TEXT NOT NULL, `department` TEXT, `company` TEXT NOT NULL, `address` TEXT, `order` INTEGER NOT NULL, `visibility` TEXT NOT NULL, PRIMARY KEY(`user_id`, `profession_id`))")
        // The INSERT names no target columns, so the SELECT list must match the backup table's
        // declared column order one for one.
        database.execSQL("INSERT INTO user_profession_backup SELECT user_id, profession_id, start_month, start_year, end_month, end_year, is_current, position, department, company, address, `order`, visibility FROM user_profession")
        database.execSQL("DROP TABLE user_profession")
        // The rename can only happen after the drop, because the name `user_profession` has to be
        // free first.
        database.execSQL("ALTER TABLE user_profession_backup RENAME to user_profession")
    }
}
