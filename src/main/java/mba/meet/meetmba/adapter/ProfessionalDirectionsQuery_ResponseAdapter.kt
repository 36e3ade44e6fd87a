/*
 * Maps the professional directions query response between JSON and
 * ProfessionalDirectionsQuery.Data through three nested adapters. Data reads
 * "professionalDirections", ProfessionalDirections reads its "results" list, and Result reads each
 * entry's "id" and "name". Each reader loop asks selectName for the next listed key and stops on
 * any other result. Every toJson writes the same keys in the same order. Nested objects go through
 * obj(), so only the caller of Data opens and closes the outermost object.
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
import mba.meet.meetmba.ProfessionalDirectionsQuery

public object ProfessionalDirectionsQuery_ResponseAdapter {
  public object Data : Adapter<ProfessionalDirectionsQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "professionalDirections"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProfessionalDirectionsQuery.Data {
      // Null when the key is missing or its value is JSON null.
      var _professionalDirections: ProfessionalDirectionsQuery.ProfessionalDirections? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps ProfessionalDirections so the nested object is opened and closed around
          // its fromJson, and nullable() lets a JSON null pass through as null.
          0 -> _professionalDirections = ProfessionalDirections.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }

      return ProfessionalDirectionsQuery.Data(
        professionalDirections = _professionalDirections
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProfessionalDirectionsQuery.Data,
    ) {
      writer.name("professionalDirections")
      ProfessionalDirections.obj().nullable().toJson(writer, customScalarAdapters,
          value.professionalDirections)
    }
  }

  public object ProfessionalDirections : Adapter<ProfessionalDirectionsQuery.ProfessionalDirections> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "results"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProfessionalDirectionsQuery.ProfessionalDirections {
      var _results: List<ProfessionalDirectionsQuery.Result?>? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both the list and each entry may be null. For example, "results":
          // [{"id":"7","name":"b"}, null] gives a two-element list whose second entry is null,
          // while "results": null gives a null list.
          0 -> _results = Result.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }

      return ProfessionalDirectionsQuery.ProfessionalDirections(
        results = _results
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProfessionalDirectionsQuery.ProfessionalDirections,
    ) {
      writer.name("results")
      Result.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.results)
    }
  }

  public object Result : Adapter<ProfessionalDirectionsQuery.Result> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "name"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProfessionalDirectionsQuery.Result {
      // Left null until its key is read. The !! at construction throws a NullPointerException if
      // id or name never appeared in the object.
      var _id: String? = null
      var _name: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // id and name are the only non-null fields in this response, which is why only this adapter
      // uses !!.
      return ProfessionalDirectionsQuery.Result(
        id = _id!!,
        name = _name!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProfessionalDirectionsQuery.Result,
    ) {
      // Keys are written in RESPONSE_NAMES order. Both fields are non-null, so they are written
      // without a null check.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
