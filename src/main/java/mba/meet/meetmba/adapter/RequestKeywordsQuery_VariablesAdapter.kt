/*
 * Writes the variables of RequestKeywordsQuery ("first", "skip" and "name") as JSON. It works in
 * one direction only, so fromJson always throws.
 */
package mba.meet.meetmba.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.optional
import mba.meet.meetmba.RequestKeywordsQuery

// Input adapters used by RequestKeywordsQuery.
object RequestKeywordsQuery_VariablesAdapter : Adapter<RequestKeywordsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RequestKeywordsQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RequestKeywordsQuery
  ) {
    // A variable is written only when it is Optional.Present, so absent variables are left out
    // entirely and Present(null) is written as an explicit null; for example, first = Present(10),
    // skip absent and name = Present(null) give "first":10 and "name":null.
    if(value.first is Optional.Present) {
      writer.name("first")
      NullableIntAdapter.optional().toJson(writer, customScalarAdapters, value.first)
    }
    if(value.skip is Optional.Present) {
      writer.name("skip")
      NullableIntAdapter.optional().toJson(writer, customScalarAdapters, value.skip)
    }
    if(value.name is Optional.Present) {
      writer.name("name")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.name)
    }
  }
}
