/*
 * Maps the update-account response for basic user data between JSON and UpdateBasicDataMutation
 * models. Data passes the nested object to UpdateAccount, which reads a nullable success flag and
 * a nullable user. User reads __typename, then rewinds so that
 * UserBasicImpl_ResponseAdapter.UserBasic can read the same object again for the fragment's
 * fields. That second pass works only because UpdateAccount wraps User with obj(true), which
 * buffers the user object. On output, the fragment's fields are written into the same JSON object
 * as __typename.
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
import mba.meet.meetmba.UpdateBasicDataMutation
import mba.meet.meetmba.fragment.UserBasicImpl_ResponseAdapter

object UpdateBasicDataMutation_ResponseAdapter {
  object Data : Adapter<UpdateBasicDataMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateBasicDataMutation.Data {
      var _updateAccount: UpdateBasicDataMutation.UpdateAccount? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _updateAccount = UpdateAccount.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateBasicDataMutation.Data(_updateAccount)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateBasicDataMutation.Data) {
      writer.name("updateAccount")
      UpdateAccount.obj().nullable().toJson(writer, customScalarAdapters, value.updateAccount)
    }

    val RESPONSE_NAMES = listOf("updateAccount")
  }

  object UpdateAccount : Adapter<UpdateBasicDataMutation.UpdateAccount> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateBasicDataMutation.UpdateAccount {
      var _success: Boolean? = null
      var _user: UpdateBasicDataMutation.User? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _success = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the whole user object before User sees it. Without this, the
          // reader.rewind() inside User.fromJson could not go back over fields that were already
          // consumed.
          1 -> _user = User.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateBasicDataMutation.UpdateAccount(_success, _user)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateBasicDataMutation.UpdateAccount) {
      writer.name("success")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.success)
      writer.name("user")
      User.obj(true).nullable().toJson(writer, customScalarAdapters, value.user)
    }

    /**
     * Branch 0 reads success and branch 1 reads user; each index here must match its branch in
     * fromJson.
     */
    val RESPONSE_NAMES = listOf("success", "user")
  }

  object User : Adapter<UpdateBasicDataMutation.User> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateBasicDataMutation.User {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding returns to the start of the user object, so the fragment adapter sees every
      // field, including __typename and any names this loop stopped at.
      reader.rewind()
      val userBasic = UserBasicImpl_ResponseAdapter.UserBasic.fromJson(reader, customScalarAdapters)
      // If the user object has no __typename field, the !! throws a NullPointerException and
      // parsing of the whole response fails.
      return UpdateBasicDataMutation.User(
        __typename = __typename!!,
        userBasic = userBasic
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateBasicDataMutation.User) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No new name or object is opened before this call, so whatever the fragment adapter writes
      // goes into the same user object as __typename.
      UserBasicImpl_ResponseAdapter.UserBasic.toJson(writer, customScalarAdapters, value.userBasic)
    }

    val RESPONSE_NAMES = listOf("__typename")
  }
}
