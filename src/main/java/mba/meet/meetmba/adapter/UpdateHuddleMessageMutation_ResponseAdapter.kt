/*
 * Converts the UpdateHuddleMessageMutation response between JSON and its Kotlin model. Data reads
 * the editHuddleMessage object and passes it to EditHuddleMessage, which reads a single nullable
 * success flag. Both fromJson methods match field names through selectName against RESPONSE_NAMES,
 * so a when index must equal the field's position in that list. toJson writes the same fields in
 * the same order.
 */
package mba.meet.meetmba.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import mba.meet.meetmba.UpdateHuddleMessageMutation

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName", "RemoveRedundantQualifierName")
object UpdateHuddleMessageMutation_ResponseAdapter {
  object Data : Adapter<UpdateHuddleMessageMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateHuddleMessageMutation.Data {
      var _editHuddleMessage: UpdateHuddleMessageMutation.EditHuddleMessage? = null
      // The loop stops once selectName returns anything but 0, and a missing editHuddleMessage
      // leaves the result null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Through nullable(), a JSON null for editHuddleMessage yields a null property rather
          // than an error.
          0 -> _editHuddleMessage = EditHuddleMessage.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateHuddleMessageMutation.Data(
        editHuddleMessage = _editHuddleMessage
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateHuddleMessageMutation.Data,
    ) {
      writer.name("editHuddleMessage")
      EditHuddleMessage.obj().nullable().toJson(writer, customScalarAdapters,
          value.editHuddleMessage)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "editHuddleMessage"
    )
  }

  object EditHuddleMessage : Adapter<UpdateHuddleMessageMutation.EditHuddleMessage> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateHuddleMessageMutation.EditHuddleMessage {
      var _success: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // success stays null both when the key is missing and when its JSON value is null, so
          // callers cannot tell the two apart.
          0 -> _success = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateHuddleMessageMutation.EditHuddleMessage(
        success = _success
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateHuddleMessageMutation.EditHuddleMessage,
    ) {
      writer.name("success")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "success"
    )
  }
}
