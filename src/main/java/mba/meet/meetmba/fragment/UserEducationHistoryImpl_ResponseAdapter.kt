/*
 * Converts between JSON and the UserEducationHistory fragment model, which holds a nullable list
 * of entries that each pair a __typename with a nested UserEducation fragment. Reading goes
 * top-down: the outer adapter picks its one field and passes each list element to EducationHistory
 * through a buffered object wrapper. EducationHistory reads __typename, rewinds, and hands the
 * same object to the UserEducation adapter. Writing puts __typename and the nested fields side by
 * side in one object.
 */
package mba.meet.meetmba.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

// Reads and writes the UserEducationHistory fragment
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object UserEducationHistoryImpl_ResponseAdapter  {
  /**
   * Reads and writes the wrapper around a nullable list of education entries.
   */
  object UserEducationHistory : Adapter<mba.meet.meetmba.fragment.UserEducationHistory> {
    /**
     * The list starts as null, so a response without the key, or with an explicit null, yields a
     * history whose list is null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): mba.meet.meetmba.fragment.UserEducationHistory {
      var educationHistory: List<mba.meet.meetmba.fragment.UserEducationHistory.EducationHistory>? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Entries are buffered so the nested fragment can rewind over them
          0 -> educationHistory = EducationHistory.obj(true).list().nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return mba.meet.meetmba.fragment.UserEducationHistory(
        educationHistory = educationHistory
      )
    }

    /**
     * No beginObject or endObject is called here, so the object around this field must already be
     * open when this runs.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: mba.meet.meetmba.fragment.UserEducationHistory) {
      val educationHistory = value.educationHistory
      writer.name("educationHistory")
      EducationHistory.obj(true).list().nullable()
          .toJson(writer, customScalarAdapters, educationHistory)
    }

    val RESPONSE_NAMES = listOf("educationHistory")
  }

  object EducationHistory : Adapter<mba.meet.meetmba.fragment.UserEducationHistory.EducationHistory> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): mba.meet.meetmba.fragment.UserEducationHistory.EducationHistory {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again for the UserEducation fragment fields
      reader.rewind()
      // The rewind just above sends the reader back to this object's first field, so the nested
      // adapter sees id, startYear and the rest even though the loop above already passed them.
      val userEducation = UserEducationImpl_ResponseAdapter.UserEducation.fromJson(reader, customScalarAdapters)

      // __typename is required: if it never appeared, the !! below throws NullPointerException.
      return mba.meet.meetmba.fragment.UserEducationHistory.EducationHistory(
        __typename = __typename!!,
        userEducation = userEducation
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: mba.meet.meetmba.fragment.UserEducationHistory.EducationHistory) {
      val __typename = value.__typename
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, __typename)
      val userEducation = value.userEducation
      // No name is written before this call, so the UserEducation fields land flat in the same
      // object, right after __typename.
      UserEducationImpl_ResponseAdapter.UserEducation.toJson(writer, customScalarAdapters, userEducation)
    }

    val RESPONSE_NAMES = listOf("__typename")
  }
}
