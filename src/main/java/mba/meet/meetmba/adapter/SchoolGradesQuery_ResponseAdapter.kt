/*
 * Converts the JSON response of SchoolGradesQuery into its Kotlin model and back. Data reads the
 * "schoolGrades" object, SchoolGrades reads its "results" array, and Result reads the "id" and
 * "name" of each entry. Nested objects pass through obj() wrappers, so each adapter handles only
 * the fields of its own object. fromJson methods collect fields into locals inside a selectName
 * loop and build the model after it, and toJson methods emit the same names in a fixed order.
 */
package mba.meet.meetmba.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import mba.meet.meetmba.SchoolGradesQuery

// Response adapters used by SchoolGradesQuery.
object SchoolGradesQuery_ResponseAdapter {
  object Data : Adapter<SchoolGradesQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("schoolGrades")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SchoolGradesQuery.Data {
      var schoolGrades: SchoolGradesQuery.SchoolGrades? = null

      while (true) {
        // When selectName returns anything but 0 the loop stops; if "schoolGrades" was never read,
        // Data gets null.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> schoolGrades = SchoolGrades.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return SchoolGradesQuery.Data(
              schoolGrades
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SchoolGradesQuery.Data
    ) {
      writer.name("schoolGrades")
      SchoolGrades.obj().nullable().toJson(writer, customScalarAdapters,
          value.schoolGrades)
    }
  }

  object SchoolGrades : Adapter<SchoolGradesQuery.SchoolGrades> {
    val RESPONSE_NAMES: List<String> = listOf("results")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SchoolGradesQuery.SchoolGrades {
      var results: List<SchoolGradesQuery.Result?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both the "results" list and each entry in it may be null: [{"id": "x", "name": "y"},
          // null] becomes a list of one Result followed by null.
          0 -> results = Result.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return SchoolGradesQuery.SchoolGrades(
              results
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SchoolGradesQuery.SchoolGrades
    ) {
      writer.name("results")
      // Writing reuses the same nullable chain, so a null list or a null entry is written as JSON
      // null.
      Result.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.results)
    }
  }

  object Result : Adapter<SchoolGradesQuery.Result> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SchoolGradesQuery.Result {
      // These locals are filled in whatever order the names arrive and stay null for names never
      // read.
      var id: String? = null
      var name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A Result with "id" or "name" missing fails here with NullPointerException from !!, because
      // neither field may be null.
      return SchoolGradesQuery.Result(
              id!!,
              name!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SchoolGradesQuery.Result
    ) {
      // The caller opens the enclosing object before this method and closes it afterwards; only
      // the two name/value pairs are written here.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
