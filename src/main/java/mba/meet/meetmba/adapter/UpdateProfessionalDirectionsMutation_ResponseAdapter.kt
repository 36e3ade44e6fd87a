/*
 * Converts the JSON response of the mutation whose top-level field is updateAccount into its
 * Kotlin data classes and back. Data hands the updateAccount object to UpdateAccount, which reads
 * success and the user object. User reads __typename, rewinds the buffered reader, and lets the
 * shared professional-directions fragment adapter read the whole object again. Each toJson writes
 * keys in the same order as its RESPONSE_NAMES and delegates nested values to the level below.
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
import mba.meet.meetmba.UpdateProfessionalDirectionsMutation
import mba.meet.meetmba.fragment.UserProfessionalDirectionsImpl_ResponseAdapter

object UpdateProfessionalDirectionsMutation_ResponseAdapter {
  object Data: Adapter<UpdateProfessionalDirectionsMutation.Data> {
    /**
     * Index 0 of this list selects the updateAccount branch in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("updateAccount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateProfessionalDirectionsMutation.Data {
      var _updateAccount: UpdateProfessionalDirectionsMutation.UpdateAccount? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the nested read in begin and end object calls, and nullable() maps a JSON
          // null to a null updateAccount.
          0 -> _updateAccount =
              UpdateAccount.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return UpdateProfessionalDirectionsMutation.Data(_updateAccount)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateProfessionalDirectionsMutation.Data
    ) {
      writer.name("updateAccount")
      UpdateAccount.obj().nullable().toJson(writer, customScalarAdapters,
          value.updateAccount)
    }
  }

  object UpdateAccount: Adapter<UpdateProfessionalDirectionsMutation.UpdateAccount> {
    val RESPONSE_NAMES: List<String> = listOf("success", "user")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateProfessionalDirectionsMutation.UpdateAccount {
      var _success: Boolean? = null
      // Both fields start null and stay null when their key is missing, because the constructor
      // accepts nullable values.
      var _user: UpdateProfessionalDirectionsMutation.User? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _success = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // Buffered with obj(true) because User rewinds the reader to read this object a second
          // time.
          1 -> _user =
              User.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return UpdateProfessionalDirectionsMutation.UpdateAccount(_success, _user)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateProfessionalDirectionsMutation.UpdateAccount
    ) {
      writer.name("success")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.success)
      writer.name("user")
      User.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.user)
    }
  }

  object User: Adapter<UpdateProfessionalDirectionsMutation.User> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateProfessionalDirectionsMutation.User {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Without this rewind, the fragment adapter would start where the __typename loop stopped,
      // not at the start of the object.
      reader.rewind()
      val userProfessionalDirections =
          UserProfessionalDirectionsImpl_ResponseAdapter.UserProfessionalDirections.fromJson(reader,
          customScalarAdapters)
      // The !! throws if no __typename key was read, so a user object lacking it aborts parsing.
      return UpdateProfessionalDirectionsMutation.User(__typename!!, userProfessionalDirections)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateProfessionalDirectionsMutation.User
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields are appended to the same object as __typename, mirroring how fromJson read
      // both from one object.
      UserProfessionalDirectionsImpl_ResponseAdapter.UserProfessionalDirections.toJson(writer,
          customScalarAdapters, value.userProfessionalDirections)
    }
  }
}
