/*
 * Converts the JSON response of SchoolClassesQuery into its Kotlin model and back. Data reads the
 * "schoolClasses" object, SchoolClasses reads its "results" array, and Result reads each entry's
 * "id" and "name". Control passes inward through obj() wrappers, each scoped to one JSON object.
 * Every fromJson fills locals in a selectName loop and builds its model afterwards, and every
 * toJson writes the same field names in a fixed order.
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
import mba.meet.meetmba.SchoolClassesQuery

// Response adapters used by SchoolClassesQuery.
object SchoolClassesQuery_ResponseAdapter {
  object Data : Adapter<SchoolClassesQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("schoolClasses")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SchoolClassesQuery.Data {
      var schoolClasses: SchoolClassesQuery.SchoolClasses? = null

      while (true) {
        // Any selectName result other than 0 ends the loop, so a missing "schoolClasses" leaves
        // the field null in Data.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> schoolClasses = SchoolClasses.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return SchoolClassesQuery.Data(
              schoolClasses
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SchoolClassesQuery.Data
    ) {
      writer.name("schoolClasses")
      SchoolClasses.obj().nullable().toJson(writer, customScalarAdapters,
          value.schoolClasses)
    }
  }

  object SchoolClasses : Adapter<SchoolClassesQuery.SchoolClasses> {
    val RESPONSE_NAMES: List<String> = listOf("results")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SchoolClassesQuery.SchoolClasses {
      var results: List<SchoolClassesQuery.Result?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The chain nullable().list().nullable() lets both the whole list and each entry be
          // null, so "results": [null, {"id": "a", "name": "b"}] decodes to a two-element list
          // whose first element is null.
          0 -> results = Result.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return SchoolClassesQuery.SchoolClasses(
              results
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SchoolClassesQuery.SchoolClasses
    ) {
      writer.name("results")
      // The same adapter chain is used for writing, so null entries go back out as JSON nulls in
      // their positions.
      Result.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.results)
    }
  }

  object Result : Adapter<SchoolClassesQuery.Result> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SchoolClassesQuery.Result {
      // Each local stays null until its name is read, and the two names may arrive in either
      // order.
      var id: String? = null
      var name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both fields are required: a Result object missing "id" or "name" makes !! throw
      // NullPointerException.
      return SchoolClassesQuery.Result(
              id!!,
              name!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SchoolClassesQuery.Result
    ) {
      // The caller must wrap these pairs in an open JSON object, because only names and values are
      // written here.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
