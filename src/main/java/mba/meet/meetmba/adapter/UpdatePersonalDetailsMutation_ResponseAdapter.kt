/*
 * Parses and writes the response of the personal details mutation. Data passes the updateAccount
 * object to UpdateAccount, which reads a success flag and a user object. User reads __typename,
 * then rewinds the reader and hands the same object to the UserPersonal fragment adapter, which
 * fills userPersonal. On write, User emits __typename and then lets the fragment adapter write its
 * fields into the same JSON object, so the output is one flat object rather than a nested one.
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
import mba.meet.meetmba.UpdatePersonalDetailsMutation
import mba.meet.meetmba.fragment.UserPersonalImpl_ResponseAdapter

public object UpdatePersonalDetailsMutation_ResponseAdapter {
  public object Data : Adapter<UpdatePersonalDetailsMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "updateAccount",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdatePersonalDetailsMutation.Data {
      var _updateAccount: UpdatePersonalDetailsMutation.UpdateAccount? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _updateAccount =
              UpdateAccount.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdatePersonalDetailsMutation.Data(
        updateAccount = _updateAccount
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdatePersonalDetailsMutation.Data,
    ) {
      writer.name("updateAccount")
      UpdateAccount.obj().nullable().toJson(writer, customScalarAdapters,
          value.updateAccount)
    }
  }

  public object UpdateAccount : Adapter<UpdatePersonalDetailsMutation.UpdateAccount> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "success",
        "user",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdatePersonalDetailsMutation.UpdateAccount {
      var _success: Boolean? = null
      var _user: UpdatePersonalDetailsMutation.User? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _success = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) asks for the user object to be buffered, and the rewind in User.fromJson
          // depends on that buffering.
          1 -> _user = User.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdatePersonalDetailsMutation.UpdateAccount(
        success = _success,
        user = _user
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdatePersonalDetailsMutation.UpdateAccount,
    ) {
      writer.name("success")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.success)
      writer.name("user")
      User.obj(true).nullable().toJson(writer, customScalarAdapters, value.user)
    }
  }

  public object User : Adapter<UpdatePersonalDetailsMutation.User> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
    )

    /**
     * The first pass reads only __typename. Every fragment field is left to the fragment adapter,
     * which reads in a second pass after the rewind.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdatePersonalDetailsMutation.User {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      val _userPersonal = UserPersonalImpl_ResponseAdapter.UserPersonal.fromJson(reader,
          customScalarAdapters)

      // The !! makes a response without __typename fail here with an exception, instead of
      // building a User that has no type name.
      return UpdatePersonalDetailsMutation.User(
        __typename = __typename!!,
        userPersonal = _userPersonal
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdatePersonalDetailsMutation.User,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name call comes before this, because the fragment adapter writes its own fields
      // directly into the user object that obj() opened, next to __typename.
      UserPersonalImpl_ResponseAdapter.UserPersonal.toJson(writer, customScalarAdapters,
          value.userPersonal)
    }
  }
}
