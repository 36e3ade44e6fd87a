/*
 * Caches huddles for the app's huddle lists in the huddle table and pages through them with
 * suspend methods, each run through CoroutinesRoom.execute. The insert and full update adapters
 * share __bindHuddleDTO for their 24 columns; every delete goes through __execute and every list
 * read through __query, which maps rows with __entityCursorConverter_HuddleDTO. Rows are split by
 * is_hidden and my_huddle into a "my" list, an explore list and a hidden list, and each list has
 * its own expiration id column that the argument-taking deletes compare against. HuddleState is
 * stored as its constant's name and parsed back by the two switch helpers at the end.
 */
package mba.meet.meetmba.room.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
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
import mba.meet.meetmba.model.UpdateName;
import mba.meet.meetmba.model.chat.sender.Sender;
import mba.meet.meetmba.model.huddle.HuddleDTO;
import mba.meet.meetmba.model.huddle.HuddleLastMessageDTO;
import mba.meet.meetmba.model.huddle.HuddleState;
import mba.meet.meetmba.room.Converters;

/**
 * Room-backed access to the cached huddles of the lists (table huddle). The last message is
 * embedded in the row with the prefix last_message_, its sender with last_message_sender_.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class HuddleDAO_Impl extends HuddleDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<HuddleDTO> __insertionAdapterOfHuddleDTO;

  // Turns the creation and last message dates into epoch milliseconds and back.
  private final Converters __converters = new Converters();

  // Rewrites every column of the row whose id matches the huddle's id.
  private final EntityDeletionOrUpdateAdapter<HuddleDTO> __updateAdapterOfHuddleDTO;

  private final EntityDeletionOrUpdateAdapter<UpdateName> __updateAdapterOfUpdateNameAsHuddleDTO;

  // Each list has two deletes: the plain one removes the whole list, while the _1-less one takes a
  // minimum expiration id and keeps rows at or above it.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMyHuddles;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMyHuddles_1;

  private final SharedSQLiteStatement __preparedStmtOfDeleteExploreHuddles;

  private final SharedSQLiteStatement __preparedStmtOfDeleteExploreHuddles_1;

  private final SharedSQLiteStatement __preparedStmtOfDeleteHiddenHuddles;

  private final SharedSQLiteStatement __preparedStmtOfDeleteHiddenHuddles_1;

  // Builds every adapter and shared statement once, all bound to the same database.
  public HuddleDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHuddleDTO = new EntityInsertionAdapter<HuddleDTO>(__db) {
      @Override
      public String createQuery() {
        // The 24 columns here must stay in the exact order __bindHuddleDTO binds them.
        return "INSERT OR REPLACE INTO `huddle` (`id`,`name`,`avatar`,`members_count`,`is_official`,`state`,`unread_messages_count`,`last_message_content`,`last_message_sender_id`,`last_message_sender_name`,`last_message_sender_avatar`,`last_message_date`,`is_muted`,`is_pinned`,`is_hidden`,`creation_date`,`is_public`,`invite_requests_count`,`my_huddle`,`ordering`,`is_joined_now`,`explore_expiration_id`,`my_huddles_expiration_id`,`hidden_huddles_expiration_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HuddleDTO value) {
        __bindHuddleDTO(stmt, value);
      }
    };
    this.__updateAdapterOfHuddleDTO = new EntityDeletionOrUpdateAdapter<HuddleDTO>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `huddle` SET `id` = ?,`name` = ?,`avatar` = ?,`members_count` = ?,`is_official` = ?,`state` = ?,`unread_messages_count` = ?,`last_message_content` = ?,`last_message_sender_id` = ?,`last_message_sender_name` = ?,`last_message_sender_avatar` = ?,`last_message_date` = ?,`is_muted` = ?,`is_pinned` = ?,`is_hidden` = ?,`creation_date` = ?,`is_public` = ?,`invite_requests_count` = ?,`my_huddle` = ?,`ordering` = ?,`is_joined_now` = ?,`explore_expiration_id` = ?,`my_huddles_expiration_id` = ?,`hidden_huddles_expiration_id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HuddleDTO value) {
        __bindHuddleDTO(stmt, value);
        // Placeholder 25 is the WHERE id; a null id binds NULL, and id = NULL is never true in
        // SQL, so no row is updated.
        if (value.getId() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, value.getId());
        }
      }
    };
    // Writes only the name, on the row with the same id; a null id matches no row.
    this.__updateAdapterOfUpdateNameAsHuddleDTO = new EntityDeletionOrUpdateAdapter<UpdateName>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `huddle` SET `id` = ?,`name` = ? WHERE `id` = ?";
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
    // Upper-case HUDDLE names the same table as huddle, since SQLite table names are
    // case-insensitive.
    this.__preparedStmtOfDelete = __statement("DELETE FROM HUDDLE WHERE id = ?");
    this.__preparedStmtOfDeleteAll = __statement("DELETE FROM HUDDLE");
    // Example: with argument 5, non-hidden "my" rows with my_huddles_expiration_id 3 or 4 are
    // deleted and those with 5 or more are kept.
    this.__preparedStmtOfDeleteMyHuddles = __statement("DELETE FROM huddle WHERE is_hidden = 0 AND my_huddle = 1 AND my_huddles_expiration_id < ?");
    this.__preparedStmtOfDeleteMyHuddles_1 = __statement("DELETE FROM huddle WHERE is_hidden = 0 AND my_huddle = 1");
    this.__preparedStmtOfDeleteExploreHuddles = __statement("DELETE FROM huddle WHERE is_hidden = 0 AND my_huddle = 0 AND explore_expiration_id < ?");
    this.__preparedStmtOfDeleteExploreHuddles_1 = __statement("DELETE FROM huddle WHERE is_hidden = 0 AND my_huddle = 0");
    // Hidden rows are deleted by hidden expiration id whatever their my_huddle value.
    this.__preparedStmtOfDeleteHiddenHuddles = __statement("DELETE FROM huddle WHERE is_hidden = 1 AND hidden_huddles_expiration_id < ?");
    this.__preparedStmtOfDeleteHiddenHuddles_1 = __statement("DELETE FROM huddle WHERE is_hidden = 1");
  }

  // Each call wraps one fixed query in its own SharedSQLiteStatement, so every delete keeps a
  // separate reusable statement.
  private SharedSQLiteStatement __statement(final String _query) {
    return new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return _query;
      }
    };
  }

  /**
   * Binds the 24 columns in the order of the insert and update statements.
   */
  private void __bindHuddleDTO(SupportSQLiteStatement stmt, HuddleDTO value) {
    // Shared by insert and update, so a change to one column's binding applies to both.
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
    // Counts are primitives and always bound; they never become NULL.
    stmt.bindLong(4, value.getMembersCount());
    stmt.bindLong(5, value.isOfficial() ? 1 : 0);
    if (value.getState() == null) {
      stmt.bindNull(6);
    } else {
      // The state is stored as its constant's name, which __HuddleState_stringToEnum reads back.
      stmt.bindString(6, __HuddleState_enumToString(value.getState()));
    }
    stmt.bindLong(7, value.getUnreadMessagesCount());
    final HuddleLastMessageDTO _tmpLastMessage = value.getLastMessage();
    // Without a last message, columns 8 to 12 are all NULL, and reading such a row gives a null
    // last message again.
    if (_tmpLastMessage != null) {
      if (_tmpLastMessage.getContent() == null) {
        stmt.bindNull(8);
      } else {
        stmt.bindString(8, _tmpLastMessage.getContent());
      }
      final Sender _tmpSender = _tmpLastMessage.getSender();
      // A missing sender nulls only columns 9 to 11; the message content and date are still bound.
      if (_tmpSender != null) {
        if (_tmpSender.getId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmpSender.getId());
        }
        if (_tmpSender.getName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmpSender.getName());
        }
        if (_tmpSender.getAvatar() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmpSender.getAvatar());
        }
      } else {
        stmt.bindNull(9);
        stmt.bindNull(10);
        stmt.bindNull(11);
      }
      final Long _tmp = __converters.fromDate(_tmpLastMessage.get_date());
      if (_tmp == null) {
        stmt.bindNull(12);
      } else {
        stmt.bindLong(12, _tmp);
      }
    } else {
      stmt.bindNull(8);
      stmt.bindNull(9);
      stmt.bindNull(10);
      stmt.bindNull(11);
      stmt.bindNull(12);
    }
    stmt.bindLong(13, value.isMuted() ? 1 : 0);
    stmt.bindLong(14, value.isPinned() ? 1 : 0);
    stmt.bindLong(15, value.isHidden() ? 1 : 0);
    final Long _tmp_1 = __converters.fromDate(value.getCreationDate());
    if (_tmp_1 == null) {
      stmt.bindNull(16);
    } else {
      stmt.bindLong(16, _tmp_1);
    }
    stmt.bindLong(17, value.isPublic() ? 1 : 0);
    stmt.bindLong(18, value.getInviteRequestsCount());
    // my_huddle is tri-state: null binds NULL, true 1, false 0; a NULL row matches neither
    // my_huddle = 1 nor = 0, so it appears in no "my" or explore query.
    final Integer _tmp_2 = value.isMyHuddle() == null ? null : (value.isMyHuddle() ? 1 : 0);
    if (_tmp_2 == null) {
      stmt.bindNull(19);
    } else {
      stmt.bindLong(19, _tmp_2);
    }
    stmt.bindLong(20, value.getOrdering());
    stmt.bindLong(21, value.isJoinedNow() ? 1 : 0);
    // The three expiration ids are always bound and are what the argument-taking deletes compare
    // against.
    stmt.bindLong(22, value.getExploreExpirationId());
    stmt.bindLong(23, value.getMyHuddlesExpirationId());
    stmt.bindLong(24, value.getHiddenHuddlesExpirationId());
  }

  // The whole list is written in one transaction, so a failure on any huddle rolls back all of
  // them; true makes CoroutinesRoom run it as a transaction.
  @Override
  public Object insert(final List<HuddleDTO> huddles, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfHuddleDTO.insert(huddles);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // With OR ABORT, a constraint clash throws and the transaction is rolled back instead of
  // skipping the row.
  @Override
  public Object update(final HuddleDTO huddle, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // A huddle that is not cached changes nothing.
          __updateAdapterOfHuddleDTO.handle(huddle);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Changes only id and name, leaving counts, flags and the last message as stored.
  @Override
  public Object updateHuddleName(final UpdateName huddle, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfUpdateNameAsHuddleDTO.handle(huddle);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final int huddleId, final Continuation<? super Unit> $completion) {
    // huddleId is boxed to Integer and bound as placeholder 1.
    return __execute(__preparedStmtOfDelete, huddleId, $completion);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    // A null argument means the statement has no placeholder and nothing is bound.
    return __execute(__preparedStmtOfDeleteAll, null, $completion);
  }

  @Override
  public Object deleteMyHuddles(final int minExpirationId, final Continuation<? super Unit> $completion) {
    return __execute(__preparedStmtOfDeleteMyHuddles, minExpirationId, $completion);
  }

  @Override
  public Object deleteMyHuddles(final Continuation<? super Unit> $completion) {
    return __execute(__preparedStmtOfDeleteMyHuddles_1, null, $completion);
  }

  @Override
  public Object deleteExploreHuddles(final int minExpirationId, final Continuation<? super Unit> $completion) {
    return __execute(__preparedStmtOfDeleteExploreHuddles, minExpirationId, $completion);
  }

  @Override
  public Object deleteExploreHuddles(final Continuation<? super Unit> $completion) {
    return __execute(__preparedStmtOfDeleteExploreHuddles_1, null, $completion);
  }

  @Override
  public Object deleteHiddenHuddles(final int minExpirationId, final Continuation<? super Unit> $completion) {
    return __execute(__preparedStmtOfDeleteHiddenHuddles, minExpirationId, $completion);
  }

  @Override
  public Object deleteHiddenHuddles(final Continuation<? super Unit> $completion) {
    return __execute(__preparedStmtOfDeleteHiddenHuddles_1, null, $completion);
  }

  /**
   * Runs one of the delete statements in its own transaction, with its one argument when given.
   */
  private Object __execute(final SharedSQLiteStatement _preparedStmt, final Integer _arg,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Acquired and bound before the transaction starts, and released in finally after
        // endTransaction, whether the delete succeeded or threw.
        final SupportSQLiteStatement _stmt = _preparedStmt.acquire();
        if (_arg != null) {
          _stmt.bindLong(1, _arg);
        }
        __db.beginTransaction();
        try {
          // The number of deleted rows is not used; deleting nothing is not an error.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          _preparedStmt.release(_stmt);
        }
      }
    }, $completion);
  }

  // Non-hidden "my" huddles restricted to is_public = 0, newest last message first.
  @Override
  protected Object getMyPrivateHuddles(final int limit, final int offset, final Continuation<? super List<HuddleDTO>> $completion) {
    // Example: limit 20 and offset 40 return rows 41 to 60; in SQLite, NULL last_message_date
    // values sort last under DESC.
    return __query("SELECT * FROM huddle WHERE is_hidden = 0 AND my_huddle = 1 AND is_public = 0 ORDER BY last_message_date DESC LIMIT ? OFFSET ?", null, limit, offset, $completion);
  }

  @Override
  protected Object getMyHuddles(final int limit, final int offset, final Continuation<? super List<HuddleDTO>> $completion) {
    return __query("SELECT * FROM huddle WHERE is_hidden = 0 AND my_huddle = 1 ORDER BY last_message_date DESC LIMIT ? OFFSET ?", null, limit, offset, $completion);
  }

  @Override
  public Object getExploreHuddles(final int limit, final int offset, final Continuation<? super List<HuddleDTO>> $completion) {
    // Explore and hidden lists sort by creation date, not by last message.
    return __query("SELECT * FROM huddle WHERE is_hidden = 0 AND my_huddle = 0 ORDER BY creation_date DESC LIMIT ? OFFSET ?", null, limit, offset, $completion);
  }

  @Override
  public Object getHiddenHuddles(final int limit, final int offset, final Continuation<? super List<HuddleDTO>> $completion) {
    return __query("SELECT * FROM huddle WHERE is_hidden = 1 ORDER BY creation_date DESC LIMIT ? OFFSET ?", null, limit, offset, $completion);
  }

  @Override
  public Object getExploreHuddles(final int limit, final int offset, final String searchQuery, final Continuation<? super List<HuddleDTO>> $completion) {
    // The search term is wrapped in % on both sides, so it matches anywhere in the name; SQLite's
    // LIKE ignores ASCII case, and % or _ typed in the search act as wildcards.
    return __query("SELECT * FROM huddle WHERE is_hidden = 0 AND my_huddle = 0 AND name LIKE '%' || ? || '%' ORDER BY creation_date DESC LIMIT ? OFFSET ?", searchQuery, limit, offset, $completion);
  }

  @Override
  public Object getHiddenHuddles(final int limit, final int offset, final String searchQuery, final Continuation<? super List<HuddleDTO>> $completion) {
    return __query("SELECT * FROM huddle WHERE is_hidden = 1 AND name LIKE '%' || ? || '%' ORDER BY creation_date DESC LIMIT ? OFFSET ?", searchQuery, limit, offset, $completion);
  }

  @Override
  public Object getMyAndHiddenPrivateHuddles(final int limit, final int offset, final String search, final Continuation<? super List<HuddleDTO>> $completion) {
    // No is_hidden filter, so hidden and non-hidden private "my" huddles are both returned.
    return __query("SELECT * FROM huddle WHERE my_huddle = 1 AND is_public = 0 AND name LIKE '%' || ? || '%' ORDER BY last_message_date DESC LIMIT ? OFFSET ?", search, limit, offset, $completion);
  }

  @Override
  public Object getMyAndHiddenHuddles(final int limit, final int offset, final String search, final Continuation<? super List<HuddleDTO>> $completion) {
    // Same as above but public huddles are included too.
    return __query("SELECT * FROM huddle WHERE my_huddle = 1 AND name LIKE '%' || ? || '%' ORDER BY last_message_date DESC LIMIT ? OFFSET ?", search, limit, offset, $completion);
  }

  /**
   * Runs one of the list queries: the search term first when the query has one, then limit and
   * offset.
   */
  private Object __query(final String _sql, final String _search, final int limit, final int offset,
      final Continuation<? super List<HuddleDTO>> $completion) {
    // Argument count follows whether a search is given: with search "ab", 1 is "ab", 2 is limit
    // and 3 is offset; without one, 1 is limit and 2 is offset.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _search == null ? 2 : 3);
    int _argIndex = 1;
    if (_search != null) {
      _statement.bindString(_argIndex, _search);
      _argIndex = 2;
    }
    _statement.bindLong(_argIndex, limit);
    _argIndex++;
    _statement.bindLong(_argIndex, offset);
    // The signal lets cancelling the calling coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false runs the read outside a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<HuddleDTO>>() {
      @Override
      @NonNull
      public List<HuddleDTO> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Sized to the row count; no rows give an empty list, never null.
          final List<HuddleDTO> _result = new ArrayList<HuddleDTO>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_HuddleDTO(_cursor));
          }
          return _result;
        } finally {
          // The cursor is closed and the query released on every path, including cancellation.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Maps the cursor's current row into a HuddleDTO; column indexes are looked up by name on each
  // call, so one missing column throws for every row.
  private HuddleDTO __entityCursorConverter_HuddleDTO(Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
    final int _cursorIndexOfMembersCount = CursorUtil.getColumnIndexOrThrow(_cursor, "members_count");
    final int _cursorIndexOfIsOfficial = CursorUtil.getColumnIndexOrThrow(_cursor, "is_official");
    final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
    final int _cursorIndexOfUnreadMessagesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unread_messages_count");
    final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_content");
    final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_sender_id");
    final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_sender_name");
    final int _cursorIndexOfAvatar_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_sender_avatar");
    final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_date");
    final int _cursorIndexOfIsMuted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_muted");
    final int _cursorIndexOfIsPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "is_pinned");
    final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "is_hidden");
    final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
    final int _cursorIndexOfIsPublic = CursorUtil.getColumnIndexOrThrow(_cursor, "is_public");
    final int _cursorIndexOfInviteRequestsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "invite_requests_count");
    final int _cursorIndexOfIsMyHuddle = CursorUtil.getColumnIndexOrThrow(_cursor, "my_huddle");
    final int _cursorIndexOfOrdering = CursorUtil.getColumnIndexOrThrow(_cursor, "ordering");
    final int _cursorIndexOfIsJoinedNow = CursorUtil.getColumnIndexOrThrow(_cursor, "is_joined_now");
    final int _cursorIndexOfExploreExpirationId = CursorUtil.getColumnIndexOrThrow(_cursor, "explore_expiration_id");
    final int _cursorIndexOfMyHuddlesExpirationId = CursorUtil.getColumnIndexOrThrow(_cursor, "my_huddles_expiration_id");
    final int _cursorIndexOfHiddenHuddlesExpirationId = CursorUtil.getColumnIndexOrThrow(_cursor, "hidden_huddles_expiration_id");
    final Integer _tmpId;
    // id is nullable, so NULL reads back as null rather than 0.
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
    final String _tmpAvatar;
    if (_cursor.isNull(_cursorIndexOfAvatar)) {
      _tmpAvatar = null;
    } else {
      _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
    }
    final int _tmpMembersCount = _cursor.getInt(_cursorIndexOfMembersCount);
    final boolean _tmpIsOfficial = _cursor.getInt(_cursorIndexOfIsOfficial) != 0;
    // getString returns null for a NULL column, which gives a null state; a stored name not listed
    // in the switch throws IllegalArgumentException.
    final HuddleState _tmpState = __HuddleState_stringToEnum(_cursor.getString(_cursorIndexOfState));
    final int _tmpUnreadMessagesCount = _cursor.getInt(_cursorIndexOfUnreadMessagesCount);
    // The embedded last message is null when all of its columns are null.
    final HuddleLastMessageDTO _tmpLastMessage;
    if (!(_cursor.isNull(_cursorIndexOfContent) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfAvatar_1) && _cursor.isNull(_cursorIndexOfDate))) {
      final String _tmpContent;
      if (_cursor.isNull(_cursorIndexOfContent)) {
        _tmpContent = null;
      } else {
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
      }
      // A NULL date column passes null to the converter instead of calling getLong.
      final Date _tmp_date = __converters.toDate(_cursor.isNull(_cursorIndexOfDate) ? null : _cursor.getLong(_cursorIndexOfDate));
      final Sender _tmpSender;
      // A Sender is built only when at least one of its three columns is non-NULL, matching how
      // binding nulls all three together.
      if (!(_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfAvatar_1))) {
        final Integer _tmpId_1;
        if (_cursor.isNull(_cursorIndexOfId_1)) {
          _tmpId_1 = null;
        } else {
          _tmpId_1 = _cursor.getInt(_cursorIndexOfId_1);
        }
        final String _tmpName_1;
        if (_cursor.isNull(_cursorIndexOfName_1)) {
          _tmpName_1 = null;
        } else {
          _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
        }
        final String _tmpAvatar_1;
        if (_cursor.isNull(_cursorIndexOfAvatar_1)) {
          _tmpAvatar_1 = null;
        } else {
          _tmpAvatar_1 = _cursor.getString(_cursorIndexOfAvatar_1);
        }
        _tmpSender = new Sender(_tmpId_1,_tmpName_1,_tmpAvatar_1);
      } else {
        _tmpSender = null;
      }
      _tmpLastMessage = new HuddleLastMessageDTO(_tmpContent,_tmpSender,_tmp_date);
    } else {
      _tmpLastMessage = null;
    }
    final boolean _tmpIsMuted = _cursor.getInt(_cursorIndexOfIsMuted) != 0;
    final boolean _tmpIsPinned = _cursor.getInt(_cursorIndexOfIsPinned) != 0;
    final boolean _tmpIsHidden = _cursor.getInt(_cursorIndexOfIsHidden) != 0;
    final Date _tmpCreationDate = __converters.toDate(_cursor.isNull(_cursorIndexOfCreationDate) ? null : _cursor.getLong(_cursorIndexOfCreationDate));
    final boolean _tmpIsPublic = _cursor.getInt(_cursorIndexOfIsPublic) != 0;
    final int _tmpInviteRequestsCount = _cursor.getInt(_cursorIndexOfInviteRequestsCount);
    // NULL my_huddle reads back as null, keeping the tri-state written by __bindHuddleDTO.
    final Boolean _tmpIsMyHuddle = _cursor.isNull(_cursorIndexOfIsMyHuddle) ? null : _cursor.getInt(_cursorIndexOfIsMyHuddle) != 0;
    final int _tmpOrdering = _cursor.getInt(_cursorIndexOfOrdering);
    final boolean _tmpIsJoinedNow = _cursor.getInt(_cursorIndexOfIsJoinedNow) != 0;
    final int _tmpExploreExpirationId = _cursor.getInt(_cursorIndexOfExploreExpirationId);
    final int _tmpMyHuddlesExpirationId = _cursor.getInt(_cursorIndexOfMyHuddlesExpirationId);
    final int _tmpHiddenHuddlesExpirationId = _cursor.getInt(_cursorIndexOfHiddenHuddlesExpirationId);
    // Arguments follow the HuddleDTO constructor order, which differs from the column order of the
    // table.
    return new HuddleDTO(_tmpId,_tmpName,_tmpAvatar,_tmpMembersCount,_tmpIsOfficial,_tmpState,_tmpUnreadMessagesCount,_tmpLastMessage,_tmpIsMuted,_tmpIsPinned,_tmpIsHidden,_tmpCreationDate,_tmpIsPublic,_tmpInviteRequestsCount,_tmpIsMyHuddle,_tmpOrdering,_tmpIsJoinedNow,_tmpExploreExpirationId,_tmpMyHuddlesExpirationId,_tmpHiddenHuddlesExpirationId);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Each constant maps to its own name; a constant added to HuddleState but not listed here throws
  // when a huddle with it is saved.
  private String __HuddleState_enumToString(final HuddleState _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case Closed: return "Closed";
      case CanRequestToJoin: return "CanRequestToJoin";
      case CanJoin: return "CanJoin";
      case CanEdit: return "CanEdit";
      case CanRejoin: return "CanRejoin";
      case CanReopen: return "CanReopen";
      case InvitationReceived: return "InvitationReceived";
      case Declined: return "Declined";
      case DeclinedByYou: return "DeclinedByYou";
      case Pending: return "Pending";
      case Joined: return "Joined";
      case Removed: return "Removed";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Matching is exact and case-sensitive, so only the names written by __HuddleState_enumToString
  // parse back.
  private HuddleState __HuddleState_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case "Closed": return HuddleState.Closed;
      case "CanRequestToJoin": return HuddleState.CanRequestToJoin;
      case "CanJoin": return HuddleState.CanJoin;
      case "CanEdit": return HuddleState.CanEdit;
      case "CanRejoin": return HuddleState.CanRejoin;
      case "CanReopen": return HuddleState.CanReopen;
      case "InvitationReceived": return HuddleState.InvitationReceived;
      case "Declined": return HuddleState.Declined;
      case "DeclinedByYou": return HuddleState.DeclinedByYou;
      case "Pending": return HuddleState.Pending;
      case "Joined": return HuddleState.Joined;
      case "Removed": return HuddleState.Removed;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown enum value: " + _value);
    }
  }
}
