/*
 * Converts the JSON response of RequestKeywordsQuery into its Kotlin model and back through three
 * nested adapters. Data reads the top-level "requestKeywords" object, RequestKeywords reads its
 * "results" array, and Result reads the "id" and "name" of each entry. Each nested object is
 * wrapped by obj(), so the inner adapter sees only its own fields. Each fromJson gathers fields
 * into locals in a selectName loop and builds the model when the loop ends, and each toJson writes
 * the same names in the same order.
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
import mba.meet.meetmba.RequestKeywordsQuery

// Response adapters used by RequestKeywordsQuery.
object RequestKeywordsQuery_ResponseAdapter {
  object Data : Adapter<RequestKeywordsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("requestKeywords")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RequestKeywordsQuery.Data {
      var requestKeywords: RequestKeywordsQuery.RequestKeywords? = null

      while (true) {
        // selectName gives the index of the matched name in RESPONSE_NAMES, and any other result
        // ends the loop; if "requestKeywords" is not read, the local stays null and Data holds
        // null.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> requestKeywords = RequestKeywords.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return RequestKeywordsQuery.Data(
              requestKeywords
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RequestKeywordsQuery.Data
    ) {
      writer.name("requestKeywords")
      RequestKeywords.obj().nullable().toJson(writer, customScalarAdapters,
          value.requestKeywords)
    }
  }

  object RequestKeywords : Adapter<RequestKeywordsQuery.RequestKeywords> {
    val RESPONSE_NAMES: List<String> = listOf("results")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RequestKeywordsQuery.RequestKeywords {
      // The adapter chain below accepts a null list, but each element must be a non-null Result
      // object.
      var results: List<RequestKeywordsQuery.Result>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The list itself may be null.
          0 -> results = Result.obj().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return RequestKeywordsQuery.RequestKeywords(
              results
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RequestKeywordsQuery.RequestKeywords
    ) {
      writer.name("results")
      Result.obj().list().nullable().toJson(writer,
          customScalarAdapters, value.results)
    }
  }

  object Result : Adapter<RequestKeywordsQuery.Result> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RequestKeywordsQuery.Result {
      // Both locals start null and are set only when their names are read, in whichever order they
      // arrive.
      var id: String? = null
      var name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The !! assertions make both fields required: if "id" or "name" was never read, this throws
      // NullPointerException and returns no partial Result.
      return RequestKeywordsQuery.Result(
              id!!,
              name!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RequestKeywordsQuery.Result
    ) {
      // Only the name/value pairs are written here, so the caller must open and close the
      // enclosing JSON object.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
