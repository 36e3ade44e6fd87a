/*
 * Stores and reads chat messages, reply-parent links and one draft per huddle in a Room-managed
 * SQLite database, as the concrete form of the abstract ChatDAO. Writes go through insertion,
 * deletion and update adapters or shared DELETE statements built once in the constructor, and each
 * runs inside its own transaction via CoroutinesRoom.execute so callers suspend instead of
 * blocking. Reads of chat_message rows walk one cursor twice: first they collect every non-null
 * parent_message_id, then
 * __fetchRelationshipchatMessageAsmbaMeetMeetmbaModelChatMessageChatMessageFields loads those rows
 * by message_id, and each result row becomes a ChatMessage paired with its looked-up parent.
 * Several public methods only rerun their ChatDAO versions inside RoomDatabaseKt.withTransaction.
 * The single Converters instance and the two ChatMessageType string mappers serve both the bind
 * and the read paths, so any change to how reactions, dates or types are stored must be made in
 * both directions.
 */
package mba.meet.meetmba.room.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import mba.meet.meetmba.model.chat.HuddleInfo;
import mba.meet.meetmba.model.chat.draft.ChatDraftMessage;
import mba.meet.meetmba.model.chat.message.ChatMessage;
import mba.meet.meetmba.model.chat.message.ChatMessageFields;
import mba.meet.meetmba.model.chat.message.ChatMessageType;
import mba.meet.meetmba.model.chat.message.ChatParentMessageRef;
import mba.meet.meetmba.model.chat.message.MessageAttachment;
import mba.meet.meetmba.model.chat.sender.Sender;
import mba.meet.meetmba.room.Converters;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ChatDAO_Impl extends ChatDAO {
  // Database that every adapter and shared statement below is bound to; it also supplies the
  // beginTransaction, setTransactionSuccessful and endTransaction calls each method wraps its work
  // in.
  private final RoomDatabase __db;

  // Upsert adapter for chat_message: when the new row conflicts with a stored one, the stored row
  // is replaced as a whole. Only insertMessageFields uses it.
  private final EntityInsertionAdapter<ChatMessageFields> __insertionAdapterOfChatMessageFields;

  // Same 18-column insert as the adapter above but with OR IGNORE, so a conflicting row already
  // stored keeps all its current values and the new one is dropped without an error. Both
  // insertMessageFieldsButNotReplace and insertParentMessageFields write through it.
  private final EntityInsertionAdapter<ChatMessageFields> __insertionAdapterOfChatMessageFields_1;

  // Adds one huddle, message and parent-id link to parent_message_ref; OR IGNORE turns a
  // conflicting insert into a silent no-op instead of a failure.
  private final EntityInsertionAdapter<ChatParentMessageRef> __insertionAdapterOfChatParentMessageRef;

  // Writes a draft row, flattening its optional parent message into parent_-prefixed columns; OR
  // REPLACE lets a new draft overwrite a conflicting stored draft.
  private final EntityInsertionAdapter<ChatDraftMessage> __insertionAdapterOfChatDraftMessage;

  // One converter shared by every bind and read block in this class: reactions maps go to and from
  // a String, Dates to and from a Long.
  private final Converters __converters = new Converters();

  // Deletes the chat_message row chosen by the entity's huddle_id and message_id; no other field
  // of the passed entity takes part in the match.
  private final EntityDeletionOrUpdateAdapter<ChatMessageFields> __deletionAdapterOfChatMessageFields;

  // Rewrites all 18 columns of the row whose huddle_id and message_id match the entity; OR ABORT
  // makes a constraint violation fail the statement, which then rolls back the surrounding
  // transaction.
  private final EntityDeletionOrUpdateAdapter<ChatMessageFields> __updateAdapterOfChatMessageFields;

  // Shared, reusable DELETE of one reply link; each use acquires it, binds two ids and releases it
  // in a finally block.
  private final SharedSQLiteStatement __preparedStmtOfDeleteParentMessageRef;

  // Shared range DELETE with five parameters, used by the five-argument deleteMessages.
  private final SharedSQLiteStatement __preparedStmtOfDeleteMessages;

  // Shared DELETE that clears every chat_message row of one huddle.
  private final SharedSQLiteStatement __preparedStmtOfDeleteMessages_1;

  // Shared DELETE for rows of one huddle flagged sent but not delivered.
  private final SharedSQLiteStatement __preparedStmtOfDeleteSentNotDeliveredMessages;

  // Shared DELETE that clears every parent_message_ref row of one huddle.
  private final SharedSQLiteStatement __preparedStmtOfDeleteParentMessageRefs;

  // Shared DELETE that removes the draft_message row of one huddle.
  private final SharedSQLiteStatement __preparedStmtOfDeleteDraftMessage;

  // Creates every adapter and shared statement once against the given database; their SQL is
  // supplied through createQuery overrides that Room calls when it prepares each statement, so all
  // later calls reuse these objects.
  public ChatDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChatMessageFields = new EntityInsertionAdapter<ChatMessageFields>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The column order here fixes the parameter numbers used by bind: 1 huddle_id through 12
        // from_pagination, sender in 13-15, attachment in 16-18.
        return "INSERT OR REPLACE INTO `chat_message` (`huddle_id`,`message_id`,`content`,`reactions`,`date`,`parent_message_id`,`type`,`is_delivered`,`is_sent`,`user_reaction`,`expiration_id`,`from_pagination`,`sender_id`,`sender_full_name`,`sender_avatar`,`attachment_file_type`,`attachment_name`,`attachment_path`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final ChatMessageFields entity) {
        // huddle_id comes from a primitive and is always bound; the boxed id, the parent id and
        // the text columns each fall back to NULL when absent.
        statement.bindLong(1, entity.getHuddleId());
        if (entity.getId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getId());
        }
        if (entity.getContent() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getContent());
        }
        // The reactions map is stored as the String from Converters.fromMap; whenever that call
        // returns null the reactions column is written as NULL.
        final String _tmp = __converters.fromMap(entity.getReactions());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        // Dates are stored as the Long from Converters.fromDate; a null result leaves the date
        // column NULL.
        final Long _tmp_1 = __converters.fromDate(entity.getDate());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp_1);
        }
        if (entity.getParentMessageId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getParentMessageId());
        }
        // The enum is stored by name through __ChatMessageType_enumToString, so
        // ChatMessageType.Parent is written as the text "Parent"; a null type is stored as NULL.
        if (entity.getType() == null) {
          statement.bindNull(7);
        } else {
          final String _tmp_2 = __ChatMessageType_enumToString(entity.getType());
          statement.bindString(7, _tmp_2);
        }
        // Booleans are written as 1 or 0; every read path turns any non-zero value back into true.
        final int _tmp_3 = entity.isDelivered() ? 1 : 0;
        statement.bindLong(8, _tmp_3);
        final int _tmp_4 = entity.isSent() ? 1 : 0;
        statement.bindLong(9, _tmp_4);
        if (entity.getUserReaction() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getUserReaction());
        }
        // expiration_id is bound without a null branch, the same as huddle_id.
        statement.bindLong(11, entity.getExpirationId());
        final int _tmp_5 = entity.getFromPagination() ? 1 : 0;
        statement.bindLong(12, _tmp_5);
        // The sender is embedded as three columns; a null sender writes NULL to all three, and the
        // read paths then rebuild no Sender at all.
        final Sender _tmpSender = entity.getSender();
        if (_tmpSender != null) {
          if (_tmpSender.getId() == null) {
            statement.bindNull(13);
          } else {
            statement.bindLong(13, _tmpSender.getId());
          }
          if (_tmpSender.getName() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpSender.getName());
          }
          if (_tmpSender.getAvatar() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmpSender.getAvatar());
          }
        } else {
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
        }
        // The attachment follows the same rule as the sender: three columns, all NULL when there
        // is none, and reads rebuild a MessageAttachment only when at least one of them is
        // non-null.
        final MessageAttachment _tmpAttachment = entity.getAttachment();
        if (_tmpAttachment != null) {
          if (_tmpAttachment.getFileType() == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmpAttachment.getFileType());
          }
          if (_tmpAttachment.getName() == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmpAttachment.getName());
          }
          if (_tmpAttachment.getPath() == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, _tmpAttachment.getPath());
          }
        } else {
          statement.bindNull(16);
          statement.bindNull(17);
          statement.bindNull(18);
        }
      }
    };
    // Binds exactly like the upsert adapter above and differs only in its conflict clause, so a
    // new column must be added to both bind bodies and both column lists.
    this.__insertionAdapterOfChatMessageFields_1 = new EntityInsertionAdapter<ChatMessageFields>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `chat_message` (`huddle_id`,`message_id`,`content`,`reactions`,`date`,`parent_message_id`,`type`,`is_delivered`,`is_sent`,`user_reaction`,`expiration_id`,`from_pagination`,`sender_id`,`sender_full_name`,`sender_avatar`,`attachment_file_type`,`attachment_name`,`attachment_path`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final ChatMessageFields entity) {
        // Parameter numbers match the upsert adapter one to one, so a row written by either
        // adapter reads back the same.
        statement.bindLong(1, entity.getHuddleId());
        if (entity.getId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getId());
        }
        if (entity.getContent() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getContent());
        }
        final String _tmp = __converters.fromMap(entity.getReactions());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        final Long _tmp_1 = __converters.fromDate(entity.getDate());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp_1);
        }
        if (entity.getParentMessageId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getParentMessageId());
        }
        if (entity.getType() == null) {
          statement.bindNull(7);
        } else {
          final String _tmp_2 = __ChatMessageType_enumToString(entity.getType());
          statement.bindString(7, _tmp_2);
        }
        final int _tmp_3 = entity.isDelivered() ? 1 : 0;
        statement.bindLong(8, _tmp_3);
        final int _tmp_4 = entity.isSent() ? 1 : 0;
        statement.bindLong(9, _tmp_4);
        if (entity.getUserReaction() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getUserReaction());
        }
        statement.bindLong(11, entity.getExpirationId());
        final int _tmp_5 = entity.getFromPagination() ? 1 : 0;
        statement.bindLong(12, _tmp_5);
        final Sender _tmpSender = entity.getSender();
        if (_tmpSender != null) {
          if (_tmpSender.getId() == null) {
            statement.bindNull(13);
          } else {
            statement.bindLong(13, _tmpSender.getId());
          }
          if (_tmpSender.getName() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpSender.getName());
          }
          if (_tmpSender.getAvatar() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmpSender.getAvatar());
          }
        } else {
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
        }
        final MessageAttachment _tmpAttachment = entity.getAttachment();
        if (_tmpAttachment != null) {
          if (_tmpAttachment.getFileType() == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmpAttachment.getFileType());
          }
          if (_tmpAttachment.getName() == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmpAttachment.getName());
          }
          if (_tmpAttachment.getPath() == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, _tmpAttachment.getPath());
          }
        } else {
          statement.bindNull(16);
          statement.bindNull(17);
          statement.bindNull(18);
        }
      }
    };
    // Stores the link between a message and the message it replies to, scoped to one huddle.
    this.__insertionAdapterOfChatParentMessageRef = new EntityInsertionAdapter<ChatParentMessageRef>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `parent_message_ref` (`huddle_id`,`message_id`,`parent_message_id`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final ChatParentMessageRef entity) {
        // All three ids are bound directly, without null branches.
        statement.bindLong(1, entity.getHuddleId());
        statement.bindLong(2, entity.getMessageId());
        statement.bindLong(3, entity.getParentMessageId());
      }
    };
    this.__insertionAdapterOfChatDraftMessage = new EntityInsertionAdapter<ChatDraftMessage>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Twenty-one columns: three for the draft itself, then the 18 chat_message columns of the
        // optional parent message, each prefixed parent_, in the same order as the chat_message
        // insert.
        return "INSERT OR REPLACE INTO `draft_message` (`huddle_id`,`content`,`attachment_uri`,`parent_huddle_id`,`parent_message_id`,`parent_content`,`parent_reactions`,`parent_date`,`parent_parent_message_id`,`parent_type`,`parent_is_delivered`,`parent_is_sent`,`parent_user_reaction`,`parent_expiration_id`,`parent_from_pagination`,`parent_sender_id`,`parent_sender_full_name`,`parent_sender_avatar`,`parent_attachment_file_type`,`parent_attachment_name`,`parent_attachment_path`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final ChatDraftMessage entity) {
        // huddle_id at parameter 1 is the draft's own column; parent_huddle_id at parameter 4
        // belongs to the embedded parent message.
        statement.bindLong(1, entity.getHuddleId());
        if (entity.getContent() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getContent());
        }
        if (entity.getAttachmentUri() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getAttachmentUri());
        }
        // Parameters 4-21 mirror parameters 1-18 of the chat_message insert shifted by three, so
        // for example the parent's sender id goes to 16 instead of 13 and its attachment path to
        // 21 instead of 18.
        final ChatMessageFields _tmpParentMessage = entity.getParentMessage();
        if (_tmpParentMessage != null) {
          statement.bindLong(4, _tmpParentMessage.getHuddleId());
          if (_tmpParentMessage.getId() == null) {
            statement.bindNull(5);
          } else {
            statement.bindLong(5, _tmpParentMessage.getId());
          }
          if (_tmpParentMessage.getContent() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmpParentMessage.getContent());
          }
          // The parent's reactions and date go through the same converters as a stored message, so
          // a draft's parent reads back in the same form as a chat_message row.
          final String _tmp = __converters.fromMap(_tmpParentMessage.getReactions());
          if (_tmp == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmp);
          }
          final Long _tmp_1 = __converters.fromDate(_tmpParentMessage.getDate());
          if (_tmp_1 == null) {
            statement.bindNull(8);
          } else {
            statement.bindLong(8, _tmp_1);
          }
          if (_tmpParentMessage.getParentMessageId() == null) {
            statement.bindNull(9);
          } else {
            statement.bindLong(9, _tmpParentMessage.getParentMessageId());
          }
          if (_tmpParentMessage.getType() == null) {
            statement.bindNull(10);
          } else {
            final String _tmp_2 = __ChatMessageType_enumToString(_tmpParentMessage.getType());
            statement.bindString(10, _tmp_2);
          }
          final int _tmp_3 = _tmpParentMessage.isDelivered() ? 1 : 0;
          statement.bindLong(11, _tmp_3);
          final int _tmp_4 = _tmpParentMessage.isSent() ? 1 : 0;
          statement.bindLong(12, _tmp_4);
          if (_tmpParentMessage.getUserReaction() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpParentMessage.getUserReaction());
          }
          statement.bindLong(14, _tmpParentMessage.getExpirationId());
          final int _tmp_5 = _tmpParentMessage.getFromPagination() ? 1 : 0;
          statement.bindLong(15, _tmp_5);
          // A parent without a sender writes NULL to 16-18, the same all-NULL rule as the message
          // adapters.
          final Sender _tmpParentMessageSender = _tmpParentMessage.getSender();
          if (_tmpParentMessageSender != null) {
            if (_tmpParentMessageSender.getId() == null) {
              statement.bindNull(16);
            } else {
              statement.bindLong(16, _tmpParentMessageSender.getId());
            }
            if (_tmpParentMessageSender.getName() == null) {
              statement.bindNull(17);
            } else {
              statement.bindString(17, _tmpParentMessageSender.getName());
            }
            if (_tmpParentMessageSender.getAvatar() == null) {
              statement.bindNull(18);
            } else {
              statement.bindString(18, _tmpParentMessageSender.getAvatar());
            }
          } else {
            statement.bindNull(16);
            statement.bindNull(17);
            statement.bindNull(18);
          }
          final MessageAttachment _tmpParentMessageAttachment = _tmpParentMessage.getAttachment();
          if (_tmpParentMessageAttachment != null) {
            if (_tmpParentMessageAttachment.getFileType() == null) {
              statement.bindNull(19);
            } else {
              statement.bindString(19, _tmpParentMessageAttachment.getFileType());
            }
            if (_tmpParentMessageAttachment.getName() == null) {
              statement.bindNull(20);
            } else {
              statement.bindString(20, _tmpParentMessageAttachment.getName());
            }
            if (_tmpParentMessageAttachment.getPath() == null) {
              statement.bindNull(21);
            } else {
              statement.bindString(21, _tmpParentMessageAttachment.getPath());
            }
          } else {
            statement.bindNull(19);
            statement.bindNull(20);
            statement.bindNull(21);
          }
        } else {
          // Without a parent message all 18 parent_ columns are NULL; getDraftMessage reads that
          // all-NULL pattern back as a draft with a null parent.
          statement.bindNull(4);
          statement.bindNull(5);
          statement.bindNull(6);
          statement.bindNull(7);
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
          statement.bindNull(18);
          statement.bindNull(19);
          statement.bindNull(20);
          statement.bindNull(21);
        }
      }
    };
    this.__deletionAdapterOfChatMessageFields = new EntityDeletionOrUpdateAdapter<ChatMessageFields>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The delete matches only on the two key columns, huddle_id and message_id.
        return "DELETE FROM `chat_message` WHERE `huddle_id` = ? AND `message_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final ChatMessageFields entity) {
        statement.bindLong(1, entity.getHuddleId());
        // A null message id binds NULL, and because `message_id = NULL` is never true in SQL, such
        // an entity matches and deletes no row.
        if (entity.getId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getId());
        }
      }
    };
    this.__updateAdapterOfChatMessageFields = new EntityDeletionOrUpdateAdapter<ChatMessageFields>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The key columns appear twice, once in SET at parameters 1-2 and again in WHERE at 19-20,
        // both filled from the same entity, so an update rewrites a row in place and never moves
        // it to another key.
        return "UPDATE OR ABORT `chat_message` SET `huddle_id` = ?,`message_id` = ?,`content` = ?,`reactions` = ?,`date` = ?,`parent_message_id` = ?,`type` = ?,`is_delivered` = ?,`is_sent` = ?,`user_reaction` = ?,`expiration_id` = ?,`from_pagination` = ?,`sender_id` = ?,`sender_full_name` = ?,`sender_avatar` = ?,`attachment_file_type` = ?,`attachment_name` = ?,`attachment_path` = ? WHERE `huddle_id` = ? AND `message_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final ChatMessageFields entity) {
        // Parameters 1-18 follow the same order and null rules as the insert adapters.
        statement.bindLong(1, entity.getHuddleId());
        if (entity.getId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getId());
        }
        if (entity.getContent() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getContent());
        }
        final String _tmp = __converters.fromMap(entity.getReactions());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        final Long _tmp_1 = __converters.fromDate(entity.getDate());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp_1);
        }
        if (entity.getParentMessageId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getParentMessageId());
        }
        if (entity.getType() == null) {
          statement.bindNull(7);
        } else {
          final String _tmp_2 = __ChatMessageType_enumToString(entity.getType());
          statement.bindString(7, _tmp_2);
        }
        final int _tmp_3 = entity.isDelivered() ? 1 : 0;
        statement.bindLong(8, _tmp_3);
        final int _tmp_4 = entity.isSent() ? 1 : 0;
        statement.bindLong(9, _tmp_4);
        if (entity.getUserReaction() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getUserReaction());
        }
        statement.bindLong(11, entity.getExpirationId());
        final int _tmp_5 = entity.getFromPagination() ? 1 : 0;
        statement.bindLong(12, _tmp_5);
        final Sender _tmpSender = entity.getSender();
        if (_tmpSender != null) {
          if (_tmpSender.getId() == null) {
            statement.bindNull(13);
          } else {
            statement.bindLong(13, _tmpSender.getId());
          }
          if (_tmpSender.getName() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpSender.getName());
          }
          if (_tmpSender.getAvatar() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmpSender.getAvatar());
          }
        } else {
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
        }
        final MessageAttachment _tmpAttachment = entity.getAttachment();
        if (_tmpAttachment != null) {
          if (_tmpAttachment.getFileType() == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmpAttachment.getFileType());
          }
          if (_tmpAttachment.getName() == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmpAttachment.getName());
          }
          if (_tmpAttachment.getPath() == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, _tmpAttachment.getPath());
          }
        } else {
          statement.bindNull(16);
          statement.bindNull(17);
          statement.bindNull(18);
        }
        // The WHERE values come last, after the 18 SET values; a null id again matches no row, so
        // nothing is updated.
        statement.bindLong(19, entity.getHuddleId());
        if (entity.getId() == null) {
          statement.bindNull(20);
        } else {
          statement.bindLong(20, entity.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteParentMessageRef = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes the single link of one message in one huddle.
        final String _query = "DELETE FROM parent_message_ref WHERE huddle_id = ? AND message_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteMessages = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Both id bounds are exclusive: with minMessageId 10 and maxMessageId 15 only ids 11 to 14
        // qualify, and of those only rows with expiration_id below the given value and a type
        // other than the given one are deleted.
        final String _query = "DELETE FROM chat_message WHERE huddle_id = ? AND message_id > ? AND message_id < ? AND expiration_id < ? AND type != ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteMessages_1 = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Deletes messages only; links in parent_message_ref and the draft are left in place.
        final String _query = "DELETE FROM chat_message WHERE huddle_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSentNotDeliveredMessages = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Compares the flags with literal 1 and 0, matching the encoding the insert adapters
        // write.
        final String _query = "DELETE FROM chat_message WHERE huddle_id = ? AND is_sent = 1 AND is_delivered = 0";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteParentMessageRefs = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Clears the reply links of a huddle in one statement.
        final String _query = "DELETE FROM parent_message_ref WHERE huddle_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDraftMessage = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Drops the draft of a huddle; there is nothing to delete when none was saved, and the
        // statement then simply affects no row.
        final String _query = "DELETE FROM draft_message WHERE huddle_id = ?";
        return _query;
      }
    };
  }

  // Upserts one message row; the true flag makes CoroutinesRoom.execute run the Callable on Room's
  // transaction executor, and returning Unit completes the suspending call.
  @Override
  protected Object insertMessageFields(final ChatMessageFields data,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // setTransactionSuccessful is reached only if insert returned normally; otherwise
        // endTransaction in finally rolls the insert back and the exception reaches the caller.
        __db.beginTransaction();
        try {
          __insertionAdapterOfChatMessageFields.insert(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Inserts a message only if no conflicting row is stored, leaving any existing row with the same
  // key exactly as it was.
  @Override
  protected Object insertMessageFieldsButNotReplace(final ChatMessageFields data,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The OR IGNORE adapter; the conflict is skipped rather than raised, so the caller
          // cannot tell from this call whether a row was written.
          __insertionAdapterOfChatMessageFields_1.insert(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Stores a parent message through the same OR IGNORE adapter as
  // insertMessageFieldsButNotReplace, so a row already stored under that key keeps its current
  // fields.
  @Override
  protected Object insertParentMessageFields(final ChatMessageFields data,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfChatMessageFields_1.insert(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Records a reply link in its own transaction; a conflicting link already stored is left
  // unchanged.
  @Override
  protected Object insertParentMessageRef(final ChatParentMessageRef data,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfChatParentMessageRef.insert(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Saves the draft for a huddle, replacing any conflicting stored draft in one step.
  @Override
  public Object insertDraftMessage(final ChatDraftMessage data,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfChatDraftMessage.insert(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Deletes the row matched by the entity's huddle_id and message_id; handle reports a count of
  // affected rows, which is discarded here, so deleting a missing row is not an error.
  @Override
  protected Object deleteMessageFields(final ChatMessageFields data,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfChatMessageFields.handle(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Updates the row matched by the entity's key; when no row matches, zero rows change and the
  // call still completes normally.
  @Override
  protected Object updateMessageFields(final ChatMessageFields data,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfChatMessageFields.handle(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Runs the ChatDAO version of this three-argument getMessages inside
  // RoomDatabaseKt.withTransaction, so every query it issues on this database from that coroutine
  // shares one transaction and sees one consistent state.
  @Override
  public Object getMessages(final int huddleId, final int limit, final int offset,
      final Continuation<? super List<ChatMessage>> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (continuation1) -> 
        ChatDAO_Impl.super.getMessages(huddleId, limit, offset, continuation1)
    , $completion);
  }

  // Runs the ChatDAO version of insertPaginationMessages in one transaction, so the writes it
  // makes either all commit or, if it throws, all roll back.
  @Override
  public Object insertPaginationMessages(final int huddleId, final List<ChatMessage> data,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (continuation1) -> 
        ChatDAO_Impl.super.insertPaginationMessages(huddleId, data, continuation1)
    , $completion);
  }

  // Same transactional wrapper for inserting a list of live messages: a failure part way through
  // leaves none of the list's writes behind.
  @Override
  public Object insertMessages(final int huddleId, final List<ChatMessage> data,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (continuation1) -> 
        ChatDAO_Impl.super.insertMessages(huddleId, data, continuation1)
    , $completion);
  }

  // Wraps the ChatDAO insert of a single ChatMessage in a transaction, so any separate writes it
  // issues for the message and its parent commit together.
  @Override
  public Object insertMessage(final int huddleId, final ChatMessage data,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (continuation1) -> 
        ChatDAO_Impl.super.insertMessage(huddleId, data, continuation1)
    , $completion);
  }

  // Runs the ChatDAO deleteMessage in one transaction so the writes it issues commit or roll back
  // together.
  @Override
  public Object deleteMessage(final ChatMessage data, final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (continuation1) -> 
        ChatDAO_Impl.super.deleteMessage(data, continuation1)
    , $completion);
  }

  // Runs the ChatDAO updateMessage in one transaction, with the same all-or-nothing effect on its
  // writes.
  @Override
  public Object updateMessage(final ChatMessage data, final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (continuation1) -> 
        ChatDAO_Impl.super.updateMessage(data, continuation1)
    , $completion);
  }

  // Removes one reply link; the statement is bound before the transaction begins and released in
  // finally after endTransaction, so it returns to the pool even when the DELETE throws.
  @Override
  protected Object deleteParentMessageRef(final int huddleId, final int messageId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteParentMessageRef.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, huddleId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, messageId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteParentMessageRef.release(_stmt);
        }
      }
    }, $completion);
  }

  // Prunes one huddle's messages strictly between two ids that have an expiration_id below
  // minExpirationId and a type other than parentType.
  @Override
  public Object deleteMessages(final int huddleId, final int minMessageId, final int maxMessageId,
      final int minExpirationId, final ChatMessageType parentType,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMessages.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, huddleId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, minMessageId);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, maxMessageId);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, minExpirationId);
        _argIndex = 5;
        // A null parentType binds NULL, which makes `type != NULL` unknown for every row in SQL,
        // so nothing is deleted then.
        if (parentType == null) {
          _stmt.bindNull(_argIndex);
        } else {
          final String _tmp = __ChatMessageType_enumToString(parentType);
          _stmt.bindString(_argIndex, _tmp);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteMessages.release(_stmt);
        }
      }
    }, $completion);
  }

  // Deletes every message of one huddle in a single statement and transaction.
  @Override
  public Object deleteMessages(final int huddleId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMessages_1.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, huddleId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteMessages_1.release(_stmt);
        }
      }
    }, $completion);
  }

  // Deletes one huddle's messages whose is_sent is 1 and is_delivered is 0; unsent rows and
  // delivered rows stay.
  @Override
  protected Object deleteSentNotDeliveredMessages(final int huddleId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSentNotDeliveredMessages.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, huddleId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteSentNotDeliveredMessages.release(_stmt);
        }
      }
    }, $completion);
  }

  // Deletes every reply link of one huddle; the chat_message rows themselves are not touched.
  @Override
  public Object deleteParentMessageRefs(final int huddleId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteParentMessageRefs.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, huddleId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteParentMessageRefs.release(_stmt);
        }
      }
    }, $completion);
  }

  // Deletes the draft of one huddle; deleting when no draft exists affects no row and does not
  // fail.
  @Override
  public Object deleteDraftMessage(final int huddleId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDraftMessage.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, huddleId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteDraftMessage.release(_stmt);
        }
      }
    }, $completion);
  }

  // Returns one paginated message of a huddle by id, excluding rows whose type equals parentType,
  // together with the row it replies to, or null when nothing matches.
  @Override
  public Object getMessage(final int huddleId, final int messageId, final ChatMessageType parentType,
      final Continuation<? super ChatMessage> $completion) {
    // Only rows with from_pagination = 1 qualify, and only the first cursor row is used.
    final String _sql = "SELECT * FROM chat_message WHERE huddle_id = ? AND message_id = ? AND type != ? AND from_pagination = 1";
    // The pooled query is bound before the work is dispatched and released in the finally block
    // once the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, huddleId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, messageId);
    _argIndex = 3;
    // A null parentType binds NULL; `type != NULL` is never true, so the method then returns null.
    if (parentType == null) {
      _statement.bindNull(_argIndex);
    } else {
      final String _tmp = __ChatMessageType_enumToString(parentType);
      _statement.bindString(_argIndex, _tmp);
    }
    // The signal is handed to CoroutinesRoom.execute so cancelling the calling coroutine can
    // cancel the pending work.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<ChatMessage>() {
      @Override
      @Nullable
      public ChatMessage call() throws Exception {
        // The main query and the parent lookup run inside one transaction so both see the same
        // database state; a write landing between them could otherwise leave the parent lookup out
        // of date.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfHuddleId = CursorUtil.getColumnIndexOrThrow(_cursor, "huddle_id");
            final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_id");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            final int _cursorIndexOfReactions = CursorUtil.getColumnIndexOrThrow(_cursor, "reactions");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfParentMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_message_id");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfIsDelivered = CursorUtil.getColumnIndexOrThrow(_cursor, "is_delivered");
            final int _cursorIndexOfIsSent = CursorUtil.getColumnIndexOrThrow(_cursor, "is_sent");
            final int _cursorIndexOfUserReaction = CursorUtil.getColumnIndexOrThrow(_cursor, "user_reaction");
            final int _cursorIndexOfExpirationId = CursorUtil.getColumnIndexOrThrow(_cursor, "expiration_id");
            final int _cursorIndexOfFromPagination = CursorUtil.getColumnIndexOrThrow(_cursor, "from_pagination");
            final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_id");
            final int _cursorIndexOfSenderFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_full_name");
            final int _cursorIndexOfSenderAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_avatar");
            final int _cursorIndexOfAttachmentFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_file_type");
            final int _cursorIndexOfAttachmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_name");
            final int _cursorIndexOfAttachmentPath = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_path");
            // First pass: every distinct non-null parent_message_id becomes a key with a null
            // value; several rows replying to the same message collapse into one key.
            final LongSparseArray<ChatMessageFields> _collectionrelation = new LongSparseArray<ChatMessageFields>();
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfParentMessageId)) {
                final long _tmpKey = _cursor.getLong(_cursorIndexOfParentMessageId);
                _collectionrelation.put(_tmpKey, null);
              }
            }
            // Rewinds to before the first row so the second pass starts from the top.
            _cursor.moveToPosition(-1);
            // Fills the map's values with the rows whose message_id equals each key; keys with no
            // stored row keep their null value.
            __fetchRelationshipchatMessageAsmbaMeetMeetmbaModelChatMessageChatMessageFields(_collectionrelation);
            ChatMessage _item;
            if (_cursor.moveToFirst()) {
              final ChatMessageFields _tmpMainMessage;
              // The main message is null only when all 18 columns are NULL; one non-null column is
              // enough to build a ChatMessageFields.
              if (!(_cursor.isNull(_cursorIndexOfHuddleId) && _cursor.isNull(_cursorIndexOfMessageId) && _cursor.isNull(_cursorIndexOfContent) && _cursor.isNull(_cursorIndexOfReactions) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfParentMessageId) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfIsDelivered) && _cursor.isNull(_cursorIndexOfIsSent) && _cursor.isNull(_cursorIndexOfUserReaction) && _cursor.isNull(_cursorIndexOfExpirationId) && _cursor.isNull(_cursorIndexOfFromPagination) && _cursor.isNull(_cursorIndexOfSenderId) && _cursor.isNull(_cursorIndexOfSenderFullName) && _cursor.isNull(_cursorIndexOfSenderAvatar) && _cursor.isNull(_cursorIndexOfAttachmentFileType) && _cursor.isNull(_cursorIndexOfAttachmentName) && _cursor.isNull(_cursorIndexOfAttachmentPath))) {
                final int _tmpHuddleId;
                _tmpHuddleId = _cursor.getInt(_cursorIndexOfHuddleId);
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfMessageId);
                final String _tmpContent;
                if (_cursor.isNull(_cursorIndexOfContent)) {
                  _tmpContent = null;
                } else {
                  _tmpContent = _cursor.getString(_cursorIndexOfContent);
                }
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfReactions)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getString(_cursorIndexOfReactions);
                }
                final Map<String, Integer> _tmpReactions;
                // Reactions are rebuilt from the stored String, or from null when the column is
                // NULL, by Converters.toMap.
                _tmpReactions = __converters.toMap(_tmp);
                final Long _tmp_1;
                if (_cursor.isNull(_cursorIndexOfDate)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getLong(_cursorIndexOfDate);
                }
                final Date _tmpDate;
                _tmpDate = __converters.toDate(_tmp_1);
                final Integer _tmpParentMessageId;
                if (_cursor.isNull(_cursorIndexOfParentMessageId)) {
                  _tmpParentMessageId = null;
                } else {
                  _tmpParentMessageId = _cursor.getInt(_cursorIndexOfParentMessageId);
                }
                final ChatMessageType _tmpType;
                final String _tmp_2;
                _tmp_2 = _cursor.getString(_cursorIndexOfType);
                // The stored type text is mapped back by exact name; an unknown text throws
                // IllegalArgumentException from __ChatMessageType_stringToEnum, which ends the
                // transaction unsuccessfully and fails the whole read.
                _tmpType = __ChatMessageType_stringToEnum(_tmp_2);
                final boolean _tmpIsDelivered;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsDelivered);
                _tmpIsDelivered = _tmp_3 != 0;
                final boolean _tmpIsSent;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfIsSent);
                _tmpIsSent = _tmp_4 != 0;
                final String _tmpUserReaction;
                if (_cursor.isNull(_cursorIndexOfUserReaction)) {
                  _tmpUserReaction = null;
                } else {
                  _tmpUserReaction = _cursor.getString(_cursorIndexOfUserReaction);
                }
                final int _tmpExpirationId;
                _tmpExpirationId = _cursor.getInt(_cursorIndexOfExpirationId);
                final boolean _tmpFromPagination;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfFromPagination);
                _tmpFromPagination = _tmp_5 != 0;
                final Sender _tmpSender;
                // A Sender is built whenever any of its three columns holds a value; for instance
                // a row with only sender_full_name set yields a Sender with null id and avatar.
                if (!(_cursor.isNull(_cursorIndexOfSenderId) && _cursor.isNull(_cursorIndexOfSenderFullName) && _cursor.isNull(_cursorIndexOfSenderAvatar))) {
                  final Integer _tmpId_1;
                  if (_cursor.isNull(_cursorIndexOfSenderId)) {
                    _tmpId_1 = null;
                  } else {
                    _tmpId_1 = _cursor.getInt(_cursorIndexOfSenderId);
                  }
                  final String _tmpName;
                  if (_cursor.isNull(_cursorIndexOfSenderFullName)) {
                    _tmpName = null;
                  } else {
                    _tmpName = _cursor.getString(_cursorIndexOfSenderFullName);
                  }
                  final String _tmpAvatar;
                  if (_cursor.isNull(_cursorIndexOfSenderAvatar)) {
                    _tmpAvatar = null;
                  } else {
                    _tmpAvatar = _cursor.getString(_cursorIndexOfSenderAvatar);
                  }
                  _tmpSender = new Sender(_tmpId_1,_tmpName,_tmpAvatar);
                } else {
                  _tmpSender = null;
                }
                final MessageAttachment _tmpAttachment;
                // An attachment is rebuilt only when at least one attachment column is non-null.
                if (!(_cursor.isNull(_cursorIndexOfAttachmentFileType) && _cursor.isNull(_cursorIndexOfAttachmentName) && _cursor.isNull(_cursorIndexOfAttachmentPath))) {
                  final String _tmpFileType;
                  if (_cursor.isNull(_cursorIndexOfAttachmentFileType)) {
                    _tmpFileType = null;
                  } else {
                    _tmpFileType = _cursor.getString(_cursorIndexOfAttachmentFileType);
                  }
                  final String _tmpName_1;
                  if (_cursor.isNull(_cursorIndexOfAttachmentName)) {
                    _tmpName_1 = null;
                  } else {
                    _tmpName_1 = _cursor.getString(_cursorIndexOfAttachmentName);
                  }
                  final String _tmpPath;
                  if (_cursor.isNull(_cursorIndexOfAttachmentPath)) {
                    _tmpPath = null;
                  } else {
                    _tmpPath = _cursor.getString(_cursorIndexOfAttachmentPath);
                  }
                  _tmpAttachment = new MessageAttachment(_tmpFileType,_tmpName_1,_tmpPath);
                } else {
                  _tmpAttachment = null;
                }
                _tmpMainMessage = new ChatMessageFields(_tmpHuddleId,_tmpId,_tmpSender,_tmpContent,_tmpAttachment,_tmpReactions,_tmpDate,_tmpParentMessageId,_tmpType,_tmpIsDelivered,_tmpIsSent,_tmpUserReaction,_tmpExpirationId,_tmpFromPagination);
              } else {
                _tmpMainMessage = null;
              }
              final ChatMessageFields _tmpChildMessage;
              final Long _tmpKey_1;
              // The parent is looked up by this row's parent_message_id in the prefetched map; no
              // parent id, or a parent row that is not stored, gives null as the second
              // ChatMessage argument.
              if (!_cursor.isNull(_cursorIndexOfParentMessageId)) {
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfParentMessageId);
                _tmpChildMessage = _collectionrelation.get(_tmpKey_1);
              } else {
                _tmpChildMessage = null;
              }
              _item = new ChatMessage(_tmpMainMessage,_tmpChildMessage);
            } else {
              // An empty result returns null rather than a ChatMessage with null parts.
              _item = null;
            }
            __db.setTransactionSuccessful();
            return _item;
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

  // Returns the delivered, paginated messages of a huddle from messageId upward, newest first,
  // each with its parent row.
  @Override
  public Object getMessagesUntilMessage(final int huddleId, final int messageId,
      final ChatMessageType parentType,
      final Continuation<? super List<ChatMessage>> $completion) {
    // The lower bound is inclusive: with stored ids 5 to 12 and messageId 8 the result order is
    // 12, 11, 10, 9, 8.
    final String _sql = "SELECT * FROM chat_message WHERE huddle_id = ? AND message_id >= ? AND is_delivered = 1 AND type != ? AND from_pagination = 1 ORDER BY message_id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, huddleId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, messageId);
    _argIndex = 3;
    // A null parentType binds NULL, which matches no row, so the list comes back empty.
    if (parentType == null) {
      _statement.bindNull(_argIndex);
    } else {
      final String _tmp = __ChatMessageType_enumToString(parentType);
      _statement.bindString(_argIndex, _tmp);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<ChatMessage>>() {
      @Override
      @NonNull
      public List<ChatMessage> call() throws Exception {
        // One transaction spans the main query and the parent lookup so both read the same state.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfHuddleId = CursorUtil.getColumnIndexOrThrow(_cursor, "huddle_id");
            final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_id");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            final int _cursorIndexOfReactions = CursorUtil.getColumnIndexOrThrow(_cursor, "reactions");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfParentMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_message_id");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfIsDelivered = CursorUtil.getColumnIndexOrThrow(_cursor, "is_delivered");
            final int _cursorIndexOfIsSent = CursorUtil.getColumnIndexOrThrow(_cursor, "is_sent");
            final int _cursorIndexOfUserReaction = CursorUtil.getColumnIndexOrThrow(_cursor, "user_reaction");
            final int _cursorIndexOfExpirationId = CursorUtil.getColumnIndexOrThrow(_cursor, "expiration_id");
            final int _cursorIndexOfFromPagination = CursorUtil.getColumnIndexOrThrow(_cursor, "from_pagination");
            final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_id");
            final int _cursorIndexOfSenderFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_full_name");
            final int _cursorIndexOfSenderAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_avatar");
            final int _cursorIndexOfAttachmentFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_file_type");
            final int _cursorIndexOfAttachmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_name");
            final int _cursorIndexOfAttachmentPath = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_path");
            // Keys are collected before any ChatMessage is built so all parents can be loaded in
            // as few IN queries as possible rather than one query per row.
            final LongSparseArray<ChatMessageFields> _collectionrelation = new LongSparseArray<ChatMessageFields>();
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfParentMessageId)) {
                final long _tmpKey = _cursor.getLong(_cursorIndexOfParentMessageId);
                _collectionrelation.put(_tmpKey, null);
              }
            }
            // Rewinding lets the same cursor serve the build pass without running the query again.
            _cursor.moveToPosition(-1);
            __fetchRelationshipchatMessageAsmbaMeetMeetmbaModelChatMessageChatMessageFields(_collectionrelation);
            // The row count sets the list's capacity, since every row yields exactly one
            // ChatMessage.
            final List<ChatMessage> _result = new ArrayList<ChatMessage>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final ChatMessage _item;
              final ChatMessageFields _tmpMainMessage;
              if (!(_cursor.isNull(_cursorIndexOfHuddleId) && _cursor.isNull(_cursorIndexOfMessageId) && _cursor.isNull(_cursorIndexOfContent) && _cursor.isNull(_cursorIndexOfReactions) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfParentMessageId) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfIsDelivered) && _cursor.isNull(_cursorIndexOfIsSent) && _cursor.isNull(_cursorIndexOfUserReaction) && _cursor.isNull(_cursorIndexOfExpirationId) && _cursor.isNull(_cursorIndexOfFromPagination) && _cursor.isNull(_cursorIndexOfSenderId) && _cursor.isNull(_cursorIndexOfSenderFullName) && _cursor.isNull(_cursorIndexOfSenderAvatar) && _cursor.isNull(_cursorIndexOfAttachmentFileType) && _cursor.isNull(_cursorIndexOfAttachmentName) && _cursor.isNull(_cursorIndexOfAttachmentPath))) {
                final int _tmpHuddleId;
                _tmpHuddleId = _cursor.getInt(_cursorIndexOfHuddleId);
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfMessageId);
                final String _tmpContent;
                if (_cursor.isNull(_cursorIndexOfContent)) {
                  _tmpContent = null;
                } else {
                  _tmpContent = _cursor.getString(_cursorIndexOfContent);
                }
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfReactions)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getString(_cursorIndexOfReactions);
                }
                final Map<String, Integer> _tmpReactions;
                // Converters.toMap receives null for a NULL reactions column and the stored String
                // otherwise.
                _tmpReactions = __converters.toMap(_tmp_1);
                final Long _tmp_2;
                if (_cursor.isNull(_cursorIndexOfDate)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getLong(_cursorIndexOfDate);
                }
                final Date _tmpDate;
                // The stored Long, or null, goes back through Converters.toDate.
                _tmpDate = __converters.toDate(_tmp_2);
                final Integer _tmpParentMessageId;
                if (_cursor.isNull(_cursorIndexOfParentMessageId)) {
                  _tmpParentMessageId = null;
                } else {
                  _tmpParentMessageId = _cursor.getInt(_cursorIndexOfParentMessageId);
                }
                final ChatMessageType _tmpType;
                final String _tmp_3;
                _tmp_3 = _cursor.getString(_cursorIndexOfType);
                // An unknown stored type name throws here, which fails the whole list rather than
                // skipping one row.
                _tmpType = __ChatMessageType_stringToEnum(_tmp_3);
                final boolean _tmpIsDelivered;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfIsDelivered);
                _tmpIsDelivered = _tmp_4 != 0;
                final boolean _tmpIsSent;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfIsSent);
                _tmpIsSent = _tmp_5 != 0;
                final String _tmpUserReaction;
                if (_cursor.isNull(_cursorIndexOfUserReaction)) {
                  _tmpUserReaction = null;
                } else {
                  _tmpUserReaction = _cursor.getString(_cursorIndexOfUserReaction);
                }
                final int _tmpExpirationId;
                _tmpExpirationId = _cursor.getInt(_cursorIndexOfExpirationId);
                final boolean _tmpFromPagination;
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfFromPagination);
                _tmpFromPagination = _tmp_6 != 0;
                final Sender _tmpSender;
                if (!(_cursor.isNull(_cursorIndexOfSenderId) && _cursor.isNull(_cursorIndexOfSenderFullName) && _cursor.isNull(_cursorIndexOfSenderAvatar))) {
                  final Integer _tmpId_1;
                  if (_cursor.isNull(_cursorIndexOfSenderId)) {
                    _tmpId_1 = null;
                  } else {
                    _tmpId_1 = _cursor.getInt(_cursorIndexOfSenderId);
                  }
                  final String _tmpName;
                  if (_cursor.isNull(_cursorIndexOfSenderFullName)) {
                    _tmpName = null;
                  } else {
                    _tmpName = _cursor.getString(_cursorIndexOfSenderFullName);
                  }
                  final String _tmpAvatar;
                  if (_cursor.isNull(_cursorIndexOfSenderAvatar)) {
                    _tmpAvatar = null;
                  } else {
                    _tmpAvatar = _cursor.getString(_cursorIndexOfSenderAvatar);
                  }
                  _tmpSender = new Sender(_tmpId_1,_tmpName,_tmpAvatar);
                } else {
                  _tmpSender = null;
                }
                final MessageAttachment _tmpAttachment;
                if (!(_cursor.isNull(_cursorIndexOfAttachmentFileType) && _cursor.isNull(_cursorIndexOfAttachmentName) && _cursor.isNull(_cursorIndexOfAttachmentPath))) {
                  final String _tmpFileType;
                  if (_cursor.isNull(_cursorIndexOfAttachmentFileType)) {
                    _tmpFileType = null;
                  } else {
                    _tmpFileType = _cursor.getString(_cursorIndexOfAttachmentFileType);
                  }
                  final String _tmpName_1;
                  if (_cursor.isNull(_cursorIndexOfAttachmentName)) {
                    _tmpName_1 = null;
                  } else {
                    _tmpName_1 = _cursor.getString(_cursorIndexOfAttachmentName);
                  }
                  final String _tmpPath;
                  if (_cursor.isNull(_cursorIndexOfAttachmentPath)) {
                    _tmpPath = null;
                  } else {
                    _tmpPath = _cursor.getString(_cursorIndexOfAttachmentPath);
                  }
                  _tmpAttachment = new MessageAttachment(_tmpFileType,_tmpName_1,_tmpPath);
                } else {
                  _tmpAttachment = null;
                }
                _tmpMainMessage = new ChatMessageFields(_tmpHuddleId,_tmpId,_tmpSender,_tmpContent,_tmpAttachment,_tmpReactions,_tmpDate,_tmpParentMessageId,_tmpType,_tmpIsDelivered,_tmpIsSent,_tmpUserReaction,_tmpExpirationId,_tmpFromPagination);
              } else {
                _tmpMainMessage = null;
              }
              final ChatMessageFields _tmpChildMessage;
              final Long _tmpKey_1;
              if (!_cursor.isNull(_cursorIndexOfParentMessageId)) {
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfParentMessageId);
                // Rows replying to the same message share the single ChatMessageFields instance
                // held in the map.
                _tmpChildMessage = _collectionrelation.get(_tmpKey_1);
              } else {
                _tmpChildMessage = null;
              }
              _item = new ChatMessage(_tmpMainMessage,_tmpChildMessage);
              _result.add(_item);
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

  // Counts the delivered, paginated messages of a huddle whose type differs from parentType.
  @Override
  public Object getPaginationMessagesCount(final int huddleId, final ChatMessageType parentType,
      final Continuation<? super Integer> $completion) {
    // COUNT(message_id) skips rows whose message_id is NULL, so only rows carrying an id are
    // counted.
    final String _sql = "SELECT COUNT(message_id) FROM chat_message WHERE huddle_id = ? AND is_delivered = 1 AND type != ? AND from_pagination = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, huddleId);
    _argIndex = 2;
    // A null parentType binds NULL; no row passes `type != NULL`, so the count comes out 0.
    if (parentType == null) {
      _statement.bindNull(_argIndex);
    } else {
      final String _tmp = __ChatMessageType_enumToString(parentType);
      _statement.bindString(_argIndex, _tmp);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<Integer>() {
      @Override
      @Nullable
      public Integer call() throws Exception {
        // The count runs in its own transaction on the transaction executor, as the true flag
        // requests.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final Integer _result;
            // COUNT returns one row even when nothing matches, so the usual result for no matches
            // is 0; the null branches cover a cursor with no row or a NULL value.
            if (_cursor.moveToFirst()) {
              final Integer _tmp;
              if (_cursor.isNull(0)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(0);
              }
              _result = _tmp;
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
    }, $completion);
  }

  // Pages through the delivered, paginated messages of a huddle, newest first, each paired with
  // the row it replies to.
  @Override
  protected Object getMessages(final int huddleId, final int limit, final int offset,
      final ChatMessageType parentType,
      final Continuation<? super List<ChatMessage>> $completion) {
    // LIMIT and OFFSET work on the descending id order: with limit 20 and offset 40 the result is
    // the 41st to 60th newest matching rows; offset 0 starts at the newest.
    final String _sql = "SELECT * FROM chat_message WHERE huddle_id = ? AND is_delivered = 1 AND type != ? AND from_pagination = 1 ORDER BY message_id DESC LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, huddleId);
    _argIndex = 2;
    if (parentType == null) {
      _statement.bindNull(_argIndex);
    } else {
      final String _tmp = __ChatMessageType_enumToString(parentType);
      _statement.bindString(_argIndex, _tmp);
    }
    // Parameters are bound in SQL order: huddle, type, then LIMIT and OFFSET.
    _argIndex = 3;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 4;
    _statement.bindLong(_argIndex, offset);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<ChatMessage>>() {
      @Override
      @NonNull
      public List<ChatMessage> call() throws Exception {
        __db.beginTransaction();
        try {
          // One transaction covers the page query and the parent lookup, so a page never pairs a
          // message with a parent read after a concurrent change.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfHuddleId = CursorUtil.getColumnIndexOrThrow(_cursor, "huddle_id");
            final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_id");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            final int _cursorIndexOfReactions = CursorUtil.getColumnIndexOrThrow(_cursor, "reactions");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfParentMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_message_id");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfIsDelivered = CursorUtil.getColumnIndexOrThrow(_cursor, "is_delivered");
            final int _cursorIndexOfIsSent = CursorUtil.getColumnIndexOrThrow(_cursor, "is_sent");
            final int _cursorIndexOfUserReaction = CursorUtil.getColumnIndexOrThrow(_cursor, "user_reaction");
            final int _cursorIndexOfExpirationId = CursorUtil.getColumnIndexOrThrow(_cursor, "expiration_id");
            final int _cursorIndexOfFromPagination = CursorUtil.getColumnIndexOrThrow(_cursor, "from_pagination");
            final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_id");
            final int _cursorIndexOfSenderFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_full_name");
            final int _cursorIndexOfSenderAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_avatar");
            final int _cursorIndexOfAttachmentFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_file_type");
            final int _cursorIndexOfAttachmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_name");
            final int _cursorIndexOfAttachmentPath = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_path");
            // The two-step load costs one extra query per 999 distinct parent ids rather than one
            // per row.
            final LongSparseArray<ChatMessageFields> _collectionrelation = new LongSparseArray<ChatMessageFields>();
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfParentMessageId)) {
                final long _tmpKey = _cursor.getLong(_cursorIndexOfParentMessageId);
                _collectionrelation.put(_tmpKey, null);
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipchatMessageAsmbaMeetMeetmbaModelChatMessageChatMessageFields(_collectionrelation);
            final List<ChatMessage> _result = new ArrayList<ChatMessage>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final ChatMessage _item;
              final ChatMessageFields _tmpMainMessage;
              // As in the other readers, the main message is null only if every one of its 18
              // columns is NULL.
              if (!(_cursor.isNull(_cursorIndexOfHuddleId) && _cursor.isNull(_cursorIndexOfMessageId) && _cursor.isNull(_cursorIndexOfContent) && _cursor.isNull(_cursorIndexOfReactions) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfParentMessageId) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfIsDelivered) && _cursor.isNull(_cursorIndexOfIsSent) && _cursor.isNull(_cursorIndexOfUserReaction) && _cursor.isNull(_cursorIndexOfExpirationId) && _cursor.isNull(_cursorIndexOfFromPagination) && _cursor.isNull(_cursorIndexOfSenderId) && _cursor.isNull(_cursorIndexOfSenderFullName) && _cursor.isNull(_cursorIndexOfSenderAvatar) && _cursor.isNull(_cursorIndexOfAttachmentFileType) && _cursor.isNull(_cursorIndexOfAttachmentName) && _cursor.isNull(_cursorIndexOfAttachmentPath))) {
                final int _tmpHuddleId;
                _tmpHuddleId = _cursor.getInt(_cursorIndexOfHuddleId);
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfMessageId);
                final String _tmpContent;
                if (_cursor.isNull(_cursorIndexOfContent)) {
                  _tmpContent = null;
                } else {
                  _tmpContent = _cursor.getString(_cursorIndexOfContent);
                }
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfReactions)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getString(_cursorIndexOfReactions);
                }
                final Map<String, Integer> _tmpReactions;
                _tmpReactions = __converters.toMap(_tmp_1);
                final Long _tmp_2;
                if (_cursor.isNull(_cursorIndexOfDate)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getLong(_cursorIndexOfDate);
                }
                final Date _tmpDate;
                _tmpDate = __converters.toDate(_tmp_2);
                final Integer _tmpParentMessageId;
                if (_cursor.isNull(_cursorIndexOfParentMessageId)) {
                  _tmpParentMessageId = null;
                } else {
                  _tmpParentMessageId = _cursor.getInt(_cursorIndexOfParentMessageId);
                }
                final ChatMessageType _tmpType;
                final String _tmp_3;
                _tmp_3 = _cursor.getString(_cursorIndexOfType);
                // An unknown type name throws IllegalArgumentException here and fails the whole
                // page.
                _tmpType = __ChatMessageType_stringToEnum(_tmp_3);
                final boolean _tmpIsDelivered;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfIsDelivered);
                _tmpIsDelivered = _tmp_4 != 0;
                final boolean _tmpIsSent;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfIsSent);
                _tmpIsSent = _tmp_5 != 0;
                final String _tmpUserReaction;
                if (_cursor.isNull(_cursorIndexOfUserReaction)) {
                  _tmpUserReaction = null;
                } else {
                  _tmpUserReaction = _cursor.getString(_cursorIndexOfUserReaction);
                }
                final int _tmpExpirationId;
                _tmpExpirationId = _cursor.getInt(_cursorIndexOfExpirationId);
                final boolean _tmpFromPagination;
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfFromPagination);
                _tmpFromPagination = _tmp_6 != 0;
                final Sender _tmpSender;
                if (!(_cursor.isNull(_cursorIndexOfSenderId) && _cursor.isNull(_cursorIndexOfSenderFullName) && _cursor.isNull(_cursorIndexOfSenderAvatar))) {
                  final Integer _tmpId_1;
                  if (_cursor.isNull(_cursorIndexOfSenderId)) {
                    _tmpId_1 = null;
                  } else {
                    _tmpId_1 = _cursor.getInt(_cursorIndexOfSenderId);
                  }
                  final String _tmpName;
                  if (_cursor.isNull(_cursorIndexOfSenderFullName)) {
                    _tmpName = null;
                  } else {
                    _tmpName = _cursor.getString(_cursorIndexOfSenderFullName);
                  }
                  final String _tmpAvatar;
                  if (_cursor.isNull(_cursorIndexOfSenderAvatar)) {
                    _tmpAvatar = null;
                  } else {
                    _tmpAvatar = _cursor.getString(_cursorIndexOfSenderAvatar);
                  }
                  _tmpSender = new Sender(_tmpId_1,_tmpName,_tmpAvatar);
                } else {
                  _tmpSender = null;
                }
                final MessageAttachment _tmpAttachment;
                if (!(_cursor.isNull(_cursorIndexOfAttachmentFileType) && _cursor.isNull(_cursorIndexOfAttachmentName) && _cursor.isNull(_cursorIndexOfAttachmentPath))) {
                  final String _tmpFileType;
                  if (_cursor.isNull(_cursorIndexOfAttachmentFileType)) {
                    _tmpFileType = null;
                  } else {
                    _tmpFileType = _cursor.getString(_cursorIndexOfAttachmentFileType);
                  }
                  final String _tmpName_1;
                  if (_cursor.isNull(_cursorIndexOfAttachmentName)) {
                    _tmpName_1 = null;
                  } else {
                    _tmpName_1 = _cursor.getString(_cursorIndexOfAttachmentName);
                  }
                  final String _tmpPath;
                  if (_cursor.isNull(_cursorIndexOfAttachmentPath)) {
                    _tmpPath = null;
                  } else {
                    _tmpPath = _cursor.getString(_cursorIndexOfAttachmentPath);
                  }
                  _tmpAttachment = new MessageAttachment(_tmpFileType,_tmpName_1,_tmpPath);
                } else {
                  _tmpAttachment = null;
                }
                _tmpMainMessage = new ChatMessageFields(_tmpHuddleId,_tmpId,_tmpSender,_tmpContent,_tmpAttachment,_tmpReactions,_tmpDate,_tmpParentMessageId,_tmpType,_tmpIsDelivered,_tmpIsSent,_tmpUserReaction,_tmpExpirationId,_tmpFromPagination);
              } else {
                _tmpMainMessage = null;
              }
              final ChatMessageFields _tmpChildMessage;
              final Long _tmpKey_1;
              if (!_cursor.isNull(_cursorIndexOfParentMessageId)) {
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfParentMessageId);
                // get returns null for keys whose row was not found, so a missing parent yields a
                // ChatMessage with a null second part instead of an error.
                _tmpChildMessage = _collectionrelation.get(_tmpKey_1);
              } else {
                _tmpChildMessage = null;
              }
              _item = new ChatMessage(_tmpMainMessage,_tmpChildMessage);
              _result.add(_item);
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

  // Searches one huddle for delivered messages whose content or sender_full_name contains the
  // query text, newest first, paged by limit and offset; unlike the other page queries it does not
  // filter on from_pagination.
  @Override
  public Object getMessages(final int huddleId, final int limit, final int offset, final String query,
      final ChatMessageType parentType,
      final Continuation<? super List<ChatMessage>> $completion) {
    // The query is wrapped as '%' || ? || '%', so "lo" matches "hello"; in SQLite LIKE ignores
    // case for ASCII letters by default, and % or _ typed inside the query act as wildcards.
    final String _sql = "SELECT * FROM chat_message WHERE huddle_id = ? AND is_delivered = 1 AND type != ? AND (content LIKE '%' || ? || '%' OR sender_full_name LIKE '%' || ? || '%' ) ORDER BY message_id DESC LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, huddleId);
    _argIndex = 2;
    // A null parentType binds NULL, so no row passes the type test and the result is empty.
    if (parentType == null) {
      _statement.bindNull(_argIndex);
    } else {
      final String _tmp = __ChatMessageType_enumToString(parentType);
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 3;
    // The same query is bound to parameters 3 and 4, one per LIKE; a null query makes both
    // concatenations NULL, so neither LIKE matches and the list is empty.
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 4;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    // LIMIT and OFFSET take parameters 5 and 6, after the two search terms.
    _argIndex = 5;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 6;
    _statement.bindLong(_argIndex, offset);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<ChatMessage>>() {
      @Override
      @NonNull
      public List<ChatMessage> call() throws Exception {
        // The search and the parent lookup share one transaction for a consistent view.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfHuddleId = CursorUtil.getColumnIndexOrThrow(_cursor, "huddle_id");
            final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_id");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            final int _cursorIndexOfReactions = CursorUtil.getColumnIndexOrThrow(_cursor, "reactions");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfParentMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_message_id");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfIsDelivered = CursorUtil.getColumnIndexOrThrow(_cursor, "is_delivered");
            final int _cursorIndexOfIsSent = CursorUtil.getColumnIndexOrThrow(_cursor, "is_sent");
            final int _cursorIndexOfUserReaction = CursorUtil.getColumnIndexOrThrow(_cursor, "user_reaction");
            final int _cursorIndexOfExpirationId = CursorUtil.getColumnIndexOrThrow(_cursor, "expiration_id");
            final int _cursorIndexOfFromPagination = CursorUtil.getColumnIndexOrThrow(_cursor, "from_pagination");
            final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_id");
            final int _cursorIndexOfSenderFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_full_name");
            final int _cursorIndexOfSenderAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_avatar");
            final int _cursorIndexOfAttachmentFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_file_type");
            final int _cursorIndexOfAttachmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_name");
            final int _cursorIndexOfAttachmentPath = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_path");
            // Parents of matched messages are loaded even when the parent itself would not match
            // the search.
            final LongSparseArray<ChatMessageFields> _collectionrelation = new LongSparseArray<ChatMessageFields>();
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfParentMessageId)) {
                final long _tmpKey = _cursor.getLong(_cursorIndexOfParentMessageId);
                _collectionrelation.put(_tmpKey, null);
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipchatMessageAsmbaMeetMeetmbaModelChatMessageChatMessageFields(_collectionrelation);
            final List<ChatMessage> _result = new ArrayList<ChatMessage>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final ChatMessage _item;
              final ChatMessageFields _tmpMainMessage;
              // The main message is rebuilt column by column with the same null rules as the other
              // readers.
              if (!(_cursor.isNull(_cursorIndexOfHuddleId) && _cursor.isNull(_cursorIndexOfMessageId) && _cursor.isNull(_cursorIndexOfContent) && _cursor.isNull(_cursorIndexOfReactions) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfParentMessageId) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfIsDelivered) && _cursor.isNull(_cursorIndexOfIsSent) && _cursor.isNull(_cursorIndexOfUserReaction) && _cursor.isNull(_cursorIndexOfExpirationId) && _cursor.isNull(_cursorIndexOfFromPagination) && _cursor.isNull(_cursorIndexOfSenderId) && _cursor.isNull(_cursorIndexOfSenderFullName) && _cursor.isNull(_cursorIndexOfSenderAvatar) && _cursor.isNull(_cursorIndexOfAttachmentFileType) && _cursor.isNull(_cursorIndexOfAttachmentName) && _cursor.isNull(_cursorIndexOfAttachmentPath))) {
                final int _tmpHuddleId;
                _tmpHuddleId = _cursor.getInt(_cursorIndexOfHuddleId);
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfMessageId);
                final String _tmpContent;
                if (_cursor.isNull(_cursorIndexOfContent)) {
                  _tmpContent = null;
                } else {
                  _tmpContent = _cursor.getString(_cursorIndexOfContent);
                }
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfReactions)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getString(_cursorIndexOfReactions);
                }
                final Map<String, Integer> _tmpReactions;
                _tmpReactions = __converters.toMap(_tmp_1);
                final Long _tmp_2;
                if (_cursor.isNull(_cursorIndexOfDate)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getLong(_cursorIndexOfDate);
                }
                final Date _tmpDate;
                _tmpDate = __converters.toDate(_tmp_2);
                final Integer _tmpParentMessageId;
                if (_cursor.isNull(_cursorIndexOfParentMessageId)) {
                  _tmpParentMessageId = null;
                } else {
                  _tmpParentMessageId = _cursor.getInt(_cursorIndexOfParentMessageId);
                }
                final ChatMessageType _tmpType;
                final String _tmp_3;
                _tmp_3 = _cursor.getString(_cursorIndexOfType);
                // An unknown stored type name throws and aborts the search.
                _tmpType = __ChatMessageType_stringToEnum(_tmp_3);
                final boolean _tmpIsDelivered;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfIsDelivered);
                _tmpIsDelivered = _tmp_4 != 0;
                final boolean _tmpIsSent;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfIsSent);
                _tmpIsSent = _tmp_5 != 0;
                final String _tmpUserReaction;
                if (_cursor.isNull(_cursorIndexOfUserReaction)) {
                  _tmpUserReaction = null;
                } else {
                  _tmpUserReaction = _cursor.getString(_cursorIndexOfUserReaction);
                }
                final int _tmpExpirationId;
                _tmpExpirationId = _cursor.getInt(_cursorIndexOfExpirationId);
                final boolean _tmpFromPagination;
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfFromPagination);
                _tmpFromPagination = _tmp_6 != 0;
                final Sender _tmpSender;
                if (!(_cursor.isNull(_cursorIndexOfSenderId) && _cursor.isNull(_cursorIndexOfSenderFullName) && _cursor.isNull(_cursorIndexOfSenderAvatar))) {
                  final Integer _tmpId_1;
                  if (_cursor.isNull(_cursorIndexOfSenderId)) {
                    _tmpId_1 = null;
                  } else {
                    _tmpId_1 = _cursor.getInt(_cursorIndexOfSenderId);
                  }
                  final String _tmpName;
                  if (_cursor.isNull(_cursorIndexOfSenderFullName)) {
                    _tmpName = null;
                  } else {
                    _tmpName = _cursor.getString(_cursorIndexOfSenderFullName);
                  }
                  final String _tmpAvatar;
                  if (_cursor.isNull(_cursorIndexOfSenderAvatar)) {
                    _tmpAvatar = null;
                  } else {
                    _tmpAvatar = _cursor.getString(_cursorIndexOfSenderAvatar);
                  }
                  _tmpSender = new Sender(_tmpId_1,_tmpName,_tmpAvatar);
                } else {
                  _tmpSender = null;
                }
                final MessageAttachment _tmpAttachment;
                if (!(_cursor.isNull(_cursorIndexOfAttachmentFileType) && _cursor.isNull(_cursorIndexOfAttachmentName) && _cursor.isNull(_cursorIndexOfAttachmentPath))) {
                  final String _tmpFileType;
                  if (_cursor.isNull(_cursorIndexOfAttachmentFileType)) {
                    _tmpFileType = null;
                  } else {
                    _tmpFileType = _cursor.getString(_cursorIndexOfAttachmentFileType);
                  }
                  final String _tmpName_1;
                  if (_cursor.isNull(_cursorIndexOfAttachmentName)) {
                    _tmpName_1 = null;
                  } else {
                    _tmpName_1 = _cursor.getString(_cursorIndexOfAttachmentName);
                  }
                  final String _tmpPath;
                  if (_cursor.isNull(_cursorIndexOfAttachmentPath)) {
                    _tmpPath = null;
                  } else {
                    _tmpPath = _cursor.getString(_cursorIndexOfAttachmentPath);
                  }
                  _tmpAttachment = new MessageAttachment(_tmpFileType,_tmpName_1,_tmpPath);
                } else {
                  _tmpAttachment = null;
                }
                _tmpMainMessage = new ChatMessageFields(_tmpHuddleId,_tmpId,_tmpSender,_tmpContent,_tmpAttachment,_tmpReactions,_tmpDate,_tmpParentMessageId,_tmpType,_tmpIsDelivered,_tmpIsSent,_tmpUserReaction,_tmpExpirationId,_tmpFromPagination);
              } else {
                _tmpMainMessage = null;
              }
              final ChatMessageFields _tmpChildMessage;
              final Long _tmpKey_1;
              if (!_cursor.isNull(_cursorIndexOfParentMessageId)) {
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfParentMessageId);
                // A row with no parent id, or a parent id with no stored row, pairs with null.
                _tmpChildMessage = _collectionrelation.get(_tmpKey_1);
              } else {
                _tmpChildMessage = null;
              }
              _item = new ChatMessage(_tmpMainMessage,_tmpChildMessage);
              _result.add(_item);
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

  // Returns every unsent message across all huddles, oldest date first, each with its parent row.
  @Override
  public Object getAllNotSentMessages(final Continuation<? super List<ChatMessage>> $completion) {
    // No huddle filter; in SQLite NULL sorts before all values in ascending order, so rows without
    // a date come first.
    final String _sql = "SELECT * FROM chat_message WHERE is_sent = 0 ORDER BY date ASC";
    // Zero parameters: the whole filter is fixed in the SQL text.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<ChatMessage>>() {
      @Override
      @NonNull
      public List<ChatMessage> call() throws Exception {
        // One transaction spans the main query and the parent lookup.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfHuddleId = CursorUtil.getColumnIndexOrThrow(_cursor, "huddle_id");
            final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_id");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            final int _cursorIndexOfReactions = CursorUtil.getColumnIndexOrThrow(_cursor, "reactions");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfParentMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_message_id");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfIsDelivered = CursorUtil.getColumnIndexOrThrow(_cursor, "is_delivered");
            final int _cursorIndexOfIsSent = CursorUtil.getColumnIndexOrThrow(_cursor, "is_sent");
            final int _cursorIndexOfUserReaction = CursorUtil.getColumnIndexOrThrow(_cursor, "user_reaction");
            final int _cursorIndexOfExpirationId = CursorUtil.getColumnIndexOrThrow(_cursor, "expiration_id");
            final int _cursorIndexOfFromPagination = CursorUtil.getColumnIndexOrThrow(_cursor, "from_pagination");
            final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_id");
            final int _cursorIndexOfSenderFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_full_name");
            final int _cursorIndexOfSenderAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_avatar");
            final int _cursorIndexOfAttachmentFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_file_type");
            final int _cursorIndexOfAttachmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_name");
            final int _cursorIndexOfAttachmentPath = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_path");
            // Parent rows are looked up by message_id alone, so a reply in one huddle can be
            // paired with a stored row of that id from any huddle.
            final LongSparseArray<ChatMessageFields> _collectionrelation = new LongSparseArray<ChatMessageFields>();
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfParentMessageId)) {
                final long _tmpKey = _cursor.getLong(_cursorIndexOfParentMessageId);
                _collectionrelation.put(_tmpKey, null);
              }
            }
            // Rewinds before the build pass.
            _cursor.moveToPosition(-1);
            __fetchRelationshipchatMessageAsmbaMeetMeetmbaModelChatMessageChatMessageFields(_collectionrelation);
            final List<ChatMessage> _result = new ArrayList<ChatMessage>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final ChatMessage _item;
              final ChatMessageFields _tmpMainMessage;
              if (!(_cursor.isNull(_cursorIndexOfHuddleId) && _cursor.isNull(_cursorIndexOfMessageId) && _cursor.isNull(_cursorIndexOfContent) && _cursor.isNull(_cursorIndexOfReactions) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfParentMessageId) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfIsDelivered) && _cursor.isNull(_cursorIndexOfIsSent) && _cursor.isNull(_cursorIndexOfUserReaction) && _cursor.isNull(_cursorIndexOfExpirationId) && _cursor.isNull(_cursorIndexOfFromPagination) && _cursor.isNull(_cursorIndexOfSenderId) && _cursor.isNull(_cursorIndexOfSenderFullName) && _cursor.isNull(_cursorIndexOfSenderAvatar) && _cursor.isNull(_cursorIndexOfAttachmentFileType) && _cursor.isNull(_cursorIndexOfAttachmentName) && _cursor.isNull(_cursorIndexOfAttachmentPath))) {
                final int _tmpHuddleId;
                _tmpHuddleId = _cursor.getInt(_cursorIndexOfHuddleId);
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfMessageId);
                final String _tmpContent;
                if (_cursor.isNull(_cursorIndexOfContent)) {
                  _tmpContent = null;
                } else {
                  _tmpContent = _cursor.getString(_cursorIndexOfContent);
                }
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfReactions)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getString(_cursorIndexOfReactions);
                }
                final Map<String, Integer> _tmpReactions;
                _tmpReactions = __converters.toMap(_tmp_1);
                final Long _tmp_2;
                if (_cursor.isNull(_cursorIndexOfDate)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getLong(_cursorIndexOfDate);
                }
                final Date _tmpDate;
                _tmpDate = __converters.toDate(_tmp_2);
                final Integer _tmpParentMessageId;
                if (_cursor.isNull(_cursorIndexOfParentMessageId)) {
                  _tmpParentMessageId = null;
                } else {
                  _tmpParentMessageId = _cursor.getInt(_cursorIndexOfParentMessageId);
                }
                final ChatMessageType _tmpType;
                final String _tmp_3;
                _tmp_3 = _cursor.getString(_cursorIndexOfType);
                // Type names are mapped back exactly; an unknown one throws and fails the whole
                // list.
                _tmpType = __ChatMessageType_stringToEnum(_tmp_3);
                final boolean _tmpIsDelivered;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfIsDelivered);
                _tmpIsDelivered = _tmp_4 != 0;
                final boolean _tmpIsSent;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfIsSent);
                _tmpIsSent = _tmp_5 != 0;
                final String _tmpUserReaction;
                if (_cursor.isNull(_cursorIndexOfUserReaction)) {
                  _tmpUserReaction = null;
                } else {
                  _tmpUserReaction = _cursor.getString(_cursorIndexOfUserReaction);
                }
                final int _tmpExpirationId;
                _tmpExpirationId = _cursor.getInt(_cursorIndexOfExpirationId);
                final boolean _tmpFromPagination;
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfFromPagination);
                _tmpFromPagination = _tmp_6 != 0;
                final Sender _tmpSender;
                if (!(_cursor.isNull(_cursorIndexOfSenderId) && _cursor.isNull(_cursorIndexOfSenderFullName) && _cursor.isNull(_cursorIndexOfSenderAvatar))) {
                  final Integer _tmpId_1;
                  if (_cursor.isNull(_cursorIndexOfSenderId)) {
                    _tmpId_1 = null;
                  } else {
                    _tmpId_1 = _cursor.getInt(_cursorIndexOfSenderId);
                  }
                  final String _tmpName;
                  if (_cursor.isNull(_cursorIndexOfSenderFullName)) {
                    _tmpName = null;
                  } else {
                    _tmpName = _cursor.getString(_cursorIndexOfSenderFullName);
                  }
                  final String _tmpAvatar;
                  if (_cursor.isNull(_cursorIndexOfSenderAvatar)) {
                    _tmpAvatar = null;
                  } else {
                    _tmpAvatar = _cursor.getString(_cursorIndexOfSenderAvatar);
                  }
                  _tmpSender = new Sender(_tmpId_1,_tmpName,_tmpAvatar);
                } else {
                  _tmpSender = null;
                }
                final MessageAttachment _tmpAttachment;
                if (!(_cursor.isNull(_cursorIndexOfAttachmentFileType) && _cursor.isNull(_cursorIndexOfAttachmentName) && _cursor.isNull(_cursorIndexOfAttachmentPath))) {
                  final String _tmpFileType;
                  if (_cursor.isNull(_cursorIndexOfAttachmentFileType)) {
                    _tmpFileType = null;
                  } else {
                    _tmpFileType = _cursor.getString(_cursorIndexOfAttachmentFileType);
                  }
                  final String _tmpName_1;
                  if (_cursor.isNull(_cursorIndexOfAttachmentName)) {
                    _tmpName_1 = null;
                  } else {
                    _tmpName_1 = _cursor.getString(_cursorIndexOfAttachmentName);
                  }
                  final String _tmpPath;
                  if (_cursor.isNull(_cursorIndexOfAttachmentPath)) {
                    _tmpPath = null;
                  } else {
                    _tmpPath = _cursor.getString(_cursorIndexOfAttachmentPath);
                  }
                  _tmpAttachment = new MessageAttachment(_tmpFileType,_tmpName_1,_tmpPath);
                } else {
                  _tmpAttachment = null;
                }
                _tmpMainMessage = new ChatMessageFields(_tmpHuddleId,_tmpId,_tmpSender,_tmpContent,_tmpAttachment,_tmpReactions,_tmpDate,_tmpParentMessageId,_tmpType,_tmpIsDelivered,_tmpIsSent,_tmpUserReaction,_tmpExpirationId,_tmpFromPagination);
              } else {
                _tmpMainMessage = null;
              }
              final ChatMessageFields _tmpChildMessage;
              final Long _tmpKey_1;
              if (!_cursor.isNull(_cursorIndexOfParentMessageId)) {
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfParentMessageId);
                // Unsent replies whose parent is not stored get null as their second part.
                _tmpChildMessage = _collectionrelation.get(_tmpKey_1);
              } else {
                _tmpChildMessage = null;
              }
              _item = new ChatMessage(_tmpMainMessage,_tmpChildMessage);
              _result.add(_item);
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

  // Returns the messages of a huddle with is_delivered = 0, newest id first; this includes rows
  // never sent as well as rows sent but awaiting delivery.
  @Override
  public Object getNotDeliveredMessages(final int huddleId,
      final Continuation<? super List<ChatMessage>> $completion) {
    // Neither from_pagination nor type is filtered, so every undelivered row of the huddle is
    // returned.
    final String _sql = "SELECT * FROM chat_message WHERE huddle_id = ? AND is_delivered = 0 ORDER BY message_id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, huddleId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<ChatMessage>>() {
      @Override
      @NonNull
      public List<ChatMessage> call() throws Exception {
        // One transaction covers the query and the parent lookup.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfHuddleId = CursorUtil.getColumnIndexOrThrow(_cursor, "huddle_id");
            final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_id");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            final int _cursorIndexOfReactions = CursorUtil.getColumnIndexOrThrow(_cursor, "reactions");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfParentMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_message_id");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfIsDelivered = CursorUtil.getColumnIndexOrThrow(_cursor, "is_delivered");
            final int _cursorIndexOfIsSent = CursorUtil.getColumnIndexOrThrow(_cursor, "is_sent");
            final int _cursorIndexOfUserReaction = CursorUtil.getColumnIndexOrThrow(_cursor, "user_reaction");
            final int _cursorIndexOfExpirationId = CursorUtil.getColumnIndexOrThrow(_cursor, "expiration_id");
            final int _cursorIndexOfFromPagination = CursorUtil.getColumnIndexOrThrow(_cursor, "from_pagination");
            final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_id");
            final int _cursorIndexOfSenderFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_full_name");
            final int _cursorIndexOfSenderAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_avatar");
            final int _cursorIndexOfAttachmentFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_file_type");
            final int _cursorIndexOfAttachmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_name");
            final int _cursorIndexOfAttachmentPath = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_path");
            final LongSparseArray<ChatMessageFields> _collectionrelation = new LongSparseArray<ChatMessageFields>();
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfParentMessageId)) {
                final long _tmpKey = _cursor.getLong(_cursorIndexOfParentMessageId);
                _collectionrelation.put(_tmpKey, null);
              }
            }
            // Rewinds so the build pass starts at the first row.
            _cursor.moveToPosition(-1);
            __fetchRelationshipchatMessageAsmbaMeetMeetmbaModelChatMessageChatMessageFields(_collectionrelation);
            final List<ChatMessage> _result = new ArrayList<ChatMessage>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final ChatMessage _item;
              final ChatMessageFields _tmpMainMessage;
              if (!(_cursor.isNull(_cursorIndexOfHuddleId) && _cursor.isNull(_cursorIndexOfMessageId) && _cursor.isNull(_cursorIndexOfContent) && _cursor.isNull(_cursorIndexOfReactions) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfParentMessageId) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfIsDelivered) && _cursor.isNull(_cursorIndexOfIsSent) && _cursor.isNull(_cursorIndexOfUserReaction) && _cursor.isNull(_cursorIndexOfExpirationId) && _cursor.isNull(_cursorIndexOfFromPagination) && _cursor.isNull(_cursorIndexOfSenderId) && _cursor.isNull(_cursorIndexOfSenderFullName) && _cursor.isNull(_cursorIndexOfSenderAvatar) && _cursor.isNull(_cursorIndexOfAttachmentFileType) && _cursor.isNull(_cursorIndexOfAttachmentName) && _cursor.isNull(_cursorIndexOfAttachmentPath))) {
                final int _tmpHuddleId;
                _tmpHuddleId = _cursor.getInt(_cursorIndexOfHuddleId);
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfMessageId);
                final String _tmpContent;
                if (_cursor.isNull(_cursorIndexOfContent)) {
                  _tmpContent = null;
                } else {
                  _tmpContent = _cursor.getString(_cursorIndexOfContent);
                }
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfReactions)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getString(_cursorIndexOfReactions);
                }
                final Map<String, Integer> _tmpReactions;
                _tmpReactions = __converters.toMap(_tmp_1);
                final Long _tmp_2;
                if (_cursor.isNull(_cursorIndexOfDate)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getLong(_cursorIndexOfDate);
                }
                final Date _tmpDate;
                _tmpDate = __converters.toDate(_tmp_2);
                final Integer _tmpParentMessageId;
                if (_cursor.isNull(_cursorIndexOfParentMessageId)) {
                  _tmpParentMessageId = null;
                } else {
                  _tmpParentMessageId = _cursor.getInt(_cursorIndexOfParentMessageId);
                }
                final ChatMessageType _tmpType;
                final String _tmp_3;
                _tmp_3 = _cursor.getString(_cursorIndexOfType);
                // An unknown type name throws here and fails the whole list.
                _tmpType = __ChatMessageType_stringToEnum(_tmp_3);
                final boolean _tmpIsDelivered;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfIsDelivered);
                _tmpIsDelivered = _tmp_4 != 0;
                final boolean _tmpIsSent;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfIsSent);
                _tmpIsSent = _tmp_5 != 0;
                final String _tmpUserReaction;
                if (_cursor.isNull(_cursorIndexOfUserReaction)) {
                  _tmpUserReaction = null;
                } else {
                  _tmpUserReaction = _cursor.getString(_cursorIndexOfUserReaction);
                }
                final int _tmpExpirationId;
                _tmpExpirationId = _cursor.getInt(_cursorIndexOfExpirationId);
                final boolean _tmpFromPagination;
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfFromPagination);
                _tmpFromPagination = _tmp_6 != 0;
                final Sender _tmpSender;
                if (!(_cursor.isNull(_cursorIndexOfSenderId) && _cursor.isNull(_cursorIndexOfSenderFullName) && _cursor.isNull(_cursorIndexOfSenderAvatar))) {
                  final Integer _tmpId_1;
                  if (_cursor.isNull(_cursorIndexOfSenderId)) {
                    _tmpId_1 = null;
                  } else {
                    _tmpId_1 = _cursor.getInt(_cursorIndexOfSenderId);
                  }
                  final String _tmpName;
                  if (_cursor.isNull(_cursorIndexOfSenderFullName)) {
                    _tmpName = null;
                  } else {
                    _tmpName = _cursor.getString(_cursorIndexOfSenderFullName);
                  }
                  final String _tmpAvatar;
                  if (_cursor.isNull(_cursorIndexOfSenderAvatar)) {
                    _tmpAvatar = null;
                  } else {
                    _tmpAvatar = _cursor.getString(_cursorIndexOfSenderAvatar);
                  }
                  _tmpSender = new Sender(_tmpId_1,_tmpName,_tmpAvatar);
                } else {
                  _tmpSender = null;
                }
                final MessageAttachment _tmpAttachment;
                if (!(_cursor.isNull(_cursorIndexOfAttachmentFileType) && _cursor.isNull(_cursorIndexOfAttachmentName) && _cursor.isNull(_cursorIndexOfAttachmentPath))) {
                  final String _tmpFileType;
                  if (_cursor.isNull(_cursorIndexOfAttachmentFileType)) {
                    _tmpFileType = null;
                  } else {
                    _tmpFileType = _cursor.getString(_cursorIndexOfAttachmentFileType);
                  }
                  final String _tmpName_1;
                  if (_cursor.isNull(_cursorIndexOfAttachmentName)) {
                    _tmpName_1 = null;
                  } else {
                    _tmpName_1 = _cursor.getString(_cursorIndexOfAttachmentName);
                  }
                  final String _tmpPath;
                  if (_cursor.isNull(_cursorIndexOfAttachmentPath)) {
                    _tmpPath = null;
                  } else {
                    _tmpPath = _cursor.getString(_cursorIndexOfAttachmentPath);
                  }
                  _tmpAttachment = new MessageAttachment(_tmpFileType,_tmpName_1,_tmpPath);
                } else {
                  _tmpAttachment = null;
                }
                _tmpMainMessage = new ChatMessageFields(_tmpHuddleId,_tmpId,_tmpSender,_tmpContent,_tmpAttachment,_tmpReactions,_tmpDate,_tmpParentMessageId,_tmpType,_tmpIsDelivered,_tmpIsSent,_tmpUserReaction,_tmpExpirationId,_tmpFromPagination);
              } else {
                _tmpMainMessage = null;
              }
              final ChatMessageFields _tmpChildMessage;
              final Long _tmpKey_1;
              if (!_cursor.isNull(_cursorIndexOfParentMessageId)) {
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfParentMessageId);
                // Several undelivered replies to the same message share one parent instance.
                _tmpChildMessage = _collectionrelation.get(_tmpKey_1);
              } else {
                _tmpChildMessage = null;
              }
              _item = new ChatMessage(_tmpMainMessage,_tmpChildMessage);
              _result.add(_item);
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

  // Reads one chat_message row by message_id alone, across all huddles, with no parent lookup.
  @Override
  protected Object getMessageFields(final int messageId,
      final Continuation<? super ChatMessageFields> $completion) {
    // Without a huddle filter or ORDER BY, if several huddles store the same message_id the first
    // row the cursor yields is returned.
    final String _sql = "SELECT * FROM chat_message WHERE message_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, messageId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs this single SELECT outside any transaction; with one statement there is
    // no second read that could see a different state.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ChatMessageFields>() {
      @Override
      @Nullable
      public ChatMessageFields call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfHuddleId = CursorUtil.getColumnIndexOrThrow(_cursor, "huddle_id");
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_id");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfReactions = CursorUtil.getColumnIndexOrThrow(_cursor, "reactions");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfParentMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_message_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfIsDelivered = CursorUtil.getColumnIndexOrThrow(_cursor, "is_delivered");
          final int _cursorIndexOfIsSent = CursorUtil.getColumnIndexOrThrow(_cursor, "is_sent");
          final int _cursorIndexOfUserReaction = CursorUtil.getColumnIndexOrThrow(_cursor, "user_reaction");
          final int _cursorIndexOfExpirationId = CursorUtil.getColumnIndexOrThrow(_cursor, "expiration_id");
          final int _cursorIndexOfFromPagination = CursorUtil.getColumnIndexOrThrow(_cursor, "from_pagination");
          final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_id");
          final int _cursorIndexOfSenderFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_full_name");
          final int _cursorIndexOfSenderAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_avatar");
          final int _cursorIndexOfAttachmentFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_file_type");
          final int _cursorIndexOfAttachmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_name");
          final int _cursorIndexOfAttachmentPath = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_path");
          final ChatMessageFields _result;
          // Unlike the ChatMessage readers there is no all-NULL check: any row found becomes a
          // ChatMessageFields, and no row gives null.
          if (_cursor.moveToFirst()) {
            final int _tmpHuddleId;
            _tmpHuddleId = _cursor.getInt(_cursorIndexOfHuddleId);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfMessageId);
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfReactions)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfReactions);
            }
            final Map<String, Integer> _tmpReactions;
            _tmpReactions = __converters.toMap(_tmp);
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfDate);
            }
            final Date _tmpDate;
            _tmpDate = __converters.toDate(_tmp_1);
            final Integer _tmpParentMessageId;
            if (_cursor.isNull(_cursorIndexOfParentMessageId)) {
              _tmpParentMessageId = null;
            } else {
              _tmpParentMessageId = _cursor.getInt(_cursorIndexOfParentMessageId);
            }
            final ChatMessageType _tmpType;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfType);
            // An unknown type name throws IllegalArgumentException out of the suspending call.
            _tmpType = __ChatMessageType_stringToEnum(_tmp_2);
            final boolean _tmpIsDelivered;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsDelivered);
            _tmpIsDelivered = _tmp_3 != 0;
            final boolean _tmpIsSent;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsSent);
            _tmpIsSent = _tmp_4 != 0;
            final String _tmpUserReaction;
            if (_cursor.isNull(_cursorIndexOfUserReaction)) {
              _tmpUserReaction = null;
            } else {
              _tmpUserReaction = _cursor.getString(_cursorIndexOfUserReaction);
            }
            final int _tmpExpirationId;
            _tmpExpirationId = _cursor.getInt(_cursorIndexOfExpirationId);
            final boolean _tmpFromPagination;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfFromPagination);
            _tmpFromPagination = _tmp_5 != 0;
            final Sender _tmpSender;
            if (!(_cursor.isNull(_cursorIndexOfSenderId) && _cursor.isNull(_cursorIndexOfSenderFullName) && _cursor.isNull(_cursorIndexOfSenderAvatar))) {
              final Integer _tmpId_1;
              if (_cursor.isNull(_cursorIndexOfSenderId)) {
                _tmpId_1 = null;
              } else {
                _tmpId_1 = _cursor.getInt(_cursorIndexOfSenderId);
              }
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfSenderFullName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfSenderFullName);
              }
              final String _tmpAvatar;
              if (_cursor.isNull(_cursorIndexOfSenderAvatar)) {
                _tmpAvatar = null;
              } else {
                _tmpAvatar = _cursor.getString(_cursorIndexOfSenderAvatar);
              }
              _tmpSender = new Sender(_tmpId_1,_tmpName,_tmpAvatar);
            } else {
              _tmpSender = null;
            }
            final MessageAttachment _tmpAttachment;
            if (!(_cursor.isNull(_cursorIndexOfAttachmentFileType) && _cursor.isNull(_cursorIndexOfAttachmentName) && _cursor.isNull(_cursorIndexOfAttachmentPath))) {
              final String _tmpFileType;
              if (_cursor.isNull(_cursorIndexOfAttachmentFileType)) {
                _tmpFileType = null;
              } else {
                _tmpFileType = _cursor.getString(_cursorIndexOfAttachmentFileType);
              }
              final String _tmpName_1;
              if (_cursor.isNull(_cursorIndexOfAttachmentName)) {
                _tmpName_1 = null;
              } else {
                _tmpName_1 = _cursor.getString(_cursorIndexOfAttachmentName);
              }
              final String _tmpPath;
              if (_cursor.isNull(_cursorIndexOfAttachmentPath)) {
                _tmpPath = null;
              } else {
                _tmpPath = _cursor.getString(_cursorIndexOfAttachmentPath);
              }
              _tmpAttachment = new MessageAttachment(_tmpFileType,_tmpName_1,_tmpPath);
            } else {
              _tmpAttachment = null;
            }
            _result = new ChatMessageFields(_tmpHuddleId,_tmpId,_tmpSender,_tmpContent,_tmpAttachment,_tmpReactions,_tmpDate,_tmpParentMessageId,_tmpType,_tmpIsDelivered,_tmpIsSent,_tmpUserReaction,_tmpExpirationId,_tmpFromPagination);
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

  // Returns the huddle_info row of one huddle, or null when none is stored.
  @Override
  public Object getHuddleInfo(final int huddleId, final Continuation<? super HuddleInfo> $completion) {
    // huddle_info is only read in this class; no method here writes it.
    final String _sql = "SELECT * FROM huddle_info WHERE huddle_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, huddleId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // One SELECT of one row needs no transaction, hence the false flag.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<HuddleInfo>() {
      @Override
      @Nullable
      public HuddleInfo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfHuddleId = CursorUtil.getColumnIndexOrThrow(_cursor, "huddle_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfUnreadMessagesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unread_messages_count");
          final int _cursorIndexOfIsPublic = CursorUtil.getColumnIndexOrThrow(_cursor, "is_public");
          final int _cursorIndexOfHasEditableNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "has_editable_notes");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfMembersCount = CursorUtil.getColumnIndexOrThrow(_cursor, "members_count");
          final int _cursorIndexOfIsMuted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_muted");
          final HuddleInfo _result;
          if (_cursor.moveToFirst()) {
            final int _tmpHuddleId;
            _tmpHuddleId = _cursor.getInt(_cursorIndexOfHuddleId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpUnreadMessagesCount;
            // unread_messages_count is read straight as an int, while members_count keeps NULL as
            // a null Integer.
            _tmpUnreadMessagesCount = _cursor.getInt(_cursorIndexOfUnreadMessagesCount);
            final boolean _tmpIsPublic;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsPublic);
            // is_public, has_editable_notes and is_muted are decoded as non-zero means true.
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
            _result = new HuddleInfo(_tmpHuddleId,_tmpName,_tmpUnreadMessagesCount,_tmpIsPublic,_tmpHasEditableNotes,_tmpStatus,_tmpMembersCount,_tmpIsMuted);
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

  // Returns the draft saved for a huddle, with its embedded parent message if one was stored, or
  // null when there is no draft.
  @Override
  public Object getDraftMessage(final int huddleId,
      final Continuation<? super ChatDraftMessage> $completion) {
    final String _sql = "SELECT * FROM draft_message WHERE huddle_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, huddleId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ChatDraftMessage>() {
      @Override
      @Nullable
      public ChatDraftMessage call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfHuddleId = CursorUtil.getColumnIndexOrThrow(_cursor, "huddle_id");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfAttachmentUri = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_uri");
          final int _cursorIndexOfParentHuddleId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_huddle_id");
          // These variables keep the chat_message field names but point at parent_-prefixed
          // columns; for example _cursorIndexOfParentMessageId reads parent_parent_message_id, the
          // id the parent itself replies to.
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_message_id");
          final int _cursorIndexOfContent_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_content");
          final int _cursorIndexOfReactions = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_reactions");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_date");
          final int _cursorIndexOfParentMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_parent_message_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_type");
          final int _cursorIndexOfIsDelivered = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_is_delivered");
          final int _cursorIndexOfIsSent = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_is_sent");
          final int _cursorIndexOfUserReaction = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_user_reaction");
          final int _cursorIndexOfExpirationId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_expiration_id");
          final int _cursorIndexOfFromPagination = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_from_pagination");
          final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_sender_id");
          final int _cursorIndexOfSenderFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_sender_full_name");
          final int _cursorIndexOfSenderAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_sender_avatar");
          final int _cursorIndexOfAttachmentFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_attachment_file_type");
          final int _cursorIndexOfAttachmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_attachment_name");
          final int _cursorIndexOfAttachmentPath = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_attachment_path");
          final ChatDraftMessage _result;
          if (_cursor.moveToFirst()) {
            final int _tmpHuddleId;
            _tmpHuddleId = _cursor.getInt(_cursorIndexOfHuddleId);
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            final String _tmpAttachmentUri;
            if (_cursor.isNull(_cursorIndexOfAttachmentUri)) {
              _tmpAttachmentUri = null;
            } else {
              _tmpAttachmentUri = _cursor.getString(_cursorIndexOfAttachmentUri);
            }
            final ChatMessageFields _tmpParentMessage;
            // The parent is null only when all 18 parent_ columns are NULL, which is exactly what
            // insertDraftMessage writes for a draft without one.
            if (!(_cursor.isNull(_cursorIndexOfParentHuddleId) && _cursor.isNull(_cursorIndexOfMessageId) && _cursor.isNull(_cursorIndexOfContent_1) && _cursor.isNull(_cursorIndexOfReactions) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfParentMessageId) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfIsDelivered) && _cursor.isNull(_cursorIndexOfIsSent) && _cursor.isNull(_cursorIndexOfUserReaction) && _cursor.isNull(_cursorIndexOfExpirationId) && _cursor.isNull(_cursorIndexOfFromPagination) && _cursor.isNull(_cursorIndexOfSenderId) && _cursor.isNull(_cursorIndexOfSenderFullName) && _cursor.isNull(_cursorIndexOfSenderAvatar) && _cursor.isNull(_cursorIndexOfAttachmentFileType) && _cursor.isNull(_cursorIndexOfAttachmentName) && _cursor.isNull(_cursorIndexOfAttachmentPath))) {
              final int _tmpHuddleId_1;
              _tmpHuddleId_1 = _cursor.getInt(_cursorIndexOfParentHuddleId);
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfMessageId);
              final String _tmpContent_1;
              if (_cursor.isNull(_cursorIndexOfContent_1)) {
                _tmpContent_1 = null;
              } else {
                _tmpContent_1 = _cursor.getString(_cursorIndexOfContent_1);
              }
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfReactions)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfReactions);
              }
              final Map<String, Integer> _tmpReactions;
              // The parent's reactions and date go through the same converters as stored messages.
              _tmpReactions = __converters.toMap(_tmp);
              final Long _tmp_1;
              if (_cursor.isNull(_cursorIndexOfDate)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getLong(_cursorIndexOfDate);
              }
              final Date _tmpDate;
              _tmpDate = __converters.toDate(_tmp_1);
              final Integer _tmpParentMessageId;
              if (_cursor.isNull(_cursorIndexOfParentMessageId)) {
                _tmpParentMessageId = null;
              } else {
                _tmpParentMessageId = _cursor.getInt(_cursorIndexOfParentMessageId);
              }
              final ChatMessageType _tmpType;
              final String _tmp_2;
              _tmp_2 = _cursor.getString(_cursorIndexOfType);
              // An unknown stored type name throws and fails the draft read.
              _tmpType = __ChatMessageType_stringToEnum(_tmp_2);
              final boolean _tmpIsDelivered;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsDelivered);
              _tmpIsDelivered = _tmp_3 != 0;
              final boolean _tmpIsSent;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsSent);
              _tmpIsSent = _tmp_4 != 0;
              final String _tmpUserReaction;
              if (_cursor.isNull(_cursorIndexOfUserReaction)) {
                _tmpUserReaction = null;
              } else {
                _tmpUserReaction = _cursor.getString(_cursorIndexOfUserReaction);
              }
              final int _tmpExpirationId;
              _tmpExpirationId = _cursor.getInt(_cursorIndexOfExpirationId);
              final boolean _tmpFromPagination;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfFromPagination);
              _tmpFromPagination = _tmp_5 != 0;
              final Sender _tmpSender;
              if (!(_cursor.isNull(_cursorIndexOfSenderId) && _cursor.isNull(_cursorIndexOfSenderFullName) && _cursor.isNull(_cursorIndexOfSenderAvatar))) {
                final Integer _tmpId_1;
                if (_cursor.isNull(_cursorIndexOfSenderId)) {
                  _tmpId_1 = null;
                } else {
                  _tmpId_1 = _cursor.getInt(_cursorIndexOfSenderId);
                }
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfSenderFullName)) {
                  _tmpName = null;
                } else {
                  _tmpName = _cursor.getString(_cursorIndexOfSenderFullName);
                }
                final String _tmpAvatar;
                if (_cursor.isNull(_cursorIndexOfSenderAvatar)) {
                  _tmpAvatar = null;
                } else {
                  _tmpAvatar = _cursor.getString(_cursorIndexOfSenderAvatar);
                }
                _tmpSender = new Sender(_tmpId_1,_tmpName,_tmpAvatar);
              } else {
                _tmpSender = null;
              }
              final MessageAttachment _tmpAttachment;
              if (!(_cursor.isNull(_cursorIndexOfAttachmentFileType) && _cursor.isNull(_cursorIndexOfAttachmentName) && _cursor.isNull(_cursorIndexOfAttachmentPath))) {
                final String _tmpFileType;
                if (_cursor.isNull(_cursorIndexOfAttachmentFileType)) {
                  _tmpFileType = null;
                } else {
                  _tmpFileType = _cursor.getString(_cursorIndexOfAttachmentFileType);
                }
                final String _tmpName_1;
                if (_cursor.isNull(_cursorIndexOfAttachmentName)) {
                  _tmpName_1 = null;
                } else {
                  _tmpName_1 = _cursor.getString(_cursorIndexOfAttachmentName);
                }
                final String _tmpPath;
                if (_cursor.isNull(_cursorIndexOfAttachmentPath)) {
                  _tmpPath = null;
                } else {
                  _tmpPath = _cursor.getString(_cursorIndexOfAttachmentPath);
                }
                _tmpAttachment = new MessageAttachment(_tmpFileType,_tmpName_1,_tmpPath);
              } else {
                _tmpAttachment = null;
              }
              _tmpParentMessage = new ChatMessageFields(_tmpHuddleId_1,_tmpId,_tmpSender,_tmpContent_1,_tmpAttachment,_tmpReactions,_tmpDate,_tmpParentMessageId,_tmpType,_tmpIsDelivered,_tmpIsSent,_tmpUserReaction,_tmpExpirationId,_tmpFromPagination);
            } else {
              _tmpParentMessage = null;
            }
            // The constructor takes content, parent and attachment URI in that order, not the
            // column order.
            _result = new ChatDraftMessage(_tmpHuddleId,_tmpContent,_tmpParentMessage,_tmpAttachmentUri);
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

  // Room asks for converters supplied from outside; the list is empty because Converters is
  // created directly in the field above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Maps each ChatMessageType to its exact name for storage; null stays null, so a null type binds
  // NULL.
  private String __ChatMessageType_enumToString(final ChatMessageType _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case Me: return "Me";
      case Other: return "Other";
      case Parent: return "Parent";
      // A constant outside the three handled names throws, so adding a ChatMessageType value
      // requires a new case here and in __ChatMessageType_stringToEnum.
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Reverses __ChatMessageType_enumToString with a case-sensitive match: "Me", "Other" and
  // "Parent" map back, null stays null, and any other text throws.
  private ChatMessageType __ChatMessageType_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case "Me": return ChatMessageType.Me;
      case "Other": return ChatMessageType.Other;
      case "Parent": return ChatMessageType.Parent;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Fills each key of _map, a parent_message_id, with the chat_message row having that message_id;
  // callers pass keys with null values and read filled values back with get.
  private void __fetchRelationshipchatMessageAsmbaMeetMeetmbaModelChatMessageChatMessageFields(
      @NonNull final LongSparseArray<ChatMessageFields> _map) {
    // An empty map returns at once, so no query with an empty IN list is built.
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      // Fetch in batches of 999 keys to stay within the bind parameter limit.
      LongSparseArray<ChatMessageFields> _tmpInnerMap = new LongSparseArray<ChatMessageFields>(999);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      // Batching example: 2500 keys are split into 999, 999 and 502; each batch goes through a
      // recursive call with at most 999 keys, and putAll copies its filled values back into _map.
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        // _tmpIndex counts keys in the current batch; at 999 the batch is flushed and a new map
        // started.
        if (_tmpIndex == 999) {
          __fetchRelationshipchatMessageAsmbaMeetMeetmbaModelChatMessageChatMessageFields(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ChatMessageFields>(999);
          _tmpIndex = 0;
        }
      }
      // Flushes the last partial batch; when the key count is an exact multiple of 999 this branch
      // is skipped.
      if (_tmpIndex > 0) {
        __fetchRelationshipchatMessageAsmbaMeetMeetmbaModelChatMessageChatMessageFields(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The explicit column list fixes the positions the constant indices 0 to 17 below rely on; the
    // IN list gets one ? per key.
    _stringBuilder.append("SELECT `huddle_id`,`message_id`,`content`,`reactions`,`date`,`parent_message_id`,`type`,`is_delivered`,`is_sent`,`user_reaction`,`expiration_id`,`from_pagination`,`sender_id`,`sender_full_name`,`sender_avatar`,`attachment_file_type`,`attachment_name`,`attachment_path` FROM `chat_message` WHERE `message_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One parameter per key: three keys give IN (?,?,?) and an argument count of 3.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      // Keys are bound in the map's index order, one per placeholder.
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // This query opens no transaction of its own; every caller in this class runs it inside the
    // transaction it already holds, so the parent rows match the state of the main query.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If message_id were missing from the result the method returns with every value still null,
      // so every parent lookup then yields null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "message_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfHuddleId = 0;
      final int _cursorIndexOfMessageId = 1;
      final int _cursorIndexOfContent = 2;
      final int _cursorIndexOfReactions = 3;
      final int _cursorIndexOfDate = 4;
      final int _cursorIndexOfParentMessageId = 5;
      final int _cursorIndexOfType = 6;
      final int _cursorIndexOfIsDelivered = 7;
      final int _cursorIndexOfIsSent = 8;
      final int _cursorIndexOfUserReaction = 9;
      final int _cursorIndexOfExpirationId = 10;
      final int _cursorIndexOfFromPagination = 11;
      final int _cursorIndexOfSenderId = 12;
      final int _cursorIndexOfSenderFullName = 13;
      final int _cursorIndexOfSenderAvatar = 14;
      final int _cursorIndexOfAttachmentFileType = 15;
      final int _cursorIndexOfAttachmentName = 16;
      final int _cursorIndexOfAttachmentPath = 17;
      // Rows are matched by message_id only, so a row from any huddle can fill a key; when several
      // rows share an id, the last one read replaces the earlier ones.
      while (_cursor.moveToNext()) {
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Only requested ids receive a value; the map never gains keys here.
        if (_map.containsKey(_tmpKey)) {
          final ChatMessageFields _item_1;
          final int _tmpHuddleId;
          _tmpHuddleId = _cursor.getInt(_cursorIndexOfHuddleId);
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfMessageId);
          final String _tmpContent;
          if (_cursor.isNull(_cursorIndexOfContent)) {
            _tmpContent = null;
          } else {
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
          }
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfReactions)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfReactions);
          }
          final Map<String, Integer> _tmpReactions;
          _tmpReactions = __converters.toMap(_tmp);
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfDate)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfDate);
          }
          final Date _tmpDate;
          _tmpDate = __converters.toDate(_tmp_1);
          final Integer _tmpParentMessageId;
          if (_cursor.isNull(_cursorIndexOfParentMessageId)) {
            _tmpParentMessageId = null;
          } else {
            _tmpParentMessageId = _cursor.getInt(_cursorIndexOfParentMessageId);
          }
          final ChatMessageType _tmpType;
          final String _tmp_2;
          _tmp_2 = _cursor.getString(_cursorIndexOfType);
          // An unknown type name on a parent row throws and aborts the caller's whole read.
          _tmpType = __ChatMessageType_stringToEnum(_tmp_2);
          final boolean _tmpIsDelivered;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsDelivered);
          _tmpIsDelivered = _tmp_3 != 0;
          final boolean _tmpIsSent;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsSent);
          _tmpIsSent = _tmp_4 != 0;
          final String _tmpUserReaction;
          if (_cursor.isNull(_cursorIndexOfUserReaction)) {
            _tmpUserReaction = null;
          } else {
            _tmpUserReaction = _cursor.getString(_cursorIndexOfUserReaction);
          }
          final int _tmpExpirationId;
          _tmpExpirationId = _cursor.getInt(_cursorIndexOfExpirationId);
          final boolean _tmpFromPagination;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfFromPagination);
          _tmpFromPagination = _tmp_5 != 0;
          final Sender _tmpSender;
          if (!(_cursor.isNull(_cursorIndexOfSenderId) && _cursor.isNull(_cursorIndexOfSenderFullName) && _cursor.isNull(_cursorIndexOfSenderAvatar))) {
            final Integer _tmpId_1;
            if (_cursor.isNull(_cursorIndexOfSenderId)) {
              _tmpId_1 = null;
            } else {
              _tmpId_1 = _cursor.getInt(_cursorIndexOfSenderId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfSenderFullName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfSenderFullName);
            }
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfSenderAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfSenderAvatar);
            }
            _tmpSender = new Sender(_tmpId_1,_tmpName,_tmpAvatar);
          } else {
            _tmpSender = null;
          }
          final MessageAttachment _tmpAttachment;
          if (!(_cursor.isNull(_cursorIndexOfAttachmentFileType) && _cursor.isNull(_cursorIndexOfAttachmentName) && _cursor.isNull(_cursorIndexOfAttachmentPath))) {
            final String _tmpFileType;
            if (_cursor.isNull(_cursorIndexOfAttachmentFileType)) {
              _tmpFileType = null;
            } else {
              _tmpFileType = _cursor.getString(_cursorIndexOfAttachmentFileType);
            }
            final String _tmpName_1;
            if (_cursor.isNull(_cursorIndexOfAttachmentName)) {
              _tmpName_1 = null;
            } else {
              _tmpName_1 = _cursor.getString(_cursorIndexOfAttachmentName);
            }
            final String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfAttachmentPath)) {
              _tmpPath = null;
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfAttachmentPath);
            }
            _tmpAttachment = new MessageAttachment(_tmpFileType,_tmpName_1,_tmpPath);
          } else {
            _tmpAttachment = null;
          }
          _item_1 = new ChatMessageFields(_tmpHuddleId,_tmpId,_tmpSender,_tmpContent,_tmpAttachment,_tmpReactions,_tmpDate,_tmpParentMessageId,_tmpType,_tmpIsDelivered,_tmpIsSent,_tmpUserReaction,_tmpExpirationId,_tmpFromPagination);
          // Replaces the null placeholder for this key; callers pick it up with
          // get(parent_message_id).
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      // The cursor is closed even if building a row throws.
      _cursor.close();
    }
  }
}
