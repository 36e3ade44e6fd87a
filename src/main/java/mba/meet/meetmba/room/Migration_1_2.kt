package mba.meet.meetmba.room

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * The tree holds no record of this step's schema change, so it changes nothing.
 */
class Migration_1_2 : Migration(1, 2)  {
    override fun migrate(database: SupportSQLiteDatabase) {
    }
}
