/*
 * Stores and reads huddle settings in a SQLite database through Room: huddle info rows, admin and
 * member link rows, and user rows. Each insert method binds entity fields to a prepared INSERT
 * statement, and each delete method binds a huddle id to a reusable DELETE statement; each of
 * these runs in its own transaction. The two readers select huddle_info rows by id, collect the
 * huddle ids as keys to empty user lists in a LongSparseArray, and fill those lists by joining a
 * link table to user. They then build the result from the first row.
 */
package mba.meet.meetmba.room.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import mba.meet.meetmba.model.chat.HuddleInfo;
import mba.meet.meetmba.model.chat.options.HuddleAdminRef;
import mba.meet.meetmba.model.chat.options.HuddleExtendedInfo;
import mba.meet.meetmba.model.chat.options.HuddleMemberRef;
import mba.meet.meetmba.model.chat.options.HuddleMembers;
import mba.meet.meetmba.model.user.User;

/**
 * Implements the abstract HuddleOptionsDAO over one RoomDatabase. Every adapter and shared
 * statement is built once in the constructor and reused on each call.
 */
public final class HuddleOptionsDAO_Impl extends HuddleOptionsDAO {
  /**
   * Every statement, cursor and transaction in this class goes through this database.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<HuddleInfo> __insertionAdapterOfHuddleInfo;

  private final EntityInsertionAdapter<HuddleAdminRef> __insertionAdapterOfHuddleAdminRef;

  private final EntityInsertionAdapter<HuddleMemberRef> __insertionAdapterOfHuddleMemberRef;

  private final EntityInsertionAdapter<User> __insertionAdapterOfUser;

  private final SharedSQLiteStatement __preparedStmtOfDeleteHuddleInfo;

  private final SharedSQLiteStatement __preparedStmtOfClearHuddleAdminRef;

  private final SharedSQLiteStatement __preparedStmtOfClearHuddleMembersRef;

  public HuddleOptionsDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Writes one huddle_info row with OR REPLACE, so a key conflict overwrites the existing row
    // instead of failing the insert. The eight placeholders are bound by position in the column
    // order of the INSERT text.
    this.__insertionAdapterOfHuddleInfo = new EntityInsertionAdapter<HuddleInfo>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `huddle_info` (`huddle_id`,`name`,`unread_messages_count`,`is_public`,`has_editable_notes`,`status`,`members_count`,`is_muted`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HuddleInfo value) {
        stmt.bindLong(1, value.getId());
        // Nullable text columns are bound as SQL NULL when the getter returns null. getHuddleInfo
        // turns that NULL back into a null field.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, value.getUnreadMessagesCount());
        final int _tmp;
        // Booleans are stored as integers: true becomes 1 and false becomes 0. getHuddleInfo reads
        // any nonzero value back as true.
        _tmp = value.isPublic() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getHasEditableNotes() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        if (value.getStatus() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStatus());
        }
        // Members count is a nullable Integer. Keeping null as NULL means getHuddleInfo reads it
        // back as null rather than as 0.
        if (value.getMembersCount() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getMembersCount());
        }
        final int _tmp_2;
        _tmp_2 = value.isMuted() ? 1 : 0;
        stmt.bindLong(8, _tmp_2);
      }
    };
    // OR IGNORE skips a link row that breaks a constraint instead of throwing. A batch that
    // repeats an existing link therefore still inserts the rest of its rows.
    this.__insertionAdapterOfHuddleAdminRef = new EntityInsertionAdapter<HuddleAdminRef>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `huddle_admin_ref` (`huddle_id`,`user_id`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HuddleAdminRef value) {
        stmt.bindLong(1, value.getHuddleId());
        stmt.bindLong(2, value.getUserId());
      }
    };
    this.__insertionAdapterOfHuddleMemberRef = new EntityInsertionAdapter<HuddleMemberRef>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `huddle_member_ref` (`huddle_id`,`user_id`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HuddleMemberRef value) {
        stmt.bindLong(1, value.getHuddleId());
        stmt.bindLong(2, value.getUserId());
      }
    };
    // Writes user rows with OR REPLACE. Every column is nullable here, including the id.
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `user` (`user_id`,`name`,`avatar`,`school_class`,`year_group`,`is_removed`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getAvatar() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAvatar());
        }
        if (value.getSchoolClass() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSchoolClass());
        }
        if (value.getYearGroup() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getYearGroup());
        }
        final Integer _tmp;
        // isRemoved is a Boolean with three states: null is stored as NULL, true as 1 and false as
        // 0. The fetch helpers map these values back the same way.
        if (value.isRemoved() == null) {
          _tmp = null;
        } else {
          _tmp = value.isRemoved() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
      }
    };
    // A SharedSQLiteStatement compiles its DELETE once. acquire hands out that statement and
    // release returns it for the next call, so each use must be followed by release.
    this.__preparedStmtOfDeleteHuddleInfo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM huddle_info WHERE huddle_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearHuddleAdminRef = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM huddle_admin_ref WHERE huddle_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearHuddleMembersRef = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM huddle_member_ref WHERE huddle_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertHuddleInfo(final HuddleInfo data) {
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
    // block rolls the write back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHuddleInfo.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertHuddleAdminRef(final List<HuddleAdminRef> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHuddleAdminRef.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertHuddleMembersRef(final List<HuddleMemberRef> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHuddleMemberRef.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertUsers(final List<User> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUser.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the parent class's implementation inside one transaction. Whatever writes it makes commit
   * together, or roll back together if it throws.
   */
  @Override
  public void insertHuddleExtendedInfo(final HuddleExtendedInfo data) {
    __db.beginTransaction();
    try {
      HuddleOptionsDAO_Impl.super.insertHuddleExtendedInfo(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same wrapping as insertHuddleExtendedInfo, applied to the parent's member insertion.
   */
  @Override
  public void insertHuddleMembers(final HuddleMembers data) {
    __db.beginTransaction();
    try {
      HuddleOptionsDAO_Impl.super.insertHuddleMembers(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the parent's clearing logic in one transaction, so its deletes take effect together or
   * not at all.
   */
  @Override
  public void clearHuddleData(final int huddleId) {
    __db.beginTransaction();
    try {
      HuddleOptionsDAO_Impl.super.clearHuddleData(huddleId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteHuddleInfo(final int huddleId) {
    __db.assertNotSuspendingTransaction();
    // The huddle id is bound before the transaction opens. Deleting an id with no row changes zero
    // rows and raises no error.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteHuddleInfo.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, huddleId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released in the finally block, so it goes back for reuse even when the
      // delete throws.
      __preparedStmtOfDeleteHuddleInfo.release(_stmt);
    }
  }

  /**
   * Removes every admin link for the given huddle. The huddle_info and user rows stay untouched.
   */
  @Override
  public void clearHuddleAdminRef(final int huddleId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearHuddleAdminRef.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, huddleId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearHuddleAdminRef.release(_stmt);
    }
  }

  /**
   * Removes every member link for the given huddle. The huddle_info and user rows stay untouched.
   */
  @Override
  public void clearHuddleMembersRef(final int huddleId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearHuddleMembersRef.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, huddleId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearHuddleMembersRef.release(_stmt);
    }
  }

  /**
   * Reads one huddle and its admins. The select and the admin join run inside one transaction, so
   * both read the same database state.
   */
  @Override
  public HuddleExtendedInfo getHuddleInfo(final int huddleId) {
    final String _sql = "SELECT * FROM huddle_info WHERE huddle_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, huddleId);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // Column positions are looked up by name because SELECT * does not fix their order. A
        // missing column throws.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "huddle_id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfUnreadMessagesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unread_messages_count");
        final int _cursorIndexOfIsPublic = CursorUtil.getColumnIndexOrThrow(_cursor, "is_public");
        final int _cursorIndexOfHasEditableNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "has_editable_notes");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
        final int _cursorIndexOfMembersCount = CursorUtil.getColumnIndexOrThrow(_cursor, "members_count");
        final int _cursorIndexOfIsMuted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_muted");
        // First pass over the cursor: each distinct huddle_id becomes a key mapped to an empty
        // list, which the admin fetch fills next.
        final LongSparseArray<ArrayList<User>> _collectionAdmins = new LongSparseArray<ArrayList<User>>();
        while (_cursor.moveToNext()) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfId);
          ArrayList<User> _tmpAdminsCollection = _collectionAdmins.get(_tmpKey);
          if (_tmpAdminsCollection == null) {
            _tmpAdminsCollection = new ArrayList<User>();
            _collectionAdmins.put(_tmpKey, _tmpAdminsCollection);
          }
        }
        // Rewinds the cursor to before the first row, so it can be read again after the first pass
        // consumed it.
        _cursor.moveToPosition(-1);
        // Fills the lists in place. The map's values are the same list objects that are read
        // below.
        __fetchRelationshipuserAsmbaMeetMeetmbaModelUserUser(_collectionAdmins);
        final HuddleExtendedInfo _result;
        // Only the first row is used. When no row matches the id, the method returns null.
        if (_cursor.moveToFirst()) {
          final HuddleInfo _tmpLocalHuddleInfo;
          // HuddleInfo is set to null only when all eight columns are NULL. A row matched by
          // huddle_id = ? has a non-NULL huddle_id, so a matched row always yields a HuddleInfo.
          if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfUnreadMessagesCount) && _cursor.isNull(_cursorIndexOfIsPublic) && _cursor.isNull(_cursorIndexOfHasEditableNotes) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfMembersCount) && _cursor.isNull(_cursorIndexOfIsMuted))) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpUnreadMessagesCount;
            _tmpUnreadMessagesCount = _cursor.getInt(_cursorIndexOfUnreadMessagesCount);
            final boolean _tmpIsPublic;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsPublic);
            // Any nonzero stored value counts as true; for example, 1 becomes true and 0 becomes
            // false.
            _tmpIsPublic = _tmp != 0;
            final boolean _tmpHasEditableNotes;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfHasEditableNotes);
            _tmpHasEditableNotes = _tmp_1 != 0;
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final Integer _tmpMembersCount;
            if (_cursor.isNull(_cursorIndexOfMembersCount)) {
              _tmpMembersCount = null;
            } else {
              _tmpMembersCount = _cursor.getInt(_cursorIndexOfMembersCount);
            }
            final boolean _tmpIsMuted;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsMuted);
            _tmpIsMuted = _tmp_2 != 0;
            _tmpLocalHuddleInfo = new HuddleInfo(_tmpId,_tmpName,_tmpUnreadMessagesCount,_tmpIsPublic,_tmpHasEditableNotes,_tmpStatus,_tmpMembersCount,_tmpIsMuted);
          } else {
            _tmpLocalHuddleInfo = null;
          }
          ArrayList<User> _tmpAdminsCollection_1 = null;
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          // If the huddle has no admin key, an empty list is used instead, so the admins list
          // passed to HuddleExtendedInfo is never null.
          _tmpAdminsCollection_1 = _collectionAdmins.get(_tmpKey_1);
          if (_tmpAdminsCollection_1 == null) {
            _tmpAdminsCollection_1 = new ArrayList<User>();
          }
          _result = new HuddleExtendedInfo(_tmpLocalHuddleInfo,_tmpAdminsCollection_1);
        } else {
          _result = null;
        }
        // Success is marked before returning. The inner finally closes the cursor and releases the
        // query, and the outer finally then ends the transaction.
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

  /**
   * Selects only huddle_id, so column 0 is the key and the result holds just the id and its
   * members. If no huddle_info row exists, this returns null even when member links exist.
   */
  @Override
  public HuddleMembers getHuddleMembers(final int huddleId) {
    final String _sql = "SELECT huddle_id FROM huddle_info WHERE huddle_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, huddleId);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final LongSparseArray<ArrayList<User>> _collectionMembers = new LongSparseArray<ArrayList<User>>();
        while (_cursor.moveToNext()) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(0);
          ArrayList<User> _tmpMembersCollection = _collectionMembers.get(_tmpKey);
          if (_tmpMembersCollection == null) {
            _tmpMembersCollection = new ArrayList<User>();
            _collectionMembers.put(_tmpKey, _tmpMembersCollection);
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipuserAsmbaMeetMeetmbaModelUserUser_1(_collectionMembers);
        final HuddleMembers _result;
        if (_cursor.moveToFirst()) {
          final int _tmpHuddleId;
          _tmpHuddleId = _cursor.getInt(0);
          ArrayList<User> _tmpMembersCollection_1 = null;
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(0);
          _tmpMembersCollection_1 = _collectionMembers.get(_tmpKey_1);
          if (_tmpMembersCollection_1 == null) {
            _tmpMembersCollection_1 = new ArrayList<User>();
          }
          _result = new HuddleMembers(_tmpHuddleId,_tmpMembersCollection_1);
        } else {
          _result = null;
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

  /**
   * Returns an empty list because no type converters are used; booleans are converted inline as 1
   * and 0.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Adds to each list in _map the users linked to that key's huddle through huddle_admin_ref. An
   * empty map returns without running any query.
   */
  private void __fetchRelationshipuserAsmbaMeetMeetmbaModelUserUser(
      final LongSparseArray<ArrayList<User>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // One query binds one parameter per key, so larger maps are split into batches of at most
    // MAX_BIND_PARAMETER_CNT keys. With a limit of 999, for example, 2003 keys are fetched in
    // batches of 999, 999 and 5.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<User>> _tmpInnerMap = new LongSparseArray<ArrayList<User>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The batch map holds the caller's own list objects, so users added during the recursive
        // call appear in the caller's map.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipuserAsmbaMeetMeetmbaModelUserUser(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<User>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Flushes the last partial batch; with 2003 keys, this is the batch of 5.
      if(_tmpIndex > 0) {
        __fetchRelationshipuserAsmbaMeetMeetmbaModelUserUser(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Joins the admin link table to user and appends the link's huddle_id as a seventh column.
    // That column tells each result row which huddle's list it belongs to.
    _stringBuilder.append("SELECT `user`.`user_id` AS `user_id`,`user`.`name` AS `name`,`user`.`avatar` AS `avatar`,`user`.`school_class` AS `school_class`,`user`.`year_group` AS `year_group`,`user`.`is_removed` AS `is_removed`,_junction.`huddle_id` FROM `huddle_admin_ref` AS _junction INNER JOIN `user` ON (_junction.`user_id` = `user`.`user_id`) WHERE _junction.`huddle_id` IN (");
    final int _inputSize = _map.size();
    // Writes one placeholder per key; for example, 3 keys give IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in map order, starting at parameter 1, which is the first IN placeholder.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // No transaction is opened here; the calling reader already holds one.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // _junction.huddle_id;
      final int _itemKeyIndex = 6;
      // These fixed positions follow the order of the SELECT list above, so changing that order
      // requires changing these indexes.
      final int _cursorIndexOfUserId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfAvatar = 2;
      final int _cursorIndexOfSchoolClass = 3;
      final int _cursorIndexOfYearGroup = 4;
      final int _cursorIndexOfRemoved = 5;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // A row whose huddle_id is not a key in the map is skipped.
        final ArrayList<User> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final User _item_1;
          final Integer _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfUserId);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpAvatar;
          if (_cursor.isNull(_cursorIndexOfAvatar)) {
            _tmpAvatar = null;
          } else {
            _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
          }
          final String _tmpSchoolClass;
          if (_cursor.isNull(_cursorIndexOfSchoolClass)) {
            _tmpSchoolClass = null;
          } else {
            _tmpSchoolClass = _cursor.getString(_cursorIndexOfSchoolClass);
          }
          final String _tmpYearGroup;
          if (_cursor.isNull(_cursorIndexOfYearGroup)) {
            _tmpYearGroup = null;
          } else {
            _tmpYearGroup = _cursor.getString(_cursorIndexOfYearGroup);
          }
          final Boolean _tmpIsRemoved;
          final Integer _tmp;
          if (_cursor.isNull(_cursorIndexOfRemoved)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfRemoved);
          }
          // NULL becomes null, 0 becomes false, and any other value becomes true.
          _tmpIsRemoved = _tmp == null ? null : _tmp != 0;
          _item_1 = new User(_tmpId,_tmpName,_tmpAvatar,_tmpSchoolClass,_tmpYearGroup,_tmpIsRemoved);
          // Users are appended in cursor order. A huddle with several admins gets one User per
          // joined row.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // Only the cursor is closed in this finally block; the query object _stmt is not released
      // here.
      _cursor.close();
    }
  }

  /**
   * Same process as the admin fetch, but it reads huddle_member_ref to fill the member lists for
   * getHuddleMembers.
   */
  private void __fetchRelationshipuserAsmbaMeetMeetmbaModelUserUser_1(
      final LongSparseArray<ArrayList<User>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Same batching by MAX_BIND_PARAMETER_CNT, recursing into this member variant.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<User>> _tmpInnerMap = new LongSparseArray<ArrayList<User>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipuserAsmbaMeetMeetmbaModelUserUser_1(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<User>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipuserAsmbaMeetMeetmbaModelUserUser_1(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Joins the member link table to user, with the link's huddle_id as column index 6 to route
    // each row to its huddle's list.
    _stringBuilder.append("SELECT `user`.`user_id` AS `user_id`,`user`.`name` AS `name`,`user`.`avatar` AS `avatar`,`user`.`school_class` AS `school_class`,`user`.`year_group` AS `year_group`,`user`.`is_removed` AS `is_removed`,_junction.`huddle_id` FROM `huddle_member_ref` AS _junction INNER JOIN `user` ON (_junction.`user_id` = `user`.`user_id`) WHERE _junction.`huddle_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // _junction.huddle_id;
      final int _itemKeyIndex = 6;
      final int _cursorIndexOfUserId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfAvatar = 2;
      final int _cursorIndexOfSchoolClass = 3;
      final int _cursorIndexOfYearGroup = 4;
      final int _cursorIndexOfRemoved = 5;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Only rows for requested huddle keys are used; any other row is skipped.
        final ArrayList<User> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final User _item_1;
          final Integer _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfUserId);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpAvatar;
          if (_cursor.isNull(_cursorIndexOfAvatar)) {
            _tmpAvatar = null;
          } else {
            _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
          }
          final String _tmpSchoolClass;
          if (_cursor.isNull(_cursorIndexOfSchoolClass)) {
            _tmpSchoolClass = null;
          } else {
            _tmpSchoolClass = _cursor.getString(_cursorIndexOfSchoolClass);
          }
          final String _tmpYearGroup;
          if (_cursor.isNull(_cursorIndexOfYearGroup)) {
            _tmpYearGroup = null;
          } else {
            _tmpYearGroup = _cursor.getString(_cursorIndexOfYearGroup);
          }
          final Boolean _tmpIsRemoved;
          final Integer _tmp;
          if (_cursor.isNull(_cursorIndexOfRemoved)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfRemoved);
          }
          // Same three-state mapping of is_removed: NULL becomes null, 0 becomes false, and any
          // other value becomes true.
          _tmpIsRemoved = _tmp == null ? null : _tmp != 0;
          _item_1 = new User(_tmpId,_tmpName,_tmpAvatar,_tmpSchoolClass,_tmpYearGroup,_tmpIsRemoved);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
