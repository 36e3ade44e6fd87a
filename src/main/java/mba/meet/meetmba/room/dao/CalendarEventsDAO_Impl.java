/*
 * Stores, removes and reads one calendar event per huddle id in the calendar_event table through
 * Room. insert binds an ICalEvent into nine placeholders of a prepared INSERT OR REPLACE, delete
 * runs a reusable DELETE statement, and getEvent maps the first matching cursor row back into an
 * ICalEvent. Date fields go through the shared Converters instance in both directions, and the two
 * flags are stored as 0 or 1. Each method first asserts that it is not inside a suspending Room
 * transaction and then runs on the caller's thread.
 */
package mba.meet.meetmba.room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.Date;
import java.util.List;

import mba.meet.meetmba.core.data.model.event.ICalEvent;
import mba.meet.meetmba.room.Converters;

/**
 * Room-backed access to the calendar_event table, one event per huddle. Each write runs in its own
 * transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CalendarEventsDAO_Impl implements CalendarEventsDAO {
  // Database that every statement, query and transaction in this class goes through.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by insert; with OR REPLACE, a row that clashes on a
  // unique key with a stored row replaces it instead of failing.
  private final EntityInsertionAdapter<ICalEvent> __insertionAdapterOfICalEvent;

  // Turns the start and end dates into epoch milliseconds and back.
  private final Converters __converters = new Converters();

  // One compiled DELETE reused across calls; delete must pair each acquire with a release.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public CalendarEventsDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfICalEvent = new EntityInsertionAdapter<ICalEvent>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `calendar_event` (`huddle_id`,`summary`,`description`,`location`,`start_date`,`end_date`,`is_start_time_set`,`is_end_time_set`,`time_zone`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ICalEvent value) {
        // Placeholders are 1-based and follow the column order of the INSERT list, so a new column
        // needs both the list and these indexes changed together.
        stmt.bindLong(1, value.getHuddleId());
        if (value.getSummary() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSummary());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        if (value.getLocation() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLocation());
        }
        // The converter's Long is bound as is, and a null result becomes SQL NULL, so an event
        // without a start date is still stored.
        final Long _tmp = __converters.fromDate(value.getStartDate());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        final Long _tmp_1 = __converters.fromDate(value.getEndDate());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
        // Flags are stored as integers: true binds 1 and false binds 0.
        final int _tmp_2 = value.isStartTimeSet() ? 1 : 0;
        stmt.bindLong(7, _tmp_2);
        final int _tmp_3 = value.isEndTimeSet() ? 1 : 0;
        stmt.bindLong(8, _tmp_3);
        if (value.getTimeZone() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTimeZone());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM calendar_event WHERE huddle_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ICalEvent event) {
    // Asserts before starting its own transaction; the insert is committed only if
    // setTransactionSuccessful runs, otherwise endTransaction rolls it back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfICalEvent.insert(event);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final int huddleId) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before binding and released in finally, so it is returned for
    // reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, huddleId);
    __db.beginTransaction();
    try {
      // Removes every row with this huddle id, or none if none is stored; the affected-row count
      // is not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public ICalEvent getEvent(final int huddleId) {
    final String _sql = "SELECT * FROM calendar_event WHERE huddle_id = ?";
    // Query object holding one argument, released in finally after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, huddleId);
    __db.assertNotSuspendingTransaction();
    // No cancellation signal is passed, so the read runs to completion on the calling thread.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each index lookup throws if the table lacks that column, so a renamed column fails here
      // rather than returning partial data.
      final int _cursorIndexOfHuddleId = CursorUtil.getColumnIndexOrThrow(_cursor, "huddle_id");
      final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "summary");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      final int _cursorIndexOfIsStartTimeSet = CursorUtil.getColumnIndexOrThrow(_cursor, "is_start_time_set");
      final int _cursorIndexOfIsEndTimeSet = CursorUtil.getColumnIndexOrThrow(_cursor, "is_end_time_set");
      final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "time_zone");
      final ICalEvent _result;
      // No stored event for the huddle gives null.
      if(_cursor.moveToFirst()) {
        final int _tmpHuddleId;
        _tmpHuddleId = _cursor.getInt(_cursorIndexOfHuddleId);
        final String _tmpSummary;
        if (_cursor.isNull(_cursorIndexOfSummary)) {
          _tmpSummary = null;
        } else {
          _tmpSummary = _cursor.getString(_cursorIndexOfSummary);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpLocation;
        if (_cursor.isNull(_cursorIndexOfLocation)) {
          _tmpLocation = null;
        } else {
          _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        }
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmp = null;
        } else {
          // A NULL column gives a null Long, which the converter turns into the stored Date or
          // null.
          _tmp = _cursor.getLong(_cursorIndexOfStartDate);
        }
        final Date _tmpStartDate;
        _tmpStartDate = __converters.toDate(_tmp);
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfEndDate);
        }
        final Date _tmpEndDate;
        _tmpEndDate = __converters.toDate(_tmp_1);
        final boolean _tmpIsStartTimeSet;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsStartTimeSet);
        // Any non-zero stored value reads as true, so 1 gives true and 0 gives false.
        _tmpIsStartTimeSet = _tmp_2 != 0;
        final boolean _tmpIsEndTimeSet;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsEndTimeSet);
        _tmpIsEndTimeSet = _tmp_3 != 0;
        final String _tmpTimeZone;
        if (_cursor.isNull(_cursorIndexOfTimeZone)) {
          _tmpTimeZone = null;
        } else {
          _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
        }
        // Only the first row is read; if several rows shared a huddle id, the rest would be
        // ignored.
        _result = new ICalEvent(_tmpHuddleId,_tmpSummary,_tmpDescription,_tmpLocation,_tmpStartDate,_tmpEndDate,_tmpIsStartTimeSet,_tmpIsEndTimeSet,_tmpTimeZone);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released on both the normal and the exception path.
      _cursor.close();
      _statement.release();
    }
  }

  // Converters is created in this class directly, so nothing else has to be supplied.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
