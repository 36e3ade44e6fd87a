/*
 * Reads and writes the JSON response of ClubsQuery: Data holds an optional clubs object, Clubs
 * holds an optional list of results, and Result holds the required id and name of one club.
 * Parsing goes from Data down through Clubs to each Result, and toJson walks the same path,
 * writing every field, including nulls.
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
import mba.meet.meetmba.ClubsQuery

public object ClubsQuery_ResponseAdapter {
  public object Data : Adapter<ClubsQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "clubs"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClubsQuery.Data {
      var _clubs: ClubsQuery.Clubs? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _clubs = Clubs.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return ClubsQuery.Data(
        clubs = _clubs
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ClubsQuery.Data,
    ) {
      writer.name("clubs")
      Clubs.obj().nullable().toJson(writer, customScalarAdapters, value.clubs)
    }
  }

  public object Clubs : Adapter<ClubsQuery.Clubs> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "results"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClubsQuery.Clubs {
      var _results: List<ClubsQuery.Result?>? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The list itself and each of its entries may be null, so {"results":
          // [{"id":"1","name":"A"}, null]} gives a two-element list whose second element is null.
          0 -> _results =
              Result.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return ClubsQuery.Clubs(
        results = _results
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ClubsQuery.Clubs,
    ) {
      writer.name("results")
      // Uses the same adapter chain as reading, so a null list writes null and a null entry writes
      // null inside the array.
      Result.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.results)
    }
  }

  public object Result : Adapter<ClubsQuery.Result> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "name"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClubsQuery.Result {
      var _id: String? = null
      var _name: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // name is read with the non-null StringAdapter, so both id and name are expected as JSON
          // strings.
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // id and name are required: if either is absent, its variable is still null here and !!
      // throws NullPointerException.
      return ClubsQuery.Result(
        id = _id!!,
        name = _name!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ClubsQuery.Result,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
