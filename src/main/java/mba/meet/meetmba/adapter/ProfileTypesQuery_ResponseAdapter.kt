/*
 * Converts the JSON response of ProfileTypesQuery to and from its Kotlin model through three
 * nested adapters. Data holds the optional profileTypes object, ProfileTypes holds an optional
 * results array, and Result reads each element's id and name. Each object is read key by key with
 * selectName into local variables, and the model is built only after the loop ends, so the order
 * of keys in the JSON does not matter. Unlike the note adapters, obj() is called without
 * buffering, because no level here rewinds the reader.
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
import mba.meet.meetmba.ProfileTypesQuery

object ProfileTypesQuery_ResponseAdapter {
  object Data : Adapter<ProfileTypesQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("profileTypes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProfileTypesQuery.Data {
      var _profileTypes: ProfileTypesQuery.ProfileTypes? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null for profileTypes gives a null field rather than an error.
          0 -> _profileTypes = ProfileTypes.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      return ProfileTypesQuery.Data(
        profileTypes = _profileTypes
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProfileTypesQuery.Data
    ) {
      writer.name("profileTypes")
      ProfileTypes.obj().nullable().toJson(writer, customScalarAdapters,
          value.profileTypes)
    }
  }

  object ProfileTypes : Adapter<ProfileTypesQuery.ProfileTypes> {
    val RESPONSE_NAMES: List<String> = listOf("results")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProfileTypesQuery.ProfileTypes {
      // This stays null both when the results key is absent and when it holds JSON null.
      var _results: List<ProfileTypesQuery.Result>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The list is nullable.
          0 -> _results = Result.obj().list().nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return ProfileTypesQuery.ProfileTypes(
        results = _results
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProfileTypesQuery.ProfileTypes
    ) {
      writer.name("results")
      Result.obj().list().nullable().toJson(writer,
          customScalarAdapters, value.results)
    }
  }

  object Result : Adapter<ProfileTypesQuery.Result> {
    /**
     * The index that selectName returns follows this order: an id key selects branch 0 and a name
     * key selects branch 1.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProfileTypesQuery.Result {
      var _id: String? = null
      var _name: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Both id and name are required. If either key was missing, the !! on it throws
      // NullPointerException and no Result is built.
      return ProfileTypesQuery.Result(
        id = _id!!,
        name = _name!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProfileTypesQuery.Result
    ) {
      // toJson always writes id and then name, whatever order they had in the JSON that was read.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
