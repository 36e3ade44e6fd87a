/*
 * This database class gives the app one SQLite file holding thirty-two app tables.
 * createOpenHelper passes Room a delegate that creates the tables on a fresh install, drops them
 * for a destructive rebuild and checks their shape after a migration, then opens the file through
 * the factory in the configuration. The invalidation tracker watches the same thirty-two names, so
 * observing queries run again after writes. clearAllTables empties those tables in one
 * transaction. Ten DAO getters each build their DAO on the first call and return that same object
 * afterwards. Adding, renaming or reshaping a table means changing createAllTables, dropAllTables,
 * onValidateSchema, the tracker list and clearAllTables together.
 */
package mba.meet.meetmba.room;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import mba.meet.meetmba.feature.notes.data.local.huddle.HuddleNotesDao;
import mba.meet.meetmba.feature.notes.data.local.huddle.HuddleNotesDao_Impl;
import mba.meet.meetmba.feature.notes.data.local.profile.ProfileNotesDao;
import mba.meet.meetmba.feature.notes.data.local.profile.ProfileNotesDao_Impl;
import mba.meet.meetmba.room.dao.CalendarEventsDAO;
import mba.meet.meetmba.room.dao.CalendarEventsDAO_Impl;
import mba.meet.meetmba.room.dao.ChatDAO;
import mba.meet.meetmba.room.dao.ChatDAO_Impl;
import mba.meet.meetmba.room.dao.HuddleDAO;
import mba.meet.meetmba.room.dao.HuddleDAO_Impl;
import mba.meet.meetmba.room.dao.HuddleListsDAO;
import mba.meet.meetmba.room.dao.HuddleListsDAO_Impl;
import mba.meet.meetmba.room.dao.HuddleOptionsDAO;
import mba.meet.meetmba.room.dao.HuddleOptionsDAO_Impl;
import mba.meet.meetmba.room.dao.NetworkDAO;
import mba.meet.meetmba.room.dao.NetworkDAO_Impl;
import mba.meet.meetmba.room.dao.NetworkListsDAO;
import mba.meet.meetmba.room.dao.NetworkListsDAO_Impl;
import mba.meet.meetmba.room.dao.UserDAO;
import mba.meet.meetmba.room.dao.UserDAO_Impl;

/**
 * The database behind AppDatabase, at version 24: createAllTables makes the schema of a new
 * database, onValidateSchema checks a migrated one against the same schema, and each DAO getter
 * returns the DAO's one instance.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field starts as null and is filled by its getter on first use. volatile makes a DAO
  // written by one thread visible to another thread that reads the field outside the lock, which
  // the double-checked getters below rely on.
  private volatile UserDAO _userDAO;

  private volatile NetworkDAO _networkDAO;

  private volatile NetworkListsDAO _networkListsDAO;

  // ProfileNotesDao and HuddleNotesDao come from the notes feature package rather than room.dao,
  // but they are cached and returned the same way as the others.
  private volatile ProfileNotesDao _profileNotesDao;

  private volatile HuddleListsDAO _huddleListsDAO;

  private volatile HuddleDAO _huddleDAO;

  private volatile HuddleNotesDao _huddleNotesDao;

  private volatile ChatDAO _chatDAO;

  private volatile CalendarEventsDAO _calendarEventsDAO;

  // This is the tenth and last cached DAO. The same ten types appear, in the same order, in
  // getRequiredTypeConverters.
  private volatile HuddleOptionsDAO _huddleOptionsDAO;

  // Room calls this with its builder configuration when it sets the database up. The helper it
  // returns opens the file only when a connection is first asked for. At that point RoomOpenHelper
  // compares the stored version and identity hash with this delegate's, then creates, migrates or
  // validates the schema before onOpen runs.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 24 is the schema version written into the file. A file at an older version goes through the
    // configured migrations, or through a rebuild with dropAllTables when that is allowed, before
    // it is used. The two strings passed after the delegate are the identity hash and the legacy
    // hash that RoomOpenHelper checks against room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(24) {
      // This runs for a file that has no schema yet, and again right after dropAllTables during a
      // rebuild. Every column's type, NOT NULL flag and key position here must match its Column
      // entry in onValidateSchema. Otherwise a migrated file built to the same design would fail
      // validation.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Messages are keyed by huddle id and message id together, so the same message id can
        // appear in two huddles without clashing. Sender and attachment data sit flat in the row,
        // the attachment columns are all nullable, and date may be null while content, reactions
        // and type are required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `chat_message` (`huddle_id` INTEGER NOT NULL, `message_id` INTEGER NOT NULL, `content` TEXT NOT NULL, `reactions` TEXT NOT NULL, `date` INTEGER, `parent_message_id` INTEGER, `type` TEXT NOT NULL, `is_delivered` INTEGER NOT NULL, `is_sent` INTEGER NOT NULL, `user_reaction` TEXT NOT NULL, `expiration_id` INTEGER NOT NULL, `from_pagination` INTEGER NOT NULL, `sender_id` INTEGER, `sender_full_name` TEXT NOT NULL, `sender_avatar` TEXT, `attachment_file_type` TEXT, `attachment_name` TEXT, `attachment_path` TEXT, PRIMARY KEY(`huddle_id`, `message_id`))");
        // This table links a message to the message it answers, under the same two-part key as
        // chat_message. Here parent_message_id is required, whereas in chat_message it may be
        // null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `parent_message_ref` (`huddle_id` INTEGER NOT NULL, `message_id` INTEGER NOT NULL, `parent_message_id` INTEGER NOT NULL, PRIMARY KEY(`huddle_id`, `message_id`))");
        // huddle_id alone is the key, so each huddle holds at most one draft. The parent_ columns
        // repeat every chat_message column with a prefix and are all nullable, so a draft that
        // quotes nothing stores null in each of them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `draft_message` (`huddle_id` INTEGER NOT NULL, `content` TEXT NOT NULL, `attachment_uri` TEXT, `parent_huddle_id` INTEGER, `parent_message_id` INTEGER, `parent_content` TEXT, `parent_reactions` TEXT, `parent_date` INTEGER, `parent_parent_message_id` INTEGER, `parent_type` TEXT, `parent_is_delivered` INTEGER, `parent_is_sent` INTEGER, `parent_user_reaction` TEXT, `parent_expiration_id` INTEGER, `parent_from_pagination` INTEGER, `parent_sender_id` INTEGER, `parent_sender_full_name` TEXT, `parent_sender_avatar` TEXT, `parent_attachment_file_type` TEXT, `parent_attachment_name` TEXT, `parent_attachment_path` TEXT, PRIMARY KEY(`huddle_id`))");
        // One row per huddle for its chat header. status and members_count may be null, and the
        // three flags are required integers holding 0 or 1.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `huddle_info` (`huddle_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `unread_messages_count` INTEGER NOT NULL, `is_public` INTEGER NOT NULL, `has_editable_notes` INTEGER NOT NULL, `status` TEXT, `members_count` INTEGER, `is_muted` INTEGER NOT NULL, PRIMARY KEY(`huddle_id`))");
        // A huddle and admin pair is stored at most once, because the two-part key allows only one
        // row for the same huddle and user.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `huddle_admin_ref` (`huddle_id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, PRIMARY KEY(`huddle_id`, `user_id`))");
        // Members use the same shape and key as admins. A user can therefore be an admin and a
        // member of one huddle, with one row in each table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `huddle_member_ref` (`huddle_id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, PRIMARY KEY(`huddle_id`, `user_id`))");
        // Chat users are keyed by user_id. is_removed is nullable, so an unknown state is kept
        // apart from false.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`user_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `avatar` TEXT, `school_class` TEXT NOT NULL, `year_group` TEXT NOT NULL, `is_removed` INTEGER, PRIMARY KEY(`user_id`))");
        // This table holds the sidebar counters, one required integer per count, and the row is
        // stored under the required id key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `huddle_lists` (`received_invitations_count` INTEGER NOT NULL, `declined_invitations_count` INTEGER NOT NULL, `received_invite_requests_count` INTEGER NOT NULL, `explore_huddles_count` INTEGER NOT NULL, `my_huddles_count` INTEGER NOT NULL, `hidden_huddles_count` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // A lone INTEGER primary key column becomes an alias of SQLite's rowid even though it is
        // nullable here. Inserting a null id therefore gets a freshly assigned id rather than
        // storing null. The same holds for the pinned huddle, huddle, network_list and
        // current_user_data tables, whose ids come from nullable Kotlin fields.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `huddle_list` (`id` INTEGER, `name` TEXT NOT NULL, `group_type` TEXT NOT NULL, `huddles_count` INTEGER NOT NULL, `is_smart` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Pinned sidebar huddles. name is required, while the sidebar name and the unread count
        // may be null, matching the nullable fields of PinnedHuddle.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `huddle_lists_pinned_huddle` (`id` INTEGER, `name` TEXT NOT NULL, `sidebar_name` TEXT, `unread_messages_count` INTEGER, PRIMARY KEY(`id`))");
        // At 24 columns this is the widest table. The last message is flattened into five nullable
        // last_message_ columns, and my_huddle is a nullable integer flag. The explore, my and
        // hidden expiration ids are separate required columns, so one row keeps the load id of
        // each list it belongs to.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `huddle` (`id` INTEGER, `name` TEXT NOT NULL, `avatar` TEXT, `members_count` INTEGER NOT NULL, `is_official` INTEGER NOT NULL, `state` TEXT, `unread_messages_count` INTEGER NOT NULL, `last_message_content` TEXT, `last_message_sender_id` INTEGER, `last_message_sender_name` TEXT, `last_message_sender_avatar` TEXT, `last_message_date` INTEGER, `is_muted` INTEGER NOT NULL, `is_pinned` INTEGER NOT NULL, `is_hidden` INTEGER NOT NULL, `creation_date` INTEGER NOT NULL, `is_public` INTEGER NOT NULL, `invite_requests_count` INTEGER NOT NULL, `my_huddle` INTEGER, `ordering` INTEGER NOT NULL, `is_joined_now` INTEGER NOT NULL, `explore_expiration_id` INTEGER NOT NULL, `my_huddles_expiration_id` INTEGER NOT NULL, `hidden_huddles_expiration_id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Two network counters stored under a required id, laid out like huddle_lists.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `network_lists` (`all_network_users_count` INTEGER NOT NULL, `my_network_users_count` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Network lists have the same columns as huddle_list, except that the count is users_count
        // instead of huddles_count.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `network_list` (`id` INTEGER, `name` TEXT NOT NULL, `group_type` TEXT NOT NULL, `users_count` INTEGER NOT NULL, `is_smart` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Huddle notes are keyed by huddle id and note id. position and is_editable are required,
        // and update_date may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `huddle_note` (`huddle_id` INTEGER NOT NULL, `id` INTEGER NOT NULL, `title` TEXT NOT NULL, `body` TEXT NOT NULL, `update_date` INTEGER, `is_editable` INTEGER NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`huddle_id`, `id`))");
        // Profile notes have the layout of huddle_note, keyed by user id instead of huddle id and
        // without is_editable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `profile_note` (`user_id` INTEGER NOT NULL, `id` INTEGER NOT NULL, `title` TEXT NOT NULL, `body` TEXT NOT NULL, `update_date` INTEGER, `position` INTEGER NOT NULL, PRIMARY KEY(`user_id`, `id`))");
        // The current user's row needs only full_name and is_official. avatar and calendar_url may
        // be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `current_user_data` (`id` INTEGER, `full_name` TEXT NOT NULL, `avatar` TEXT, `calendar_url` TEXT, `is_official` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Each user row has a separate expiration id and position for the all-network list and the
        // my-network list, so one row can hold its place in both lists at once. Every other column
        // besides the key is nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_basic_data` (`user_id` INTEGER NOT NULL, `email` TEXT, `first_name` TEXT, `last_name` TEXT, `avatar` TEXT, `conversation_id` INTEGER, `relation_status` TEXT, `all_network_expiration_id` INTEGER NOT NULL, `my_network_expiration_id` INTEGER NOT NULL, `all_network_position` INTEGER NOT NULL, `my_network_position` INTEGER NOT NULL, PRIMARY KEY(`user_id`))");
        // user_personal, user_official_profile_data, user_business_school, user_contact_details,
        // user_fyi and privacy_settings are each keyed by user_id alone, so a user has at most one
        // row in each of them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_personal` (`user_id` INTEGER NOT NULL, `birth_date` INTEGER, `gender` TEXT, `nationalities` TEXT, `languages` TEXT, `location` TEXT, PRIMARY KEY(`user_id`))");
        // is_official_profile is the only required column besides the key. The school name and the
        // website may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_official_profile_data` (`user_id` INTEGER NOT NULL, `business_school_name` TEXT, `website` TEXT, `is_official_profile` INTEGER NOT NULL, PRIMARY KEY(`user_id`))");
        // All eight business-school fields are nullable text, so a row may exist with nothing
        // filled in except user_id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_business_school` (`user_id` INTEGER NOT NULL, `business_school` TEXT, `profile_type` TEXT, `admission_round` TEXT, `graduation` TEXT, `year_group` TEXT, `school_class` TEXT, `clubs` TEXT, `achievements` TEXT, PRIMARY KEY(`user_id`))");
        // The two social media entries are fixed columns rather than separate rows. email and
        // contact_email are stored apart.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_contact_details` (`user_id` INTEGER NOT NULL, `email` TEXT, `contact_email` TEXT, `phone` TEXT, `residence` TEXT, `social_media_1` TEXT, `social_media_2` TEXT, PRIMARY KEY(`user_id`))");
        // Three nullable text variants of the same field are kept side by side in one row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_fyi` (`user_id` INTEGER NOT NULL, `fyi` TEXT, `fyi_everyone` TEXT, `fyi_network` TEXT, PRIMARY KEY(`user_id`))");
        // Education entries are keyed by user id and education id, so a user can have any number
        // of them. order is quoted because ORDER is an SQL keyword. Besides the key, only
        // start_year, institution, order and visibility are required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_education` (`user_id` INTEGER NOT NULL, `education_id` INTEGER NOT NULL, `start_month` INTEGER, `start_year` INTEGER NOT NULL, `end_month` INTEGER, `end_year` INTEGER, `institution` TEXT NOT NULL, `qualification` TEXT, `subject` TEXT, `grade` TEXT, `order` INTEGER NOT NULL, `visibility` TEXT NOT NULL, PRIMARY KEY(`user_id`, `education_id`))");
        // Unlike education, start_year is nullable here. The required columns besides the key are
        // is_current, position, company, order and visibility.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_profession` (`user_id` INTEGER NOT NULL, `profession_id` INTEGER NOT NULL, `start_month` INTEGER, `start_year` INTEGER, `end_month` INTEGER, `end_year` INTEGER, `is_current` INTEGER NOT NULL, `position` TEXT NOT NULL, `department` TEXT, `company` TEXT NOT NULL, `address` TEXT, `order` INTEGER NOT NULL, `visibility` TEXT NOT NULL, PRIMARY KEY(`user_id`, `profession_id`))");
        // interest_id is TEXT, so interest ids are compared as strings within the user_id and
        // interest_id key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_interest` (`user_id` INTEGER NOT NULL, `interest_id` TEXT NOT NULL, `name` TEXT NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`user_id`, `interest_id`))");
        // Professional directions follow the interest layout: a text id in the second key
        // position, plus a required name and order.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_professional_direction` (`user_id` INTEGER NOT NULL, `professional_direction_id` TEXT NOT NULL, `name` TEXT NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`user_id`, `professional_direction_id`))");
        // After user_id there are 21 nullable text columns, one per field of
        // UserPrivacySettingsData, so a field with no setting of its own is stored as SQL NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `privacy_settings` (`user_id` INTEGER NOT NULL, `birth_date` TEXT, `gender` TEXT, `nationalities` TEXT, `languages` TEXT, `location` TEXT, `achievements` TEXT, `mba_type` TEXT, `gmat_score` TEXT, `gre_average` TEXT, `graduation` TEXT, `school_class` TEXT, `clubs` TEXT, `year_group` TEXT, `professional_directions` TEXT, `interests` TEXT, `email` TEXT, `contact_email` TEXT, `phone` TEXT, `residence` TEXT, `social_media_1` TEXT, `social_media_2` TEXT, PRIMARY KEY(`user_id`))");
        // industry and profession_type are dictionaries keyed by their own ids. The two _ref
        // tables after each of them pair it with professions, one row per pair.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `industry` (`industry_id` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`industry_id`))");
        // The pair key lets a profession belong to several industries and an industry to several
        // professions, with each pairing stored once.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `industry_profession_ref` (`industry_id` INTEGER NOT NULL, `profession_id` INTEGER NOT NULL, PRIMARY KEY(`industry_id`, `profession_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `profession_type` (`profession_type_id` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`profession_type_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `profession_type_profession_ref` (`profession_type_id` INTEGER NOT NULL, `profession_id` INTEGER NOT NULL, PRIMARY KEY(`profession_type_id`, `profession_id`))");
        // huddle_id alone is the key, so each huddle holds at most one calendar event. The dates
        // are nullable integers, while the two time-set flags are required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `calendar_event` (`huddle_id` INTEGER NOT NULL, `summary` TEXT, `description` TEXT, `location` TEXT, `start_date` INTEGER, `end_date` INTEGER, `is_start_time_set` INTEGER NOT NULL, `is_end_time_set` INTEGER NOT NULL, `time_zone` TEXT, PRIMARY KEY(`huddle_id`))");
        // Room's own bookkeeping table. It is absent from dropAllTables, the tracker list and
        // clearAllTables, so its row survives all three.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The identity hash lets Room tell on opening whether the stored schema is this one.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e581ede20e2c37b5bf7c401a203e4dc7')");
      }

      // Room calls this when it rebuilds the file instead of migrating it. It drops the app tables
      // in the order they were created, then tells each registered callback through
      // onDestructiveMigration, and createAllTables runs afterwards. room_master_table is left in
      // place.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // IF EXISTS lets this run on a file that lacks some of these tables. With no foreign keys
        // declared, the order of the drops does not matter.
        _db.execSQL("DROP TABLE IF EXISTS `chat_message`");
        _db.execSQL("DROP TABLE IF EXISTS `parent_message_ref`");
        _db.execSQL("DROP TABLE IF EXISTS `draft_message`");
        _db.execSQL("DROP TABLE IF EXISTS `huddle_info`");
        _db.execSQL("DROP TABLE IF EXISTS `huddle_admin_ref`");
        _db.execSQL("DROP TABLE IF EXISTS `huddle_member_ref`");
        _db.execSQL("DROP TABLE IF EXISTS `user`");
        _db.execSQL("DROP TABLE IF EXISTS `huddle_lists`");
        _db.execSQL("DROP TABLE IF EXISTS `huddle_list`");
        _db.execSQL("DROP TABLE IF EXISTS `huddle_lists_pinned_huddle`");
        _db.execSQL("DROP TABLE IF EXISTS `huddle`");
        _db.execSQL("DROP TABLE IF EXISTS `network_lists`");
        _db.execSQL("DROP TABLE IF EXISTS `network_list`");
        _db.execSQL("DROP TABLE IF EXISTS `huddle_note`");
        _db.execSQL("DROP TABLE IF EXISTS `profile_note`");
        _db.execSQL("DROP TABLE IF EXISTS `current_user_data`");
        _db.execSQL("DROP TABLE IF EXISTS `user_basic_data`");
        _db.execSQL("DROP TABLE IF EXISTS `user_personal`");
        _db.execSQL("DROP TABLE IF EXISTS `user_official_profile_data`");
        _db.execSQL("DROP TABLE IF EXISTS `user_business_school`");
        _db.execSQL("DROP TABLE IF EXISTS `user_contact_details`");
        _db.execSQL("DROP TABLE IF EXISTS `user_fyi`");
        _db.execSQL("DROP TABLE IF EXISTS `user_education`");
        _db.execSQL("DROP TABLE IF EXISTS `user_profession`");
        _db.execSQL("DROP TABLE IF EXISTS `user_interest`");
        _db.execSQL("DROP TABLE IF EXISTS `user_professional_direction`");
        _db.execSQL("DROP TABLE IF EXISTS `privacy_settings`");
        _db.execSQL("DROP TABLE IF EXISTS `industry`");
        _db.execSQL("DROP TABLE IF EXISTS `industry_profession_ref`");
        _db.execSQL("DROP TABLE IF EXISTS `profession_type`");
        _db.execSQL("DROP TABLE IF EXISTS `profession_type_profession_ref`");
        _db.execSQL("DROP TABLE IF EXISTS `calendar_event`");
        // mCallbacks stays null when no callback was added to the builder, and then the loop is
        // skipped. Otherwise the callbacks run in list order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // This runs only for a new file, after createAllTables, so callbacks can already write to
      // every table.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Every open, whether of a new or an existing file, ends here. The connection is stored in
      // mDatabase first, then the invalidation tracker is set up on it, and only then do the
      // callbacks run.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Before any migration runs, the triggers Room keeps for full-text tables are dropped, so
      // migrations work on plain tables.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // This is left empty, so no step of this class follows the migrations.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      /**
       * After migrating, every table must have exactly these columns (name, affinity, NOT NULL and
       * primary key position), or opening fails with the expected and found schema.
       */
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // 18 is the number of chat_message columns. Each Column gives the name, the type, whether
        // it is NOT NULL, its primary key position and a default. Position 0 means the column is
        // not in the key, and here huddle_id is 1 and message_id is 2. No default is declared for
        // any column.
        final HashMap<String, TableInfo.Column> _columnsChatMessage = new HashMap<String, TableInfo.Column>(18);
        _columnsChatMessage.put("huddle_id", new TableInfo.Column("huddle_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessage.put("message_id", new TableInfo.Column("message_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessage.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessage.put("reactions", new TableInfo.Column("reactions", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessage.put("date", new TableInfo.Column("date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessage.put("parent_message_id", new TableInfo.Column("parent_message_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessage.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessage.put("is_delivered", new TableInfo.Column("is_delivered", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessage.put("is_sent", new TableInfo.Column("is_sent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessage.put("user_reaction", new TableInfo.Column("user_reaction", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessage.put("expiration_id", new TableInfo.Column("expiration_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessage.put("from_pagination", new TableInfo.Column("from_pagination", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessage.put("sender_id", new TableInfo.Column("sender_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessage.put("sender_full_name", new TableInfo.Column("sender_full_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessage.put("sender_avatar", new TableInfo.Column("sender_avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessage.put("attachment_file_type", new TableInfo.Column("attachment_file_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessage.put("attachment_name", new TableInfo.Column("attachment_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessage.put("attachment_path", new TableInfo.Column("attachment_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys and no indices are expected. A table that has gained either one no
        // longer equals the expected info.
        final HashSet<TableInfo.ForeignKey> _foreignKeysChatMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChatMessage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChatMessage = new TableInfo("chat_message", _columnsChatMessage, _foreignKeysChatMessage, _indicesChatMessage);
        final TableInfo _existingChatMessage = TableInfo.read(_db, "chat_message");
        // The check stops at the first table that differs, so any tables after it are not checked.
        if (! _infoChatMessage.equals(_existingChatMessage)) {
          // The message gives the table name, the entity class it is built from, and the expected
          // and found info. Room puts this text in the exception it throws when the open fails.
          return new RoomOpenHelper.ValidationResult(false, "chat_message(mba.meet.meetmba.model.chat.message.ChatMessageFields).\n"
                  + " Expected:\n" + _infoChatMessage + "\n"
                  + " Found:\n" + _existingChatMessage);
        }
        // parent_message_ref must have all three columns NOT NULL, with the two-part key in the
        // same order as chat_message.
        final HashMap<String, TableInfo.Column> _columnsParentMessageRef = new HashMap<String, TableInfo.Column>(3);
        _columnsParentMessageRef.put("huddle_id", new TableInfo.Column("huddle_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParentMessageRef.put("message_id", new TableInfo.Column("message_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParentMessageRef.put("parent_message_id", new TableInfo.Column("parent_message_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysParentMessageRef = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesParentMessageRef = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoParentMessageRef = new TableInfo("parent_message_ref", _columnsParentMessageRef, _foreignKeysParentMessageRef, _indicesParentMessageRef);
        final TableInfo _existingParentMessageRef = TableInfo.read(_db, "parent_message_ref");
        if (! _infoParentMessageRef.equals(_existingParentMessageRef)) {
          return new RoomOpenHelper.ValidationResult(false, "parent_message_ref(mba.meet.meetmba.model.chat.message.ChatParentMessageRef).\n"
                  + " Expected:\n" + _infoParentMessageRef + "\n"
                  + " Found:\n" + _existingParentMessageRef);
        }
        // Of the 21 draft columns, only huddle_id and content are NOT NULL, so a draft with every
        // parent_ column null still passes.
        final HashMap<String, TableInfo.Column> _columnsDraftMessage = new HashMap<String, TableInfo.Column>(21);
        _columnsDraftMessage.put("huddle_id", new TableInfo.Column("huddle_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftMessage.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftMessage.put("attachment_uri", new TableInfo.Column("attachment_uri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftMessage.put("parent_huddle_id", new TableInfo.Column("parent_huddle_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftMessage.put("parent_message_id", new TableInfo.Column("parent_message_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftMessage.put("parent_content", new TableInfo.Column("parent_content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftMessage.put("parent_reactions", new TableInfo.Column("parent_reactions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftMessage.put("parent_date", new TableInfo.Column("parent_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftMessage.put("parent_parent_message_id", new TableInfo.Column("parent_parent_message_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftMessage.put("parent_type", new TableInfo.Column("parent_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftMessage.put("parent_is_delivered", new TableInfo.Column("parent_is_delivered", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftMessage.put("parent_is_sent", new TableInfo.Column("parent_is_sent", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftMessage.put("parent_user_reaction", new TableInfo.Column("parent_user_reaction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftMessage.put("parent_expiration_id", new TableInfo.Column("parent_expiration_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftMessage.put("parent_from_pagination", new TableInfo.Column("parent_from_pagination", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftMessage.put("parent_sender_id", new TableInfo.Column("parent_sender_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftMessage.put("parent_sender_full_name", new TableInfo.Column("parent_sender_full_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftMessage.put("parent_sender_avatar", new TableInfo.Column("parent_sender_avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftMessage.put("parent_attachment_file_type", new TableInfo.Column("parent_attachment_file_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftMessage.put("parent_attachment_name", new TableInfo.Column("parent_attachment_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftMessage.put("parent_attachment_path", new TableInfo.Column("parent_attachment_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDraftMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDraftMessage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDraftMessage = new TableInfo("draft_message", _columnsDraftMessage, _foreignKeysDraftMessage, _indicesDraftMessage);
        final TableInfo _existingDraftMessage = TableInfo.read(_db, "draft_message");
        if (! _infoDraftMessage.equals(_existingDraftMessage)) {
          return new RoomOpenHelper.ValidationResult(false, "draft_message(mba.meet.meetmba.model.chat.draft.ChatDraftMessage).\n"
                  + " Expected:\n" + _infoDraftMessage + "\n"
                  + " Found:\n" + _existingDraftMessage);
        }
        // huddle_info expects 8 columns, where status and members_count are the only nullable
        // ones.
        final HashMap<String, TableInfo.Column> _columnsHuddleInfo = new HashMap<String, TableInfo.Column>(8);
        _columnsHuddleInfo.put("huddle_id", new TableInfo.Column("huddle_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHuddleInfo.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHuddleInfo.put("unread_messages_count", new TableInfo.Column("unread_messages_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHuddleInfo.put("is_public", new TableInfo.Column("is_public", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHuddleInfo.put("has_editable_notes", new TableInfo.Column("has_editable_notes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHuddleInfo.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHuddleInfo.put("members_count", new TableInfo.Column("members_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHuddleInfo.put("is_muted", new TableInfo.Column("is_muted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHuddleInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHuddleInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHuddleInfo = new TableInfo("huddle_info", _columnsHuddleInfo, _foreignKeysHuddleInfo, _indicesHuddleInfo);
        final TableInfo _existingHuddleInfo = TableInfo.read(_db, "huddle_info");
        if (! _infoHuddleInfo.equals(_existingHuddleInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "huddle_info(mba.meet.meetmba.model.chat.HuddleInfo).\n"
                  + " Expected:\n" + _infoHuddleInfo + "\n"
                  + " Found:\n" + _existingHuddleInfo);
        }
        // Each ref table must have exactly two columns, both NOT NULL and both in the key,
        // huddle_id first and user_id second.
        final HashMap<String, TableInfo.Column> _columnsHuddleAdminRef = new HashMap<String, TableInfo.Column>(2);
        _columnsHuddleAdminRef.put("huddle_id", new TableInfo.Column("huddle_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHuddleAdminRef.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHuddleAdminRef = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHuddleAdminRef = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHuddleAdminRef = new TableInfo("huddle_admin_ref", _columnsHuddleAdminRef, _foreignKeysHuddleAdminRef, _indicesHuddleAdminRef);
        final TableInfo _existingHuddleAdminRef = TableInfo.read(_db, "huddle_admin_ref");
        if (! _infoHuddleAdminRef.equals(_existingHuddleAdminRef)) {
          return new RoomOpenHelper.ValidationResult(false, "huddle_admin_ref(mba.meet.meetmba.model.chat.options.HuddleAdminRef).\n"
                  + " Expected:\n" + _infoHuddleAdminRef + "\n"
                  + " Found:\n" + _existingHuddleAdminRef);
        }
        // The member table is checked exactly like the admin table. A change to one layout does
        // not carry over to the other.
        final HashMap<String, TableInfo.Column> _columnsHuddleMemberRef = new HashMap<String, TableInfo.Column>(2);
        _columnsHuddleMemberRef.put("huddle_id", new TableInfo.Column("huddle_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHuddleMemberRef.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHuddleMemberRef = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHuddleMemberRef = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHuddleMemberRef = new TableInfo("huddle_member_ref", _columnsHuddleMemberRef, _foreignKeysHuddleMemberRef, _indicesHuddleMemberRef);
        final TableInfo _existingHuddleMemberRef = TableInfo.read(_db, "huddle_member_ref");
        if (! _infoHuddleMemberRef.equals(_existingHuddleMemberRef)) {
          return new RoomOpenHelper.ValidationResult(false, "huddle_member_ref(mba.meet.meetmba.model.chat.options.HuddleMemberRef).\n"
                  + " Expected:\n" + _infoHuddleMemberRef + "\n"
                  + " Found:\n" + _existingHuddleMemberRef);
        }
        // Here school_class and year_group must be NOT NULL, while the same-named columns in
        // user_business_school are nullable. Each table is checked only against its own entries.
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(6);
        _columnsUser.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("school_class", new TableInfo.Column("school_class", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("year_group", new TableInfo.Column("year_group", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("is_removed", new TableInfo.Column("is_removed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUser = new TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser);
        final TableInfo _existingUser = TableInfo.read(_db, "user");
        if (! _infoUser.equals(_existingUser)) {
          return new RoomOpenHelper.ValidationResult(false, "user(mba.meet.meetmba.model.user.User).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        // id is put into the map last yet holds key position 1. Insertion order in the map does
        // not matter; only names and attributes are compared.
        final HashMap<String, TableInfo.Column> _columnsHuddleLists = new HashMap<String, TableInfo.Column>(7);
        _columnsHuddleLists.put("received_invitations_count", new TableInfo.Column("received_invitations_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHuddleLists.put("declined_invitations_count", new TableInfo.Column("declined_invitations_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHuddleLists.put("received_invite_requests_count", new TableInfo.Column("received_invite_requests_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHuddleLists.put("explore_huddles_count", new TableInfo.Column("explore_huddles_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHuddleLists.put("my_huddles_count", new TableInfo.Column("my_huddles_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHuddleLists.put("hidden_huddles_count", new TableInfo.Column("hidden_huddles_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHuddleLists.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHuddleLists = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHuddleLists = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHuddleLists = new TableInfo("huddle_lists", _columnsHuddleLists, _foreignKeysHuddleLists, _indicesHuddleLists);
        final TableInfo _existingHuddleLists = TableInfo.read(_db, "huddle_lists");
        if (! _infoHuddleLists.equals(_existingHuddleLists)) {
          return new RoomOpenHelper.ValidationResult(false, "huddle_lists(mba.meet.meetmba.model.huddle.lists.HuddleListsDTO).\n"
                  + " Expected:\n" + _infoHuddleLists + "\n"
                  + " Found:\n" + _existingHuddleLists);
        }
        // id is expected to be nullable with key position 1, matching the nullable INTEGER primary
        // key in createAllTables. An id that a migration makes NOT NULL would fail here.
        final HashMap<String, TableInfo.Column> _columnsHuddleList = new HashMap<String, TableInfo.Column>(5);
        _columnsHuddleList.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHuddleList.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHuddleList.put("group_type", new TableInfo.Column("group_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHuddleList.put("huddles_count", new TableInfo.Column("huddles_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHuddleList.put("is_smart", new TableInfo.Column("is_smart", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHuddleList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHuddleList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHuddleList = new TableInfo("huddle_list", _columnsHuddleList, _foreignKeysHuddleList, _indicesHuddleList);
        final TableInfo _existingHuddleList = TableInfo.read(_db, "huddle_list");
        if (! _infoHuddleList.equals(_existingHuddleList)) {
          return new RoomOpenHelper.ValidationResult(false, "huddle_list(mba.meet.meetmba.model.huddle.HuddleListDTO).\n"
                  + " Expected:\n" + _infoHuddleList + "\n"
                  + " Found:\n" + _existingHuddleList);
        }
        // The pinned huddle table expects four columns, of which only name is required besides the
        // nullable id key.
        final HashMap<String, TableInfo.Column> _columnsHuddleListsPinnedHuddle = new HashMap<String, TableInfo.Column>(4);
        _columnsHuddleListsPinnedHuddle.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHuddleListsPinnedHuddle.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHuddleListsPinnedHuddle.put("sidebar_name", new TableInfo.Column("sidebar_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHuddleListsPinnedHuddle.put("unread_messages_count", new TableInfo.Column("unread_messages_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHuddleListsPinnedHuddle = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHuddleListsPinnedHuddle = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHuddleListsPinnedHuddle = new TableInfo("huddle_lists_pinned_huddle", _columnsHuddleListsPinnedHuddle, _foreignKeysHuddleListsPinnedHuddle, _indicesHuddleListsPinnedHuddle);
        final TableInfo _existingHuddleListsPinnedHuddle = TableInfo.read(_db, "huddle_lists_pinned_huddle");
        if (! _infoHuddleListsPinnedHuddle.equals(_existingHuddleListsPinnedHuddle)) {
          return new RoomOpenHelper.ValidationResult(false, "huddle_lists_pinned_huddle(mba.meet.meetmba.model.huddle.lists.PinnedHuddle).\n"
                  + " Expected:\n" + _infoHuddleListsPinnedHuddle + "\n"
                  + " Found:\n" + _existingHuddleListsPinnedHuddle);
        }
        // The huddle table is checked against 24 entries. The three expiration ids, ordering and
        // is_joined_now must be NOT NULL, and my_huddle must stay nullable, as the nullable
        // isMyHuddle field requires.
        final HashMap<String, TableInfo.Column> _columnsHuddle = new HashMap<String, TableInfo.Column>(24);
        _columnsHuddle.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHuddle.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHuddle.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHuddle.put("members_count", new TableInfo.Column("members_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHuddle.put("is_official", new TableInfo.Column("is_official", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHuddle.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHuddle.put("unread_messages_count", new TableInfo.Column("unread_messages_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHuddle.put("last_message_content", new TableInfo.Column("last_message_content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHuddle.put("last_message_sender_id", new TableInfo.Column("last_message_sender_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHuddle.put("last_message_sender_name", new TableInfo.Column("last_message_sender_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHuddle.put("last_message_sender_avatar", new TableInfo.Column("last_message_sender_avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHuddle.put("last_message_date", new TableInfo.Column("last_message_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHuddle.put("is_muted", new TableInfo.Column("is_muted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHuddle.put("is_pinned", new TableInfo.Column("is_pinned", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHuddle.put("is_hidden", new TableInfo.Column("is_hidden", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHuddle.put("creation_date", new TableInfo.Column("creation_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHuddle.put("is_public", new TableInfo.Column("is_public", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHuddle.put("invite_requests_count", new TableInfo.Column("invite_requests_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHuddle.put("my_huddle", new TableInfo.Column("my_huddle", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHuddle.put("ordering", new TableInfo.Column("ordering", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHuddle.put("is_joined_now", new TableInfo.Column("is_joined_now", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHuddle.put("explore_expiration_id", new TableInfo.Column("explore_expiration_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHuddle.put("my_huddles_expiration_id", new TableInfo.Column("my_huddles_expiration_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHuddle.put("hidden_huddles_expiration_id", new TableInfo.Column("hidden_huddles_expiration_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHuddle = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHuddle = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHuddle = new TableInfo("huddle", _columnsHuddle, _foreignKeysHuddle, _indicesHuddle);
        final TableInfo _existingHuddle = TableInfo.read(_db, "huddle");
        if (! _infoHuddle.equals(_existingHuddle)) {
          return new RoomOpenHelper.ValidationResult(false, "huddle(mba.meet.meetmba.model.huddle.HuddleDTO).\n"
                  + " Expected:\n" + _infoHuddle + "\n"
                  + " Found:\n" + _existingHuddle);
        }
        // network_lists expects its two counters plus an id, all required, with id as the sole
        // key.
        final HashMap<String, TableInfo.Column> _columnsNetworkLists = new HashMap<String, TableInfo.Column>(3);
        _columnsNetworkLists.put("all_network_users_count", new TableInfo.Column("all_network_users_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkLists.put("my_network_users_count", new TableInfo.Column("my_network_users_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkLists.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNetworkLists = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNetworkLists = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNetworkLists = new TableInfo("network_lists", _columnsNetworkLists, _foreignKeysNetworkLists, _indicesNetworkLists);
        final TableInfo _existingNetworkLists = TableInfo.read(_db, "network_lists");
        if (! _infoNetworkLists.equals(_existingNetworkLists)) {
          return new RoomOpenHelper.ValidationResult(false, "network_lists(mba.meet.meetmba.model.network.NetworkListsDTO).\n"
                  + " Expected:\n" + _infoNetworkLists + "\n"
                  + " Found:\n" + _existingNetworkLists);
        }
        // network_list repeats the huddle_list check: a nullable id key, required name and
        // group_type, and a required count.
        final HashMap<String, TableInfo.Column> _columnsNetworkList = new HashMap<String, TableInfo.Column>(5);
        _columnsNetworkList.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkList.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkList.put("group_type", new TableInfo.Column("group_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkList.put("users_count", new TableInfo.Column("users_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkList.put("is_smart", new TableInfo.Column("is_smart", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNetworkList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNetworkList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNetworkList = new TableInfo("network_list", _columnsNetworkList, _foreignKeysNetworkList, _indicesNetworkList);
        final TableInfo _existingNetworkList = TableInfo.read(_db, "network_list");
        if (! _infoNetworkList.equals(_existingNetworkList)) {
          return new RoomOpenHelper.ValidationResult(false, "network_list(mba.meet.meetmba.model.network.NetworkListDTO).\n"
                  + " Expected:\n" + _infoNetworkList + "\n"
                  + " Found:\n" + _existingNetworkList);
        }
        // huddle_note is checked with a two-part key of huddle_id then id. update_date is the only
        // nullable column.
        final HashMap<String, TableInfo.Column> _columnsHuddleNote = new HashMap<String, TableInfo.Column>(7);
        _columnsHuddleNote.put("huddle_id", new TableInfo.Column("huddle_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHuddleNote.put("id", new TableInfo.Column("id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHuddleNote.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHuddleNote.put("body", new TableInfo.Column("body", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHuddleNote.put("update_date", new TableInfo.Column("update_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHuddleNote.put("is_editable", new TableInfo.Column("is_editable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHuddleNote.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHuddleNote = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHuddleNote = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHuddleNote = new TableInfo("huddle_note", _columnsHuddleNote, _foreignKeysHuddleNote, _indicesHuddleNote);
        final TableInfo _existingHuddleNote = TableInfo.read(_db, "huddle_note");
        if (! _infoHuddleNote.equals(_existingHuddleNote)) {
          return new RoomOpenHelper.ValidationResult(false, "huddle_note(mba.meet.meetmba.feature.notes.data.model.huddle.HuddleNote).\n"
                  + " Expected:\n" + _infoHuddleNote + "\n"
                  + " Found:\n" + _existingHuddleNote);
        }
        // profile_note expects six columns, keyed by user_id then id.
        final HashMap<String, TableInfo.Column> _columnsProfileNote = new HashMap<String, TableInfo.Column>(6);
        _columnsProfileNote.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileNote.put("id", new TableInfo.Column("id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileNote.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileNote.put("body", new TableInfo.Column("body", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileNote.put("update_date", new TableInfo.Column("update_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileNote.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProfileNote = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProfileNote = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProfileNote = new TableInfo("profile_note", _columnsProfileNote, _foreignKeysProfileNote, _indicesProfileNote);
        final TableInfo _existingProfileNote = TableInfo.read(_db, "profile_note");
        if (! _infoProfileNote.equals(_existingProfileNote)) {
          return new RoomOpenHelper.ValidationResult(false, "profile_note(mba.meet.meetmba.feature.notes.data.model.profile.ProfileNote).\n"
                  + " Expected:\n" + _infoProfileNote + "\n"
                  + " Found:\n" + _existingProfileNote);
        }
        // current_user_data also expects a nullable id as its sole key, plus a required full_name
        // and is_official.
        final HashMap<String, TableInfo.Column> _columnsCurrentUserData = new HashMap<String, TableInfo.Column>(5);
        _columnsCurrentUserData.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentUserData.put("full_name", new TableInfo.Column("full_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentUserData.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentUserData.put("calendar_url", new TableInfo.Column("calendar_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentUserData.put("is_official", new TableInfo.Column("is_official", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCurrentUserData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCurrentUserData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCurrentUserData = new TableInfo("current_user_data", _columnsCurrentUserData, _foreignKeysCurrentUserData, _indicesCurrentUserData);
        final TableInfo _existingCurrentUserData = TableInfo.read(_db, "current_user_data");
        if (! _infoCurrentUserData.equals(_existingCurrentUserData)) {
          return new RoomOpenHelper.ValidationResult(false, "current_user_data(mba.meet.meetmba.model.user.CurrentUserData).\n"
                  + " Expected:\n" + _infoCurrentUserData + "\n"
                  + " Found:\n" + _existingCurrentUserData);
        }
        // user_basic_data expects 11 columns. The four network expiration and position columns are
        // required integers, and all the others except user_id are nullable.
        final HashMap<String, TableInfo.Column> _columnsUserBasicData = new HashMap<String, TableInfo.Column>(11);
        _columnsUserBasicData.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBasicData.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBasicData.put("first_name", new TableInfo.Column("first_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBasicData.put("last_name", new TableInfo.Column("last_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBasicData.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBasicData.put("conversation_id", new TableInfo.Column("conversation_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBasicData.put("relation_status", new TableInfo.Column("relation_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBasicData.put("all_network_expiration_id", new TableInfo.Column("all_network_expiration_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBasicData.put("my_network_expiration_id", new TableInfo.Column("my_network_expiration_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBasicData.put("all_network_position", new TableInfo.Column("all_network_position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBasicData.put("my_network_position", new TableInfo.Column("my_network_position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserBasicData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserBasicData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserBasicData = new TableInfo("user_basic_data", _columnsUserBasicData, _foreignKeysUserBasicData, _indicesUserBasicData);
        final TableInfo _existingUserBasicData = TableInfo.read(_db, "user_basic_data");
        if (! _infoUserBasicData.equals(_existingUserBasicData)) {
          return new RoomOpenHelper.ValidationResult(false, "user_basic_data(mba.meet.meetmba.model.user.v2.data.UserBasicData).\n"
                  + " Expected:\n" + _infoUserBasicData + "\n"
                  + " Found:\n" + _existingUserBasicData);
        }
        // user_personal expects birth_date as a nullable integer and the other personal fields as
        // nullable text.
        final HashMap<String, TableInfo.Column> _columnsUserPersonal = new HashMap<String, TableInfo.Column>(6);
        _columnsUserPersonal.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserPersonal.put("birth_date", new TableInfo.Column("birth_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserPersonal.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserPersonal.put("nationalities", new TableInfo.Column("nationalities", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserPersonal.put("languages", new TableInfo.Column("languages", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserPersonal.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserPersonal = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserPersonal = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserPersonal = new TableInfo("user_personal", _columnsUserPersonal, _foreignKeysUserPersonal, _indicesUserPersonal);
        final TableInfo _existingUserPersonal = TableInfo.read(_db, "user_personal");
        if (! _infoUserPersonal.equals(_existingUserPersonal)) {
          return new RoomOpenHelper.ValidationResult(false, "user_personal(mba.meet.meetmba.model.user.v2.data.UserPersonalData).\n"
                  + " Expected:\n" + _infoUserPersonal + "\n"
                  + " Found:\n" + _existingUserPersonal);
        }
        // Only user_id and is_official_profile may not be null in user_official_profile_data.
        final HashMap<String, TableInfo.Column> _columnsUserOfficialProfileData = new HashMap<String, TableInfo.Column>(4);
        _columnsUserOfficialProfileData.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserOfficialProfileData.put("business_school_name", new TableInfo.Column("business_school_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserOfficialProfileData.put("website", new TableInfo.Column("website", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserOfficialProfileData.put("is_official_profile", new TableInfo.Column("is_official_profile", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserOfficialProfileData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserOfficialProfileData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserOfficialProfileData = new TableInfo("user_official_profile_data", _columnsUserOfficialProfileData, _foreignKeysUserOfficialProfileData, _indicesUserOfficialProfileData);
        final TableInfo _existingUserOfficialProfileData = TableInfo.read(_db, "user_official_profile_data");
        if (! _infoUserOfficialProfileData.equals(_existingUserOfficialProfileData)) {
          return new RoomOpenHelper.ValidationResult(false, "user_official_profile_data(mba.meet.meetmba.model.user.v2.data.UserOfficialProfileData).\n"
                  + " Expected:\n" + _infoUserOfficialProfileData + "\n"
                  + " Found:\n" + _existingUserOfficialProfileData);
        }
        // user_business_school expects nine columns, where every column except user_id is nullable
        // text.
        final HashMap<String, TableInfo.Column> _columnsUserBusinessSchool = new HashMap<String, TableInfo.Column>(9);
        _columnsUserBusinessSchool.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBusinessSchool.put("business_school", new TableInfo.Column("business_school", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBusinessSchool.put("profile_type", new TableInfo.Column("profile_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBusinessSchool.put("admission_round", new TableInfo.Column("admission_round", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBusinessSchool.put("graduation", new TableInfo.Column("graduation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBusinessSchool.put("year_group", new TableInfo.Column("year_group", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBusinessSchool.put("school_class", new TableInfo.Column("school_class", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBusinessSchool.put("clubs", new TableInfo.Column("clubs", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBusinessSchool.put("achievements", new TableInfo.Column("achievements", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserBusinessSchool = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserBusinessSchool = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserBusinessSchool = new TableInfo("user_business_school", _columnsUserBusinessSchool, _foreignKeysUserBusinessSchool, _indicesUserBusinessSchool);
        final TableInfo _existingUserBusinessSchool = TableInfo.read(_db, "user_business_school");
        if (! _infoUserBusinessSchool.equals(_existingUserBusinessSchool)) {
          return new RoomOpenHelper.ValidationResult(false, "user_business_school(mba.meet.meetmba.model.user.v2.data.UserBusinessSchoolData).\n"
                  + " Expected:\n" + _infoUserBusinessSchool + "\n"
                  + " Found:\n" + _existingUserBusinessSchool);
        }
        // The contact table expects six nullable text columns after user_id.
        final HashMap<String, TableInfo.Column> _columnsUserContactDetails = new HashMap<String, TableInfo.Column>(7);
        _columnsUserContactDetails.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserContactDetails.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserContactDetails.put("contact_email", new TableInfo.Column("contact_email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserContactDetails.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserContactDetails.put("residence", new TableInfo.Column("residence", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserContactDetails.put("social_media_1", new TableInfo.Column("social_media_1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserContactDetails.put("social_media_2", new TableInfo.Column("social_media_2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserContactDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserContactDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserContactDetails = new TableInfo("user_contact_details", _columnsUserContactDetails, _foreignKeysUserContactDetails, _indicesUserContactDetails);
        final TableInfo _existingUserContactDetails = TableInfo.read(_db, "user_contact_details");
        if (! _infoUserContactDetails.equals(_existingUserContactDetails)) {
          return new RoomOpenHelper.ValidationResult(false, "user_contact_details(mba.meet.meetmba.model.user.v2.data.UserContactDetailsData).\n"
                  + " Expected:\n" + _infoUserContactDetails + "\n"
                  + " Found:\n" + _existingUserContactDetails);
        }
        // user_fyi expects its three text columns to be nullable.
        final HashMap<String, TableInfo.Column> _columnsUserFyi = new HashMap<String, TableInfo.Column>(4);
        _columnsUserFyi.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFyi.put("fyi", new TableInfo.Column("fyi", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFyi.put("fyi_everyone", new TableInfo.Column("fyi_everyone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFyi.put("fyi_network", new TableInfo.Column("fyi_network", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserFyi = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserFyi = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserFyi = new TableInfo("user_fyi", _columnsUserFyi, _foreignKeysUserFyi, _indicesUserFyi);
        final TableInfo _existingUserFyi = TableInfo.read(_db, "user_fyi");
        if (! _infoUserFyi.equals(_existingUserFyi)) {
          return new RoomOpenHelper.ValidationResult(false, "user_fyi(mba.meet.meetmba.model.user.v2.data.UserFyiData).\n"
                  + " Expected:\n" + _infoUserFyi + "\n"
                  + " Found:\n" + _existingUserFyi);
        }
        // The map key for the order column is the plain word order. Quoting is needed only in SQL
        // statements, not in these names.
        final HashMap<String, TableInfo.Column> _columnsUserEducation = new HashMap<String, TableInfo.Column>(12);
        _columnsUserEducation.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEducation.put("education_id", new TableInfo.Column("education_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEducation.put("start_month", new TableInfo.Column("start_month", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEducation.put("start_year", new TableInfo.Column("start_year", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEducation.put("end_month", new TableInfo.Column("end_month", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEducation.put("end_year", new TableInfo.Column("end_year", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEducation.put("institution", new TableInfo.Column("institution", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEducation.put("qualification", new TableInfo.Column("qualification", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEducation.put("subject", new TableInfo.Column("subject", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEducation.put("grade", new TableInfo.Column("grade", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEducation.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEducation.put("visibility", new TableInfo.Column("visibility", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserEducation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserEducation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserEducation = new TableInfo("user_education", _columnsUserEducation, _foreignKeysUserEducation, _indicesUserEducation);
        final TableInfo _existingUserEducation = TableInfo.read(_db, "user_education");
        if (! _infoUserEducation.equals(_existingUserEducation)) {
          return new RoomOpenHelper.ValidationResult(false, "user_education(mba.meet.meetmba.model.user.v2.data.UserEducationData).\n"
                  + " Expected:\n" + _infoUserEducation + "\n"
                  + " Found:\n" + _existingUserEducation);
        }
        // user_profession expects 13 columns with a user_id then profession_id key, and start_year
        // must be nullable here, unlike in user_education.
        final HashMap<String, TableInfo.Column> _columnsUserProfession = new HashMap<String, TableInfo.Column>(13);
        _columnsUserProfession.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfession.put("profession_id", new TableInfo.Column("profession_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfession.put("start_month", new TableInfo.Column("start_month", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfession.put("start_year", new TableInfo.Column("start_year", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfession.put("end_month", new TableInfo.Column("end_month", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfession.put("end_year", new TableInfo.Column("end_year", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfession.put("is_current", new TableInfo.Column("is_current", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfession.put("position", new TableInfo.Column("position", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfession.put("department", new TableInfo.Column("department", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfession.put("company", new TableInfo.Column("company", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfession.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfession.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfession.put("visibility", new TableInfo.Column("visibility", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserProfession = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserProfession = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserProfession = new TableInfo("user_profession", _columnsUserProfession, _foreignKeysUserProfession, _indicesUserProfession);
        final TableInfo _existingUserProfession = TableInfo.read(_db, "user_profession");
        if (! _infoUserProfession.equals(_existingUserProfession)) {
          return new RoomOpenHelper.ValidationResult(false, "user_profession(mba.meet.meetmba.model.user.v2.data.UserProfessionBaseData).\n"
                  + " Expected:\n" + _infoUserProfession + "\n"
                  + " Found:\n" + _existingUserProfession);
        }
        // interest_id must be TEXT in key position 2. An INTEGER column in its place has a
        // different affinity and fails the check.
        final HashMap<String, TableInfo.Column> _columnsUserInterest = new HashMap<String, TableInfo.Column>(4);
        _columnsUserInterest.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInterest.put("interest_id", new TableInfo.Column("interest_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInterest.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInterest.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserInterest = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserInterest = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserInterest = new TableInfo("user_interest", _columnsUserInterest, _foreignKeysUserInterest, _indicesUserInterest);
        final TableInfo _existingUserInterest = TableInfo.read(_db, "user_interest");
        if (! _infoUserInterest.equals(_existingUserInterest)) {
          return new RoomOpenHelper.ValidationResult(false, "user_interest(mba.meet.meetmba.model.user.v2.data.UserInterestData).\n"
                  + " Expected:\n" + _infoUserInterest + "\n"
                  + " Found:\n" + _existingUserInterest);
        }
        // The professional direction table is checked the same way, with a text id in key position
        // 2.
        final HashMap<String, TableInfo.Column> _columnsUserProfessionalDirection = new HashMap<String, TableInfo.Column>(4);
        _columnsUserProfessionalDirection.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfessionalDirection.put("professional_direction_id", new TableInfo.Column("professional_direction_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfessionalDirection.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfessionalDirection.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserProfessionalDirection = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserProfessionalDirection = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserProfessionalDirection = new TableInfo("user_professional_direction", _columnsUserProfessionalDirection, _foreignKeysUserProfessionalDirection, _indicesUserProfessionalDirection);
        final TableInfo _existingUserProfessionalDirection = TableInfo.read(_db, "user_professional_direction");
        if (! _infoUserProfessionalDirection.equals(_existingUserProfessionalDirection)) {
          return new RoomOpenHelper.ValidationResult(false, "user_professional_direction(mba.meet.meetmba.model.user.v2.data.UserProfessionalDirectionData).\n"
                  + " Expected:\n" + _infoUserProfessionalDirection + "\n"
                  + " Found:\n" + _existingUserProfessionalDirection);
        }
        // privacy_settings expects 22 columns: user_id as the key and 21 nullable text settings.
        final HashMap<String, TableInfo.Column> _columnsPrivacySettings = new HashMap<String, TableInfo.Column>(22);
        _columnsPrivacySettings.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrivacySettings.put("birth_date", new TableInfo.Column("birth_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrivacySettings.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrivacySettings.put("nationalities", new TableInfo.Column("nationalities", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrivacySettings.put("languages", new TableInfo.Column("languages", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrivacySettings.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrivacySettings.put("achievements", new TableInfo.Column("achievements", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrivacySettings.put("mba_type", new TableInfo.Column("mba_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrivacySettings.put("gmat_score", new TableInfo.Column("gmat_score", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrivacySettings.put("gre_average", new TableInfo.Column("gre_average", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrivacySettings.put("graduation", new TableInfo.Column("graduation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrivacySettings.put("school_class", new TableInfo.Column("school_class", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrivacySettings.put("clubs", new TableInfo.Column("clubs", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrivacySettings.put("year_group", new TableInfo.Column("year_group", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrivacySettings.put("professional_directions", new TableInfo.Column("professional_directions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrivacySettings.put("interests", new TableInfo.Column("interests", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrivacySettings.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrivacySettings.put("contact_email", new TableInfo.Column("contact_email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrivacySettings.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrivacySettings.put("residence", new TableInfo.Column("residence", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrivacySettings.put("social_media_1", new TableInfo.Column("social_media_1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrivacySettings.put("social_media_2", new TableInfo.Column("social_media_2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPrivacySettings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPrivacySettings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPrivacySettings = new TableInfo("privacy_settings", _columnsPrivacySettings, _foreignKeysPrivacySettings, _indicesPrivacySettings);
        final TableInfo _existingPrivacySettings = TableInfo.read(_db, "privacy_settings");
        if (! _infoPrivacySettings.equals(_existingPrivacySettings)) {
          return new RoomOpenHelper.ValidationResult(false, "privacy_settings(mba.meet.meetmba.model.user.v2.data.UserPrivacySettingsData).\n"
                  + " Expected:\n" + _infoPrivacySettings + "\n"
                  + " Found:\n" + _existingPrivacySettings);
        }
        // The dictionary tables each expect just an id key and a required name.
        final HashMap<String, TableInfo.Column> _columnsIndustry = new HashMap<String, TableInfo.Column>(2);
        _columnsIndustry.put("industry_id", new TableInfo.Column("industry_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIndustry.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIndustry = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIndustry = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIndustry = new TableInfo("industry", _columnsIndustry, _foreignKeysIndustry, _indicesIndustry);
        final TableInfo _existingIndustry = TableInfo.read(_db, "industry");
        if (! _infoIndustry.equals(_existingIndustry)) {
          return new RoomOpenHelper.ValidationResult(false, "industry(mba.meet.meetmba.model.dictionaries.Industry).\n"
                  + " Expected:\n" + _infoIndustry + "\n"
                  + " Found:\n" + _existingIndustry);
        }
        // The ref tables must have both ids NOT NULL, both in the key, with the industry or type
        // id first.
        final HashMap<String, TableInfo.Column> _columnsIndustryProfessionRef = new HashMap<String, TableInfo.Column>(2);
        _columnsIndustryProfessionRef.put("industry_id", new TableInfo.Column("industry_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIndustryProfessionRef.put("profession_id", new TableInfo.Column("profession_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIndustryProfessionRef = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIndustryProfessionRef = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIndustryProfessionRef = new TableInfo("industry_profession_ref", _columnsIndustryProfessionRef, _foreignKeysIndustryProfessionRef, _indicesIndustryProfessionRef);
        final TableInfo _existingIndustryProfessionRef = TableInfo.read(_db, "industry_profession_ref");
        if (! _infoIndustryProfessionRef.equals(_existingIndustryProfessionRef)) {
          return new RoomOpenHelper.ValidationResult(false, "industry_profession_ref(mba.meet.meetmba.model.dictionaries.IndustryProfessionRef).\n"
                  + " Expected:\n" + _infoIndustryProfessionRef + "\n"
                  + " Found:\n" + _existingIndustryProfessionRef);
        }
        final HashMap<String, TableInfo.Column> _columnsProfessionType = new HashMap<String, TableInfo.Column>(2);
        _columnsProfessionType.put("profession_type_id", new TableInfo.Column("profession_type_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfessionType.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProfessionType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProfessionType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProfessionType = new TableInfo("profession_type", _columnsProfessionType, _foreignKeysProfessionType, _indicesProfessionType);
        final TableInfo _existingProfessionType = TableInfo.read(_db, "profession_type");
        if (! _infoProfessionType.equals(_existingProfessionType)) {
          return new RoomOpenHelper.ValidationResult(false, "profession_type(mba.meet.meetmba.model.dictionaries.ProfessionType).\n"
                  + " Expected:\n" + _infoProfessionType + "\n"
                  + " Found:\n" + _existingProfessionType);
        }
        final HashMap<String, TableInfo.Column> _columnsProfessionTypeProfessionRef = new HashMap<String, TableInfo.Column>(2);
        _columnsProfessionTypeProfessionRef.put("profession_type_id", new TableInfo.Column("profession_type_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfessionTypeProfessionRef.put("profession_id", new TableInfo.Column("profession_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProfessionTypeProfessionRef = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProfessionTypeProfessionRef = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProfessionTypeProfessionRef = new TableInfo("profession_type_profession_ref", _columnsProfessionTypeProfessionRef, _foreignKeysProfessionTypeProfessionRef, _indicesProfessionTypeProfessionRef);
        final TableInfo _existingProfessionTypeProfessionRef = TableInfo.read(_db, "profession_type_profession_ref");
        if (! _infoProfessionTypeProfessionRef.equals(_existingProfessionTypeProfessionRef)) {
          return new RoomOpenHelper.ValidationResult(false, "profession_type_profession_ref(mba.meet.meetmba.model.dictionaries.ProfessionTypeProfessionRef).\n"
                  + " Expected:\n" + _infoProfessionTypeProfessionRef + "\n"
                  + " Found:\n" + _existingProfessionTypeProfessionRef);
        }
        // The last table checked is calendar_event, whose message names the entity class in the
        // core data model package.
        final HashMap<String, TableInfo.Column> _columnsCalendarEvent = new HashMap<String, TableInfo.Column>(9);
        _columnsCalendarEvent.put("huddle_id", new TableInfo.Column("huddle_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarEvent.put("summary", new TableInfo.Column("summary", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarEvent.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarEvent.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarEvent.put("start_date", new TableInfo.Column("start_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarEvent.put("end_date", new TableInfo.Column("end_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarEvent.put("is_start_time_set", new TableInfo.Column("is_start_time_set", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarEvent.put("is_end_time_set", new TableInfo.Column("is_end_time_set", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarEvent.put("time_zone", new TableInfo.Column("time_zone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCalendarEvent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCalendarEvent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCalendarEvent = new TableInfo("calendar_event", _columnsCalendarEvent, _foreignKeysCalendarEvent, _indicesCalendarEvent);
        final TableInfo _existingCalendarEvent = TableInfo.read(_db, "calendar_event");
        if (! _infoCalendarEvent.equals(_existingCalendarEvent)) {
          return new RoomOpenHelper.ValidationResult(false, "calendar_event(mba.meet.meetmba.core.data.model.event.ICalEvent).\n"
                  + " Expected:\n" + _infoCalendarEvent + "\n"
                  + " Found:\n" + _existingCalendarEvent);
        }
        // This is reached only when all 32 tables equal their expected info. The null message
        // reflects that nothing failed.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "e581ede20e2c37b5bf7c401a203e4dc7", "e581ede20e2c37b5bf7c401a203e4dc7");
    // The file is named from the configuration, where a null name gives an in-memory database, and
    // the callback built above is attached to it.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder configuration, so the SQLite implementation underneath is
    // chosen outside this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // The tracker records which tables a write touches, so that queries observing those tables are
  // told to run again.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because no full-text shadow tables or views are declared.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These are the same 32 names that createAllTables uses. A table left out of this list would
    // never notify its observers after a write.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "chat_message","parent_message_ref","draft_message","huddle_info","huddle_admin_ref","huddle_member_ref","user","huddle_lists","huddle_list","huddle_lists_pinned_huddle","huddle","network_lists","network_list","huddle_note","profile_note","current_user_data","user_basic_data","user_personal","user_official_profile_data","user_business_school","user_contact_details","user_fyi","user_education","user_profession","user_interest","user_professional_direction","privacy_settings","industry","industry_profession_ref","profession_type","profession_type_profession_ref","calendar_event");
  }

  // This deletes every row from the app tables but keeps the tables themselves and
  // room_master_table.
  @Override
  public void clearAllTables() {
    // This throws when called on the main thread, unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction makes the deletes all or nothing. If any one throws,
      // setTransactionSuccessful is never reached and endTransaction rolls back every delete.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `chat_message`");
      _db.execSQL("DELETE FROM `parent_message_ref`");
      _db.execSQL("DELETE FROM `draft_message`");
      _db.execSQL("DELETE FROM `huddle_info`");
      _db.execSQL("DELETE FROM `huddle_admin_ref`");
      _db.execSQL("DELETE FROM `huddle_member_ref`");
      _db.execSQL("DELETE FROM `user`");
      _db.execSQL("DELETE FROM `huddle_lists`");
      _db.execSQL("DELETE FROM `huddle_list`");
      _db.execSQL("DELETE FROM `huddle_lists_pinned_huddle`");
      _db.execSQL("DELETE FROM `huddle`");
      _db.execSQL("DELETE FROM `network_lists`");
      _db.execSQL("DELETE FROM `network_list`");
      _db.execSQL("DELETE FROM `huddle_note`");
      _db.execSQL("DELETE FROM `profile_note`");
      _db.execSQL("DELETE FROM `current_user_data`");
      _db.execSQL("DELETE FROM `user_basic_data`");
      _db.execSQL("DELETE FROM `user_personal`");
      _db.execSQL("DELETE FROM `user_official_profile_data`");
      _db.execSQL("DELETE FROM `user_business_school`");
      _db.execSQL("DELETE FROM `user_contact_details`");
      _db.execSQL("DELETE FROM `user_fyi`");
      _db.execSQL("DELETE FROM `user_education`");
      _db.execSQL("DELETE FROM `user_profession`");
      _db.execSQL("DELETE FROM `user_interest`");
      _db.execSQL("DELETE FROM `user_professional_direction`");
      _db.execSQL("DELETE FROM `privacy_settings`");
      _db.execSQL("DELETE FROM `industry`");
      _db.execSQL("DELETE FROM `industry_profession_ref`");
      _db.execSQL("DELETE FROM `profession_type`");
      _db.execSQL("DELETE FROM `profession_type_profession_ref`");
      _db.execSQL("DELETE FROM `calendar_event`");
      // Marks the transaction as successful, so endTransaction commits the deletes.
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs in finally, so the transaction is closed whether the deletes succeeded
      // or failed.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. When this call is nested in a caller's
      // transaction, endTransaction closes only the inner one, so the step is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // For each DAO, this lists the type converters that DAO needs, so Room can check at build time
  // that the builder supplied them.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(UserDAO.class, UserDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(NetworkDAO.class, NetworkDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(NetworkListsDAO.class, NetworkListsDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProfileNotesDao.class, ProfileNotesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HuddleListsDAO.class, HuddleListsDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(HuddleDAO.class, HuddleDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(HuddleNotesDao.class, HuddleNotesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChatDAO.class, ChatDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(CalendarEventsDAO.class, CalendarEventsDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(HuddleOptionsDAO.class, HuddleOptionsDAO_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No auto-migration specs are declared, so the returned set is empty.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // No automatic migrations are declared, so only migrations added to the builder can move a file
  // to version 24.
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  // The first read skips the lock when the DAO already exists. Only the first callers take the
  // lock, and the second null check inside it makes sure that two threads racing here still create
  // a single UserDAO_Impl.
  @Override
  public UserDAO userDao() {
    if (_userDAO != null) {
      return _userDAO;
    } else {
      // The lock is this database object, which all ten getters share, so two different DAOs are
      // never created at the same moment.
      synchronized(this) {
        if(_userDAO == null) {
          _userDAO = new UserDAO_Impl(this);
        }
        // The result is returned from inside the lock, so a caller always gets the instance that
        // the first caller stored.
        return _userDAO;
      }
    }
  }

  // networkDao uses the same double-checked pattern on _networkDAO, creating the DAO once with
  // this database.
  @Override
  public NetworkDAO networkDao() {
    if (_networkDAO != null) {
      return _networkDAO;
    } else {
      synchronized(this) {
        if(_networkDAO == null) {
          _networkDAO = new NetworkDAO_Impl(this);
        }
        return _networkDAO;
      }
    }
  }

  // The network lists DAO is created once under the shared lock and cached in its volatile field.
  @Override
  public NetworkListsDAO networkListsDao() {
    if (_networkListsDAO != null) {
      return _networkListsDAO;
    } else {
      synchronized(this) {
        if(_networkListsDAO == null) {
          _networkListsDAO = new NetworkListsDAO_Impl(this);
        }
        return _networkListsDAO;
      }
    }
  }

  // The profile notes DAO comes from the notes feature package but is created and cached the same
  // way.
  @Override
  public ProfileNotesDao profileNoteDao() {
    if (_profileNotesDao != null) {
      return _profileNotesDao;
    } else {
      synchronized(this) {
        if(_profileNotesDao == null) {
          _profileNotesDao = new ProfileNotesDao_Impl(this);
        }
        return _profileNotesDao;
      }
    }
  }

  // huddleListsDao returns one HuddleListsDAO_Impl, built on the first call and reused after.
  @Override
  public HuddleListsDAO huddleListsDao() {
    if (_huddleListsDAO != null) {
      return _huddleListsDAO;
    } else {
      synchronized(this) {
        if(_huddleListsDAO == null) {
          _huddleListsDAO = new HuddleListsDAO_Impl(this);
        }
        return _huddleListsDAO;
      }
    }
  }

  // Every caller of huddleDao receives the same HuddleDAO_Impl once the first call has created it.
  @Override
  public HuddleDAO huddleDao() {
    if (_huddleDAO != null) {
      return _huddleDAO;
    } else {
      synchronized(this) {
        if(_huddleDAO == null) {
          _huddleDAO = new HuddleDAO_Impl(this);
        }
        return _huddleDAO;
      }
    }
  }

  // The huddle notes DAO is created on first use under the lock on this database.
  @Override
  public HuddleNotesDao huddleNoteDao() {
    if (_huddleNotesDao != null) {
      return _huddleNotesDao;
    } else {
      synchronized(this) {
        if(_huddleNotesDao == null) {
          _huddleNotesDao = new HuddleNotesDao_Impl(this);
        }
        return _huddleNotesDao;
      }
    }
  }

  // chatDao uses the same pattern, so chat reads and writes made through it share one DAO
  // instance.
  @Override
  public ChatDAO chatDao() {
    if (_chatDAO != null) {
      return _chatDAO;
    } else {
      synchronized(this) {
        if(_chatDAO == null) {
          _chatDAO = new ChatDAO_Impl(this);
        }
        return _chatDAO;
      }
    }
  }

  // The calendar events DAO is built once and then returned without taking the lock.
  @Override
  public CalendarEventsDAO calendarEventsDao() {
    if (_calendarEventsDAO != null) {
      return _calendarEventsDAO;
    } else {
      synchronized(this) {
        if(_calendarEventsDAO == null) {
          _calendarEventsDAO = new CalendarEventsDAO_Impl(this);
        }
        return _calendarEventsDAO;
      }
    }
  }

  // The tenth getter, for the huddle options DAO, uses the same null check, lock and second check
  // as the other nine.
  @Override
  public HuddleOptionsDAO huddleOptionsDao() {
    if (_huddleOptionsDAO != null) {
      return _huddleOptionsDAO;
    } else {
      synchronized(this) {
        if(_huddleOptionsDAO == null) {
          _huddleOptionsDAO = new HuddleOptionsDAO_Impl(this);
        }
        // Returning inside the synchronized block ends the pattern, as in the other getters.
        return _huddleOptionsDAO;
      }
    }
  }
}
