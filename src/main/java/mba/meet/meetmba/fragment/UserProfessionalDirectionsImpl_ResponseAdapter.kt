/*
 * Converts the UserProfessionalDirections fragment between JSON and Kotlin objects for Apollo. The
 * outer adapter reads the professionalDirections array by handing each element to the
 * ProfessionalDirection adapter through obj().list(), and it writes the array back the same way.
 * Both fromJson methods loop on selectName, store matches in nullable locals, and leave the loop
 * on the first unmatched result. Required fields are then enforced with !!, so a missing field
 * throws instead of producing a partial object.
 */
package mba.meet.meetmba.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

internal object UserProfessionalDirectionsImpl_ResponseAdapter {
  object UserProfessionalDirections : Adapter<mba.meet.meetmba.fragment.UserProfessionalDirections> {
    /**
     * selectName returns the index of the matched name in this list, so index 0 must stay
     * professionalDirections to match the branch below.
     */
    val RESPONSE_NAMES = listOf(
      "professionalDirections")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): mba.meet.meetmba.fragment.UserProfessionalDirections {
      var __professionalDirections: List<mba.meet.meetmba.fragment.UserProfessionalDirections.ProfessionalDirection>? = null
      // selectName skips names that are not in the list and returns -1 once the object has no
      // fields left. That value falls to else and ends the loop.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() reads each element as a nested JSON object, and list() applies that reader
          // across the array.
          0 -> __professionalDirections = ProfessionalDirection.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the field is absent, __professionalDirections is still null and !! throws
      // NullPointerException.
      return mba.meet.meetmba.fragment.UserProfessionalDirections(
        professionalDirections = __professionalDirections!!
      )
    }

    /**
     * Writes the same field name that fromJson selects, so the output can be read back by this
     * adapter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: mba.meet.meetmba.fragment.UserProfessionalDirections) {
      writer.name("professionalDirections")
      ProfessionalDirection.obj().list().toJson(writer, customScalarAdapters, value.professionalDirections)
    }
  }

  object ProfessionalDirection : Adapter<mba.meet.meetmba.fragment.UserProfessionalDirections.ProfessionalDirection> {
    /**
     * Index 0 maps to id and index 1 maps to name, matching the when branches below.
     */
    val RESPONSE_NAMES = listOf(
      "id",
      "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): mba.meet.meetmba.fragment.UserProfessionalDirections.ProfessionalDirection {
      var __id: String? = null
      var __name: String? = null
      // Fields may arrive in either order, because each iteration matches by name.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> __name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required. For example, an object with only "id" reaches this point with
      // __name null and throws.
      return mba.meet.meetmba.fragment.UserProfessionalDirections.ProfessionalDirection(
        id = __id!!,
        name = __name!!
      )
    }

    /**
     * Writes id before name in RESPONSE_NAMES order, although fromJson accepts either order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: mba.meet.meetmba.fragment.UserProfessionalDirections.ProfessionalDirection) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
