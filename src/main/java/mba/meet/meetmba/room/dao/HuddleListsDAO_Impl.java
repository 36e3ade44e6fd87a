/*
 * Stores and reads three local tables for the huddle screens: a summary of counts in huddle_lists,
 * the list rows in huddle_list and the pinned huddles in huddle_lists_pinned_huddle. Insert
 * adapters write whole objects with INSERT OR REPLACE. A shared UPDATE statement renames a list
 * row, and three shared DELETE statements each clear one table. Every method blocks on the
 * caller's thread. Reads turn cursor rows back into the model types and map the list group type
 * between enum constants and their names as text. No method touches more than one table, so
 * keeping the three tables in step depends on the order in which callers invoke them.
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
import mba.meet.meetmba.model.huddle.HuddleListDTO;
import mba.meet.meetmba.model.huddle.lists.HuddleListsDTO;
import mba.meet.meetmba.model.huddle.lists.PinnedHuddle;
import mba.meet.meetmba.type.HuddlesPlaylistGroupType;

/**
 * Room-backed access to the huddle list summary row, the huddle lists and the pinned huddles.
 * Every write runs in its own transaction.
 */
@SuppressWarnings(value = {"unchecked", "deprecation"})
public final class HuddleListsDAO_Impl implements HuddleListsDAO {
  // The database that every adapter, shared statement and query below runs against.
  private final RoomDatabase __db;

  // Writes the summary of counts into huddle_lists, replacing any row that clashes on a key or
  // unique column.
  private final EntityInsertionAdapter<HuddleListsDTO> __insertionAdapterOfHuddleListsDTO;

  // Writes list rows into huddle_list; it takes one list or many in a single call.
  private final EntityInsertionAdapter<HuddleListDTO> __insertionAdapterOfHuddleListDTO;

  // Writes pinned huddles into their own table, replacing rows that clash on a key.
  private final EntityInsertionAdapter<PinnedHuddle> __insertionAdapterOfPinnedHuddle;

  // Renames a list row from an UpdateName that holds the row's id and its new name.
  private final EntityDeletionOrUpdateAdapter<UpdateName> __updateAdapterOfUpdateName;

  // Each delete holder compiles its statement once and hands it out per call through acquire and
  // release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteLists;

  private final SharedSQLiteStatement __preparedStmtOfDeleteListsItems;

  private final SharedSQLiteStatement __preparedStmtOfDeletePinnedHuddles;

  // Builds only the adapters and statement holders; no SQL runs until one of the methods below is
  // called.
  public HuddleListsDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHuddleListsDTO = new EntityInsertionAdapter<HuddleListsDTO>(__db) {
      @Override
      public String createQuery() {
        // The lists of the summary are stored in their own tables; only the counts and id are
        // columns here.
        return "INSERT OR REPLACE INTO `huddle_lists` (`received_invitations_count`,`declined_invitations_count`,`received_invite_requests_count`,`explore_huddles_count`,`my_huddles_count`,`hidden_huddles_count`,`id`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HuddleListsDTO value) {
        // The seven placeholders follow the column order of the INSERT text, so the six counts
        // come first and the id comes last.
        stmt.bindLong(1, value.getReceivedInvitationsCount());
        stmt.bindLong(2, value.getDeclinedInvitationsCount());
        stmt.bindLong(3, value.getReceivedInviteRequestsCount());
        stmt.bindLong(4, value.getExploreHuddlesCount());
        stmt.bindLong(5, value.getMyHuddlesCount());
        stmt.bindLong(6, value.getHiddenHuddlesCount());
        stmt.bindLong(7, value.getId());
      }
    };
    this.__insertionAdapterOfHuddleListDTO = new EntityInsertionAdapter<HuddleListDTO>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `huddle_list` (`id`,`name`,`group_type`,`huddles_count`,`is_smart`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HuddleListDTO value) {
        // Each nullable field is checked first and bound as SQL NULL when absent, because the
        // typed binders need a value.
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
          // The enum is stored by its constant name; for example EXPLORE is stored as the text
          // "EXPLORE".
          stmt.bindString(3, __HuddlesPlaylistGroupType_enumToString(value.getGroupType()));
        }
        stmt.bindLong(4, value.getHuddlesCount());
        final int _tmp;
        // Booleans are stored as 1 or 0, and the reader below treats any nonzero value as true.
        _tmp = value.isSmart() ? 1 : 0;
        stmt.bindLong(5, _tmp);
      }
    };
    this.__insertionAdapterOfPinnedHuddle = new EntityInsertionAdapter<PinnedHuddle>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `huddle_lists_pinned_huddle` (`id`,`name`,`sidebar_name`,`unread_messages_count`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PinnedHuddle value) {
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
        if (value.getSidebarName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSidebarName());
        }
        // An unknown unread count stays NULL instead of turning into 0.
        if (value.getUnreadMessagesCount() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getUnreadMessagesCount());
        }
      }
    };
    this.__updateAdapterOfUpdateName = new EntityDeletionOrUpdateAdapter<UpdateName>(__db) {
      @Override
      public String createQuery() {
        // Only the name changes; a null id matches no row.
        return "UPDATE OR ABORT `huddle_list` SET `id` = ?,`name` = ? WHERE `id` = ?";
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
        // Placeholder 3 is the WHERE key and is bound from the same id as placeholder 1, so the
        // row keeps its id.
        if (value.getId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteLists = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM huddle_lists";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteListsItems = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM huddle_list";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePinnedHuddles = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM huddle_lists_pinned_huddle";
        return _query;
      }
    };
  }

  @Override
  public void insert(final HuddleListsDTO huddleLists) {
    // Throws IllegalStateException when called from a coroutine context inherited from a
    // suspending transaction while off that transaction's thread; every blocking method here
    // starts with this check.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHuddleListsDTO.insert(huddleLists);
      // Without this mark, endTransaction rolls the write back. An exception from insert skips the
      // mark, so a failed insert leaves the table unchanged.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertItems(final List<HuddleListDTO> huddleLists) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element is inserted with the same compiled statement inside this one transaction, so
      // a failure on any element rolls back the whole list. An empty list writes nothing.
      __insertionAdapterOfHuddleListDTO.insert(huddleLists);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertPinnedHuddle(final List<PinnedHuddle> huddleLists) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Pinned huddles are written the same way: either the whole list is stored or none of it is.
      __insertionAdapterOfPinnedHuddle.insert(huddleLists);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateListName(final UpdateName huddleLists) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of changed rows, and this method discards it, so renaming an id
      // that has no row completes with no sign of failure.
      __updateAdapterOfUpdateName.handle(huddleLists);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteLists() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction and given back in finally after the
    // transaction ends, so it returns to its holder even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLists.acquire();
    __db.beginTransaction();
    try {
      // Removes every summary row and leaves the list and pinned tables as they are.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteLists.release(_stmt);
    }
  }

  @Override
  public void deleteListsItems() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteListsItems.acquire();
    __db.beginTransaction();
    try {
      // Clears every list row; the summary counts are not changed to match.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteListsItems.release(_stmt);
    }
  }

  @Override
  public void deletePinnedHuddles() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePinnedHuddles.acquire();
    __db.beginTransaction();
    try {
      // Clears every pinned huddle row.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePinnedHuddles.release(_stmt);
    }
  }

  @Override
  public HuddleListsDTO getHuddleLists() {
    // The query has no arguments, so it is acquired with zero bind slots.
    final String _sql = "SELECT * FROM huddle_lists";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Passing false asks for the cursor as is, without a copy; the finally block below closes it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column is looked up by name once. A missing column throws IllegalArgumentException
      // before any row is read.
      final int _cursorIndexOfReceivedInvitationsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "received_invitations_count");
      final int _cursorIndexOfDeclinedInvitationsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "declined_invitations_count");
      final int _cursorIndexOfReceivedInviteRequestsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "received_invite_requests_count");
      final int _cursorIndexOfExploreHuddlesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "explore_huddles_count");
      final int _cursorIndexOfMyHuddlesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "my_huddles_count");
      final int _cursorIndexOfHiddenHuddlesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "hidden_huddles_count");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final HuddleListsDTO _result;
      // Only the first row is read. An empty table gives null.
      if(_cursor.moveToFirst()) {
        final int _tmpReceivedInvitationsCount;
        _tmpReceivedInvitationsCount = _cursor.getInt(_cursorIndexOfReceivedInvitationsCount);
        final int _tmpDeclinedInvitationsCount;
        _tmpDeclinedInvitationsCount = _cursor.getInt(_cursorIndexOfDeclinedInvitationsCount);
        final int _tmpReceivedInviteRequestsCount;
        _tmpReceivedInviteRequestsCount = _cursor.getInt(_cursorIndexOfReceivedInviteRequestsCount);
        final int _tmpExploreHuddlesCount;
        _tmpExploreHuddlesCount = _cursor.getInt(_cursorIndexOfExploreHuddlesCount);
        final int _tmpMyHuddlesCount;
        _tmpMyHuddlesCount = _cursor.getInt(_cursorIndexOfMyHuddlesCount);
        final int _tmpHiddenHuddlesCount;
        _tmpHiddenHuddlesCount = _cursor.getInt(_cursorIndexOfHiddenHuddlesCount);
        // The lists are not columns: they start empty and are read from their own tables.
        _result = new HuddleListsDTO(_tmpReceivedInvitationsCount,_tmpDeclinedInvitationsCount,_tmpReceivedInviteRequestsCount,_tmpExploreHuddlesCount,_tmpMyHuddlesCount,_tmpHiddenHuddlesCount,Collections.<HuddleListDTO>emptyList(),Collections.<HuddleListDTO>emptyList(),Collections.<HuddleListDTO>emptyList(),Collections.<PinnedHuddle>emptyList());
        // The id is not a constructor argument, so it is set on the object after the object is
        // built.
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Returns the query object to the shared pool, only after the cursor is closed.
      _statement.release();
    }
  }

  @Override
  public List<HuddleListDTO> getHuddleListsItems() {
    final String _sql = "SELECT * FROM huddle_list";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfGroupType = CursorUtil.getColumnIndexOrThrow(_cursor, "group_type");
      final int _cursorIndexOfHuddlesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "huddles_count");
      final int _cursorIndexOfIsSmart = CursorUtil.getColumnIndexOrThrow(_cursor, "is_smart");
      // The list is sized from the row count so it does not need to grow. An empty table gives an
      // empty list, not null.
      final List<HuddleListDTO> _result = new ArrayList<HuddleListDTO>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HuddleListDTO _item;
        final Integer _tmpId;
        // SQL NULL in id or name comes back as a Java null.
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
        // Converts the stored name back to the enum. Any text other than the four names throws
        // IllegalArgumentException, and that fails the whole read.
        _tmpGroupType = __HuddlesPlaylistGroupType_stringToEnum(_cursor.getString(_cursorIndexOfGroupType));
        final int _tmpHuddlesCount;
        _tmpHuddlesCount = _cursor.getInt(_cursorIndexOfHuddlesCount);
        final boolean _tmpIsSmart;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSmart);
        // For example, 1 gives true and 0 gives false.
        _tmpIsSmart = _tmp != 0;
        _item = new HuddleListDTO(_tmpId,_tmpName,_tmpGroupType,_tmpHuddlesCount,_tmpIsSmart);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PinnedHuddle> getPinnedHuddles() {
    final String _sql = "SELECT * FROM huddle_lists_pinned_huddle";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSidebarName = CursorUtil.getColumnIndexOrThrow(_cursor, "sidebar_name");
      final int _cursorIndexOfUnreadMessagesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unread_messages_count");
      // As with the list rows, an empty table yields an empty list.
      final List<PinnedHuddle> _result = new ArrayList<PinnedHuddle>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PinnedHuddle _item;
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
        final String _tmpSidebarName;
        if (_cursor.isNull(_cursorIndexOfSidebarName)) {
          _tmpSidebarName = null;
        } else {
          _tmpSidebarName = _cursor.getString(_cursorIndexOfSidebarName);
        }
        final Integer _tmpUnreadMessagesCount;
        // The unread count stays null when the column is NULL, which keeps it distinct from a
        // stored 0.
        if (_cursor.isNull(_cursorIndexOfUnreadMessagesCount)) {
          _tmpUnreadMessagesCount = null;
        } else {
          _tmpUnreadMessagesCount = _cursor.getInt(_cursorIndexOfUnreadMessagesCount);
        }
        _item = new PinnedHuddle(_tmpId,_tmpName,_tmpSidebarName,_tmpUnreadMessagesCount);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Declares no converter classes, because the one non-primitive column, group_type, is mapped by
  // the two methods below.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Maps each group type to its constant name, and null stays null. The default branch can only be
  // reached by a constant that has no case here.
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

  // Reverses the method above. The String switch compares exactly and is case-sensitive, so "all"
  // throws where "ALL" returns ALL.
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
