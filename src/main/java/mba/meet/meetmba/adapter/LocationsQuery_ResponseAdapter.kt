/*
 * Converts the LocationsQuery JSON response to and from its Kotlin model, with the same
 * three-level shape as the languages response: Data wraps an optional locations object, Locations
 * wraps an optional list of results, and each Result carries an id and a name. Reading descends
 * from Data through Locations to Result, and writing emits keys in the order of each
 * RESPONSE_NAMES list.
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

import mba.meet.meetmba.LocationsQuery

/**
 * @see mba.meet.meetmba.LocationsQuery
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object LocationsQuery_ResponseAdapter {
  /**
   * @see mba.meet.meetmba.LocationsQuery.Data
   */
  object Data : Adapter<LocationsQuery.Data> {
    /**
     * A name's position in this list is the index selectName reports, which the when below matches
     * on.
     */
    val RESPONSE_NAMES: List<String> = listOf("locations")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LocationsQuery.Data {
      var locations: LocationsQuery.Locations? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Parsed as a nested object; a JSON null or an absent key both leave locations as null.
          0 -> locations = Locations.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return LocationsQuery.Data(
      locations = locations
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LocationsQuery.Data
    ) {
      // Only the key and value are written here; the caller must already have opened the
      // surrounding JSON object.
      writer.name("locations")
      Locations.obj(false).nullable().toJson(writer, customScalarAdapters,
          value.locations)

    }
  }

  /**
   * @see mba.meet.meetmba.LocationsQuery.Locations
   */
  object Locations : Adapter<LocationsQuery.Locations> {
    val RESPONSE_NAMES: List<String> = listOf("results")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LocationsQuery.Locations {
      var results: List<LocationsQuery.Result?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null array yields null results, and a null element inside the array yields a null
          // entry in the list rather than being dropped.
          0 -> results =
              Result.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return LocationsQuery.Locations(
      results = results
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LocationsQuery.Locations
    ) {
      writer.name("results")
      Result.obj(false).nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.results)

    }
  }

  /**
   * @see mba.meet.meetmba.LocationsQuery.Result
   */
  object Result : Adapter<LocationsQuery.Result> {
    /**
     * Keys may arrive in either order; index 0 fills id and index 1 fills name.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LocationsQuery.Result {
      var id: String? = null
      var name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A Result missing id or name fails here with NullPointerException from !!, so both keys are
      // required in every non-null list element.
      return LocationsQuery.Result(
        id = id!!,
      name = name!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LocationsQuery.Result
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

    }
  }
}
