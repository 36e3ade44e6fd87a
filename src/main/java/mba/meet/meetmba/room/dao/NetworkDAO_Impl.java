/*
 * Caches network users locally across five tables: user_basic_data, user_official_profile_data,
 * user_personal, user_business_school and user_profession, each row carrying a user_id. Every
 * write is a suspend call that goes through CoroutinesRoom and runs inside its own transaction:
 * full-row INSERT OR REPLACE adapters, plus narrow UPDATEs for the location, the year group and a
 * current profession. The two paged reads join basic data with the three detail tables and filter
 * on relation or list position and a name search. Each resulting row becomes a NetworkUserDTO,
 * with the user's professions fetched by a second query. Two deletes drop basic rows whose
 * expiration id falls below a bound, one for each network list.
 */
package mba.meet.meetmba.room.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.lang.Integer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import mba.meet.meetmba.model.network.NetworkUserDTO;
import mba.meet.meetmba.model.network.UserCurrentProfession;
import mba.meet.meetmba.model.network.UserLocation;
import mba.meet.meetmba.model.network.UserYearGroup;
import mba.meet.meetmba.model.user.Gender;
import mba.meet.meetmba.model.user.UserPrivacySettings;
import mba.meet.meetmba.model.user.v2.data.UserBasicData;
import mba.meet.meetmba.model.user.v2.data.UserBusinessSchoolData;
import mba.meet.meetmba.model.user.v2.data.UserOfficialProfileData;
import mba.meet.meetmba.model.user.v2.data.UserPersonalData;
import mba.meet.meetmba.model.user.v2.data.UserProfessionBaseData;
import mba.meet.meetmba.room.Converters;

/**
 * Room-backed access to the cached network users: their basic data with the official profile,
 * location, year group and professions stored in the profile tables. A network user is read
 * from the row that joins these tables, with the user's professions read after it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NetworkDAO_Impl implements NetworkDAO {
  // The database behind every adapter, shared statement and query in this class.
  private final RoomDatabase __db;

  // Writes a user's basic row, replacing any row that clashes on a key or unique column.
  private final EntityInsertionAdapter<UserBasicData> __insertionAdapterOfUserBasicData;

  // The official profile, personal data and school data each have their own INSERT OR REPLACE
  // adapter, one for each table.
  private final EntityInsertionAdapter<UserOfficialProfileData> __insertionAdapterOfUserOfficialProfileData;

  private final EntityInsertionAdapter<UserPersonalData> __insertionAdapterOfUserPersonalData;

  private final EntityInsertionAdapter<UserBusinessSchoolData> __insertionAdapterOfUserBusinessSchoolData;

  // Writes one profession row per call; a user with several professions needs several calls.
  private final EntityInsertionAdapter<UserProfessionBaseData> __insertionAdapterOfUserProfessionBaseData;

  // Turns birth dates into epoch milliseconds and back.
  private final Converters __converters = new Converters();

  // These UPDATE adapters change a few columns of a row that already exists; they never create a
  // row.
  private final EntityDeletionOrUpdateAdapter<UserLocation> __updateAdapterOfUserLocation;

  private final EntityDeletionOrUpdateAdapter<UserCurrentProfession> __updateAdapterOfUserCurrentProfession;

  private final EntityDeletionOrUpdateAdapter<UserYearGroup> __updateAdapterOfUserYearGroup;

  // Holds the delete for expired my-network users, which is bound with a relation and an
  // expiration bound.
  private final SharedSQLiteStatement __preparedStmtOfDeleteMyNetwork;

  // Holds the delete for expired all-network users, which is bound with an expiration bound only.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllNetwork;

  // Builds only the adapters and statement holders; no SQL runs until one of the methods below is
  // called.
  public NetworkDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserBasicData = new EntityInsertionAdapter<UserBasicData>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `user_basic_data` (`user_id`,`email`,`first_name`,`last_name`,`avatar`,`conversation_id`,`relation_status`,`all_network_expiration_id`,`my_network_expiration_id`,`all_network_position`,`my_network_position`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserBasicData value) {
        // user_id is a primitive int, so it is always bound as a number. Each nullable field after
        // it is bound as NULL when absent, because the typed binders need a value.
        stmt.bindLong(1, value.getId());
        if (value.getEmail() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEmail());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLastName());
        }
        if (value.getAvatar() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAvatar());
        }
        if (value.getConversationId() == null) {
          stmt.bindNull(6);
        } else {
          // conversation_id is a nullable Integer, so a user without a conversation stays NULL
          // rather than 0.
          stmt.bindLong(6, value.getConversationId());
        }
        if (value.getRelationStatus() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRelationStatus());
        }
        // The two expiration ids and the two positions are bound as numbers. The delete statements
        // compare them with a bound, and the paged reads sort by the positions.
        stmt.bindLong(8, value.getAllNetworkExpirationId());
        stmt.bindLong(9, value.getMyNetworkExpirationId());
        stmt.bindLong(10, value.getAllNetworkPosition());
        stmt.bindLong(11, value.getMyNetworkPosition());
      }
    };
    this.__insertionAdapterOfUserOfficialProfileData = new EntityInsertionAdapter<UserOfficialProfileData>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `user_official_profile_data` (`user_id`,`business_school_name`,`website`,`is_official_profile`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserOfficialProfileData value) {
        stmt.bindLong(1, value.getUserId());
        if (value.getBusinessSchoolName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBusinessSchoolName());
        }
        if (value.getWebsite() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getWebsite());
        }
        // Stored as 1 for true and 0 for false. The joined reader treats any nonzero value as
        // true.
        final int _tmp_4 = value.isOfficialProfile() ? 1 : 0;
        stmt.bindLong(4, _tmp_4);
      }
    };
    this.__insertionAdapterOfUserPersonalData = new EntityInsertionAdapter<UserPersonalData>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `user_personal` (`user_id`,`birth_date`,`gender`,`nationalities`,`languages`,`location`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserPersonalData value) {
        stmt.bindLong(1, value.getUserId());
        // When the converter returns null, the column is bound as SQL NULL.
        final Long _tmp_2 = __converters.fromDate(value.getBirthDate());
        if (_tmp_2 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp_2);
        }
        if (value.getGender() == null) {
          stmt.bindNull(3);
        } else {
          // Gender is stored by its constant name; for example Female is stored as "Female".
          stmt.bindString(3, __Gender_enumToString(value.getGender()));
        }
        if (value.getNationalities() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNationalities());
        }
        if (value.getLanguages() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLanguages());
        }
        if (value.getLocation() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLocation());
        }
      }
    };
    this.__insertionAdapterOfUserBusinessSchoolData = new EntityInsertionAdapter<UserBusinessSchoolData>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `user_business_school` (`user_id`,`business_school`,`profile_type`,`admission_round`,`graduation`,`year_group`,`school_class`,`clubs`,`achievements`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserBusinessSchoolData value) {
        stmt.bindLong(1, value.getUserId());
        if (value.getBusinessSchool() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBusinessSchool());
        }
        if (value.getProfileType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProfileType());
        }
        if (value.getAdmissionRound() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAdmissionRound());
        }
        if (value.getGraduation() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getGraduation());
        }
        if (value.getYearGroup() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getYearGroup());
        }
        if (value.getSchoolClass() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSchoolClass());
        }
        if (value.getClubs() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getClubs());
        }
        if (value.getAchievements() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAchievements());
        }
      }
    };
    this.__insertionAdapterOfUserProfessionBaseData = new EntityInsertionAdapter<UserProfessionBaseData>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `user_profession` (`user_id`,`profession_id`,`start_month`,`start_year`,`end_month`,`end_year`,`is_current`,`position`,`department`,`company`,`address`,`order`,`visibility`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserProfessionBaseData value) {
        stmt.bindLong(1, value.getUserId());
        // Together with user_id, profession_id is the pair that the UserCurrentProfession update
        // uses in its WHERE clause.
        stmt.bindLong(2, value.getId());
        if (value.getStartMonth() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getStartMonth());
        }
        if (value.getStartYear() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getStartYear());
        }
        if (value.getEndMonth() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getEndMonth());
        }
        if (value.getEndYear() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getEndYear());
        }
        final int _tmp_7 = value.isCurrent() ? 1 : 0;
        stmt.bindLong(7, _tmp_7);
        if (value.getPosition() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPosition());
        }
        if (value.getDepartment() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDepartment());
        }
        if (value.getCompany() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCompany());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAddress());
        }
        // The order is a primitive and is always bound as a number.
        stmt.bindLong(12, value.getOrder());
        if (value.getVisibility() == null) {
          stmt.bindNull(13);
        } else {
          // Visibility is stored by its constant name: OnlyMe, MyNetwork or AllNetwork.
          stmt.bindString(13, __UserPrivacySettings_enumToString(value.getVisibility()));
        }
      }
    };
    // Writes only the columns of UserLocation, on the row with the same key.
    this.__updateAdapterOfUserLocation = new EntityDeletionOrUpdateAdapter<UserLocation>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `user_personal` SET `user_id` = ?,`location` = ? WHERE `user_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserLocation value) {
        // user_id fills both the SET and the WHERE placeholders, so the key stays the same and
        // only location changes. With OR ABORT, a constraint error undoes this statement and
        // throws.
        stmt.bindLong(1, value.getUserId());
        if (value.getLocation() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLocation());
        }
        stmt.bindLong(3, value.getUserId());
      }
    };
    // Writes only the columns of UserCurrentProfession, on the row with the same key.
    this.__updateAdapterOfUserCurrentProfession = new EntityDeletionOrUpdateAdapter<UserCurrentProfession>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `user_profession` SET `user_id` = ?,`profession_id` = ?,`is_current` = ?,`company` = ? WHERE `user_id` = ? AND `profession_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserCurrentProfession value) {
        // The pair (user_id, profession_id) is bound twice: once in SET so the key is kept, and
        // again in the WHERE clause at placeholders 5 and 6.
        stmt.bindLong(1, value.getUserId());
        stmt.bindLong(2, value.getId());
        final int _tmp_3 = value.isCurrent() ? 1 : 0;
        stmt.bindLong(3, _tmp_3);
        if (value.getCompany() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCompany());
        }
        stmt.bindLong(5, value.getUserId());
        stmt.bindLong(6, value.getId());
      }
    };
    // Writes only the columns of UserYearGroup, on the row with the same key.
    this.__updateAdapterOfUserYearGroup = new EntityDeletionOrUpdateAdapter<UserYearGroup>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `user_business_school` SET `user_id` = ?,`year_group` = ? WHERE `user_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserYearGroup value) {
        // user_id fills both the SET and the WHERE placeholders, so only year_group on the
        // matching school row changes.
        stmt.bindLong(1, value.getUserId());
        if (value.getYearGroup() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getYearGroup());
        }
        stmt.bindLong(3, value.getUserId());
      }
    };
    // Removes user_basic_data rows that have the given relation, a my_network_expiration_id below
    // the bound, and rows in all three detail tables; the INTERSECT keeps only ids found by both
    // subqueries. For example, bound 5 deletes a matching row with id 3 and keeps one with id 5.
    // This statement does not delete rows in the other tables.
    this.__preparedStmtOfDeleteMyNetwork = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user_basic_data WHERE relation_status = ? AND user_id IN (SELECT user_id FROM user_basic_data WHERE my_network_expiration_id < ? INTERSECT SELECT user_basic_data.user_id AS user_id FROM user_basic_data INNER JOIN user_official_profile_data officialProfile ON officialProfile.user_id = user_basic_data.user_id INNER JOIN user_personal personalData ON personalData.user_id = user_basic_data.user_id INNER JOIN user_business_school schoolData ON schoolData.user_id = user_basic_data.user_id WHERE my_network_expiration_id < ? ORDER BY user_id ASC)";
        return _query;
      }
    };
    // Removes rows still on the all-network list, meaning a non-NULL position, whose
    // all_network_expiration_id is below the bound. For example, bound 10 drops 9 and keeps 10.
    this.__preparedStmtOfDeleteAllNetwork = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user_basic_data WHERE all_network_position IS NOT NULL AND all_network_expiration_id < ?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final UserBasicData data, final Continuation<? super Unit> $completion) {
    // CoroutinesRoom.execute suspends the caller and runs the callable on the database's executor.
    // Passing true selects the transaction executor.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfUserBasicData.insert(data);
          __db.setTransactionSuccessful();
          // Unit is returned only after the success mark is set, so an insert that throws rolls
          // back and the exception reaches the calling coroutine.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final UserOfficialProfileData data, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfUserOfficialProfileData.insert(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final UserPersonalData data, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The personal row is written whole, so any field left null in data overwrites a stored
          // value with NULL.
          __insertionAdapterOfUserPersonalData.insert(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final UserBusinessSchoolData data, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfUserBusinessSchoolData.insert(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final UserProfessionBaseData data, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each call writes a single profession; the other rows of the same user are left as they
          // are.
          __insertionAdapterOfUserProfessionBaseData.insert(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final UserLocation data, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        // _total starts at 0 and adds the changed-row count from handle. For example, a location
        // for a user who already has a user_personal row gives 1.
        int _total = 0;
        __db.beginTransaction();
        try {
          // The count of rows written: 0 when no row has the key yet.
          _total += __updateAdapterOfUserLocation.handle(data);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final UserCurrentProfession data, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // The count of rows written: 0 when no row has the key yet.
          _total += __updateAdapterOfUserCurrentProfession.handle(data);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final UserYearGroup data, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // The count of rows written: 0 when no row has the key yet.
          _total += __updateAdapterOfUserYearGroup.handle(data);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final List<NetworkUserDTO> data, final Continuation<? super Unit> $completion) {
    // Runs the default body that NetworkDAO declares for inserting a list of users, with this DAO
    // as its receiver.
    return NetworkDAO.DefaultImpls.insert(NetworkDAO_Impl.this, data, $completion);
  }

  @Override
  public Object insert(final NetworkUserDTO user, final Continuation<? super Unit> $completion) {
    // Runs the default body that NetworkDAO declares for inserting one user, with this DAO as its
    // receiver.
    return NetworkDAO.DefaultImpls.insert(NetworkDAO_Impl.this, user, $completion);
  }

  @Override
  public Object deleteMyNetwork(final int minExpirationId, final String relation, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The shared statement is bound before the transaction starts and released in finally
        // after the transaction ends.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMyNetwork.acquire();
        int _argIndex = 1;
        // A null relation is bound as NULL. Because relation_status = NULL is never true, nothing
        // is deleted in that case.
        if (relation == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, relation);
        }
        _argIndex = 2;
        // The bound appears once in each subquery, so the same value fills placeholders 2 and 3.
        _stmt.bindLong(_argIndex, minExpirationId);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, minExpirationId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteMyNetwork.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAllNetwork(final int minExpirationId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllNetwork.acquire();
        int _argIndex = 1;
        // The single placeholder is the expiration bound; the position check in the WHERE clause
        // needs no argument.
        _stmt.bindLong(_argIndex, minExpirationId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllNetwork.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getUserBasicData(final int userId, final Continuation<? super UserBasicData> $completion) {
    // Looks up one user by id. Only the first row is used, and no match gives null.
    final String _sql = "SELECT * FROM user_basic_data WHERE user_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Passing false means this single read does not run on the transaction executor and opens no
    // transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<UserBasicData>() {
      @Override
      @Nullable
      public UserBasicData call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final UserBasicData _result;
          if (_cursor.moveToFirst()) {
            // Uses the same by-name reader as the joined queries, so the plain table and the
            // joined rows both work with it.
            _result = __entityCursorConverter_UserBasicData(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getMyNetwork(final int limit, final int offset, final String query, final String relation, final Continuation<? super List<NetworkUserDTO>> $completion) {
    // The joins keep users with all three detail tables; the query filters on the full name.
    final String _sql = "SELECT * FROM user_basic_data INNER JOIN user_official_profile_data officialProfile ON officialProfile.user_id = user_basic_data.user_id INNER JOIN user_personal personalData ON personalData.user_id = user_basic_data.user_id INNER JOIN user_business_school schoolData ON schoolData.user_id = user_basic_data.user_id WHERE relation_status = ? AND (IFNULL(first_name, '') || ' ' || IFNULL(last_name, '')) LIKE '%' || ? || '%' ORDER BY my_network_position ASC LIMIT ? OFFSET ?";
    // Four placeholders, in order: relation, name search, limit and offset.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // A null relation is bound as NULL, which matches no relation_status, so the page comes back
    // empty.
    if (relation == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, relation);
    }
    _argIndex = 2;
    // An empty query matches every name, because '%' || '' || '%' gives '%%'; a null query makes
    // the LIKE NULL and returns no rows. For example, "ana" matches "Ana Lee", since SQLite's LIKE
    // ignores ASCII case.
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 3;
    // For example, limit 20 with offset 40 returns the 41st to 60th users ordered by
    // my_network_position.
    _statement.bindLong(_argIndex, limit);
    _argIndex = 4;
    _statement.bindLong(_argIndex, offset);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Running as a transaction makes the joined read and each row's profession lookup see the same
    // data.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<NetworkUserDTO>>() {
      @Override
      @NonNull
      public List<NetworkUserDTO> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // The list is sized from the row count; a page past the end gives an empty list.
            final List<NetworkUserDTO> _result = new ArrayList<NetworkUserDTO>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              _result.add(__entityCursorConverter_NetworkUserDTO(_cursor));
            }
            // Marked successful only after every row and its professions are built. If anything
            // throws, the transaction ends without the mark.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getAllNetwork(final int limit, final int offset, final String query, final Continuation<? super List<NetworkUserDTO>> $completion) {
    // The query filters on the full name; the rows follow all_network_position.
    final String _sql = "SELECT * FROM user_basic_data INNER JOIN user_official_profile_data officialProfile ON officialProfile.user_id = user_basic_data.user_id INNER JOIN user_personal personalData ON personalData.user_id = user_basic_data.user_id INNER JOIN user_business_school schoolData ON schoolData.user_id = user_basic_data.user_id WHERE all_network_position IS NOT NULL AND (IFNULL(first_name, '') || ' ' || IFNULL(last_name, '')) LIKE '%' || ? || '%' ORDER BY all_network_position ASC LIMIT ? OFFSET ?";
    // Three placeholders, in order: name search, limit and offset.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // This is the same name search as getMyNetwork: a null query matches nothing and an empty one
    // matches every name.
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 2;
    // The WHERE clause drops rows with a NULL all_network_position, so each returned user has a
    // position to sort by.
    _statement.bindLong(_argIndex, limit);
    _argIndex = 3;
    _statement.bindLong(_argIndex, offset);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs in a transaction for the same reason as getMyNetwork: the per-row profession queries
    // see the same data as the join.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<NetworkUserDTO>>() {
      @Override
      @NonNull
      public List<NetworkUserDTO> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final List<NetworkUserDTO> _result = new ArrayList<NetworkUserDTO>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              _result.add(__entityCursorConverter_NetworkUserDTO(_cursor));
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * A joined row: the user's basic data first, then the columns of the detail tables. The
   * user's professions are read from user_profession.
   */
  private NetworkUserDTO __entityCursorConverter_NetworkUserDTO(Cursor _cursor) {
    // Basic data is read first, by column name. The join conditions make every user_id column in
    // the row hold the same value, so whichever one the lookup finds gives the right id.
    final UserBasicData _tmpBasicData = __entityCursorConverter_UserBasicData(_cursor);
    final int _userId = _tmpBasicData.getId();
    // Each of these names comes from one joined table: location from the personal data,
    // business_school_name, website and is_official_profile from the official profile, and
    // year_group from the school data. A missing name throws IllegalArgumentException.
    final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
    final int _cursorIndexOfBusinessSchoolName = CursorUtil.getColumnIndexOrThrow(_cursor, "business_school_name");
    final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
    final int _cursorIndexOfIsOfficialProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "is_official_profile");
    final int _cursorIndexOfYearGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "year_group");
    final String _tmpLocation;
    if (_cursor.isNull(_cursorIndexOfLocation)) {
      _tmpLocation = null;
    } else {
      _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
    }
    final String _tmpBusinessSchoolName;
    if (_cursor.isNull(_cursorIndexOfBusinessSchoolName)) {
      _tmpBusinessSchoolName = null;
    } else {
      _tmpBusinessSchoolName = _cursor.getString(_cursorIndexOfBusinessSchoolName);
    }
    final String _tmpWebsite;
    if (_cursor.isNull(_cursorIndexOfWebsite)) {
      _tmpWebsite = null;
    } else {
      _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
    }
    final boolean _tmpIsOfficialProfile;
    // Any nonzero value reads as an official profile.
    _tmpIsOfficialProfile = _cursor.getInt(_cursorIndexOfIsOfficialProfile) != 0;
    final String _tmpYearGroup;
    if (_cursor.isNull(_cursorIndexOfYearGroup)) {
      _tmpYearGroup = null;
    } else {
      _tmpYearGroup = _cursor.getString(_cursorIndexOfYearGroup);
    }
    // Each detail object is rebuilt with the id from the basic data. The professions come from a
    // separate query, so a page of 20 users runs 20 more queries.
    return new NetworkUserDTO(_tmpBasicData,new UserLocation(_userId,_tmpLocation),new UserOfficialProfileData(_userId,_tmpBusinessSchoolName,_tmpWebsite,_tmpIsOfficialProfile),new UserYearGroup(_userId,_tmpYearGroup),__fetchUserCurrentProfession(_userId));
  }

  private List<UserCurrentProfession> __fetchUserCurrentProfession(final int _userId) {
    // Selects only the four columns that UserCurrentProfession needs. Their order in this select
    // list fixes the indexes used below.
    final String _sql = "SELECT `user_id`,`profession_id`,`is_current`,`company` FROM `user_profession` WHERE `user_id` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, _userId);
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<UserCurrentProfession> _result = new ArrayList<UserCurrentProfession>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final int _tmpProfessionId;
        // Index 1 is profession_id. Index 0, user_id, is not read because _userId already holds
        // it.
        _tmpProfessionId = _cursor.getInt(1);
        final boolean _tmpIsCurrent;
        // Index 2 is is_current, where any nonzero value means true.
        _tmpIsCurrent = _cursor.getInt(2) != 0;
        final String _tmpCompany;
        if (_cursor.isNull(3)) {
          _tmpCompany = null;
        } else {
          _tmpCompany = _cursor.getString(3);
        }
        // A user with no profession rows gets an empty list.
        _result.add(new UserCurrentProfession(_userId,_tmpProfessionId,_tmpIsCurrent,_tmpCompany));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private UserBasicData __entityCursorConverter_UserBasicData(Cursor _cursor) {
    final UserBasicData _entity;
    // Columns are found by name, so one reader serves both the plain user_basic_data query and the
    // wider joined rows, where column positions differ.
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(_cursor, "user_id");
    final int _cursorIndexOfEmail = CursorUtil.getColumnIndex(_cursor, "email");
    final int _cursorIndexOfFirstName = CursorUtil.getColumnIndex(_cursor, "first_name");
    final int _cursorIndexOfLastName = CursorUtil.getColumnIndex(_cursor, "last_name");
    final int _cursorIndexOfAvatar = CursorUtil.getColumnIndex(_cursor, "avatar");
    final int _cursorIndexOfConversationId = CursorUtil.getColumnIndex(_cursor, "conversation_id");
    final int _cursorIndexOfRelationStatus = CursorUtil.getColumnIndex(_cursor, "relation_status");
    final int _cursorIndexOfAllNetworkExpirationId = CursorUtil.getColumnIndex(_cursor, "all_network_expiration_id");
    final int _cursorIndexOfMyNetworkExpirationId = CursorUtil.getColumnIndex(_cursor, "my_network_expiration_id");
    final int _cursorIndexOfAllNetworkPosition = CursorUtil.getColumnIndex(_cursor, "all_network_position");
    final int _cursorIndexOfMyNetworkPosition = CursorUtil.getColumnIndex(_cursor, "my_network_position");
    final int _tmpUserId;
    _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
    final String _tmpEmail;
    if (_cursor.isNull(_cursorIndexOfEmail)) {
      _tmpEmail = null;
    } else {
      _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
    }
    final String _tmpFirstName;
    if (_cursor.isNull(_cursorIndexOfFirstName)) {
      _tmpFirstName = null;
    } else {
      _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
    }
    final String _tmpLastName;
    if (_cursor.isNull(_cursorIndexOfLastName)) {
      _tmpLastName = null;
    } else {
      _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
    }
    final String _tmpAvatar;
    if (_cursor.isNull(_cursorIndexOfAvatar)) {
      _tmpAvatar = null;
    } else {
      _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
    }
    final Integer _tmpConversationId;
    if (_cursor.isNull(_cursorIndexOfConversationId)) {
      _tmpConversationId = null;
    } else {
      _tmpConversationId = _cursor.getInt(_cursorIndexOfConversationId);
    }
    final String _tmpRelationStatus;
    if (_cursor.isNull(_cursorIndexOfRelationStatus)) {
      _tmpRelationStatus = null;
    } else {
      _tmpRelationStatus = _cursor.getString(_cursorIndexOfRelationStatus);
    }
    // The constructor takes the first seven fields; the expiration ids and positions are set
    // afterwards through setters.
    _entity = new UserBasicData(_tmpUserId,_tmpEmail,_tmpFirstName,_tmpLastName,_tmpAvatar,_tmpConversationId,_tmpRelationStatus);
    final int _tmpAllNetworkExpirationId;
    _tmpAllNetworkExpirationId = _cursor.getInt(_cursorIndexOfAllNetworkExpirationId);
    _entity.setAllNetworkExpirationId(_tmpAllNetworkExpirationId);
    final int _tmpMyNetworkExpirationId;
    _tmpMyNetworkExpirationId = _cursor.getInt(_cursorIndexOfMyNetworkExpirationId);
    _entity.setMyNetworkExpirationId(_tmpMyNetworkExpirationId);
    final int _tmpAllNetworkPosition;
    _tmpAllNetworkPosition = _cursor.getInt(_cursorIndexOfAllNetworkPosition);
    _entity.setAllNetworkPosition(_tmpAllNetworkPosition);
    final int _tmpMyNetworkPosition;
    _tmpMyNetworkPosition = _cursor.getInt(_cursorIndexOfMyNetworkPosition);
    _entity.setMyNetworkPosition(_tmpMyNetworkPosition);
    return _entity;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Stores visibility by its constant name for the profession insert; null stays null.
  private String __UserPrivacySettings_enumToString(final UserPrivacySettings _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case OnlyMe: return "OnlyMe";
      case MyNetwork: return "MyNetwork";
      case AllNetwork: return "AllNetwork";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Maps stored text back to a visibility. The String switch is exact and case-sensitive, so
  // "onlyme" throws.
  private UserPrivacySettings __UserPrivacySettings_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case "OnlyMe": return UserPrivacySettings.OnlyMe;
      case "MyNetwork": return UserPrivacySettings.MyNetwork;
      case "AllNetwork": return UserPrivacySettings.AllNetwork;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Stores gender by its constant name for the personal data insert; null stays null.
  private String __Gender_enumToString(final Gender _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case Female: return "Female";
      case Male: return "Male";
      case PreferNotToSay: return "PreferNotToSay";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Maps stored text back to a gender with an exact, case-sensitive match, so "male" throws where
  // "Male" does not.
  private Gender __Gender_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case "Female": return Gender.Female;
      case "Male": return Gender.Male;
      case "PreferNotToSay": return Gender.PreferNotToSay;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
