/*
 * Converts the HuddleFields GraphQL fragment between streamed JSON and its Kotlin model, in both
 * directions, using Apollo Kotlin's Adapter interface. The top-level adapter reads each field by
 * its position in RESPONSE_NAMES, collects it in a local variable, and builds the model once the
 * object has no more listed names. Nested objects (avatar, last message and its sender and
 * attachment, creator, business schools) go through their own adapters, wrapped with obj(),
 * nullable() or list(). Writing runs the other way and emits the fields in the same fixed order.
 * The dateCreated and datetime values rely on a Date adapter registered for the DateTime custom
 * scalar in customScalarAdapters.
 */
package mba.meet.meetmba.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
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
import mba.meet.meetmba.type.DateTime

@Suppress(
  "RedundantVisibilityModifier",
  "LocalVariableName",
  "RedundantUnitReturnType",
  "RemoveRedundantQualifierName",
  "UNUSED_ANONYMOUS_PARAMETER",
  "unused",
)
/**
 * Groups one stateless singleton adapter per object type in the fragment, so one instance of each
 * serves every read and write.
 */
public object HuddleFieldsImpl_ResponseAdapter {
  public object HuddleFields : Adapter<mba.meet.meetmba.fragment.HuddleFields> {
    /**
     * The index of each name here is the number matched by the when branches in fromJson, so
     * reordering or inserting a name without renumbering those branches sends values into the
     * wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "name",
      "description",
      "avatar",
      "membersCount",
      "networkMembersCount",
      "isOfficial",
      "relationStatus",
      "unreadMessagesCount",
      "lastMessage",
      "isMuted",
      "isPinned",
      "isHidden",
      "createdBy",
      "dateCreated",
      "businessSchool",
      "public",
      "hasEditableNotes",
      "inviteRequestsCount",
    )
  
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        mba.meet.meetmba.fragment.HuddleFields {
      // Every slot starts as null and stays null if its key never appears; only the fields later
      // unwrapped with !! turn that absence into a failure.
      var _id: String? = null
      var _name: String? = null
      var _description: String? = null
      var _avatar: mba.meet.meetmba.fragment.HuddleFields.Avatar? = null
      var _membersCount: Int? = null
      var _networkMembersCount: Int? = null
      var _isOfficial: Boolean? = null
      var _relationStatus: String? = null
      var _unreadMessagesCount: Int? = null
      var _lastMessage: mba.meet.meetmba.fragment.HuddleFields.LastMessage? = null
      var _isMuted: Boolean? = null
      var _isPinned: Boolean? = null
      var _isHidden: Boolean? = null
      var _createdBy: mba.meet.meetmba.fragment.HuddleFields.CreatedBy? = null
      var _dateCreated: Date? = null
      var _businessSchool: List<mba.meet.meetmba.fragment.HuddleFields.BusinessSchool>? = null
      var _public_: Boolean? = null
      var _hasEditableNotes: Boolean? = null
      var _inviteRequestsCount: Int? = null
      // Keys may arrive in any order; a key that repeats simply overwrites the earlier value,
      // because each branch only assigns.
      while(true) {
        // selectName gives the position of the next key in RESPONSE_NAMES, so for example a
        // "membersCount" key yields 4. Any other result, as at the end of the object, leaves the
        // loop through the else branch.
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _description = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj() wraps the Avatar adapter with the enclosing begin and end of the JSON object,
          // and nullable() turns a JSON null into a null avatar instead of a failure.
          3 -> _avatar = Avatar.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> _membersCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          5 -> _networkMembersCount = NullableIntAdapter.fromJson(reader,
              customScalarAdapters)
          6 -> _isOfficial = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> _relationStatus = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          8 -> _unreadMessagesCount = NullableIntAdapter.fromJson(reader,
              customScalarAdapters)
          9 -> _lastMessage = LastMessage.obj().nullable().fromJson(reader, customScalarAdapters)
          10 -> _isMuted = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          11 -> _isPinned = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          12 -> _isHidden = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          13 -> _createdBy = CreatedBy.obj().nullable().fromJson(reader, customScalarAdapters)
          // dateCreated uses the DateTime custom scalar, so the Date conversion comes from the
          // adapter the client registered for that scalar, not from this file.
          14 -> _dateCreated =
              customScalarAdapters.responseAdapterFor<Date>(DateTime.type).fromJson(reader,
              customScalarAdapters)

          // list() reads a JSON array into a List of BusinessSchool. The wrapper is not
          // nullable(), so neither the list nor any of its elements may be null.
          15 -> _businessSchool =
              BusinessSchool.obj().list().fromJson(reader, customScalarAdapters)

          // The key is public, a Kotlin keyword, so the local has a trailing underscore and the
          // constructor argument below uses backticks. Unlike isOfficial and the other flags, this
          // value is read without a null wrapper.
          16 -> _public_ = BooleanAdapter.fromJson(reader, customScalarAdapters)
          17 -> _hasEditableNotes = BooleanAdapter.fromJson(reader, customScalarAdapters)
          18 -> _inviteRequestsCount = NullableIntAdapter.fromJson(reader,
              customScalarAdapters)

          else -> break
        }
      }

      // The !! unwraps enforce the required fields: id, name, description, dateCreated,
      // businessSchool, public and hasEditableNotes. If any of them never appeared, for example a
      // response without "description", construction throws NullPointerException. The other fields
      // pass through as null.
      return mba.meet.meetmba.fragment.HuddleFields(
        id = _id!!,
        name = _name!!,
        description = _description!!,
        avatar = _avatar,
        membersCount = _membersCount,
        networkMembersCount = _networkMembersCount,
        isOfficial = _isOfficial,
        relationStatus = _relationStatus,
        unreadMessagesCount = _unreadMessagesCount,
        lastMessage = _lastMessage,
        isMuted = _isMuted,
        isPinned = _isPinned,
        isHidden = _isHidden,
        createdBy = _createdBy,
        dateCreated = _dateCreated!!,
        businessSchool = _businessSchool!!,
        `public` = _public_!!,
        hasEditableNotes = _hasEditableNotes!!,
        inviteRequestsCount = _inviteRequestsCount
      )
    }

    /**
     * Writes only name and value pairs. Opening and closing the surrounding JSON object is left to
     * the caller, just as obj() does for the nested adapters in this file.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: mba.meet.meetmba.fragment.HuddleFields,
    ) {
      // Fields are written in the same order as RESPONSE_NAMES, so a written object lists its keys
      // in the order fromJson numbers them.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("avatar")
      // When avatar is null, nullable() writes a JSON null. Otherwise obj() writes a full object
      // through the Avatar adapter.
      Avatar.obj().nullable().toJson(writer, customScalarAdapters, value.avatar)

      writer.name("membersCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.membersCount)

      writer.name("networkMembersCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.networkMembersCount)

      writer.name("isOfficial")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isOfficial)

      writer.name("relationStatus")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.relationStatus)

      writer.name("unreadMessagesCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.unreadMessagesCount)

      writer.name("lastMessage")
      LastMessage.obj().nullable().toJson(writer, customScalarAdapters, value.lastMessage)

      writer.name("isMuted")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isMuted)

      writer.name("isPinned")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isPinned)

      writer.name("isHidden")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isHidden)

      writer.name("createdBy")
      CreatedBy.obj().nullable().toJson(writer, customScalarAdapters, value.createdBy)

      writer.name("dateCreated")
      // Relies on the same registered DateTime adapter as fromJson, so the written form of the
      // date depends on that adapter.
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).toJson(writer,
          customScalarAdapters, value.dateCreated)

      writer.name("businessSchool")
      // An empty list is written as an empty array; this field is never written as null.
      BusinessSchool.obj().list().toJson(writer, customScalarAdapters, value.businessSchool)

      writer.name("public")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.`public`)

      writer.name("hasEditableNotes")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasEditableNotes)

      writer.name("inviteRequestsCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.inviteRequestsCount)
    }
  }

  /**
   * Maps the avatar object. id is required, and path may be missing or null.
   */
  public object Avatar : Adapter<mba.meet.meetmba.fragment.HuddleFields.Avatar> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "path",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        mba.meet.meetmba.fragment.HuddleFields.Avatar {
      var _id: String? = null
      var _path: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _path = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing id throws here, which makes the whole HuddleFields read fail, because this
      // adapter runs inside that read.
      return mba.meet.meetmba.fragment.HuddleFields.Avatar(
        id = _id!!,
        path = _path
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: mba.meet.meetmba.fragment.HuddleFields.Avatar,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("path")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.path)
    }
  }

  /**
   * Maps the preview of the latest message. All four fields are optional, so an empty object {}
   * yields a LastMessage with every property null.
   */
  public object LastMessage : Adapter<mba.meet.meetmba.fragment.HuddleFields.LastMessage> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "content",
      "sender",
      "attachment",
      "datetime",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        mba.meet.meetmba.fragment.HuddleFields.LastMessage {
      var _content: String? = null
      var _sender: mba.meet.meetmba.fragment.HuddleFields.Sender? = null
      var _attachment: mba.meet.meetmba.fragment.HuddleFields.Attachment? = null
      var _datetime: Date? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _content = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _sender = Sender.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _attachment = Attachment.obj().nullable().fromJson(reader, customScalarAdapters)
          // Unlike dateCreated, this timestamp goes through nullable(), so a JSON null or a
          // missing key leaves datetime null instead of failing.
          3 -> _datetime =
              customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader,
              customScalarAdapters)

          else -> break
        }
      }

      // No !! is used here, so a missing key never makes this construction fail.
      return mba.meet.meetmba.fragment.HuddleFields.LastMessage(
        content = _content,
        sender = _sender,
        attachment = _attachment,
        datetime = _datetime
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: mba.meet.meetmba.fragment.HuddleFields.LastMessage,
    ) {
      writer.name("content")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.content)

      writer.name("sender")
      // sender and attachment are each written through obj() and nullable(), which gives a nested
      // object or a JSON null.
      Sender.obj().nullable().toJson(writer, customScalarAdapters, value.sender)

      writer.name("attachment")
      Attachment.obj().nullable().toJson(writer, customScalarAdapters, value.attachment)

      writer.name("datetime")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer,
          customScalarAdapters, value.datetime)
    }
  }

  /**
   * Maps the author of the latest message. id is required, and fullName may be null.
   */
  public object Sender : Adapter<mba.meet.meetmba.fragment.HuddleFields.Sender> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "fullName",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        mba.meet.meetmba.fragment.HuddleFields.Sender {
      var _id: String? = null
      var _fullName: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _fullName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Throws NullPointerException when the sender object has no id key.
      return mba.meet.meetmba.fragment.HuddleFields.Sender(
        id = _id!!,
        fullName = _fullName
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: mba.meet.meetmba.fragment.HuddleFields.Sender,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("fullName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.fullName)
    }
  }

  /**
   * Maps the attachment of the latest message, which holds only an optional name. An empty object
   * therefore gives an Attachment whose name is null.
   */
  public object Attachment : Adapter<mba.meet.meetmba.fragment.HuddleFields.Attachment> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "name",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        mba.meet.meetmba.fragment.HuddleFields.Attachment {
      var _name: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return mba.meet.meetmba.fragment.HuddleFields.Attachment(
        name = _name
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: mba.meet.meetmba.fragment.HuddleFields.Attachment,
    ) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Maps the huddle's creator. It has the same id and fullName shape as Sender but builds a
   * separate model type, so the two cannot be swapped for each other.
   */
  public object CreatedBy : Adapter<mba.meet.meetmba.fragment.HuddleFields.CreatedBy> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "fullName",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        mba.meet.meetmba.fragment.HuddleFields.CreatedBy {
      var _id: String? = null
      var _fullName: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _fullName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A creator without an id fails the read. A missing fullName just stays null.
      return mba.meet.meetmba.fragment.HuddleFields.CreatedBy(
        id = _id!!,
        fullName = _fullName
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: mba.meet.meetmba.fragment.HuddleFields.CreatedBy,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("fullName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.fullName)
    }
  }

  /**
   * Maps one element of the businessSchool array. Both id and name are required strings.
   */
  public object BusinessSchool : Adapter<mba.meet.meetmba.fragment.HuddleFields.BusinessSchool> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "name",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        mba.meet.meetmba.fragment.HuddleFields.BusinessSchool {
      var _id: String? = null
      var _name: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A school object that lacks id or name throws here, and because list() reads each element
      // through this adapter, the whole HuddleFields read fails.
      return mba.meet.meetmba.fragment.HuddleFields.BusinessSchool(
        id = _id!!,
        name = _name!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: mba.meet.meetmba.fragment.HuddleFields.BusinessSchool,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
