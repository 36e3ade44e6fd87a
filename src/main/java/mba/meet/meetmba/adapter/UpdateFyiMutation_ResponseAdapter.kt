/*
 * Converts the JSON response of UpdateFyiMutation to and from its Kotlin model in three nested
 * steps. Data reads the updateAccount object, and UpdateAccount reads success and user. User reads
 * __typename and then hands the same JSON object to the UserFyi fragment adapter. Each fromJson
 * matches names through selectName against its RESPONSE_NAMES list, so the index in a when branch
 * must equal that field's position in the list.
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
import mba.meet.meetmba.UpdateFyiMutation
import mba.meet.meetmba.fragment.UserFyiImpl_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName", "RemoveRedundantQualifierName")
object UpdateFyiMutation_ResponseAdapter {
  object Data : Adapter<UpdateFyiMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateFyiMutation.Data {
      var _updateAccount: UpdateFyiMutation.UpdateAccount? = null
      // Fields may arrive in any order, and the loop ends as soon as selectName gives anything
      // other than a listed index; a field never seen stays null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested object, and nullable() turns a JSON null into a null
          // updateAccount instead of trying to read an object.
          0 -> _updateAccount = UpdateAccount.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateFyiMutation.Data(
        updateAccount = _updateAccount
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateFyiMutation.Data,
    ) {
      // toJson writes every field, null ones included, so the output always has an updateAccount
      // key.
      writer.name("updateAccount")
      UpdateAccount.obj().nullable().toJson(writer, customScalarAdapters,
          value.updateAccount)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "updateAccount"
    )
  }

  object UpdateAccount : Adapter<UpdateFyiMutation.UpdateAccount> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateFyiMutation.UpdateAccount {
      var _success: Boolean? = null
      var _user: UpdateFyiMutation.User? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _success = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) hands User a buffered reader, which is what lets User.fromJson rewind and
          // read the object a second time.
          1 -> _user = User.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateFyiMutation.UpdateAccount(
        success = _success,
        user = _user
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateFyiMutation.UpdateAccount,
    ) {
      writer.name("success")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.success)
      writer.name("user")
      User.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.user)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "success",
      "user"
    )
  }

  object User : Adapter<UpdateFyiMutation.User> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateFyiMutation.User {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      // After the rewind the fragment adapter starts again from the first field, so it finds every
      // field it needs wherever __typename appeared in the first pass.
      val __fragmentsUserFyi= UserFyiImpl_ResponseAdapter.UserFyi.fromJson(reader,
          customScalarAdapters)
      // __typename is required: if the response lacked it, _typename is still null here and !!
      // throws a NullPointerException.
      return UpdateFyiMutation.User(
        __typename = _typename!!,
        userFyi = __fragmentsUserFyi
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateFyiMutation.User,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No new object is opened for the fragment, so its fields are written into the same JSON
      // object right after __typename, mirroring the single object that fromJson reads twice.
      UserFyiImpl_ResponseAdapter.UserFyi.toJson(writer, customScalarAdapters,
          value.userFyi)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )
  }
}
