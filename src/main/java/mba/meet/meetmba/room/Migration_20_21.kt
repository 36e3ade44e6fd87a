/*
 * Adds network positions and expiration ids to `user_basic_data` for version 21, with every
 * existing row set to 0. It also creates the `network_list` table and the `network_lists` table
 * for user counts.
 */
package mba.meet.meetmba.room

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration_20_21 : Migration(20, 21)  {
    override fun migrate(database: SupportSQLiteDatabase) {
        // SQLite needs a DEFAULT when it adds a NOT NULL column to a table that already holds
        // rows, so each new column uses 0.
        database.execSQL("ALTER TABLE user_basic_data ADD COLUMN all_network_expiration_id INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE user_basic_data ADD COLUMN my_network_expiration_id INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE user_basic_data ADD COLUMN all_network_position INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE user_basic_data ADD COLUMN my_network_position INTEGER NOT NULL DEFAULT 0")

        database.execSQL("CREATE TABLE IF NOT EXISTS `network_list` (`id` INTEGER, `name` TEXT NOT NULL, `group_type` TEXT NOT NULL, `users_count` INTEGER NOT NULL, `is_smart` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // `network_lists` holds the all-network and my-network user counts in rows keyed by a
        // required `id`.
        database.execSQL("CREATE TABLE IF NOT EXISTS `network_lists` (`all_network_users_count` INTEGER NOT NULL, `my_network_users_count` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))")


    }
}
