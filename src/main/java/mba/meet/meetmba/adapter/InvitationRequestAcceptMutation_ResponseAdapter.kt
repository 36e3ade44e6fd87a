/*
 * Reads and writes the invitationRequestAccept mutation result as JSON, using two nested adapters.
 * Data covers the outer field and passes its object value to InvitationRequestAccept, which reads
 * the single success flag. obj() supplies the object boundaries for the inner adapter, and
 * nullable() lets the whole nested object be null. Each toJson writes its field name before the
 * value, even when that value is null.
 */
package mba.meet.meetmba.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import mba.meet.meetmba.InvitationRequestAcceptMutation

object InvitationRequestAcceptMutation_ResponseAdapter {
  object Data : Adapter<InvitationRequestAcceptMutation.Data> {
    /**
     * Each name's index is what selectName returns, and fromJson only has a branch for index 0, so
     * a new name here needs a matching branch.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "invitationRequestAccept"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InvitationRequestAcceptMutation.Data {
      var _invitationRequestAccept: InvitationRequestAcceptMutation.InvitationRequestAccept? = null

      // Any non-zero result from selectName breaks out, so an absent invitationRequestAccept
      // produces Data with a null field.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _invitationRequestAccept = InvitationRequestAccept.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return InvitationRequestAcceptMutation.Data(
        invitationRequestAccept = _invitationRequestAccept
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InvitationRequestAcceptMutation.Data) {
      writer.name("invitationRequestAccept")
      // The key is written whether or not the value is null, giving an explicit null for a missing
      // result.
      InvitationRequestAccept.obj().nullable().toJson(writer, customScalarAdapters, value.invitationRequestAccept)
    }
  }

  object InvitationRequestAccept : Adapter<InvitationRequestAcceptMutation.InvitationRequestAccept> {
    val RESPONSE_NAMES: List<String> = listOf(
      "success"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InvitationRequestAcceptMutation.InvitationRequestAccept {
      var _success: Boolean? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON true, false or null each map directly onto the nullable success property.
          0 -> _success = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return InvitationRequestAcceptMutation.InvitationRequestAccept(
        success = _success
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InvitationRequestAcceptMutation.InvitationRequestAccept) {
      writer.name("success")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
}
