/*
 * Writes the five optional contact variables of UpdateContactDetailsMutation in a fixed order,
 * each only when it is Optional.Present. fromJson refuses, because variables are never read back.
 * A Present(null) is sent as an explicit null, which the server receives differently from an
 * omitted variable.
 */
package mba.meet.meetmba.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.optional
import mba.meet.meetmba.UpdateContactDetailsMutation

public object UpdateContactDetailsMutation_VariablesAdapter : Adapter<UpdateContactDetailsMutation>
    {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateContactDetailsMutation {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateContactDetailsMutation
  ) {
    // Example: phone = Present("123") with every other variable Absent writes only the single pair
    // "phone": "123".
    if (value.phone is Optional.Present) {
      writer.name("phone")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.phone)
    }
    if (value.residence is Optional.Present) {
      writer.name("residence")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.residence)
    }
    if (value.contactEmail is Optional.Present) {
      writer.name("contactEmail")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters,
          value.contactEmail)
    }
    if (value.socialMedia1 is Optional.Present) {
      writer.name("socialMedia1")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.socialMedia1)
    }
    if (value.socialMedia2 is Optional.Present) {
      writer.name("socialMedia2")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.socialMedia2)
    }
  }
}
