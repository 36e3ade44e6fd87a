/*
 * Converts the JSON response of CompaniesQuery into its Kotlin data classes and back. Data reads
 * the "companies" object through Companies, which reads a list of Result entries and a PageInfo
 * object, so parsing runs top-down through nested adapters. Each fromJson collects fields in local
 * variables while the reader walks the object's keys, then builds the immutable result in one
 * step. Each toJson writes the same keys in a fixed order and hands nested values to the same
 * adapters.
 */
package mba.meet.meetmba.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import mba.meet.meetmba.CompaniesQuery

// @Apollo ResponseAdapter
object CompaniesQuery_ResponseAdapter {
  // Data ResponseAdapter
  object Data : Adapter<CompaniesQuery.Data> {
    /**
     * selectName returns a key's position in this list, so the order here must match the numbered
     * when branches below.
     */
    val RESPONSE_NAMES = listOf("companies")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CompaniesQuery.Data {
      // Stays null when the response has no "companies" key, which Data accepts.
      var companies: CompaniesQuery.Companies? = null
      while (true) {
        // Each pass reads one listed field; the else branch ends the loop once selectName returns
        // no listed index, as it does at the end of the object.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() reads the nested JSON object through Companies, and nullable() turns a JSON null
          // into a null field rather than calling Companies.
          0 -> companies =
              mba.meet.meetmba.adapter.CompaniesQuery_ResponseAdapter.Companies.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CompaniesQuery.Data(
        companies = companies
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CompaniesQuery.Data
    ) {
      writer.name("companies")
      // A null companies value is written as a JSON null rather than leaving the key out.
      mba.meet.meetmba.adapter.CompaniesQuery_ResponseAdapter.Companies.obj().nullable().toJson(writer,
          customScalarAdapters, value.companies)
    }
  }

  // Companies ResponseAdapter
  object Companies : Adapter<CompaniesQuery.Companies> {
    val RESPONSE_NAMES = listOf("results", "pageInfo")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CompaniesQuery.Companies {
      // The outer nullable lets the whole list be null and the inner one lets entries be null, so
      // [{"id":"1","name":"A"}, null] becomes a two-entry list whose second entry is null.
      var results: List<CompaniesQuery.Result?>? = null
      var pageInfo: CompaniesQuery.PageInfo? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> results =
              mba.meet.meetmba.adapter.CompaniesQuery_ResponseAdapter.Result.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // pageInfo is read independently of results, so the two keys may arrive in either order.
          1 -> pageInfo =
              mba.meet.meetmba.adapter.CompaniesQuery_ResponseAdapter.PageInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CompaniesQuery.Companies(
        results = results,
        pageInfo = pageInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CompaniesQuery.Companies
    ) {
      // Keys are written in this fixed order whatever order they were read in.
      writer.name("results")
      mba.meet.meetmba.adapter.CompaniesQuery_ResponseAdapter.Result.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.results)
      writer.name("pageInfo")
      mba.meet.meetmba.adapter.CompaniesQuery_ResponseAdapter.PageInfo.obj().nullable().toJson(writer, customScalarAdapters,
          value.pageInfo)
    }
  }

  // Result ResponseAdapter
  object Result : Adapter<CompaniesQuery.Result> {
    val RESPONSE_NAMES = listOf("id", "name")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CompaniesQuery.Result {
      var id: String? = null
      var name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter has no null handling, so id and name are not expected to be null.
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required: if either key is missing, its variable is still null and !!
      // throws NullPointerException, so no partial Result is built.
      return CompaniesQuery.Result(
        id = id!!,
        name = name!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CompaniesQuery.Result
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  // PageInfo ResponseAdapter
  object PageInfo : Adapter<CompaniesQuery.PageInfo> {
    val RESPONSE_NAMES = listOf("hasNextPage")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CompaniesQuery.PageInfo {
      // Stays null both when the key is missing and when the JSON value is null; the two cases
      // cannot be told apart afterwards.
      var hasNextPage: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> hasNextPage = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CompaniesQuery.PageInfo(
        hasNextPage = hasNextPage
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CompaniesQuery.PageInfo
    ) {
      writer.name("hasNextPage")
      // A null hasNextPage is written as an explicit JSON null.
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
    }
  }
}
