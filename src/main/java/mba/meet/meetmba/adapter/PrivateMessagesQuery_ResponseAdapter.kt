/*
 * Converts JSON for the private-messages query response to and from the PrivateMessagesQuery model
 * classes, with one adapter object for each selected object type. Reading starts at Data, which
 * passes the privateMessages and privateHuddle objects to their adapters. PrivateMessages passes
 * each list entry to Result, which delegates to Sender, ParentMessage and Attachment1, and so on
 * down to the Avatar adapters and PageInfo. Each fromJson collects fields into local variables
 * that start as null while the reader names keys, then builds the model when the object ends. Each
 * toJson writes its keys in RESPONSE_NAMES order, and datetime fields depend on the DateTime
 * adapter held in the CustomScalarAdapters passed in.
 */
package mba.meet.meetmba.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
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
import mba.meet.meetmba.PrivateMessagesQuery
import mba.meet.meetmba.type.DateTime

/**
 * Silences warnings about shadowed names and unused lambda parameters in all the nested adapters.
 */
@Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER"
)
/**
 * Groups the adapters; none keeps state between parses, because every fromJson holds its fields in
 * local variables.
 */
object PrivateMessagesQuery_ResponseAdapter {
  // Selection: privateMessages
  //   privateHuddle
  object Data : Adapter<PrivateMessagesQuery.Data> {
    /**
     * Each position in this list is the number selectName returns, so the when branches below must
     * keep the same order; reordering only one side would swap the fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("privateMessages", "privateHuddle")

    /**
     * Expects the reader to be already inside the root object, because this adapter opens no
     * object itself, unlike the children it wraps with obj().
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PrivateMessagesQuery.Data {
      var privateMessages: PrivateMessagesQuery.PrivateMessages? = null
      var privateHuddle: PrivateMessagesQuery.PrivateHuddle? = null
      // Runs once per recognized key, in the order the server sent them; a repeated key keeps its
      // last value, and a key that never arrives leaves its variable null.
      loop@ while(true) {
        // selectName gives the index of the next key in RESPONSE_NAMES; any other result falls to
        // else, which ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested JSON object around PrivateMessages.fromJson, and
          // nullable() turns a JSON null into a Kotlin null without calling it.
          0 -> privateMessages = PrivateMessages.obj().nullable().fromJson(reader,
              customScalarAdapters)
          1 -> privateHuddle = PrivateHuddle.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // Either part may be null, whether the JSON held null or the key was missing; the model
      // cannot tell the two cases apart.
      return PrivateMessagesQuery.Data(
        privateMessages = privateMessages,
        privateHuddle = privateHuddle
      )
    }

    /**
     * Writes only the fields and not the braces, so the caller must already have begun the object;
     * each name is written just before its value so the writer can pair them.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PrivateMessagesQuery.Data
    ) {
      writer.name("privateMessages")
      // A null privateMessages is written as an explicit JSON null, so the key always appears in
      // the output.
      PrivateMessages.obj().nullable().toJson(writer, customScalarAdapters,
          value.privateMessages)
      writer.name("privateHuddle")
      PrivateHuddle.obj().nullable().toJson(writer, customScalarAdapters,
          value.privateHuddle)
    }
  }

  // Selection: results
  //   totalCount
  //   pageInfo
  object PrivateMessages : Adapter<PrivateMessagesQuery.PrivateMessages> {
    /**
     * Indices 0, 1 and 2 map to the when branches in fromJson below.
     */
    val RESPONSE_NAMES: List<String> = listOf("results", "totalCount", "pageInfo")

    /**
     * For {"totalCount":3,"results":[...]}, selectName returns 1 and then 0, so totalCount becomes
     * 3 and results is filled, while pageInfo stays null because its key never arrived.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PrivateMessagesQuery.PrivateMessages {
      var results: List<PrivateMessagesQuery.Result?>? = null
      var totalCount: Int? = null
      var pageInfo: PrivateMessagesQuery.PageInfo? = null
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // There are two nullable layers: the whole list may be null, and each entry may be null,
          // so [null, {...}] gives a two-element list whose first item is null.
          0 -> results = Result.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          // An absent count and a JSON null both give null here, not zero.
          1 -> totalCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> pageInfo = PageInfo.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      return PrivateMessagesQuery.PrivateMessages(
        results = results,
        totalCount = totalCount,
        pageInfo = pageInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PrivateMessagesQuery.PrivateMessages
    ) {
      writer.name("results")
      // Null entries are written back as JSON nulls, which keeps the list length and each entry's
      // position.
      Result.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.results)
      writer.name("totalCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
      writer.name("pageInfo")
      PageInfo.obj().nullable().toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }

  // Selection: id
  //   sender
  //   content
  //   datetime
  //   parentMessage
  //   attachment
  object Result : Adapter<PrivateMessagesQuery.Result> {
    /**
     * Six keys, indices 0 to 5, each matched by the branch with the same number below.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "sender", "content", "datetime", "parentMessage",
        "attachment")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PrivateMessagesQuery.Result {
      // Unlike Sender.id, this id is an Int that may stay null: it is read with the nullable
      // adapter and passed on without a check.
      var id: Int? = null
      var sender: PrivateMessagesQuery.Sender? = null
      var content: String? = null
      var datetime: Date? = null
      var parentMessage: PrivateMessagesQuery.ParentMessage? = null
      var attachment: PrivateMessagesQuery.Attachment1? = null
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> sender = Sender.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> content = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Looks up the DateTime adapter in customScalarAdapters for each datetime key, so the
          // Date produced depends entirely on what the caller registered for DateTime.
          3 -> datetime = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader,
              customScalarAdapters)
          // The parent message goes through ParentMessage, whose sender and attachment use Sender1
          // and Attachment instead of Sender and Attachment1; editing one chain does not change
          // the other.
          4 -> parentMessage = ParentMessage.obj().nullable().fromJson(reader,
              customScalarAdapters)
          // Top-level attachments use Attachment1, which has the same three keys as Attachment but
          // produces a separate model type.
          5 -> attachment = Attachment1.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // Every field is nullable, so a message object containing none of these keys still builds.
      return PrivateMessagesQuery.Result(
        id = id,
        sender = sender,
        content = content,
        datetime = datetime,
        parentMessage = parentMessage,
        attachment = attachment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PrivateMessagesQuery.Result
    ) {
      writer.name("id")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("sender")
      Sender.obj().nullable().toJson(writer, customScalarAdapters, value.sender)
      writer.name("content")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.content)
      writer.name("datetime")
      // Uses the same registry lookup as reading, so both directions follow whichever DateTime
      // adapter is registered.
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer,
          customScalarAdapters, value.datetime)
      writer.name("parentMessage")
      ParentMessage.obj().nullable().toJson(writer, customScalarAdapters,
          value.parentMessage)
      writer.name("attachment")
      Attachment1.obj().nullable().toJson(writer, customScalarAdapters,
          value.attachment)
    }
  }

  // Selection: id
  //   fullName
  //   avatar
  object Sender : Adapter<PrivateMessagesQuery.Sender> {
    /**
     * Same keys as Sender1, but this adapter produces PrivateMessagesQuery.Sender and nests
     * Avatar.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "fullName", "avatar")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PrivateMessagesQuery.Sender {
      var id: String? = null
      var fullName: String? = null
      var avatar: PrivateMessagesQuery.Avatar? = null
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id is read with the non-null StringAdapter, so a JSON null here is not stored as null.
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> fullName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> avatar = Avatar.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // id!! throws NullPointerException when the id key never arrived, so a sender object without
      // an id fails the whole parse.
      return PrivateMessagesQuery.Sender(
        id = id!!,
        fullName = fullName,
        avatar = avatar
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PrivateMessagesQuery.Sender
    ) {
      writer.name("id")
      // value.id is non-null by type, so it is always written as a string and never as null.
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("fullName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.fullName)
      writer.name("avatar")
      Avatar.obj().nullable().toJson(writer, customScalarAdapters, value.avatar)
    }
  }

  // Selection: id
  //   path
  object Avatar : Adapter<PrivateMessagesQuery.Avatar> {
    val RESPONSE_NAMES: List<String> = listOf("id", "path")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PrivateMessagesQuery.Avatar {
      var id: String? = null
      var path: String? = null
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> path = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // As with Sender, a missing id key makes id!! throw, while an absent path simply stays null.
      return PrivateMessagesQuery.Avatar(
        id = id!!,
        path = path
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PrivateMessagesQuery.Avatar
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("path")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.path)
    }
  }

  // Selection: id
  //   sender
  //   attachment
  //   content
  //   datetime
  object ParentMessage : Adapter<PrivateMessagesQuery.ParentMessage> {
    /**
     * attachment is third here but last in Result's list; each adapter only needs its own list to
     * match its own when.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "sender", "attachment", "content",
        "datetime")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PrivateMessagesQuery.ParentMessage {
      // All five fields may stay null, so an empty parent object builds a ParentMessage that holds
      // only nulls.
      var id: Int? = null
      var sender: PrivateMessagesQuery.Sender1? = null
      var attachment: PrivateMessagesQuery.Attachment? = null
      var content: String? = null
      var datetime: Date? = null
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> sender = Sender1.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> attachment = Attachment.obj().nullable().fromJson(reader,
              customScalarAdapters)
          3 -> content = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Uses the same DateTime registry lookup as Result.datetime.
          4 -> datetime = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      return PrivateMessagesQuery.ParentMessage(
        id = id,
        sender = sender,
        attachment = attachment,
        content = content,
        datetime = datetime
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PrivateMessagesQuery.ParentMessage
    ) {
      writer.name("id")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("sender")
      Sender1.obj().nullable().toJson(writer, customScalarAdapters, value.sender)
      writer.name("attachment")
      Attachment.obj().nullable().toJson(writer, customScalarAdapters,
          value.attachment)
      writer.name("content")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.content)
      writer.name("datetime")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer,
          customScalarAdapters, value.datetime)
    }
  }

  // Selection: id
  //   fullName
  //   avatar
  object Sender1 : Adapter<PrivateMessagesQuery.Sender1> {
    /**
     * Same key list as Sender, but this adapter builds Sender1 and nests Avatar1; changes to one
     * are not picked up by the other.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "fullName", "avatar")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PrivateMessagesQuery.Sender1 {
      var id: String? = null
      var fullName: String? = null
      var avatar: PrivateMessagesQuery.Avatar1? = null
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> fullName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> avatar = Avatar1.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Same rule as Sender for the required id: if the key is missing, id!! throws.
      return PrivateMessagesQuery.Sender1(
        id = id!!,
        fullName = fullName,
        avatar = avatar
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PrivateMessagesQuery.Sender1
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("fullName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.fullName)
      writer.name("avatar")
      Avatar1.obj().nullable().toJson(writer, customScalarAdapters, value.avatar)
    }
  }

  // Selection: id
  //   path
  object Avatar1 : Adapter<PrivateMessagesQuery.Avatar1> {
    val RESPONSE_NAMES: List<String> = listOf("id", "path")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PrivateMessagesQuery.Avatar1 {
      var id: String? = null
      var path: String? = null
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> path = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A missing id throws, while path alone may be null.
      return PrivateMessagesQuery.Avatar1(
        id = id!!,
        path = path
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PrivateMessagesQuery.Avatar1
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("path")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.path)
    }
  }

  // Selection: name
  //   path
  //   fileType
  object Attachment : Adapter<PrivateMessagesQuery.Attachment> {
    /**
     * All three keys are optional, so an attachment object with none of them becomes
     * Attachment(null, null, null).
     */
    val RESPONSE_NAMES: List<String> = listOf("name", "path", "fileType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PrivateMessagesQuery.Attachment {
      var name: String? = null
      var path: String? = null
      var fileType: String? = null
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> path = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> fileType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return PrivateMessagesQuery.Attachment(
        name = name,
        path = path,
        fileType = fileType
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PrivateMessagesQuery.Attachment
    ) {
      // Writes keys in name, path, fileType order, matching RESPONSE_NAMES.
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("path")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.path)
      writer.name("fileType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.fileType)
    }
  }

  // Selection: name
  //   path
  //   fileType
  object Attachment1 : Adapter<PrivateMessagesQuery.Attachment1> {
    /**
     * Same three optional keys as Attachment, producing the Attachment1 type that Result uses.
     */
    val RESPONSE_NAMES: List<String> = listOf("name", "path", "fileType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PrivateMessagesQuery.Attachment1 {
      var name: String? = null
      var path: String? = null
      var fileType: String? = null
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> path = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> fileType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return PrivateMessagesQuery.Attachment1(
        name = name,
        path = path,
        fileType = fileType
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PrivateMessagesQuery.Attachment1
    ) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("path")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.path)
      writer.name("fileType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.fileType)
    }
  }

  // Selection: hasNextPage
  object PageInfo : Adapter<PrivateMessagesQuery.PageInfo> {
    /**
     * There is only one key, so selectName returns 0 for it, and any other result ends the loop.
     */
    val RESPONSE_NAMES: List<String> = listOf("hasNextPage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PrivateMessagesQuery.PageInfo {
      var hasNextPage: Boolean? = null
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Stays nullable, so null and false remain distinct; a missing hasNextPage key leaves
          // null.
          0 -> hasNextPage = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return PrivateMessagesQuery.PageInfo(
        hasNextPage = hasNextPage
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PrivateMessagesQuery.PageInfo
    ) {
      writer.name("hasNextPage")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
    }
  }

  // Selection: name
  //   membersCount
  object PrivateHuddle : Adapter<PrivateMessagesQuery.PrivateHuddle> {
    /**
     * name is required and membersCount is optional, as the two adapters below show.
     */
    val RESPONSE_NAMES: List<String> = listOf("name", "membersCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PrivateMessagesQuery.PrivateHuddle {
      var name: String? = null
      var membersCount: Int? = null
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter does not read a JSON null as null, and a missing key leaves name null
          // for the !! below to reject.
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> membersCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Throws NullPointerException if the name key was absent; membersCount may still be null.
      return PrivateMessagesQuery.PrivateHuddle(
        name = name!!,
        membersCount = membersCount
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PrivateMessagesQuery.PrivateHuddle
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("membersCount")
      // A null count is written as a JSON null, not as 0.
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.membersCount)
    }
  }
}
