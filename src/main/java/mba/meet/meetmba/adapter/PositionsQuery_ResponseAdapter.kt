/*
 * Maps the positions query response between JSON and PositionsQuery.Data through three nested
 * adapters. Data reads "positions", Positions reads its "results" list, and Result reads each
 * entry's "id" and "name". Each reader loop asks selectName for the next listed key and stops on
 * any other result. Every toJson writes its keys in the order of its RESPONSE_NAMES. Nested
 * objects go through obj(), so only the caller of Data opens and closes the outermost object.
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
import mba.meet.meetmba.PositionsQuery

public object PositionsQuery_ResponseAdapter {
  public object Data : Adapter<PositionsQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "positions"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PositionsQuery.Data {
      var _positions: PositionsQuery.Positions? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _positions = Positions.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return PositionsQuery.Data(
        positions = _positions
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PositionsQuery.Data,
    ) {
      writer.name("positions")
      Positions.obj().nullable().toJson(writer, customScalarAdapters, value.positions)
    }
  }

  public object Positions : Adapter<PositionsQuery.Positions> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "results"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PositionsQuery.Positions {
      var _results: List<PositionsQuery.Result?>? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both the list and each entry may be null. For example, "results": [null,
          // {"id":"1","name":"a"}] gives a two-element list whose first entry is null.
          0 -> _results = Result.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }

      return PositionsQuery.Positions(
        results = _results
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PositionsQuery.Positions,
    ) {
      writer.name("results")
      Result.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.results)
    }
  }

  public object Result : Adapter<PositionsQuery.Result> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "name"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PositionsQuery.Result {
      // Left null until its key is read. The !! at construction throws a NullPointerException if
      // id or name never appeared.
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
      return PositionsQuery.Result(
        id = _id!!,
        name = _name!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PositionsQuery.Result,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
