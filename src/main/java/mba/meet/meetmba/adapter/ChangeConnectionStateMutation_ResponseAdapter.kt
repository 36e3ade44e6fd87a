/*
 * Converts the JSON response of the change-connection-state mutation into
 * ChangeConnectionStateMutation model objects and back, with one adapter object per nesting level.
 * Data reads its field through ChangeConnectionState, which reads Connection, which reads User;
 * each level wraps the next in obj() for the object braces and nullable() for JSON null. User
 * reads its __typename, rewinds the buffered object, and hands that same object to the
 * NetworkUserFields fragment adapter, which supplies the rest of the user's fields.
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
import mba.meet.meetmba.ChangeConnectionStateMutation
import mba.meet.meetmba.fragment.NetworkUserFieldsImpl_ResponseAdapter

public object ChangeConnectionStateMutation_ResponseAdapter {
  public object Data : Adapter<ChangeConnectionStateMutation.Data> {
    /**
     * Each name's position in this list is the index that selectName returns and the when branches
     * below test, so reordering the list means renumbering those branches.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "changeConnectionState"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangeConnectionStateMutation.Data {
      var _changeConnectionState:
          ChangeConnectionStateMutation.ChangeConnectionState? = null

      // Reads the object's fields in whatever order they arrive; each matched name fills its
      // variable, and any other selectName result ends the loop, so absent fields stay null.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _changeConnectionState =
              ChangeConnectionState.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      return ChangeConnectionStateMutation.Data(
        changeConnectionState = _changeConnectionState
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ChangeConnectionStateMutation.Data,
    ) {
      writer.name("changeConnectionState")
      // A null changeConnectionState is written as an explicit JSON null, not left out.
      ChangeConnectionState.obj().nullable().toJson(writer, customScalarAdapters,
          value.changeConnectionState)
    }
  }

  public object ChangeConnectionState : Adapter<ChangeConnectionStateMutation.ChangeConnectionState>
  {
    public val RESPONSE_NAMES: List<String> = listOf(
      "success",
      "connection"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangeConnectionStateMutation.ChangeConnectionState {
      var _success: Boolean? = null
      var _connection: ChangeConnectionStateMutation.Connection? = null

      // Same loop shape as Data: for input {"connection": {...}} only branch 1 runs, and success
      // stays null.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _success = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _connection = Connection.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      return ChangeConnectionStateMutation.ChangeConnectionState(
        success = _success,
        connection = _connection
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ChangeConnectionStateMutation.ChangeConnectionState,
    ) {
      writer.name("success")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.success)

      writer.name("connection")
      // The field name is written before its value, as JsonWriter needs a name before each value
      // inside an object.
      Connection.obj().nullable().toJson(writer, customScalarAdapters,
          value.connection)
    }
  }

  public object Connection : Adapter<ChangeConnectionStateMutation.Connection> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "user",
      "relationStatus"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangeConnectionStateMutation.Connection {
      var _user: ChangeConnectionStateMutation.User? = null
      var _relationStatus: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the user object, and the rewind in User.fromJson depends on this
          // buffering to read the object a second time.
          0 -> _user = User.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          1 -> _relationStatus = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return ChangeConnectionStateMutation.Connection(
        user = _user,
        relationStatus = _relationStatus
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ChangeConnectionStateMutation.Connection,
    ) {
      writer.name("user")
      // Mirrors fromJson by using the same buffered adapter, so both directions go through User
      // with the same wrapping.
      User.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.user)

      writer.name("relationStatus")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.relationStatus)
    }
  }

  public object User : Adapter<ChangeConnectionStateMutation.User> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangeConnectionStateMutation.User {
      var __typename: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // __typename is required; if the response lacks it, the variable stays null and the !!
          // below throws NullPointerException.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Returns to the start of the buffered user object so the fragment adapter reads all of its
      // fields, including ones the loop above skipped.
      reader.rewind()
      val _networkUserFields =
          NetworkUserFieldsImpl_ResponseAdapter.NetworkUserFields.fromJson(reader,
          customScalarAdapters)
      return ChangeConnectionStateMutation.User(
        __typename = __typename!!,
        networkUserFields = _networkUserFields
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ChangeConnectionStateMutation.User,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Writes the fragment's fields into the same JSON object right after __typename, with no
      // name of their own, so the output is one flat user object.
      NetworkUserFieldsImpl_ResponseAdapter.NetworkUserFields.toJson(writer, customScalarAdapters,
          value.networkUserFields)
    }
  }
}
