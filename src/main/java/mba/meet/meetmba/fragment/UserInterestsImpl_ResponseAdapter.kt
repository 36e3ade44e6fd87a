/*
 * Maps the interests field between JSON and UserInterests, where each list element is an object
 * parsed by the nested Interest adapter. The outer adapter wraps Interest with obj() and list(),
 * so each element is opened and closed as its own JSON object inside an array. The outer fields
 * themselves are read from an object the caller has already positioned.
 */
package mba.meet.meetmba.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

internal object UserInterestsImpl_ResponseAdapter {
  object UserInterests : Adapter<mba.meet.meetmba.fragment.UserInterests> {
    val RESPONSE_NAMES = listOf(
      "interests")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): mba.meet.meetmba.fragment.UserInterests {
      var __interests: List<mba.meet.meetmba.fragment.UserInterests.Interest>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __interests = Interest.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // interests is required: if the field never appears, __interests stays null and the !!
      // throws instead of building a UserInterests.
      return mba.meet.meetmba.fragment.UserInterests(
        interests = __interests!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: mba.meet.meetmba.fragment.UserInterests) {
      writer.name("interests")
      Interest.obj().list().toJson(writer, customScalarAdapters, value.interests)
    }
  }

  object Interest : Adapter<mba.meet.meetmba.fragment.UserInterests.Interest> {
    val RESPONSE_NAMES = listOf(
      "id",
      "name")

    /**
     * Both id and name are required strings. A missing field leaves its variable null, so the !!
     * at construction throws, and the exception propagates out of the enclosing list parse.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): mba.meet.meetmba.fragment.UserInterests.Interest {
      var __id: String? = null
      var __name: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> __name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return mba.meet.meetmba.fragment.UserInterests.Interest(
        id = __id!!,
        name = __name!!
      )
    }

    /**
     * Writes id and then name. The enclosing obj() wrapper supplies the surrounding braces.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: mba.meet.meetmba.fragment.UserInterests.Interest) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
