/*
 * Maps the privacy settings mutation response between JSON and Kotlin objects. The chain runs from
 * Data to UpdateAccount to User. Data unwraps updateAccount, and UpdateAccount reads the success
 * flag and the user. User reads __typename, then rewinds so the UserPrivacySettings fragment
 * adapter can parse the same object into userPrivacySettings. Writing follows the same chain, with
 * the fragment's fields written alongside __typename inside one user object.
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
import mba.meet.meetmba.UpdatePrivacySettingsMutation
import mba.meet.meetmba.fragment.UserPrivacySettingsImpl_ResponseAdapter

public object UpdatePrivacySettingsMutation_ResponseAdapter {
  public object Data : Adapter<UpdatePrivacySettingsMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "updateAccount",
    )

    /**
     * Values start as null, so a missing updateAccount key yields a Data with a null
     * updateAccount. The index in each when branch has to match the position of the name in
     * RESPONSE_NAMES.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdatePrivacySettingsMutation.Data {
      var _updateAccount: UpdatePrivacySettingsMutation.UpdateAccount? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _updateAccount =
              UpdateAccount.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdatePrivacySettingsMutation.Data(
        updateAccount = _updateAccount
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdatePrivacySettingsMutation.Data,
    ) {
      writer.name("updateAccount")
      UpdateAccount.obj().nullable().toJson(writer, customScalarAdapters,
          value.updateAccount)
    }
  }

  public object UpdateAccount : Adapter<UpdatePrivacySettingsMutation.UpdateAccount> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "success",
        "user",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdatePrivacySettingsMutation.UpdateAccount {
      var _success: Boolean? = null
      var _user: UpdatePrivacySettingsMutation.User? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _success = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // The buffered object that obj(true) creates is what makes the later rewind in
          // User.fromJson possible. The plain obj() used for updateAccount does not buffer.
          1 -> _user = User.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdatePrivacySettingsMutation.UpdateAccount(
        success = _success,
        user = _user
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdatePrivacySettingsMutation.UpdateAccount,
    ) {
      writer.name("success")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.success)
      writer.name("user")
      User.obj(true).nullable().toJson(writer, customScalarAdapters, value.user)
    }
  }

  public object User : Adapter<UpdatePrivacySettingsMutation.User> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdatePrivacySettingsMutation.User {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      // After the rewind, the fragment adapter starts again at the first field of the user object.
      // The fragment result is kept separately in userPrivacySettings.
      val _userPrivacySettings =
          UserPrivacySettingsImpl_ResponseAdapter.UserPrivacySettings.fromJson(reader,
          customScalarAdapters)

      // __typename is required. If the first pass never found it, the !! throws and the whole
      // response fails to parse.
      return UpdatePrivacySettingsMutation.User(
        __typename = __typename!!,
        userPrivacySettings = _userPrivacySettings
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdatePrivacySettingsMutation.User,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      UserPrivacySettingsImpl_ResponseAdapter.UserPrivacySettings.toJson(writer,
          customScalarAdapters, value.userPrivacySettings)
    }
  }
}
