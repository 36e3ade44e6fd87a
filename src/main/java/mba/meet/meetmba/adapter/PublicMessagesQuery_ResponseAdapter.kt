/*
 * Converts the JSON response of PublicMessagesQuery into its model objects and writes those models
 * back out as JSON, with one adapter object per nested selection. Control flows from Data down
 * through PublicMessages to each Result, and from there to Sender, Avatar, ParentMessage, the
 * attachment adapters and PageInfo, each wrapped in obj() and usually nullable(). Every fromJson
 * loops over selectName until the current object runs out of known keys, then builds the model
 * from whatever fields it has seen. Every toJson writes the same keys in the fixed order of its
 * RESPONSE_NAMES, holding no state between calls.
 */
package mba.meet.meetmba.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import java.util.Date
import mba.meet.meetmba.PublicMessagesQuery
import mba.meet.meetmba.type.DateTime

/**
 * Structurally identical pairs such as Sender and Sender1, Avatar and Avatar1, or Attachment and
 * Attachment1 must stay separate because each fills a distinct model class of PublicMessagesQuery.
 */
object PublicMessagesQuery_ResponseAdapter {
  /**
   * Root adapter for the query's data object, whose only selected field is publicMessages.
   */
  object Data : Adapter<PublicMessagesQuery.Data> {
    /**
     * The position of each name is the index that selectName returns, so the when branches in
     * fromJson must keep the same order as this list.
     */
    val RESPONSE_NAMES: List<String> = listOf("publicMessages")

    /**
     * Expects the reader to be positioned inside the object, with beginObject already consumed by
     * the caller or by an obj() wrapper.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PublicMessagesQuery.Data {

      var _publicMessages: PublicMessagesQuery.PublicMessages? = null
      // selectName yields the index of the next key found in RESPONSE_NAMES and returns -1 at the
      // end of the object, which reaches the else branch and returns. For {"publicMessages":null},
      // it yields 0, the field is set to null, and then it yields -1.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null or an absent key both leave publicMessages null, so callers cannot tell
          // the two cases apart.
          0 -> _publicMessages = PublicMessages.obj().nullable().fromJson(reader, customScalarAdapters)
          else ->
            return PublicMessagesQuery.Data(
            publicMessages = _publicMessages
            )
        }
      }
    }

    /**
     * Writes only the field name and its value; the enclosing braces come from whoever calls this,
     * so it is meant to be used through obj() or an equivalent wrapper.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PublicMessagesQuery.Data) {
      writer.name("publicMessages")
      PublicMessages.obj().nullable().toJson(writer, customScalarAdapters, value.publicMessages)
    }
  }

  /**
   * Reads the page of messages: the result list, the total count and the pagination info.
   */
  object PublicMessages : Adapter<PublicMessagesQuery.PublicMessages> {
    val RESPONSE_NAMES: List<String> = listOf("results", "totalCount", "pageInfo")

    /**
     * If a key appears twice, the later value overwrites the earlier one because each branch
     * simply reassigns its variable.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PublicMessagesQuery.PublicMessages {

      var _results: List<PublicMessagesQuery.Result?>? = null
      var _totalCount: Int? = null
      var _pageInfo: PublicMessagesQuery.PageInfo? = null
      // Keys arrive in any order. For {"totalCount":3,"results":[],"pageInfo":null}, selectName
      // yields 1, then 0, then 2, and finally -1.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both the list and each of its entries may be null, so a value such as [null, {...}]
          // keeps a null slot at position 0 rather than dropping it.
          0 -> _results = Result.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // Returns null for a JSON null; an absent key also leaves the value null.
          1 -> _totalCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _pageInfo = PageInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          else ->
            return PublicMessagesQuery.PublicMessages(
            results = _results,
            totalCount = _totalCount,
            pageInfo = _pageInfo
            )
        }
      }
    }

    /**
     * Emits results, totalCount and pageInfo in that order no matter how they were ordered in the
     * input.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PublicMessagesQuery.PublicMessages) {
      writer.name("results")
      Result.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.results)
      writer.name("totalCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
      writer.name("pageInfo")
      PageInfo.obj().nullable().toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }

  /**
   * Reads a single message, including its sender, its optional parent message and its optional
   * attachment.
   */
  object Result : Adapter<PublicMessagesQuery.Result> {
    /**
     * Eight names map to branches 0 through 7 in fromJson and to the eight write steps in toJson,
     * so any change here must be matched in both places.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "sender", "content", "datetime", "parentMessage", "attachment",
        "userReaction", "reactionsCount")

    /**
     * Every field is optional, so an empty object {} still produces a Result with all properties
     * set to null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PublicMessagesQuery.Result {

      var _id: Int? = null
      var _sender: PublicMessagesQuery.Sender? = null
      var _content: String? = null
      var _datetime: Date? = null
      var _parentMessage: PublicMessagesQuery.ParentMessage? = null
      var _attachment: PublicMessagesQuery.Attachment1? = null
      var _userReaction: String? = null
      var _reactionsCount: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _sender = Sender.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _content = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The DateTime scalar is decoded by whatever adapter the supplied customScalarAdapters
          // holds for DateTime.type, so the Date value depends on that registration and not on
          // this file.
          3 -> _datetime = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          4 -> _parentMessage = ParentMessage.obj().nullable().fromJson(reader, customScalarAdapters)
          // Top-level message attachments go through Attachment1, while parent-message attachments
          // go through Attachment.
          5 -> _attachment = Attachment1.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> _userReaction = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // NullableAnyAdapter keeps whatever JSON shape arrives, whether a number, string, map or
          // list, so callers must check the runtime type of reactionsCount.
          7 -> _reactionsCount = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else ->
            return PublicMessagesQuery.Result(
            id = _id,
            sender = _sender,
            content = _content,
            datetime = _datetime,
            parentMessage = _parentMessage,
            attachment = _attachment,
            userReaction = _userReaction,
            reactionsCount = _reactionsCount
            )
        }
      }
    }

    /**
     * Must use the same DateTime adapter lookup as fromJson, or a Date read from a response will
     * not be written back in the same format.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PublicMessagesQuery.Result) {
      writer.name("id")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("sender")
      Sender.obj().nullable().toJson(writer, customScalarAdapters, value.sender)
      writer.name("content")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.content)
      writer.name("datetime")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.datetime)
      writer.name("parentMessage")
      ParentMessage.obj().nullable().toJson(writer, customScalarAdapters, value.parentMessage)
      writer.name("attachment")
      Attachment1.obj().nullable().toJson(writer, customScalarAdapters, value.attachment)
      writer.name("userReaction")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.userReaction)
      writer.name("reactionsCount")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.reactionsCount)
    }
  }

  /**
   * Reads the sender of a top-level message, where id is required and the remaining fields are
   * optional.
   */
  object Sender : Adapter<PublicMessagesQuery.Sender> {
    val RESPONSE_NAMES: List<String> = listOf("id", "fullName", "avatar")

    /**
     * The id is read with the non-null StringAdapter, so a JSON null for id fails while it is
     * being read.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PublicMessagesQuery.Sender {

      var _id: String? = null
      var _fullName: String? = null
      var _avatar: PublicMessagesQuery.Avatar? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _fullName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _avatar = Avatar.obj().nullable().fromJson(reader, customScalarAdapters)
          else ->
            return PublicMessagesQuery.Sender(
            _id!!,
            _fullName,
            _avatar
            )
        }
      }
    }

    /**
     * Writes id without a null check, relying on the model's non-null id property.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PublicMessagesQuery.Sender) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("fullName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.fullName)
      writer.name("avatar")
      Avatar.obj().nullable().toJson(writer, customScalarAdapters, value.avatar)
    }
  }

  /**
   * Reads the avatar attached to a Sender, where id is required and path is optional.
   */
  object Avatar : Adapter<PublicMessagesQuery.Avatar> {
    val RESPONSE_NAMES: List<String> = listOf("id", "path")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PublicMessagesQuery.Avatar {

      var _id: String? = null
      var _path: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _path = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else ->
            return PublicMessagesQuery.Avatar(
            _id!!,
            _path
            )
        }
      }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PublicMessagesQuery.Avatar) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("path")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.path)
    }
  }

  /**
   * Reads the message being replied to, which has one level less nesting than a Result: it has no
   * parentMessage, userReaction or reactionsCount of its own.
   */
  object ParentMessage : Adapter<PublicMessagesQuery.ParentMessage> {
    val RESPONSE_NAMES: List<String> = listOf("id", "sender", "attachment", "content", "datetime")

    /**
     * Because ParentMessage never reads a parent of its own, parsing stops at one level of reply
     * nesting.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PublicMessagesQuery.ParentMessage {

      var _id: Int? = null
      var _sender: PublicMessagesQuery.Sender1? = null
      var _attachment: PublicMessagesQuery.Attachment? = null
      var _content: String? = null
      var _datetime: Date? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _sender = Sender1.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _attachment = Attachment.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> _content = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Uses the same DateTime scalar lookup as Result.fromJson, so both dates of a message
          // and its parent are decoded the same way.
          4 -> _datetime = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          else ->
            return PublicMessagesQuery.ParentMessage(
            id = _id,
            sender = _sender,
            attachment = _attachment,
            content = _content,
            datetime = _datetime
            )
        }
      }
    }

    /**
     * Field order here follows this adapter's own RESPONSE_NAMES, where attachment comes before
     * content, which differs from Result.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PublicMessagesQuery.ParentMessage) {
      writer.name("id")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("sender")
      Sender1.obj().nullable().toJson(writer, customScalarAdapters, value.sender)
      writer.name("attachment")
      Attachment.obj().nullable().toJson(writer, customScalarAdapters, value.attachment)
      writer.name("content")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.content)
      writer.name("datetime")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.datetime)
    }
  }

  /**
   * Same shape as Sender but produces Sender1 and nests Avatar1, for use only under ParentMessage.
   */
  object Sender1 : Adapter<PublicMessagesQuery.Sender1> {
    val RESPONSE_NAMES: List<String> = listOf("id", "fullName", "avatar")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PublicMessagesQuery.Sender1 {

      var _id: String? = null
      var _fullName: String? = null
      var _avatar: PublicMessagesQuery.Avatar1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _fullName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _avatar = Avatar1.obj().nullable().fromJson(reader, customScalarAdapters)
          else ->
            return PublicMessagesQuery.Sender1(
            _id!!,
            _fullName,
            _avatar
            )
        }
      }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PublicMessagesQuery.Sender1) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("fullName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.fullName)
      writer.name("avatar")
      Avatar1.obj().nullable().toJson(writer, customScalarAdapters, value.avatar)
    }
  }

  /**
   * Same shape as Avatar but produces Avatar1, for the avatar of a parent message's sender.
   */
  object Avatar1 : Adapter<PublicMessagesQuery.Avatar1> {
    val RESPONSE_NAMES: List<String> = listOf("id", "path")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PublicMessagesQuery.Avatar1 {

      var _id: String? = null
      var _path: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _path = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else ->
            return PublicMessagesQuery.Avatar1(
            _id!!,
            _path
            )
        }
      }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PublicMessagesQuery.Avatar1) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("path")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.path)
    }
  }

  /**
   * Reads a parent message's attachment, where all three string fields are optional.
   */
  object Attachment : Adapter<PublicMessagesQuery.Attachment> {
    val RESPONSE_NAMES: List<String> = listOf("name", "path", "fileType")

    /**
     * An empty object yields an Attachment with name, path and fileType all set to null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PublicMessagesQuery.Attachment {

      var _name: String? = null
      var _path: String? = null
      var _fileType: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _path = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _fileType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else ->
            return PublicMessagesQuery.Attachment(
            name = _name,
            path = _path,
            fileType = _fileType
            )
        }
      }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PublicMessagesQuery.Attachment) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("path")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.path)
      writer.name("fileType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.fileType)
    }
  }

  /**
   * Reads a top-level message's attachment, with the same three optional fields as Attachment but
   * a separate model type.
   */
  object Attachment1 : Adapter<PublicMessagesQuery.Attachment1> {
    val RESPONSE_NAMES: List<String> = listOf("name", "path", "fileType")

    /**
     * For {"path":"x"}, selectName yields 1 and then -1, giving name = null, path = "x" and
     * fileType = null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PublicMessagesQuery.Attachment1 {

      var _name: String? = null
      var _path: String? = null
      var _fileType: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _path = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _fileType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else ->
            return PublicMessagesQuery.Attachment1(
            name = _name,
            path = _path,
            fileType = _fileType
            )
        }
      }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PublicMessagesQuery.Attachment1) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("path")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.path)
      writer.name("fileType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.fileType)
    }
  }

  /**
   * Reads the pagination flag of the page.
   */
  object PageInfo : Adapter<PublicMessagesQuery.PageInfo> {
    val RESPONSE_NAMES: List<String> = listOf("hasNextPage")

    /**
     * A null or absent hasNextPage stays null rather than defaulting to false, so callers must
     * choose how to treat the unknown case.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PublicMessagesQuery.PageInfo {

      var _hasNextPage: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _hasNextPage = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else ->
            return PublicMessagesQuery.PageInfo(
            hasNextPage = _hasNextPage
            )
        }
      }
    }

    /**
     * Writes null when hasNextPage is null, so a value that was unknown on input keeps its null
     * form on output.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PublicMessagesQuery.PageInfo) {
      writer.name("hasNextPage")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
    }
  }
}
