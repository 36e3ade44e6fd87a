/*
 * Converts the keywords query response between JSON and KeywordsQuery models. Data reads an
 * optional keywords object, Keywords reads an optional list of results, and each Result needs both
 * id and name. Adapters are chained through obj, nullable and list wrappers, so the order of those
 * calls mirrors the nullability at each level of the response.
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
import mba.meet.meetmba.KeywordsQuery

object KeywordsQuery_ResponseAdapter {
  object Result : Adapter<KeywordsQuery.Result> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "name"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        KeywordsQuery.Result {
      var _id: String? = null
      var _name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter is the non-nullable string adapter, so each of these keys is expected to
          // hold a string.
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id and name are required: if either key is missing, !! throws NullPointerException, which
      // propagates out of this call.
      return KeywordsQuery.Result(
        id = _id!!,
        name = _name!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: KeywordsQuery.Result,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  object Keywords : Adapter<KeywordsQuery.Keywords> {
    val RESPONSE_NAMES: List<String> = listOf(
      "results"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        KeywordsQuery.Keywords {
      var _results: List<KeywordsQuery.Result?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Read the chain from the inside out: each element may be null, the elements form a JSON
          // array, and the array itself may be null. For example [{"id":"1","name":"a"}, null]
          // gives a list of two whose second entry is null.
          0 -> _results = Result.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return KeywordsQuery.Keywords(
        results = _results
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: KeywordsQuery.Keywords,
    ) {
      writer.name("results")
      // The same wrapper chain as in fromJson, so writing produces the shape that reading expects.
      Result.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.results)
    }
  }

  object Data : Adapter<KeywordsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "keywords"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        KeywordsQuery.Data {
      var _keywords: KeywordsQuery.Keywords? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null keywords value becomes a null field here instead of an error.
          0 -> _keywords = Keywords.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return KeywordsQuery.Data(
        keywords = _keywords
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: KeywordsQuery.Data,
    ) {
      writer.name("keywords")
      Keywords.obj().nullable().toJson(writer, customScalarAdapters, value.keywords)
    }
  }
}
