/*
 * Checks that AppDatabase opens a file left at schema version 23 by running its migrations, and
 * that the huddle DAO reads back what it inserted. The test creates the current database, rewrites
 * its user table into the old shape with raw SQLite and sets the version back to 23, then reopens
 * it through AppDatabase.
 */
package mba.meet.meetmba.room

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import java.util.Date
import kotlinx.coroutines.runBlocking
import mba.meet.meetmba.model.chat.sender.Sender
import mba.meet.meetmba.model.huddle.HuddleDTO
import mba.meet.meetmba.model.huddle.HuddleLastMessageDTO
import mba.meet.meetmba.model.huddle.HuddleState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The app's database file: its migrations lead to the schema AppDatabase_Impl checks, and the DAOs read back what they wrote. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppDatabaseTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun aVersion23DatabaseIsMigratedAndAHuddleRoundTripsThroughItsDao() {
        // Opening a writable database creates the file at the current schema, and closing it lets
        // raw SQLite edit it.
        AppDatabase.create(context).run { openHelper.writableDatabase; close() }
        // back to version 23: the user table before Migration_23_24
        SQLiteDatabase.openDatabase(context.getDatabasePath("meetmba-database").path, null, SQLiteDatabase.OPEN_READWRITE).use {
            // The user table is rebuilt without its newer columns and gets one row, so the
            // migration must keep existing rows.
            it.execSQL("DROP TABLE user")
            it.execSQL("CREATE TABLE user (`user_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `avatar` TEXT, `is_removed` INTEGER, PRIMARY KEY(`user_id`))")
            it.execSQL("INSERT INTO user VALUES (2, 'Ben', NULL, 0)")
            it.version = 23
        }

        // Reopening finds version 23 and runs the migrations from there.
        val db = AppDatabase.create(context)
        val huddle = HuddleDTO(
            10, "Finance Club", null, 3, false, HuddleState.CanEdit, 2,
            HuddleLastMessageDTO("Thursday?", Sender(2, "Ben", "ben.png"), Date(2_000)), true, false, false, Date(1_000),
            true, 1, true, 4, myHuddlesExpirationId = 7
        )
        runBlocking {
            // The second huddle is hidden and has no last message.
            db.huddleDao().insert(listOf(huddle, huddle.copy(id = 11, isHidden = true, lastMessage = null)))
            // Only the visible huddle is listed, and it comes back equal to the one inserted,
            // dates and sender included.
            assertEquals(listOf(huddle), db.huddleDao().getMyHuddles(null, 10, 0))
            assertEquals(listOf(11), db.huddleDao().getHiddenHuddles(10, 0).map { it.id })
        }
        // The migrated row keeps its name and has an empty school_class.
        db.openHelper.readableDatabase.query("SELECT name, school_class FROM user").use {
            it.moveToFirst()
            assertEquals(listOf("Ben", ""), listOf(it.getString(0), it.getString(1)))
        }
        db.close()
    }
}
