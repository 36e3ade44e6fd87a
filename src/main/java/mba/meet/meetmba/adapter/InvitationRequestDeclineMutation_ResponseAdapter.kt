/*
 * Handles JSON conversion for the invitationRequestDecline mutation response, with one adapter for
 * the outer Data and one for the nested result object. Data's fromJson reads the top-level field
 * and delegates to InvitationRequestDecline through obj().nullable(), so that a JSON null yields a
 * null property. The inner adapter reads only the success flag. Both toJson methods write their
 * single field by name, including explicit nulls.
 */
package mba.meet.meetmba.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import mba.meet.meetmba.InvitationRequestDeclineMutation

object InvitationRequestDeclineMutation_ResponseAdapter {
  object Data : Adapter<InvitationRequestDeclineMutation.Data> {
    /**
     * fromJson handles only index 0 of this list, so every added name needs its own branch in the
     * read loop.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "invitationRequestDecline"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InvitationRequestDeclineMutation.Data {
      var _invitationRequestDecline: InvitationRequestDeclineMutation.InvitationRequestDecline? = null

      // Reading stops on any selectName result other than 0, and a field that never appears leaves
      // invitationRequestDecline null.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _invitationRequestDecline = InvitationRequestDecline.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return InvitationRequestDeclineMutation.Data(
        invitationRequestDecline = _invitationRequestDecline
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InvitationRequestDeclineMutation.Data) {
      writer.name("invitationRequestDecline")
      // nullable() writes null for a missing result instead of dropping the key, so the key is
      // always present in the output.
      InvitationRequestDecline.obj().nullable().toJson(writer, customScalarAdapters, value.invitationRequestDecline)
    }
  }

  object InvitationRequestDecline : Adapter<InvitationRequestDeclineMutation.InvitationRequestDecline> {
    val RESPONSE_NAMES: List<String> = listOf(
      "success"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InvitationRequestDeclineMutation.InvitationRequestDecline {
      var _success: Boolean? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Because the adapter is nullable, a JSON null for success becomes null instead of
          // raising an error.
          0 -> _success = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return InvitationRequestDeclineMutation.InvitationRequestDecline(
        success = _success
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InvitationRequestDeclineMutation.InvitationRequestDecline) {
      writer.name("success")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
}
