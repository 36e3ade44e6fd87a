/*
 * Reads and writes the JSON result of CreateProfessionMutation through three nested adapters: Data
 * holds CreateProfession, which holds success and UserProfession. UserProfession reads the same
 * object twice. The first pass reads its __typename, and then UserProfessionImpl_ResponseAdapter
 * reads it again from the start and stores its result beside the type name. That second pass
 * relies on the object being buffered, which CreateProfession arranges by calling obj(true).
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
import mba.meet.meetmba.CreateProfessionMutation
import mba.meet.meetmba.fragment.UserProfessionImpl_ResponseAdapter

object CreateProfessionMutation_ResponseAdapter {
  object Data: Adapter<CreateProfessionMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateProfessionMutation.Data {
      var _createProfession: CreateProfessionMutation.CreateProfession? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // An absent or null createProfession leaves the property null; selectName indices follow
          // RESPONSE_NAMES.
          0 -> _createProfession = CreateProfession.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateProfessionMutation.Data(
        createProfession = _createProfession
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateProfessionMutation.Data,
    ) {
      writer.name("createProfession")
      CreateProfession.obj().nullable().toJson(writer, customScalarAdapters, value.createProfession)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "createProfession",
    )
  }

  object CreateProfession: Adapter<CreateProfessionMutation.CreateProfession> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateProfessionMutation.CreateProfession {
      var _success: Boolean? = null
      var _userProfession: CreateProfessionMutation.UserProfession? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _success = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object so that the reader can be rewound inside
          // UserProfession.fromJson; the rewind there relies on this buffering.
          1 -> _userProfession = UserProfession.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateProfessionMutation.CreateProfession(
        success = _success,
        userProfession = _userProfession
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateProfessionMutation.CreateProfession,
    ) {
      writer.name("success")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.success)

      writer.name("userProfession")
      // The write side uses the same obj(true) wrapper as the read side.
      UserProfession.obj(true).nullable().toJson(writer, customScalarAdapters, value.userProfession)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "success",
      "userProfession",
    )
  }

  object UserProfession: Adapter<CreateProfessionMutation.UserProfession> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateProfessionMutation.UserProfession {
      var __typename: String? = null
      // This first pass only picks out __typename; any other selectName result ends the loop with
      // the reader partway through the object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // rewind() returns to the start of the buffered object, so the fragment adapter sees every
      // field, including those the loop above passed over.
      reader.rewind()
      val userProfession = UserProfessionImpl_ResponseAdapter.UserProfession.fromJson(reader, customScalarAdapters)
      // __typename!! throws if the key was absent, even when the fragment read succeeded.
      return CreateProfessionMutation.UserProfession(
        __typename = __typename!!,
        userProfession = userProfession
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateProfessionMutation.UserProfession,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment adapter writes its fields after __typename without a key of its own, so they
      // land in the same JSON object rather than in a nested one.
      UserProfessionImpl_ResponseAdapter.UserProfession.toJson(writer, customScalarAdapters,
          value.userProfession)
    }

    /**
     * Only __typename is listed here, because the remaining fields are read by the fragment
     * adapter.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )
  }
}
