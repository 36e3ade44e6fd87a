/*
 * Writes UploadUserAvatarMutation's one required variable, avatarData, as a nested JSON object
 * built by UploadAttachmentInput_InputAdapter.
 */
package mba.meet.meetmba.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import mba.meet.meetmba.UploadUserAvatarMutation
import mba.meet.meetmba.type.adapter.UploadAttachmentInput_InputAdapter

object UploadUserAvatarMutation_VariablesAdapter : Adapter<UploadUserAvatarMutation> {
  /**
   * Always throws, because the variables are never read from a response.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UploadUserAvatarMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UploadUserAvatarMutation,
  ) {
    // obj() wraps the attachment's fields in their own object under avatarData, and with no
    // optional() or nullable() a value is written on every call.
    writer.name("avatarData")
    UploadAttachmentInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.avatarData)
  }
}
