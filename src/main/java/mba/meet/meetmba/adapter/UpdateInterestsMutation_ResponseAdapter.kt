/*
 * Maps the JSON response of the interests-update mutation onto Kotlin models and back. Data reads
 * updateAccount through UpdateAccount, which reads success and hands user to User. User records
 * __typename, rewinds the buffered user object, and lets the UserInterests fragment adapter read
 * the interest data from it. Serialisation writes the same fields in the same order, and the
 * fragment's fields go straight into the user object.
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
import mba.meet.meetmba.UpdateInterestsMutation
import mba.meet.meetmba.fragment.UserInterestsImpl_ResponseAdapter

object UpdateInterestsMutation_ResponseAdapter {

  object Data : Adapter<UpdateInterestsMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateInterestsMutation.Data {
      var _updateAccount: UpdateInterestsMutation.UpdateAccount? = null
      while (true) {
        // The loop keeps reading while selectName returns a listed index. Anything else stops it,
        // leaving unset fields null.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _updateAccount = UpdateAccount.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateInterestsMutation.Data(
          updateAccount = _updateAccount
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateInterestsMutation.Data) {
      writer.name("updateAccount")
      // A null updateAccount is written as JSON null by the nullable wrapper.
      UpdateAccount.obj().nullable().toJson(writer, customScalarAdapters, value.updateAccount)
    }

    val RESPONSE_NAMES = listOf("updateAccount")
  }

  object UpdateAccount : Adapter<UpdateInterestsMutation.UpdateAccount> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateInterestsMutation.UpdateAccount {
      var _success: Boolean? = null
      var _user: UpdateInterestsMutation.User? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _success = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) reads the user object into a buffer so that User.fromJson can rewind over it
          // once __typename has been read.
          1 -> _user = User.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateInterestsMutation.UpdateAccount(
          success = _success,
          user = _user
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateInterestsMutation.UpdateAccount) {
      writer.name("success")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.success)
      writer.name("user")
      User.obj(true).nullable().toJson(writer, customScalarAdapters, value.user)
    }

    /**
     * Positions here match the when branches above: 0 is success and 1 is user.
     */
    val RESPONSE_NAMES = listOf("success", "user")
  }

  object User : Adapter<UpdateInterestsMutation.User> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateInterestsMutation.User {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // rewind() sends the reader back to the first field of the buffered user object, so
      // UserInterests.fromJson parses it from the start.
      reader.rewind()
      val userInterests = UserInterestsImpl_ResponseAdapter.UserInterests.fromJson(reader, customScalarAdapters)
      // __typename!! throws when the user object lacked __typename, because the model needs a
      // non-null value.
      return UpdateInterestsMutation.User(
          __typename = __typename!!,
          userInterests = userInterests
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateInterestsMutation.User) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same user object right after __typename, with
      // no nested name.
      UserInterestsImpl_ResponseAdapter.UserInterests.toJson(writer, customScalarAdapters, value.userInterests)
    }

    val RESPONSE_NAMES = listOf("__typename")
  }
}
