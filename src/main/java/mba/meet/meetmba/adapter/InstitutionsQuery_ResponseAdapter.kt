/*
 * Maps the JSON response of InstitutionsQuery to InstitutionsQuery.Data and back. Data hands the
 * institutions object to Institutions, Institutions reads the results array one element at a time
 * through Result, and Result reads the id and name strings. Every fromJson collects fields into
 * local variables while selectName matches keys from its RESPONSE_NAMES, then builds the model
 * when the loop stops. Each toJson writes its fields in a fixed order, and obj() writes the
 * surrounding object for every nested level.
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
import mba.meet.meetmba.InstitutionsQuery

object InstitutionsQuery_ResponseAdapter {
  object Data : Adapter<InstitutionsQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InstitutionsQuery.Data {
      var _institutions: InstitutionsQuery.Institutions? = null
      while (true) {
        // A value of 0 means the key matched institutions; when that key is missing, the loop
        // simply ends and Data is built with institutions set to null.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _institutions = Institutions.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return InstitutionsQuery.Data(
        institutions = _institutions
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: InstitutionsQuery.Data,
    ) {
      writer.name("institutions")
      Institutions.obj().nullable().toJson(writer, customScalarAdapters,
          value.institutions)
    }

    /**
     * The when branches above depend on this order, since they match on the index that selectName
     * returns.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "institutions"
    )
  }

  object Institutions : Adapter<InstitutionsQuery.Institutions> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InstitutionsQuery.Institutions {
      // This stays null both when results is absent and when its value is null. The element
      // adapter has no nullable(), so every array entry is read as an object.
      var _results: List<InstitutionsQuery.Result>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The outer list is nullable.
          0 -> _results = Result.obj().list().nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return InstitutionsQuery.Institutions(
        results = _results
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: InstitutionsQuery.Institutions,
    ) {
      writer.name("results")
      Result.obj().list().nullable().toJson(writer,
          customScalarAdapters, value.results)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "results"
    )
  }

  object Result : Adapter<InstitutionsQuery.Result> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InstitutionsQuery.Result {
      var _id: String? = null
      var _name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If either id or name was not read, the !! operator throws NullPointerException, so a
      // Result is never built with a missing field.
      return InstitutionsQuery.Result(
        id = _id!!,
        name = _name!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: InstitutionsQuery.Result,
    ) {
      // Both fields are non-null strings, so they are written in the order id then name with no
      // null wrapper.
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
