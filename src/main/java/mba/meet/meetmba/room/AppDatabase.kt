/*
 * Declares the Room database: the entity list fixes the tables, Room generates each abstract DAO
 * getter, and create opens the file named meetmba-database. Older files reach schema version 24
 * through the MIGRATIONS chain, one step per version from 1 upward, and a file with no usable path
 * is rebuilt without its data.
 */
package mba.meet.meetmba.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import mba.meet.meetmba.core.data.model.event.ICalEvent as CalendarEvent
import mba.meet.meetmba.feature.notes.data.local.huddle.HuddleNotesDao
import mba.meet.meetmba.feature.notes.data.local.profile.ProfileNotesDao
import mba.meet.meetmba.feature.notes.data.model.huddle.HuddleNote
import mba.meet.meetmba.feature.notes.data.model.profile.ProfileNote
import mba.meet.meetmba.model.user.User
import mba.meet.meetmba.room.dao.CalendarEventsDAO
import mba.meet.meetmba.room.dao.ChatDAO
import mba.meet.meetmba.room.dao.HuddleDAO
import mba.meet.meetmba.room.dao.HuddleListsDAO
import mba.meet.meetmba.room.dao.HuddleOptionsDAO
import mba.meet.meetmba.room.dao.NetworkDAO
import mba.meet.meetmba.room.dao.NetworkListsDAO
import mba.meet.meetmba.room.dao.UserDAO

/**
 * Changing this entity list changes the schema, so version needs raising and a matching Migration
 * appended; otherwise Room reports a schema mismatch on open, or the fallback wipes data on
 * upgrade.
 */
@Database(
    entities = [
        User::class,
        Network::class,
        ProfileNote::class,
        NetworkProfileListItem::class,
        JoinedHudlRequestLis1Item::class,
        JoinedHudlRequestLis2Item::class,
        MyHudlis1Item::class,
        MyHudlis2Item::class,
        MyHudlis3Item::class,
        AllHudlis1Item::class,
        AllHudlis2Item::class,
        AllHudlis3Item::class,
        Huddle::class,
        Chat::class,
        HuddlePost::class,
        HuddleFile::class,
        HuddleReplyTo::class,
        HuddleReactions::class,
        HuddleNote::class,
        CalendarEvent::class
    ],
    version = 24
)
/**
 * Lets Room store Date fields as Long and Map<String, Int> fields as JSON text.
 */
@TypeConverters(Converters::class)
abstract class AppDatabase : RoomDatabase() {
    abstract fun userDao(): UserDAO
    abstract fun networkDao(): NetworkDAO
    abstract fun networkListsDao(): NetworkListsDAO
    abstract fun profileNoteDao(): ProfileNotesDao
    abstract fun huddleListsDao(): HuddleListsDAO
    abstract fun huddleDao(): HuddleDAO
    abstract fun huddleNoteDao(): HuddleNotesDao
    abstract fun chatDao(): ChatDAO
    abstract fun calendarEventsDao(): CalendarEventsDAO
    abstract fun huddleOptionsDao(): HuddleOptionsDAO

    companion object {
        /**
         * Each call builds a new database instance.
         */
        fun create(context: Context): AppDatabase {
            return Room.databaseBuilder(context, AppDatabase::class.java, "meetmba-database")
                .addMigrations(*MIGRATIONS)
                .fallbackToDestructiveMigration()
                .build()
        }

        /**
         * Room picks steps by their start and end versions, not array order, so an upgrade from 10
         * runs 10 to 11, 11 to 12 and onward up to 24.
         */
        val MIGRATIONS = arrayOf(
            Migration_1_2(),
            Migration_2_3(),
            Migration_3_4(),
            Migration_4_5(),
            Migration_5_6(),
            Migration_6_7(),
            Migration_7_8(),
            Migration_8_9(),
            Migration_9_10(),
            Migration_10_11(),
            Migration_11_12(),
            Migration_12_13(),
            Migration_13_14(),
            Migration_14_15(),
            Migration_15_16(),
            Migration_16_17(),
            Migration_17_18(),
            Migration_18_19(),
            Migration_19_20(),
            Migration_20_21(),
            Migration_21_22(),
            Migration_22_23(),
            Migration_23_24()
        )
    }
}
