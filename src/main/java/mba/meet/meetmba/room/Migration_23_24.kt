/*
 * Rebuilds `user` for version 24 so that it has required `school_class` and `year_group` columns,
 * copying rows through a temporary table.
 */
package mba.meet.meetmba.room

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration_23_24 : Migration(23, 24)  {
    override fun migrate(database: SupportSQLiteDatabase) {

        //temporary table version

        database.execSQL("CREATE TABLE IF NOT EXISTS user_tmp (`user_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `avatar` TEXT, `school_class` TEXT NOT NULL, `year_group` TEXT NOT NULL, `is_removed` INTEGER, PRIMARY KEY(`user_id`))")
        // Both new columns get empty strings to satisfy NOT NULL, so any `year_group` values
        // already in `user` are not carried over.
        database.execSQL("INSERT INTO user_tmp SELECT user_id, name, avatar, '', '', is_removed FROM user")
        database.execSQL("DROP TABLE user")
        // The temporary table takes the name `user` only after the old table is dropped.
        database.execSQL("ALTER TABLE user_tmp RENAME to user")





    }
}
