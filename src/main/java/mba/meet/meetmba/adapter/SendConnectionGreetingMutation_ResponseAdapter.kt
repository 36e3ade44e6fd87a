/*
 * Converts the response of SendConnectionGreetingMutation between JSON and nested models. Data
 * wraps sendInvitation, which carries a success flag and a connection, and the connection carries
 * a user and a relationStatus. Each fromJson loops over the object's names, keeps matching values
 * in locals and builds the model when the names run out, while toJson writes every field back in a
 * fixed order. User is the special case: it reads its own __typename, then rewinds and lets the
 * NetworkUserFields fragment adapter read the same object again, so the user object has to arrive
 * buffered.
 */
package mba.meet.meetmba.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import mba.meet.meetmba.SendConnectionGreetingMutation
import mba.meet.meetmba.fragment.NetworkUserFields
import mba.meet.meetmba.fragment.NetworkUserFieldsImpl_ResponseAdapter

object SendConnectionGreetingMutation_ResponseAdapter {
  object Data : Adapter<SendConnectionGreetingMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "sendInvitation"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendConnectionGreetingMutation.Data {
      var _sendInvitation: SendConnectionGreetingMutation.SendInvitation? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing or null sendInvitation leaves the result's field null rather than failing.
          0 -> _sendInvitation = SendInvitation.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SendConnectionGreetingMutation.Data(
        sendInvitation = _sendInvitation
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SendConnectionGreetingMutation.Data) {
      writer.name("sendInvitation")
      // nullable() writes a JSON null when sendInvitation is null, so the name just written is
      // always followed by a value.
      SendInvitation.obj().nullable().toJson(writer, customScalarAdapters, value.sendInvitation)
    }
  }

  object SendInvitation : Adapter<SendConnectionGreetingMutation.SendInvitation> {
    val RESPONSE_NAMES: List<String> = listOf(
      "success",
      "connection"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendConnectionGreetingMutation.SendInvitation {
      var _success: Boolean? = null
      var _connection: SendConnectionGreetingMutation.Connection? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // success, connection and relationStatus are all nullable, so none of them fails when
          // absent, and a later duplicate name overwrites the earlier value.
          0 -> _success = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _connection = Connection.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SendConnectionGreetingMutation.SendInvitation(
        success = _success,
        connection = _connection
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SendConnectionGreetingMutation.SendInvitation) {
      writer.name("success")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.success)
      writer.name("connection")
      Connection.obj().nullable().toJson(writer, customScalarAdapters, value.connection)
    }
  }

  object Connection : Adapter<SendConnectionGreetingMutation.Connection> {
    val RESPONSE_NAMES: List<String> = listOf(
      "user",
      "relationStatus"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendConnectionGreetingMutation.Connection {
      var _user: SendConnectionGreetingMutation.User? = null
      var _relationStatus: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the user object, which is what lets User.fromJson call rewind and
          // read it a second time for the fragment.
          0 -> _user = User.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> _relationStatus = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SendConnectionGreetingMutation.Connection(
        user = _user,
        relationStatus = _relationStatus
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SendConnectionGreetingMutation.Connection) {
      writer.name("user")
      User.obj(true).nullable().toJson(writer, customScalarAdapters, value.user)
      writer.name("relationStatus")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.relationStatus)
    }
  }

  object User : Adapter<SendConnectionGreetingMutation.User> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendConnectionGreetingMutation.User {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only __typename is taken in this pass, and the fragment's fields are read in the
          // second pass after the rewind.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Re-read the same object from its start for the fragment fields
      reader.rewind()
      val networkUserFields: NetworkUserFields = NetworkUserFieldsImpl_ResponseAdapter.NetworkUserFields.fromJson(reader, customScalarAdapters)
      // The !! makes __typename mandatory: a user object lacking it throws a NullPointerException
      // here, even when the fragment fields were read.
      return SendConnectionGreetingMutation.User(
        __typename = __typename!!,
        networkUserFields = networkUserFields
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SendConnectionGreetingMutation.User) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written before the fragment, so its fields go out at the same level as
      // __typename inside the user object rather than as a nested entry.
      NetworkUserFieldsImpl_ResponseAdapter.NetworkUserFields.toJson(writer, customScalarAdapters, value.networkUserFields)
    }
  }
}
