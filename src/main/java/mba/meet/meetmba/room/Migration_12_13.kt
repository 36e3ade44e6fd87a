/*
 * Version 12 to 13: adds four integer columns to huddle.
 */
package mba.meet.meetmba.room

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration_12_13 : Migration(12, 13) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // SQLite requires a default when adding a NOT NULL column, so every existing row starts at
        // 0 in each new field.
        database.execSQL("ALTER TABLE huddle ADD COLUMN creation_date INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE huddle ADD COLUMN explore_expiration_id INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE huddle ADD COLUMN my_huddles_expiration_id INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE huddle ADD COLUMN hidden_huddles_expiration_id INTEGER NOT NULL DEFAULT 0")
    }
}
