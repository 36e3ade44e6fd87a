/*
 * Converts the JSON result of the sendInvitation mutation to and from SendInvitationMutation model
 * objects, with one adapter per nesting level: Data holds SendInvitation, which holds Connection,
 * which holds User. Each fromJson gathers fields by matching names against its RESPONSE_NAMES and
 * then builds the model, and each toJson writes those names back in a fixed order. The obj()
 * wrappers open and close the object braces, and nullable() lets every nested level arrive as JSON
 * null. User reads its object twice, once for __typename and once for the NetworkUserFields
 * fragment, so Connection gives it a buffered reader.
 */
package mba.meet.meetmba.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import mba.meet.meetmba.SendInvitationMutation
import mba.meet.meetmba.fragment.NetworkUserFieldsImpl_ResponseAdapter

object SendInvitationMutation_ResponseAdapter {

  object Data: Adapter<SendInvitationMutation.Data> {
    /**
     * Each name's position is the index selectName returns, so it must match the when branch
     * below; for example "sendInvitation" sits at index 0 and takes branch 0.
     */
    val RESPONSE_NAMES = listOf("sendInvitation")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendInvitationMutation.Data {
      var _sendInvitation: SendInvitationMutation.SendInvitation? = null
      // Fields may come in any order, and a name seen twice overwrites the earlier value; any
      // result other than a listed index ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _sendInvitation = SendInvitation.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the key never appears, sendInvitation stays null and no error is raised.
      return SendInvitationMutation.Data(
        sendInvitation = _sendInvitation
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SendInvitationMutation.Data) {
      writer.name("sendInvitation")
      SendInvitation.obj().nullable().toJson(writer, customScalarAdapters, value.sendInvitation)
    }
  }

  object SendInvitation: Adapter<SendInvitationMutation.SendInvitation> {
    val RESPONSE_NAMES = listOf("success", "connection")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendInvitationMutation.SendInvitation {
      var _success: Boolean? = null
      var _connection: SendInvitationMutation.Connection? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Index 0 is success and index 1 is connection, matching RESPONSE_NAMES; a JSON null for
          // either leaves that field null.
          0 -> _success = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _connection = Connection.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SendInvitationMutation.SendInvitation(
        success = _success,
        connection = _connection
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SendInvitationMutation.SendInvitation) {
      writer.name("success")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.success)

      writer.name("connection")
      Connection.obj().nullable().toJson(writer, customScalarAdapters, value.connection)
    }
  }

  object Connection: Adapter<SendInvitationMutation.Connection> {
    val RESPONSE_NAMES = listOf("user")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendInvitationMutation.Connection {
      var _user: SendInvitationMutation.User? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Passing true to obj buffers the user object, so User.fromJson can rewind over it.
          0 -> _user = User.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SendInvitationMutation.Connection(
        user = _user
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SendInvitationMutation.Connection) {
      writer.name("user")
      User.obj(true).nullable().toJson(writer, customScalarAdapters, value.user)
    }
  }

  object User: Adapter<SendInvitationMutation.User> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendInvitationMutation.User {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Goes back to the start of the buffered object so the fragment adapter can read the same
      // fields from the beginning.
      reader.rewind()
      val networkUserFields = NetworkUserFieldsImpl_ResponseAdapter.NetworkUserFields.fromJson(reader, customScalarAdapters)
      // Throws if the object had no __typename, because the model field is non-null.
      return SendInvitationMutation.User(
        __typename = __typename!!,
        networkUserFields = networkUserFields
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SendInvitationMutation.User) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No name is written here, because the fragment writes its own fields into the same object
      // right after __typename.
      NetworkUserFieldsImpl_ResponseAdapter.NetworkUserFields.toJson(writer, customScalarAdapters, value.networkUserFields)
    }
  }
}
