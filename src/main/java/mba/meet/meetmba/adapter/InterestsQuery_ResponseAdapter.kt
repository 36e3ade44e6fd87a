/*
 * Turns the JSON response of InterestsQuery into InterestsQuery.Data and back, using the same
 * three-level pattern of Data, Interests and Result adapters. Each fromJson reads keys through
 * selectName against its RESPONSE_NAMES, holds matches in local variables and builds the model
 * after the loop exits. Unlike the result lists of the other queries, this one accepts null
 * entries inside the results array. Each toJson mirrors its fromJson, writing fields in fixed
 * order through the same adapter chain.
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
import mba.meet.meetmba.InterestsQuery

object InterestsQuery_ResponseAdapter {
  object Data : Adapter<InterestsQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InterestsQuery.Data {
      var _interests: InterestsQuery.Interests? = null
      while (true) {
        // A result of 0 means the interests key; any other value ends the loop, so a missing key
        // gives Data with interests set to null.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _interests = Interests.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return InterestsQuery.Data(
        interests = _interests
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: InterestsQuery.Data,
    ) {
      writer.name("interests")
      Interests.obj().nullable().toJson(writer, customScalarAdapters,
          value.interests)
    }

    /**
     * The indexes matched in the when branches refer to positions in this list, so its order must
     * stay in step with those branches.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "interests"
    )
  }

  object Interests : Adapter<InterestsQuery.Interests> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InterestsQuery.Interests {
      var _results: List<InterestsQuery.Result?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each element is wrapped in nullable(), so [null, {"id": "a", "name": "b"}] becomes a
          // two-item list whose first entry is null. The outer nullable() lets the whole results
          // value be null.
          0 -> _results = Result.obj().nullable().list().nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return InterestsQuery.Interests(
        results = _results
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: InterestsQuery.Interests,
    ) {
      writer.name("results")
      // This uses the same adapter chain as fromJson, so null entries in results are written back
      // as JSON nulls in the array.
      Result.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.results)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "results"
    )
  }

  object Result : Adapter<InterestsQuery.Result> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InterestsQuery.Result {
      var _id: String? = null
      var _name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing id or name leaves its local null, and the !! calls then throw
      // NullPointerException instead of returning a partly filled Result.
      return InterestsQuery.Result(
        id = _id!!,
        name = _name!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: InterestsQuery.Result,
    ) {
      // Both fields are non-null strings, written in the order id then name.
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
