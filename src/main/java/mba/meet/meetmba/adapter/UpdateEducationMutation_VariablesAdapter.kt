/*
 * Writes the variables of UpdateEducationMutation into the request JSON, mixing required and
 * optional ones. id, startYear, institution and visibility are written unconditionally. Each of
 * the six Optional variables appears only when Present. Names come out in code order, so required
 * and optional pairs interleave. fromJson refuses, since variables are never parsed.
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
import mba.meet.meetmba.UpdateEducationMutation
import mba.meet.meetmba.type.adapter.Month_ResponseAdapter
import mba.meet.meetmba.type.adapter.UserFieldVisibility_ResponseAdapter

public object UpdateEducationMutation_VariablesAdapter : Adapter<UpdateEducationMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateEducationMutation {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateEducationMutation
  ) {
    writer.name("id")
    // id is a plain Int with no null or absent path, so it is written on every call.
    IntAdapter.toJson(writer, customScalarAdapters, value.id)

    if (value.startMonth is Optional.Present) {
      writer.name("startMonth")
      // Month_ResponseAdapter encodes the month, and nullable() allows Present(null) to be sent as
      // null.
      Month_ResponseAdapter.nullable().optional().toJson(writer, customScalarAdapters, value.startMonth)
    }
    writer.name("startYear")
    // Example: startYear = 2015 with startMonth Absent writes "startYear": 2015 with no startMonth
    // pair before it.
    IntAdapter.toJson(writer, customScalarAdapters, value.startYear)

    if (value.endMonth is Optional.Present) {
      writer.name("endMonth")
      Month_ResponseAdapter.nullable().optional().toJson(writer, customScalarAdapters, value.endMonth)
    }
    if (value.endYear is Optional.Present) {
      writer.name("endYear")
      NullableIntAdapter.optional().toJson(writer, customScalarAdapters, value.endYear)
    }
    writer.name("institution")
    // institution is a non-null String, so StringAdapter is used without a nullable wrapper.
    StringAdapter.toJson(writer, customScalarAdapters, value.institution)

    if (value.qualification is Optional.Present) {
      writer.name("qualification")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.qualification)
    }
    if (value.subject is Optional.Present) {
      writer.name("subject")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.subject)
    }
    if (value.grade is Optional.Present) {
      writer.name("grade")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.grade)
    }
    writer.name("visibility")
    // visibility is neither optional nor nullable, and UserFieldVisibility_ResponseAdapter encodes
    // it as the last pair.
    UserFieldVisibility_ResponseAdapter.toJson(writer, customScalarAdapters, value.visibility)
  }
}
