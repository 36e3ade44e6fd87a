/*
 * Converts the JSON response of CountriesQuery into its Kotlin data classes and back. Data reads
 * the "countries" object through Countries, which reads a list of Result entries, each holding an
 * id and a name. Each fromJson gathers keys into local variables until the reader's object ends
 * and then builds the result. Each toJson writes the same keys in a fixed order through the same
 * nested adapters.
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
import mba.meet.meetmba.CountriesQuery

// @Apollo ResponseAdapter
object CountriesQuery_ResponseAdapter {
  // Data ResponseAdapter
  object Data : Adapter<CountriesQuery.Data> {
    val RESPONSE_NAMES = listOf("countries")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CountriesQuery.Data {
      // Remains null when the "countries" key is absent or holds a JSON null.
      var countries: CountriesQuery.Countries? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> countries =
              mba.meet.meetmba.adapter.CountriesQuery_ResponseAdapter.Countries.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CountriesQuery.Data(
        countries = countries
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CountriesQuery.Data
    ) {
      writer.name("countries")
      mba.meet.meetmba.adapter.CountriesQuery_ResponseAdapter.Countries.obj().nullable().toJson(writer,
          customScalarAdapters, value.countries)
    }
  }

  // Countries ResponseAdapter
  object Countries : Adapter<CountriesQuery.Countries> {
    val RESPONSE_NAMES = listOf("results")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CountriesQuery.Countries {
      // Unlike the companies list, entries carry no nullable() wrapper, so a null entry inside the
      // list is not accepted.
      var results: List<CountriesQuery.Result>? = null
      while (true) {
        // The else branch ends the loop once selectName reports no further listed key.
        when (reader.selectName(RESPONSE_NAMES)) {
          // The list itself may be null.
          0 -> results =
              mba.meet.meetmba.adapter.CountriesQuery_ResponseAdapter.Result.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CountriesQuery.Countries(
        results = results
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CountriesQuery.Countries
    ) {
      writer.name("results")
      // A null results list is written as an explicit JSON null.
      mba.meet.meetmba.adapter.CountriesQuery_ResponseAdapter.Result.obj().list().nullable().toJson(writer,
          customScalarAdapters, value.results)
    }
  }

  // Result ResponseAdapter
  object Result : Adapter<CountriesQuery.Result> {
    val RESPONSE_NAMES = listOf("id", "name")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CountriesQuery.Result {
      var id: String? = null
      var name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both keys are required; if either is missing, !! throws NullPointerException before a
      // Result is created.
      return CountriesQuery.Result(
        id = id!!,
        name = name!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CountriesQuery.Result
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
