/*
 * Converts the JSON response of IndustriesQuery into IndustriesQuery.Data and back, through three
 * nested Apollo adapters. Data reads the industries object with Industries, Industries reads the
 * results array with Result, and Result reads two strings. Each fromJson loops over selectName
 * with its own RESPONSE_NAMES, keeps the matched value in a local variable and builds the model
 * only after the loop ends. The obj() wrapper enters and leaves each nested object, so the methods
 * here only read and write fields.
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
import mba.meet.meetmba.IndustriesQuery

object IndustriesQuery_ResponseAdapter {
  object Data : Adapter<IndustriesQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IndustriesQuery.Data {
      var _industries: IndustriesQuery.Industries? = null
      while (true) {
        // selectName gives the position of the key in RESPONSE_NAMES, so 0 means industries and
        // any other result ends the loop; if the key never appears, _industries stays null.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _industries = Industries.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return IndustriesQuery.Data(
        industries = _industries
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: IndustriesQuery.Data,
    ) {
      writer.name("industries")
      Industries.obj().nullable().toJson(writer, customScalarAdapters,
          value.industries)
    }

    /**
     * Each index in the when branches above is a position in this list, so reordering or inserting
     * names would change which branch reads which field.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "industries"
    )
  }

  object Industries : Adapter<IndustriesQuery.Industries> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        IndustriesQuery.Industries {
      // The element adapter has no nullable() wrapper, so each entry in the results array must be
      // an object, even though the array itself may be null.
      var _results: List<IndustriesQuery.Result>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The list may be null.
          0 -> _results = Result.obj().list().nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return IndustriesQuery.Industries(
        results = _results
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: IndustriesQuery.Industries,
    ) {
      writer.name("results")
      Result.obj().list().nullable().toJson(writer,
          customScalarAdapters, value.results)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "results"
    )
  }

  object Result : Adapter<IndustriesQuery.Result> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        IndustriesQuery.Result {
      var _id: String? = null
      var _name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing id or name leaves its local null, so the !! calls throw NullPointerException
      // rather than build a Result with absent fields.
      return IndustriesQuery.Result(
        id = _id!!,
        name = _name!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: IndustriesQuery.Result,
    ) {
      // Both fields are non-null strings, so they are written directly with no null wrapper, id
      // first and then name.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "name"
    )
  }
}
