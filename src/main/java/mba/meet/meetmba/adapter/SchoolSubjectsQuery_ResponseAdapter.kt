/*
 * Maps the JSON response of SchoolSubjectsQuery to its Kotlin model and back, with one adapter per
 * nesting level: Data holds the optional schoolSubjects object, SchoolSubjects holds the optional
 * results list, and each Result holds id and name. Each fromJson reads field names in whatever
 * order they arrive, keeps the matching value in a local, and builds the model once the object's
 * names run out. Each toJson writes the fields back in a fixed order.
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
import mba.meet.meetmba.SchoolSubjectsQuery

object SchoolSubjectsQuery_ResponseAdapter {
  object Data : Adapter<SchoolSubjectsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "schoolSubjects"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SchoolSubjectsQuery.Data {
      var _schoolSubjects: SchoolSubjectsQuery.SchoolSubjects? = null
      while(true) {
        // selectName gives the field's index in RESPONSE_NAMES, so the when branches must stay in
        // the same order as that list, and any other result ends the loop. A repeated field simply
        // overwrites the earlier value.
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() accepts a JSON null here, and if the field never appears the local simply
          // stays null, so Data is still built.
          0 -> _schoolSubjects = SchoolSubjects.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SchoolSubjectsQuery.Data(
        schoolSubjects = _schoolSubjects
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SchoolSubjectsQuery.Data) {
      writer.name("schoolSubjects")
      SchoolSubjects.obj().nullable().toJson(writer, customScalarAdapters, value.schoolSubjects)
    }
  }

  object SchoolSubjects : Adapter<SchoolSubjectsQuery.SchoolSubjects> {
    val RESPONSE_NAMES: List<String> = listOf(
      "results"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SchoolSubjectsQuery.SchoolSubjects {
      var _results: List<SchoolSubjectsQuery.Result>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The list may be null.
          0 -> _results = Result.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SchoolSubjectsQuery.SchoolSubjects(
        results = _results
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SchoolSubjectsQuery.SchoolSubjects) {
      writer.name("results")
      Result.obj().list().nullable().toJson(writer, customScalarAdapters, value.results)
    }
  }

  object Result : Adapter<SchoolSubjectsQuery.Result> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "name"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SchoolSubjectsQuery.Result {
      var _id: String? = null
      var _name: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id and name are required: if either is missing from the object, the !! throws a
      // NullPointerException instead of building a partial Result.
      return SchoolSubjectsQuery.Result(
        id = _id!!,
        name = _name!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SchoolSubjectsQuery.Result) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
