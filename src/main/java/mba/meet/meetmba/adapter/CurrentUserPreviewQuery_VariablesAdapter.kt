/*
 * Writes the visibility variable of CurrentUserPreviewQuery by passing the value to
 * UserFieldVisibility_ResponseAdapter. fromJson throws, so only the writing side works.
 */
package mba.meet.meetmba.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import mba.meet.meetmba.CurrentUserPreviewQuery
import mba.meet.meetmba.type.adapter.UserFieldVisibility_ResponseAdapter

object CurrentUserPreviewQuery_VariablesAdapter : Adapter<CurrentUserPreviewQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CurrentUserPreviewQuery {
    // Throws IllegalStateException on every call.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CurrentUserPreviewQuery,
  ) {
    writer.name("visibility")
    // The JSON form of visibility is whatever UserFieldVisibility_ResponseAdapter writes for it,
    // so any change there also changes this request.
    UserFieldVisibility_ResponseAdapter.toJson(writer, customScalarAdapters, value.visibility)
  }
}
