/*
 * Reads and writes the response JSON of UpdateContactDetailsMutation through three nested
 * adapters. Data holds the nullable updateAccount object, and UpdateAccount holds a nullable
 * success flag and a nullable user. User takes __typename, then passes the same user object to the
 * UserContactDetails fragment adapter. Each fromJson loop stops once selectName yields no listed
 * name, and fields that were never seen stay null in the built model. toJson writes the same
 * fields in the same order.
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
import mba.meet.meetmba.UpdateContactDetailsMutation
import mba.meet.meetmba.fragment.UserContactDetailsImpl_ResponseAdapter

public object UpdateContactDetailsMutation_ResponseAdapter {
  /**
   * @nodoc
   */
  public object Data : Adapter<UpdateContactDetailsMutation.Data> {
    /**
     * The position of a name in this list is the index selectName returns, so the when branches
     * must match it.
     */
    public val RESPONSE_NAMES: List<String> = listOf("updateAccount")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateContactDetailsMutation.Data {
      var _updateAccount: UpdateContactDetailsMutation.UpdateAccount? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() reads an object value, and nullable() turns a JSON null into a null
          // updateAccount.
          0 -> _updateAccount =
              UpdateAccount.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateContactDetailsMutation.Data(
        updateAccount = _updateAccount
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateContactDetailsMutation.Data
    ) {
      writer.name("updateAccount")
      UpdateAccount.obj().nullable().toJson(writer, customScalarAdapters,
          value.updateAccount)
    }
  }

  /**
   * @nodoc
   */
  public object UpdateAccount : Adapter<UpdateContactDetailsMutation.UpdateAccount> {
    public val RESPONSE_NAMES: List<String> = listOf("success", "user")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateContactDetailsMutation.UpdateAccount {
      var _success: Boolean? = null
      var _user: UpdateContactDetailsMutation.User? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _success = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the user object, which lets User.fromJson rewind over it.
          1 -> _user = User.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateContactDetailsMutation.UpdateAccount(
        success = _success,
        user = _user
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateContactDetailsMutation.UpdateAccount
    ) {
      writer.name("success")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.success)
      writer.name("user")
      User.obj(true).nullable().toJson(writer, customScalarAdapters, value.user)
    }
  }

  /**
   * @nodoc
   */
  public object User : Adapter<UpdateContactDetailsMutation.User> {
    /**
     * Only __typename is picked out here, and the fragment adapter handles every other user field.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateContactDetailsMutation.User {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // rewind returns to the start of the buffered object, so the fragment adapter sees all
      // fields, including the ones this loop skipped. Without it, the fragment parse would begin
      // at the end of the object.
      reader.rewind()
      val userContactDetails =
          UserContactDetailsImpl_ResponseAdapter.UserContactDetails.fromJson(reader,
          customScalarAdapters)
      return UpdateContactDetailsMutation.User(
        __typename = __typename!!,
        userContactDetails = userContactDetails
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateContactDetailsMutation.User
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment writes its fields into the same JSON object right after __typename. The
      // result is one flat object, not a nested one.
      UserContactDetailsImpl_ResponseAdapter.UserContactDetails.toJson(writer, customScalarAdapters,
          value.userContactDetails)
    }
  }
}
