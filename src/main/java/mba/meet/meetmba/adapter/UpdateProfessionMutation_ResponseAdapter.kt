/*
 * Converts the JSON response of the profession-update mutation to and from its Kotlin data
 * classes, with one nested adapter per object level. Data reads the top-level field and hands its
 * object to UpdateProfession. UpdateProfession reads success and passes the userProfession object
 * to UserProfession. UserProfession reads __typename, then rewinds the buffered reader so the
 * shared fragment adapter can read the same object again. Writing runs the other way: each level
 * writes its key and delegates the value to the adapter below.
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
import mba.meet.meetmba.UpdateProfessionMutation
import mba.meet.meetmba.fragment.UserProfessionImpl_ResponseAdapter

object UpdateProfessionMutation_ResponseAdapter {
  object Data: Adapter<UpdateProfessionMutation.Data> {
    /**
     * A name's index in this list picks its branch in fromJson, so the list order must match the
     * when cases.
     */
    val RESPONSE_NAMES: List<String> = listOf("updateProfession")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateProfessionMutation.Data {
      var _updateProfession: UpdateProfessionMutation.UpdateProfession? = null
      // Reads keys until selectName returns something other than a listed index; a field whose key
      // never appears stays null.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _updateProfession = UpdateProfession.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return UpdateProfessionMutation.Data(_updateProfession)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateProfessionMutation.Data
    ) {
      writer.name("updateProfession")
      UpdateProfession.obj().nullable().toJson(writer, customScalarAdapters,
          value.updateProfession)
    }
  }

  object UpdateProfession: Adapter<UpdateProfessionMutation.UpdateProfession> {
    val RESPONSE_NAMES: List<String> = listOf("success", "userProfession")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateProfessionMutation.UpdateProfession {
      var _success: Boolean? = null
      var _userProfession: UpdateProfessionMutation.UserProfession? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _success = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the object so that UserProfession can rewind it, and nullable()
          // turns a JSON null into a null field.
          1 -> _userProfession = UserProfession.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return UpdateProfessionMutation.UpdateProfession(_success, _userProfession)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateProfessionMutation.UpdateProfession
    ) {
      writer.name("success")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.success)
      writer.name("userProfession")
      UserProfession.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.userProfession)
    }
  }

  object UserProfession: Adapter<UpdateProfessionMutation.UserProfession> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateProfessionMutation.UserProfession {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Returns to the object's start so the fragment adapter sees every field, even those this
      // loop already read past.
      reader.rewind()
      val userProfession = UserProfessionImpl_ResponseAdapter.UserProfession.fromJson(reader, customScalarAdapters)
      // The !! throws if no __typename was read, so a userProfession object without it fails the
      // whole parse.
      return UpdateProfessionMutation.UserProfession(__typename!!, userProfession)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateProfessionMutation.UserProfession
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the fragment's fields into the same JSON object right after __typename, without
      // opening a new object.
      UserProfessionImpl_ResponseAdapter.UserProfession.toJson(writer, customScalarAdapters,
          value.userProfession)
    }
  }
}
