/*
 * Serializes the variables of CreateEducationMutation into JSON for the request, while fromJson
 * only throws. The required variables startYear, institution and visibility are always written.
 * Each Optional variable is written only when it is Present. Only name and value pairs are
 * written, so the caller must begin and end the surrounding JSON object.
 */
package mba.meet.meetmba.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.optional

import mba.meet.meetmba.CreateEducationMutation
import mba.meet.meetmba.type.adapter.Month_ResponseAdapter
import mba.meet.meetmba.type.adapter.UserFieldVisibility_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "CascadeIf",
    "RemoveExplicitTypeArguments", "SimplifyBooleanWithConstants", "unused")
object CreateEducationMutation_VariablesAdapter : Adapter<CreateEducationMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateEducationMutation {
    // Variables only go outward in a request, so any attempt to decode them fails with
    // IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CreateEducationMutation) {
    // If startMonth is Absent, its key is left out entirely. Present(null) still writes
    // "startMonth": null because of nullable(), so an absent value and an explicit null give
    // different JSON.
    if (value.startMonth is Optional.Present) {
      writer.name("startMonth")
      Month_ResponseAdapter.nullable().optional().toJson(writer,
          customScalarAdapters, value.startMonth)
    }

    // startYear is a plain Int with no Optional wrapper, so it is written without any presence
    // check.
    writer.name("startYear")
    IntAdapter.toJson(writer, customScalarAdapters, value.startYear)

    if (value.endMonth is Optional.Present) {
      writer.name("endMonth")
      Month_ResponseAdapter.nullable().optional().toJson(writer,
          customScalarAdapters, value.endMonth)
    }

    // endYear uses NullableIntAdapter, so Present(null) writes "endYear": null, while
    // Present(2020) writes 2020.
    if (value.endYear is Optional.Present) {
      writer.name("endYear")
      NullableIntAdapter.optional().toJson(writer, customScalarAdapters, value.endYear)
    }

    // institution is a non-null String and is always written.
    writer.name("institution")
    StringAdapter.toJson(writer, customScalarAdapters, value.institution)

    if (value.qualification is Optional.Present) {
      writer.name("qualification")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters,
          value.qualification)
    }

    if (value.subject is Optional.Present) {
      writer.name("subject")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters,
          value.subject)
    }

    if (value.grade is Optional.Present) {
      writer.name("grade")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters,
          value.grade)
    }

    writer.name("visibility")
    // visibility is written last, through its own adapter with neither nullable() nor optional(),
    // so it can be neither absent nor null.
    UserFieldVisibility_ResponseAdapter.toJson(writer, customScalarAdapters, value.visibility)
  }
}
