/*
 * Stores and reads network list data in two SQLite tables through Room: `network_lists` holds
 * summary counts under an id, and `network_list` holds one row per list. Each write method runs
 * its adapter or shared statement inside its own transaction. Each read method runs a query,
 * copies cursor columns into model objects, and closes the cursor in a finally block. The group
 * type enum is stored as its constant name by the two private converters, which throw on any value
 * they do not list.
 */
package mba.meet.meetmba.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import mba.meet.meetmba.model.UpdateName;
import mba.meet.meetmba.model.network.NetworkListDTO;
import mba.meet.meetmba.model.network.NetworkListsDTO;
import mba.meet.meetmba.type.HuddlesPlaylistGroupType;

@SuppressWarnings(value = {"unchecked", "deprecation"})
public final class NetworkListsDAO_Impl implements NetworkListsDAO {
  private final RoomDatabase __db;

  // Uses INSERT OR REPLACE, so a row whose id already exists is replaced instead of raising a
  // constraint error.
  private final EntityInsertionAdapter<NetworkListsDTO> __insertionAdapterOfNetworkListsDTO;

  private final EntityInsertionAdapter<NetworkListDTO> __insertionAdapterOfNetworkListDTO;

  // The id is bound both as the new value and in the WHERE clause, so the row keeps its key and
  // only the name changes. A null id binds `WHERE id = NULL`, which in SQL matches no row.
  private final EntityDeletionOrUpdateAdapter<UpdateName> __updateAdapterOfUpdateName;

  // Shared statements are compiled once and reused between calls; callers must acquire and release
  // them around each use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteListsStatement;

  private final SharedSQLiteStatement __preparedStmtOfDeleteListsItemsStatement;

  public NetworkListsDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNetworkListsDTO = new EntityInsertionAdapter<NetworkListsDTO>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `network_lists` (`all_network_users_count`,`my_network_users_count`,`id`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NetworkListsDTO value) {
        // The counts and the id are bound directly with no null branch, unlike the nullable
        // columns of `network_list`.
        stmt.bindLong(1, value.getAllNetworkUsersCount());
        stmt.bindLong(2, value.getMyNetworkUsersCount());
        stmt.bindLong(3, value.getId());
      }
    };
    this.__insertionAdapterOfNetworkListDTO = new EntityInsertionAdapter<NetworkListDTO>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `network_list` (`id`,`name`,`group_type`,`users_count`,`is_smart`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NetworkListDTO value) {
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
        if (value.getGroupType() == null) {
          stmt.bindNull(3);
        } else {
          // The enum goes in as its name, for example MY becomes "MY". Reading it back in
          // getNetworkListsItems depends on the same spelling.
          stmt.bindString(3, __HuddlesPlaylistGroupType_enumToString(value.getGroupType()));
        }
        stmt.bindLong(4, value.getUsersCount());
        final int _tmp;
        // SQLite has no boolean type, so true is stored as 1 and false as 0.
        _tmp = value.isSmart() ? 1 : 0;
        stmt.bindLong(5, _tmp);
      }
    };
    this.__updateAdapterOfUpdateName = new EntityDeletionOrUpdateAdapter<UpdateName>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `network_list` SET `id` = ?,`name` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UpdateName value) {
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
        if (value.getId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteListsStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears every summary row; `network_list` rows are left alone and need deleteListsItems.
        final String _query = "DELETE FROM network_lists";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteListsItemsStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears every per-list row; the summary table is untouched.
        final String _query = "DELETE FROM network_list";
        return _query;
      }
    };
  }

  @Override
  public void insert(final NetworkListsDTO huddleLists) {
    // Room check that throws if this blocking call runs inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNetworkListsDTO.insert(huddleLists);
      __db.setTransactionSuccessful();
    } finally {
      // If an exception skips setTransactionSuccessful, ending the transaction rolls the insert
      // back.
      __db.endTransaction();
    }
  }

  @Override
  public void insertItems(final List<NetworkListDTO> huddleLists) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so a failure on any row leaves none of them
      // stored; an empty list commits nothing.
      __insertionAdapterOfNetworkListDTO.insert(huddleLists);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateListName(final UpdateName updateName) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of updated rows is discarded, so an id with no matching row changes nothing and
      // raises no error.
      __updateAdapterOfUpdateName.handle(updateName);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteLists() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally only after the
    // transaction ends, so it goes back for reuse even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteListsStatement.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteListsStatement.release(_stmt);
    }
  }

  @Override
  public void deleteListsItems() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteListsItemsStatement.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteListsItemsStatement.release(_stmt);
    }
  }

  @Override
  public NetworkListsDTO getNetworkLists() {
    // Only the first row is read: an empty table returns null, and any extra rows are ignored.
    final String _sql = "SELECT * FROM network_lists";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAllNetworkUsersCount = CursorUtil.getColumnIndexOrThrow(_cursor, "all_network_users_count");
      final int _cursorIndexOfMyNetworkUsersCount = CursorUtil.getColumnIndexOrThrow(_cursor, "my_network_users_count");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final NetworkListsDTO _result;
      if(_cursor.moveToFirst()) {
        final int _tmpAllNetworkUsersCount;
        _tmpAllNetworkUsersCount = _cursor.getInt(_cursorIndexOfAllNetworkUsersCount);
        final int _tmpMyNetworkUsersCount;
        _tmpMyNetworkUsersCount = _cursor.getInt(_cursorIndexOfMyNetworkUsersCount);
        // The id is not a constructor argument, so it is set after construction.
        _result = new NetworkListsDTO(_tmpAllNetworkUsersCount,_tmpMyNetworkUsersCount);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<NetworkListDTO> getNetworkListsItems() {
    final String _sql = "SELECT * FROM network_list";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfGroupType = CursorUtil.getColumnIndexOrThrow(_cursor, "group_type");
      final int _cursorIndexOfUsersCount = CursorUtil.getColumnIndexOrThrow(_cursor, "users_count");
      final int _cursorIndexOfIsSmart = CursorUtil.getColumnIndexOrThrow(_cursor, "is_smart");
      // Sized to the row count, so an empty table gives an empty list, never null.
      final List<NetworkListDTO> _result = new ArrayList<NetworkListDTO>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NetworkListDTO _item;
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final HuddlesPlaylistGroupType _tmpGroupType;
        // A NULL column gives a null string, which the converter maps to null. An unknown string
        // throws IllegalArgumentException and aborts the whole read.
        _tmpGroupType = __HuddlesPlaylistGroupType_stringToEnum(_cursor.getString(_cursorIndexOfGroupType));
        final int _tmpUsersCount;
        _tmpUsersCount = _cursor.getInt(_cursorIndexOfUsersCount);
        final boolean _tmpIsSmart;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSmart);
        // Any nonzero value reads as true, for example 1 gives true and 0 gives false.
        _tmpIsSmart = _tmp != 0;
        _item = new NetworkListDTO(_tmpId,_tmpName,_tmpGroupType,_tmpUsersCount,_tmpIsSmart);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query object released even if a row fails to convert.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // No external type converters are needed because the enum is handled by the private methods
    // below.
    return Collections.emptyList();
  }

  // Maps each listed constant to its exact name, for example EXPLORE gives "EXPLORE"; null passes
  // through as null.
  private String __HuddlesPlaylistGroupType_enumToString(
      final HuddlesPlaylistGroupType _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case ALL: return "ALL";
      case MY: return "MY";
      case EXPLORE: return "EXPLORE";
      case UNKNOWN__: return "UNKNOWN__";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Inverse of the method above and case-sensitive: "my" is not matched and throws.
  private HuddlesPlaylistGroupType __HuddlesPlaylistGroupType_stringToEnum(
      final String _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case "ALL": return HuddlesPlaylistGroupType.ALL;
      case "MY": return HuddlesPlaylistGroupType.MY;
      case "EXPLORE": return HuddlesPlaylistGroupType.EXPLORE;
      case "UNKNOWN__": return HuddlesPlaylistGroupType.UNKNOWN__;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
