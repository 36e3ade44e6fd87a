/*
 * Serializes the profession-update mutation's variables into the request's JSON object; it only
 * writes, because fromJson always throws. Keys go out in a fixed order. id, startYear, position,
 * company and visibility are always written, while each Optional variable is written only when it
 * is Present.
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
import mba.meet.meetmba.UpdateProfessionMutation
import mba.meet.meetmba.type.adapter.Month_ResponseAdapter
import mba.meet.meetmba.type.adapter.UserFieldVisibility_ResponseAdapter

object UpdateProfessionMutation_VariablesAdapter : Adapter<UpdateProfessionMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateProfessionMutation {
    // Variables are request input only, so any attempt to read them back fails with
    // IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UpdateProfessionMutation
  ) {
    writer.name("id")
    IntAdapter.toJson(writer, customScalarAdapters, value.id)

    // An Absent value leaves the key out entirely, while Present(null) writes the key with a JSON
    // null, so the two cases produce different JSON.
    if (value.startMonth is Optional.Present) {
      writer.name("startMonth")
      // nullable().optional() unwraps the Present value and writes either null or the month
      // through Month_ResponseAdapter.
      Month_ResponseAdapter.nullable().optional().toJson(writer,
          customScalarAdapters, value.startMonth)
    }

    writer.name("startYear")
    IntAdapter.toJson(writer, customScalarAdapters, value.startYear)

    if (value.endMonth is Optional.Present) {
      writer.name("endMonth")
      Month_ResponseAdapter.nullable().optional().toJson(writer,
          customScalarAdapters, value.endMonth)
    }

    if (value.endYear is Optional.Present) {
      writer.name("endYear")
      NullableIntAdapter.optional().toJson(writer, customScalarAdapters,
          value.endYear)
    }

    writer.name("position")
    StringAdapter.toJson(writer, customScalarAdapters, value.position)
    writer.name("company")
    StringAdapter.toJson(writer, customScalarAdapters, value.company)

    if (value.department is Optional.Present) {
      writer.name("department")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters,
          value.department)
    }

    if (value.industries is Optional.Present) {
      writer.name("industries")
      // Writes a JSON array of nullable ints, or null when the Present value holds no list; for
      // example, Present(listOf(3, null)) becomes [3,null].
      NullableIntAdapter.list().nullable().optional().toJson(writer,
          customScalarAdapters, value.industries)
    }

    if (value.types is Optional.Present) {
      writer.name("types")
      NullableIntAdapter.list().nullable().optional().toJson(writer,
          customScalarAdapters, value.types)
    }

    if (value.address is Optional.Present) {
      writer.name("address")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters,
          value.address)
    }

    if (value.isCurrent is Optional.Present) {
      writer.name("isCurrent")
      NullableBooleanAdapter.optional().toJson(writer, customScalarAdapters,
          value.isCurrent)
    }

    writer.name("visibility")
    // visibility has no Optional wrapper and no nullable(), so it is always written and never as
    // null.
    UserFieldVisibility_ResponseAdapter.toJson(writer, customScalarAdapters, value.visibility)
  }
}
