/*
 * Writes an UploadAttachmentInput as three string fields, fileName, fileType and fileData, in that
 * order. Reading one back is refused.
 */
package mba.meet.meetmba.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import mba.meet.meetmba.type.UploadAttachmentInput

object UploadAttachmentInput_InputAdapter : Adapter<UploadAttachmentInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UploadAttachmentInput {
    // Any read fails at once, so this adapter can only serialize.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UploadAttachmentInput
  ) {
    // Only name and value pairs are written, with no beginObject or endObject. The variables test
    // shows the three keys nested under avatarData.
    writer.name("fileName")
    StringAdapter.toJson(writer, customScalarAdapters, value.fileName)
    writer.name("fileType")
    StringAdapter.toJson(writer, customScalarAdapters, value.fileType)
    writer.name("fileData")
    StringAdapter.toJson(writer, customScalarAdapters, value.fileData)
  }
}
