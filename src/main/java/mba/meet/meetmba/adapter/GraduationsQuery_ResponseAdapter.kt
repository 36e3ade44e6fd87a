/*
 * Converts the JSON response of the graduations query into GraduationsQuery model objects, and
 * converts them back. Data reads an optional "graduations" object, Graduations reads its "results"
 * list, and Result reads the id and name of each entry. Both the results list and each entry in it
 * may be null. The entries carry no fragment, so nothing is buffered or rewound.
 */
package mba.meet.meetmba.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object GraduationsQuery_ResponseAdapter {
  public object Data : com.apollographql.apollo3.api.Adapter<mba.meet.meetmba.GraduationsQuery.Data>
      {
    public val RESPONSE_NAMES: List<String> = listOf("graduations")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): mba.meet.meetmba.GraduationsQuery.Data {
      var graduations: mba.meet.meetmba.GraduationsQuery.Graduations? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> graduations = Graduations.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return mba.meet.meetmba.GraduationsQuery.Data(
        graduations = graduations
      )
    }

    public override fun toJson(
      writer: com.apollographql.apollo3.api.json.JsonWriter,
      customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
      `value`: mba.meet.meetmba.GraduationsQuery.Data,
    ): Unit {
      // Writes "graduations": null for a null value rather than omitting the key.
      writer.name("graduations")
      Graduations.obj().nullable().toJson(writer, customScalarAdapters,
          value.graduations)
    }
  }

  public object Graduations :
      com.apollographql.apollo3.api.Adapter<mba.meet.meetmba.GraduationsQuery.Graduations> {
    public val RESPONSE_NAMES: List<String> = listOf("results")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): mba.meet.meetmba.GraduationsQuery.Graduations {
      var results: List<mba.meet.meetmba.GraduationsQuery.Result?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The inner nullable() lets single entries be null, so [{"id":"1","name":"A"}, null]
          // gives a two-element list whose second item is null. The outer nullable() lets the
          // whole list be null.
          0 -> results = Result.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return mba.meet.meetmba.GraduationsQuery.Graduations(
        results = results
      )
    }

    public override fun toJson(
      writer: com.apollographql.apollo3.api.json.JsonWriter,
      customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
      `value`: mba.meet.meetmba.GraduationsQuery.Graduations,
    ): Unit {
      writer.name("results")
      Result.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.results)
    }
  }

  public object Result :
      com.apollographql.apollo3.api.Adapter<mba.meet.meetmba.GraduationsQuery.Result> {
    /**
     * Case 0 in fromJson maps to id and case 1 to name, following this order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "name")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): mba.meet.meetmba.GraduationsQuery.Result {
      // Both are required: if either key is missing from an entry, the !! in the constructor call
      // below throws a NullPointerException.
      var id: String? = null
      var name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = com.apollographql.apollo3.api.StringAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> name = com.apollographql.apollo3.api.StringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return mba.meet.meetmba.GraduationsQuery.Result(
        id = id!!,
        name = name!!
      )
    }

    public override fun toJson(
      writer: com.apollographql.apollo3.api.json.JsonWriter,
      customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
      `value`: mba.meet.meetmba.GraduationsQuery.Result,
    ): Unit {
      // Writes id before name; reading accepts either order because fromJson selects fields by
      // name.
      writer.name("id")
      com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters,
          value.id)

      writer.name("name")
      com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters,
          value.name)
    }
  }
}
