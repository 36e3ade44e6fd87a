/*
 * Turns the variables of CreateProfessionMutation into JSON name/value pairs for the request, and
 * only in that direction, since reading them back throws. It writes names and values only, so the
 * caller must already have opened the enclosing JSON object. startYear, position, company and
 * visibility are always written. Every Optional field is written only when it is Present, so
 * Absent drops the key and Present(null) sends an explicit null. Month and visibility values go
 * through their own enum adapters.
 */
package mba.meet.meetmba.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.optional

import mba.meet.meetmba.CreateProfessionMutation
import mba.meet.meetmba.type.adapter.Month_ResponseAdapter
import mba.meet.meetmba.type.adapter.UserFieldVisibility_ResponseAdapter

object CreateProfessionMutation_VariablesAdapter : Adapter<CreateProfessionMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateProfessionMutation {
    // Variables only ever go out with the request, so any attempt to parse them is an error.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateProfessionMutation) {
    // Example: Optional.Absent writes no startMonth key at all, while Optional.Present(null)
    // writes "startMonth": null, which the server can treat differently.
    if (value.startMonth is Optional.Present) {
      writer.name("startMonth")
      // optional() unwraps the Present value and nullable() lets a null inside it through before
      // the Month adapter sees it.
      Month_ResponseAdapter.nullable().optional().toJson(writer, customScalarAdapters, value.startMonth)
    }
    writer.name("startYear")
    IntAdapter.toJson(writer, customScalarAdapters, value.startYear)
    if (value.endMonth is Optional.Present) {
      writer.name("endMonth")
      Month_ResponseAdapter.nullable().optional().toJson(writer, customScalarAdapters, value.endMonth)
    }
    if (value.endYear is Optional.Present) {
      writer.name("endYear")
      NullableIntAdapter.optional().toJson(writer, customScalarAdapters, value.endYear)
    }
    writer.name("position")
    StringAdapter.toJson(writer, customScalarAdapters, value.position)
    writer.name("company")
    StringAdapter.toJson(writer, customScalarAdapters, value.company)
    if (value.department is Optional.Present) {
      writer.name("department")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.department)
    }
    if (value.industries is Optional.Present) {
      writer.name("industries")
      // The list may be null, e.g. [1, 3] or null.
      IntAdapter.list().nullable().optional().toJson(writer, customScalarAdapters, value.industries)
    }
    if (value.types is Optional.Present) {
      writer.name("types")
      // Same shape as industries: a Present list of ints such as [2] or a Present null, written
      // under "types".
      IntAdapter.list().nullable().optional().toJson(writer, customScalarAdapters, value.types)
    }
    if (value.address is Optional.Present) {
      writer.name("address")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.address)
    }
    if (value.isCurrent is Optional.Present) {
      writer.name("isCurrent")
      NullableBooleanAdapter.optional().toJson(writer, customScalarAdapters, value.isCurrent)
    }
    writer.name("visibility")
    // visibility is not Optional, so the key is always sent and the value must be a non-null
    // UserFieldVisibility.
    UserFieldVisibility_ResponseAdapter.toJson(writer, customScalarAdapters, value.visibility)
  }
}
