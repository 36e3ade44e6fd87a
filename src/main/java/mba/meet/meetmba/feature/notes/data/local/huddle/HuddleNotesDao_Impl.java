/*
 * Stores and reads HuddleNote rows in the huddle_note table, where updates and deletes address a
 * row by the pair huddle_id and id. The constructor prepares an INSERT OR REPLACE adapter, an
 * UPDATE OR ABORT adapter and two reusable DELETE statements, all on the same RoomDatabase. Each
 * write method wraps its work in a transaction that commits only if setTransactionSuccessful is
 * reached. The two queries map cursor columns back to HuddleNote objects. Dates pass through the
 * shared Converters instance in both directions, and booleans are stored as 1 or 0.
 */
package mba.meet.meetmba.feature.notes.data.local.huddle;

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
import java.util.Date;
import java.util.List;

import mba.meet.meetmba.feature.notes.data.model.huddle.HuddleNote;
import mba.meet.meetmba.room.Converters;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HuddleNotesDao_Impl extends HuddleNotesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<HuddleNote> __insertionAdapterOfHuddleNote;

  // A single Converters instance serves writes through fromDate and reads through toDate, so a
  // stored date goes out and comes back through the same pair of conversions.
  private final Converters __converters = new Converters();

  private final EntityDeletionOrUpdateAdapter<HuddleNote> __updateAdapterOfHuddleNote;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public HuddleNotesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHuddleNote = new EntityInsertionAdapter<HuddleNote>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, HuddleNote value) {
        // Parameter numbers follow the column list in createQuery below. For example, a note with
        // a null title and isEditable true gets NULL in slot 3 and 1 in slot 6.
        stmt.bindLong(1, value.getTargetId());
        stmt.bindLong(2, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getBody() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBody());
        }
        // The converter's Long result, not the Date itself, decides whether column 5 is bound as
        // NULL.
        final Long _tmp = __converters.fromDate(value.getUpdateDate());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        final int _tmp_1 = value.isEditable() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        stmt.bindLong(7, value.getPosition());
      }

      @Override
      public String createQuery() {
        // OR REPLACE removes any row that collides on a unique key and writes the new one in its
        // place, so inserting a note that already exists overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `huddle_note` (`huddle_id`,`id`,`title`,`body`,`update_date`,`is_editable`,`position`) VALUES (?,?,?,?,?,?,?)";
      }
    };
    this.__updateAdapterOfHuddleNote = new EntityDeletionOrUpdateAdapter<HuddleNote>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, HuddleNote value) {
        // Slots 1 to 7 mirror the insert binding. Slots 8 and 9 bind the same huddle and note ids
        // to the WHERE clause, so the matched row is the one with the note's current keys, and the
        // key columns are rewritten with their own values.
        stmt.bindLong(1, value.getTargetId());
        stmt.bindLong(2, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getBody() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBody());
        }
        final Long _tmp = __converters.fromDate(value.getUpdateDate());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        final int _tmp_1 = value.isEditable() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        stmt.bindLong(7, value.getPosition());
        stmt.bindLong(8, value.getTargetId());
        stmt.bindLong(9, value.getId());
      }

      @Override
      public String createQuery() {
        // OR ABORT stops the statement and raises an error on a constraint conflict instead of
        // replacing rows. A note whose keys match no row changes nothing.
        return "UPDATE OR ABORT `huddle_note` SET `huddle_id` = ?,`id` = ?,`title` = ?,`body` = ?,`update_date` = ?,`is_editable` = ?,`position` = ? WHERE `huddle_id` = ? AND `id` = ?";
      }
    };
    // The shared statements are compiled from these queries and handed out through acquire and
    // release, so deleteAll and delete can reuse them across calls.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM huddle_note WHERE huddle_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM huddle_note WHERE huddle_id = ? AND id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final HuddleNote data) {
    // Throws if the current thread is inside a suspending transaction, before any work starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHuddleNote.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction in finally rolls back the write if insert threw before
      // setTransactionSuccessful, so no partial write is kept.
      __db.endTransaction();
    }
  }

  @Override
  protected void insertAllInternal(final List<HuddleNote> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in under one transaction, so if any element fails none of them is
      // kept. An empty list commits nothing.
      __insertionAdapterOfHuddleNote.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final HuddleNote data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of changed rows, which is discarded here, so an update that
      // matches no row passes silently.
      __updateAdapterOfHuddleNote.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final int huddleId, final List<HuddleNote> data) {
    __db.beginTransaction();
    try {
      // The parent class's insert logic runs inside this transaction, so every statement it issues
      // commits or rolls back together.
      super.insert(huddleId, data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final int huddleId) {
    __db.assertNotSuspendingTransaction();
    // The acquired statement must be returned with release, which the finally below does even if
    // execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, huddleId);
    __db.beginTransaction();
    try {
      // Removes every note of the given huddle. If none match, zero rows are deleted and the
      // transaction still commits.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void delete(final int huddleId, final int noteId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, huddleId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, noteId);
    __db.beginTransaction();
    try {
      // Removes only rows that match both ids.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public List<HuddleNote> getNotes(final int huddleId) {
    // DESC puts the newest update_date first. SQLite sorts NULL as the smallest value, so notes
    // without a date come last.
    final String _sql = "SELECT * FROM huddle_note WHERE huddle_id = ? ORDER BY update_date DESC";
    // The 1 is the argument count and matches the single placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, huddleId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. A missing column throws here
      // instead of reading from a wrong index.
      final int _cursorIndexOfHuddleId = CursorUtil.getColumnIndexOrThrow(_cursor, "huddle_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
      final int _cursorIndexOfIsEditable = CursorUtil.getColumnIndexOrThrow(_cursor, "is_editable");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      // getCount sizes the list up front. A query with no rows returns an empty list, not null.
      final List<HuddleNote> _result = new ArrayList<HuddleNote>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final HuddleNote _item;
        final int _tmpTargetId;
        _tmpTargetId = _cursor.getInt(_cursorIndexOfHuddleId);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpBody;
        if (_cursor.isNull(_cursorIndexOfBody)) {
          _tmpBody = null;
        } else {
          _tmpBody = _cursor.getString(_cursorIndexOfBody);
        }
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfUpdateDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfUpdateDate);
        }
        final Date _tmpUpdateDate;
        // A NULL update_date reaches toDate as a null Long.
        _tmpUpdateDate = __converters.toDate(_tmp);
        final boolean _tmpIsEditable;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsEditable);
        // Any nonzero stored value reads back as true: 1 becomes true and 0 becomes false.
        _tmpIsEditable = _tmp_1 != 0;
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        _item = new HuddleNote(_tmpTargetId,_tmpId,_tmpTitle,_tmpBody,_tmpUpdateDate,_tmpIsEditable,_tmpPosition);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public HuddleNote getNote(final int huddleId, final int noteId) {
    final String _sql = "SELECT * FROM huddle_note WHERE huddle_id = ? AND id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, huddleId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, noteId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfHuddleId = CursorUtil.getColumnIndexOrThrow(_cursor, "huddle_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
      final int _cursorIndexOfIsEditable = CursorUtil.getColumnIndexOrThrow(_cursor, "is_editable");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final HuddleNote _result;
      // Only the first row is read. If the query finds nothing the method returns null, so callers
      // must check for it.
      if(_cursor.moveToFirst()) {
        final int _tmpTargetId;
        _tmpTargetId = _cursor.getInt(_cursorIndexOfHuddleId);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpBody;
        if (_cursor.isNull(_cursorIndexOfBody)) {
          _tmpBody = null;
        } else {
          _tmpBody = _cursor.getString(_cursorIndexOfBody);
        }
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfUpdateDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfUpdateDate);
        }
        final Date _tmpUpdateDate;
        _tmpUpdateDate = __converters.toDate(_tmp);
        final boolean _tmpIsEditable;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsEditable);
        _tmpIsEditable = _tmp_1 != 0;
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        _result = new HuddleNote(_tmpTargetId,_tmpId,_tmpTitle,_tmpBody,_tmpUpdateDate,_tmpIsEditable,_tmpPosition);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and statement are released even if mapping throws, and release returns the
      // query object to Room's pool.
      _cursor.close();
      _statement.release();
    }
  }

  // No converter has to be supplied from outside, because __converters is created in the field
  // above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
