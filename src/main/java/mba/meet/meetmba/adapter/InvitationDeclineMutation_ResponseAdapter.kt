/*
 * Maps the invitationDecline mutation response between JSON and the Data and InvitationDecline
 * types. Data's adapter reads the single top-level field and delegates the nested object to
 * InvitationDecline's adapter through obj().nullable(). The obj() wrapper handles the object's
 * start and end, and nullable() turns a JSON null into a null property. toJson walks the same
 * fields in the same order and writes each one unconditionally.
 */
package mba.meet.meetmba.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import mba.meet.meetmba.InvitationDeclineMutation

object InvitationDeclineMutation_ResponseAdapter {
  object Data : Adapter<InvitationDeclineMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "invitationDecline"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InvitationDeclineMutation.Data {
      var _invitationDecline: InvitationDeclineMutation.InvitationDecline? = null

      // The loop only understands index 0; any other result from selectName stops reading, and the
      // field stays null if it was never seen.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _invitationDecline = InvitationDecline.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return InvitationDeclineMutation.Data(
        invitationDecline = _invitationDecline
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InvitationDeclineMutation.Data) {
      writer.name("invitationDecline")
      // A null invitationDecline still produces the key with a null value, because nullable()
      // writes null instead of skipping the field.
      InvitationDecline.obj().nullable().toJson(writer, customScalarAdapters, value.invitationDecline)
    }
  }

  object InvitationDecline : Adapter<InvitationDeclineMutation.InvitationDecline> {
    val RESPONSE_NAMES: List<String> = listOf(
      "success"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InvitationDeclineMutation.InvitationDecline {
      var _success: Boolean? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // success is a nullable Boolean, so a JSON null is kept as null rather than being
          // coerced to false.
          0 -> _success = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return InvitationDeclineMutation.InvitationDecline(
        success = _success
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InvitationDeclineMutation.InvitationDecline) {
      writer.name("success")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
}
