/*
 * Room's implementation of ProfileNotesDao is tied to the one RoomDatabase given to the
 * constructor. The constructor also builds the insert, update and two delete statements that the
 * methods share. Writes bind their arguments, open a transaction, mark it successful only after
 * the statement ran, and end it in finally, so an exception leaves nothing committed. Reads bind
 * the user id, plus the note id for a single note, and run the query through DBUtil. They map each
 * row by column name, with Converters handling the date, and close the cursor and release the
 * query in finally.
 */
package mba.meet.meetmba.feature.notes.data.local.profile;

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

import mba.meet.meetmba.feature.notes.data.model.profile.ProfileNote;
import mba.meet.meetmba.room.Converters;

/**
 * DAO over the profile_note table, with rows addressed by user_id and id. Each write runs in its
 * own transaction. Reads map rows back to ProfileNote.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProfileNotesDao_Impl extends ProfileNotesDao {
  // Every statement, transaction and query of this DAO runs against this database.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ProfileNote> __insertionAdapterOfProfileNote;

  // Turns the update date into a nullable Long for the update_date column and back; one instance
  // serves both adapters and both reads.
  private final Converters __converters = new Converters();

  // Used only by update(); it rewrites a whole row matched on user_id and id.
  private final EntityDeletionOrUpdateAdapter<ProfileNote> __updateAdapterOfProfileNote;

  // A SharedSQLiteStatement compiles its SQL once and is handed out by acquire() and taken back by
  // release(), so each delete method reuses its statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public ProfileNotesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Bind indices 1 to 6 follow the column list in createQuery. Reordering one means reordering
    // the other.
    this.__insertionAdapterOfProfileNote = new EntityInsertionAdapter<ProfileNote>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, ProfileNote value) {
        // getTargetId fills the user_id column.
        stmt.bindLong(1, value.getTargetId());
        stmt.bindLong(2, value.getId());
        // title and body may be null and are then bound as SQL NULL; user_id, id and position are
        // ints and are always bound.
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
        // The date goes through Converters first; a null result stores NULL in update_date.
        final Long _tmp = __converters.fromDate(value.getUpdateDate());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        stmt.bindLong(6, value.getPosition());
      }

      @Override
      public String createQuery() {
        // With OR REPLACE, a note that clashes with a stored row on a unique constraint deletes
        // that row and is written in its place instead of failing.
        return "INSERT OR REPLACE INTO `profile_note` (`user_id`,`id`,`title`,`body`,`update_date`,`position`) VALUES (?,?,?,?,?,?)";
      }
    };
    // Binds 1 to 6 match the insert. Binds 7 and 8 repeat user_id and id for the WHERE clause,
    // so the row is matched by the note's current key.
    this.__updateAdapterOfProfileNote = new EntityDeletionOrUpdateAdapter<ProfileNote>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, ProfileNote value) {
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
        stmt.bindLong(6, value.getPosition());
        // With targetId 5 and id 12, the row updated is the one with user_id 5 and id 12; because
        // SET writes those same two values, this method never changes a note's key.
        stmt.bindLong(7, value.getTargetId());
        stmt.bindLong(8, value.getId());
      }

      @Override
      public String createQuery() {
        // OR REPLACE means a row clashing with the new key is replaced. A note with no matching
        // row changes nothing and does not fail.
        return "UPDATE OR REPLACE `profile_note` SET `user_id` = ?,`id` = ?,`title` = ?,`body` = ?,`update_date` = ?,`position` = ? WHERE `user_id` = ? AND `id` = ?";
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM profile_note WHERE user_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM profile_note WHERE user_id = ? AND id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ProfileNote data) {
    // Throws if a suspending (coroutine) transaction is open on this database, since blocking
    // calls like this one must not run inside it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfProfileNote.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The list is written row by row through the same INSERT OR REPLACE statement in one
  // transaction, so a failure on any row undoes the whole list; an empty list writes nothing.
  @Override
  protected void insertAllInternal(final List<ProfileNote> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfProfileNote.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ProfileNote data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle acquires the shared update statement, binds the note, runs it and releases it; the
      // count of changed rows that it returns is not passed on.
      __updateAdapterOfProfileNote.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the base class's insert inside one transaction so that all its writes commit together or
  // not at all; transactions opened by the calls it makes nest into this one, and only the
  // outermost one commits.
  @Override
  public void insert(final int userId, final List<ProfileNote> data) {
    __db.beginTransaction();
    try {
      super.insert(userId, data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final int userId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired and bound before the transaction opens, and it is released
    // in finally after endTransaction, whether or not the delete threw.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userId);
    __db.beginTransaction();
    try {
      // Removes every note of this user. A user with no notes deletes nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void delete(final int userId, final int noteId) {
    __db.assertNotSuspendingTransaction();
    // Only rows with both this user_id and this id go; for example, delete(5, 12) leaves user 5's
    // other notes and other users' note 12 untouched.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, noteId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public List<ProfileNote> getNotes(final int userId) {
    // Oldest first. SQLite sorts NULL below any value, so notes with a NULL update_date come first
    // under ASC.
    final String _sql = "SELECT * FROM profile_note WHERE user_id = ? ORDER BY update_date ASC";
    // Takes a pooled query object sized for one argument; release() in finally returns it to the
    // pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    // With false, the cursor is not copied into memory first, so it stays open until it is closed
    // in finally; null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name rather than by position, since SELECT * follows the table's
      // column order; a missing column throws instead of reading the wrong one.
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      // Sized to the row count; a user with no notes gets an empty list, never null.
      final List<ProfileNote> _result = new ArrayList<ProfileNote>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ProfileNote _item;
        final int _tmpTargetId;
        _tmpTargetId = _cursor.getInt(_cursorIndexOfUserId);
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
        // The raw Long, or null for a NULL column, becomes the Date through Converters.
        _tmpUpdateDate = __converters.toDate(_tmp);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        _item = new ProfileNote(_tmpTargetId,_tmpId,_tmpTitle,_tmpBody,_tmpUpdateDate,_tmpPosition);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to the pool even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the note with this user id and note id, or null when there is none; if several rows
  // matched, only the first would be read.
  @Override
  public ProfileNote getNote(final int userId, final int noteId) {
    final String _sql = "SELECT * FROM profile_note WHERE user_id = ? AND id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, noteId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final ProfileNote _result;
      if(_cursor.moveToFirst()) {
        final int _tmpTargetId;
        _tmpTargetId = _cursor.getInt(_cursorIndexOfUserId);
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
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        _result = new ProfileNote(_tmpTargetId,_tmpId,_tmpTitle,_tmpBody,_tmpUpdateDate,_tmpPosition);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because __converters is created by this class itself, so no converter instance has to be
  // supplied to the database.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
