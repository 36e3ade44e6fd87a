/*
 * Converts the invitationAccept mutation response between JSON and the Data and InvitationAccept
 * types. Data's adapter reads the top-level field and hands the nested object to
 * InvitationAccept's adapter. That nested adapter is wrapped with obj() for the object boundaries
 * and with nullable() so that a JSON null gives a null field. Writing mirrors reading and emits
 * every field by name, even when its value is null.
 */
package mba.meet.meetmba.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import mba.meet.meetmba.InvitationAcceptMutation

object InvitationAcceptMutation_ResponseAdapter {
  object Data : Adapter<InvitationAcceptMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "invitationAccept"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InvitationAcceptMutation.Data {
      var _invitationAccept: InvitationAcceptMutation.InvitationAccept? = null

      // Any selectName result other than 0 ends the loop, so a field that never arrives leaves the
      // value null.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _invitationAccept = InvitationAccept.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return InvitationAcceptMutation.Data(
        invitationAccept = _invitationAccept
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InvitationAcceptMutation.Data) {
      // The field is written even when null, so the output holds an explicit null instead of
      // omitting the key.
      writer.name("invitationAccept")
      InvitationAccept.obj().nullable().toJson(writer, customScalarAdapters, value.invitationAccept)
    }
  }

  object InvitationAccept : Adapter<InvitationAcceptMutation.InvitationAccept> {
    val RESPONSE_NAMES: List<String> = listOf(
      "success"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InvitationAcceptMutation.InvitationAccept {
      var _success: Boolean? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableBooleanAdapter accepts a JSON null, so success can be null as well as true or
          // false.
          0 -> _success = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return InvitationAcceptMutation.InvitationAccept(
        success = _success
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InvitationAcceptMutation.InvitationAccept) {
      writer.name("success")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
}
