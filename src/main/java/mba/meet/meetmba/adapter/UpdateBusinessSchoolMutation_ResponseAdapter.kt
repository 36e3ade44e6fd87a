/*
 * Converts the update-account response for a user's business school between JSON and
 * UpdateBusinessSchoolMutation models. Parsing descends from Data to UpdateAccount, which reads
 * success and user, and then to User. User reads only __typename itself and leaves the remaining
 * fields to UserBusinessSchoolImpl_ResponseAdapter.UserBusinessSchool. That fragment adapter reads
 * the same buffered object a second time after a rewind, which requires the user object to be
 * buffered first. Serialization writes __typename and then the fragment's fields into one flat
 * user object.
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
import mba.meet.meetmba.UpdateBusinessSchoolMutation
import mba.meet.meetmba.fragment.UserBusinessSchoolImpl_ResponseAdapter

object UpdateBusinessSchoolMutation_ResponseAdapter {
  object Data : Adapter<UpdateBusinessSchoolMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateBusinessSchoolMutation.Data {
      var _updateAccount: UpdateBusinessSchoolMutation.UpdateAccount? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _updateAccount = UpdateAccount.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateBusinessSchoolMutation.Data(_updateAccount)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateBusinessSchoolMutation.Data) {
      writer.name("updateAccount")
      UpdateAccount.obj().nullable().toJson(writer, customScalarAdapters, value.updateAccount)
    }

    val RESPONSE_NAMES = listOf("updateAccount")
  }

  object UpdateAccount : Adapter<UpdateBusinessSchoolMutation.UpdateAccount> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateBusinessSchoolMutation.UpdateAccount {
      var _success: Boolean? = null
      var _user: UpdateBusinessSchoolMutation.User? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _success = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // The true argument makes obj buffer the user object in memory first. User relies on
          // this, because it rewinds the reader after its first pass over the fields.
          1 -> _user = User.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateBusinessSchoolMutation.UpdateAccount(_success, _user)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateBusinessSchoolMutation.UpdateAccount) {
      writer.name("success")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.success)
      writer.name("user")
      User.obj(true).nullable().toJson(writer, customScalarAdapters, value.user)
    }

    /**
     * The order matters: "success" is index 0 and "user" is index 1, matching the when branches in
     * fromJson.
     */
    val RESPONSE_NAMES = listOf("success", "user")
  }

  object User : Adapter<UpdateBusinessSchoolMutation.User> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateBusinessSchoolMutation.User {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The loop may have stopped partway through the object. Rewinding lets UserBusinessSchool
      // start again from the first field, including __typename.
      reader.rewind()
      val userBusinessSchool = UserBusinessSchoolImpl_ResponseAdapter.UserBusinessSchool.fromJson(reader, customScalarAdapters)
      // A missing __typename leaves the variable null, and the !! then throws, so a user object
      // without it cannot be parsed.
      return UpdateBusinessSchoolMutation.User(
        __typename = __typename!!,
        userBusinessSchool = userBusinessSchool
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateBusinessSchoolMutation.User) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields follow __typename inside the user object that obj(true) opened, with
      // no extra nesting.
      UserBusinessSchoolImpl_ResponseAdapter.UserBusinessSchool.toJson(writer, customScalarAdapters, value.userBusinessSchool)
    }

    val RESPONSE_NAMES = listOf("__typename")
  }
}
