package mba.meet.meetmba.room

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * The tree holds no record of this step's schema change, so it changes nothing.
 */
class Migration_3_4 : Migration(3, 4)  {
    override fun migrate(database: SupportSQLiteDatabase) {
    }
}
