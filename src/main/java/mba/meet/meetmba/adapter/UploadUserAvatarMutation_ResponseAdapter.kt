/*
 * Converts the JSON response of the avatar-upload mutation to and from Kotlin models through four
 * nested adapters. Data leads to UploadUserAvatar, which carries a success flag and an optional
 * Avatar, and the avatar's required user object is read as __typename plus the UserBasic fragment.
 * Each fromJson loops over the keys it knows, gathers the values in local variables and builds the
 * model at the end. Each toJson writes the same keys in RESPONSE_NAMES order. The User adapter
 * needs a buffered object, which the Avatar adapter supplies through obj(true).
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
import mba.meet.meetmba.UploadUserAvatarMutation
import mba.meet.meetmba.fragment.UserBasicImpl_ResponseAdapter

object UploadUserAvatarMutation_ResponseAdapter {

  object Data : Adapter<UploadUserAvatarMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("uploadUserAvatar")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UploadUserAvatarMutation.Data {
      var uploadUserAvatar: UploadUserAvatarMutation.UploadUserAvatar? = null

      // The loop runs until selectName returns something other than 0, as it does at the end of
      // the object. A response without uploadUserAvatar therefore yields Data with a null field.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> uploadUserAvatar = UploadUserAvatar.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return UploadUserAvatarMutation.Data(
        uploadUserAvatar = uploadUserAvatar
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UploadUserAvatarMutation.Data
    ) {
      writer.name("uploadUserAvatar")
      // nullable() writes a JSON null when value.uploadUserAvatar is null, instead of calling
      // UploadUserAvatar.toJson.
      UploadUserAvatar.obj().nullable().toJson(writer, customScalarAdapters, value.uploadUserAvatar)
    }
  }

  object UploadUserAvatar : Adapter<UploadUserAvatarMutation.UploadUserAvatar> {
    val RESPONSE_NAMES: List<String> = listOf("success", "avatar")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UploadUserAvatarMutation.UploadUserAvatar {
      var success: Boolean? = null
      var avatar: UploadUserAvatarMutation.Avatar? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> success = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // Keys may arrive in any order, and each match fills its own variable. So {"avatar":
          // {...}, "success": true} sets both fields exactly as the reverse order would.
          1 -> avatar = Avatar.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return UploadUserAvatarMutation.UploadUserAvatar(
        success = success,
        avatar = avatar
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UploadUserAvatarMutation.UploadUserAvatar
    ) {
      writer.name("success")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.success)
      writer.name("avatar")
      Avatar.obj().nullable().toJson(writer, customScalarAdapters, value.avatar)
    }
  }

  object Avatar : Adapter<UploadUserAvatarMutation.Avatar> {
    /**
     * This order sets the indexes matched in fromJson below: 0 is id, 1 is path and 2 is user.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "path", "user")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UploadUserAvatarMutation.Avatar {
      var id: String? = null
      var path: String? = null
      var user: UploadUserAvatarMutation.User? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> path = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // user has no nullable() wrapper, so a JSON null here is not mapped to a Kotlin null.
          // obj(true) buffers the object so that User.fromJson can rewind it.
          2 -> user = User.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return UploadUserAvatarMutation.Avatar(
        id = id!!,
        path = path,
        user = user!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UploadUserAvatarMutation.Avatar
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("path")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.path)
      writer.name("user")
      User.obj(true).toJson(writer, customScalarAdapters, value.user)
    }
  }

  object User : Adapter<UploadUserAvatarMutation.User> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UploadUserAvatarMutation.User {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewind replays the buffered user object from its first key, so the UserBasic fragment
      // adapter can read its own fields from the same object.
      reader.rewind()
      val userBasic = UserBasicImpl_ResponseAdapter.UserBasic.fromJson(reader, customScalarAdapters)

      return UploadUserAvatarMutation.User(
        __typename = __typename!!,
        userBasic = userBasic
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UploadUserAvatarMutation.User
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the user object after __typename, which keeps it a
      // single flat JSON object.
      UserBasicImpl_ResponseAdapter.UserBasic.toJson(writer, customScalarAdapters, value.userBasic)
    }
  }
}
