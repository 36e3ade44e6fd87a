/*
 * Converts the LanguagesQuery JSON response to and from its Kotlin model through three nested
 * adapters: Data holds an optional languages object, Languages holds an optional list of results,
 * and each Result holds an id and a name. Each fromJson matches keys against its RESPONSE_NAMES
 * and hands nested values down to the next adapter, while each toJson writes the same keys in the
 * same order.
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

import mba.meet.meetmba.LanguagesQuery

/**
 * @see mba.meet.meetmba.LanguagesQuery
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object LanguagesQuery_ResponseAdapter {
  /**
   * @see mba.meet.meetmba.LanguagesQuery.Data
   */
  object Data : Adapter<LanguagesQuery.Data> {
    /**
     * selectName returns a key's index in this list, so the when branches below must keep the same
     * order as these names.
     */
    val RESPONSE_NAMES: List<String> = listOf("languages")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LanguagesQuery.Data {
      // Stays null when the key never appears, so a response without languages still builds a
      // Data.
      var languages: LanguagesQuery.Languages? = null
      while (true) {
        // Any result other than 0 leaves the loop, which ends reading this object's fields.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(false) reads the nested JSON object with the Languages adapter, and nullable()
          // lets a JSON null through as null.
          0 -> languages = Languages.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return LanguagesQuery.Data(
      languages = languages
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LanguagesQuery.Data
    ) {
      writer.name("languages")
      Languages.obj(false).nullable().toJson(writer, customScalarAdapters,
          value.languages)

    }
  }

  /**
   * @see mba.meet.meetmba.LanguagesQuery.Languages
   */
  object Languages : Adapter<LanguagesQuery.Languages> {
    val RESPONSE_NAMES: List<String> = listOf("results")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LanguagesQuery.Languages {
      var results: List<LanguagesQuery.Result?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The adapters wrap from the inside out: each element is a nullable Result object,
          // list() reads the array, and the outer nullable() lets the whole array be null,
          // matching List<Result?>?.
          0 -> results =
              Result.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return LanguagesQuery.Languages(
      results = results
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LanguagesQuery.Languages
    ) {
      writer.name("results")
      Result.obj(false).nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.results)

    }
  }

  /**
   * @see mba.meet.meetmba.LanguagesQuery.Result
   */
  object Result : Adapter<LanguagesQuery.Result> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LanguagesQuery.Result {
      var id: String? = null
      var name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required: if either key was missing, its variable is still null and !!
      // throws NullPointerException instead of building a Result.
      return LanguagesQuery.Result(
        id = id!!,
      name = name!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LanguagesQuery.Result
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

    }
  }
}
