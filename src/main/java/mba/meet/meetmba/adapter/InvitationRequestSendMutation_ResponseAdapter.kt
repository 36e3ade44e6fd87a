/*
 * Converts the JSON response of the invitation request send mutation to
 * InvitationRequestSendMutation models and back, using Apollo's Adapter interface. Data reads
 * invitationRequestSend, InvitationRequestSend reads success and a nullable huddle, and Huddle
 * reads __typename before handing the same object to the HuddleFields fragment adapter. Each
 * fromJson walks the keys with selectName and assigns by index, so each RESPONSE_NAMES order must
 * match its when branches. Parents reach children through obj() and nullable() wrappers, which
 * open and close each nested JSON object and let a null field pass through.
 */
package mba.meet.meetmba.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import mba.meet.meetmba.InvitationRequestSendMutation
import mba.meet.meetmba.fragment.HuddleFieldsImpl_ResponseAdapter

object InvitationRequestSendMutation_ResponseAdapter {
  /**
   * The huddle is its __typename plus the fields of the HuddleFields fragment, both taken from one
   * JSON object.
   */
  object Huddle : Adapter<InvitationRequestSendMutation.Huddle> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InvitationRequestSendMutation.Huddle {
      var _typename: String? = null

      while (true) {
        // selectName gives the index in RESPONSE_NAMES of the next matching key and a negative
        // value once the object has no more keys, which takes the else branch and ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind so the fragment adapter can read the same object again
      reader.rewind()
      // The second read works only because InvitationRequestSend wraps this adapter in obj(true),
      // which buffers the object so the reader can go back over it.
      val huddleFields = HuddleFieldsImpl_ResponseAdapter.HuddleFields.fromJson(reader, customScalarAdapters)
      // __typename is required: a response without it makes !! throw NullPointerException here.
      val __typename = _typename!!

      return InvitationRequestSendMutation.Huddle(
        __typename = __typename,
        huddleFields = huddleFields
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: InvitationRequestSendMutation.Huddle,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same open object right after __typename, with no nested
      // object, matching how fromJson reads them from one object.
      HuddleFieldsImpl_ResponseAdapter.HuddleFields.toJson(writer, customScalarAdapters, value.huddleFields)
    }
  }

  object InvitationRequestSend : Adapter<InvitationRequestSendMutation.InvitationRequestSend> {
    val RESPONSE_NAMES: List<String> = listOf(
      "success",
      "huddle"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InvitationRequestSendMutation.InvitationRequestSend {
      var _success: Boolean? = null
      var _huddle: InvitationRequestSendMutation.Huddle? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _success = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the huddle object so Huddle.fromJson can rewind it; nullable() turns
          // a JSON null into a null huddle without calling Huddle at all.
          1 -> _huddle = Huddle.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Neither field is required, so a missing key or a JSON null leaves it null instead of
      // failing.
      return InvitationRequestSendMutation.InvitationRequestSend(
        success = _success,
        huddle = _huddle
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: InvitationRequestSendMutation.InvitationRequestSend,
    ) {
      writer.name("success")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.success)
      writer.name("huddle")
      // The same wrapper chain as in fromJson, so a null huddle is written as JSON null and a
      // non-null one as a nested object.
      Huddle.obj(true).nullable().toJson(writer, customScalarAdapters, value.huddle)
    }
  }

  object Data : Adapter<InvitationRequestSendMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "invitationRequestSend"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InvitationRequestSendMutation.Data {
      var _invitationRequestSend: InvitationRequestSendMutation.InvitationRequestSend? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null invitationRequestSend in the response becomes a null field here instead of an
          // error.
          0 -> _invitationRequestSend = InvitationRequestSend.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return InvitationRequestSendMutation.Data(
        invitationRequestSend = _invitationRequestSend
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: InvitationRequestSendMutation.Data,
    ) {
      writer.name("invitationRequestSend")
      InvitationRequestSend.obj().nullable().toJson(writer, customScalarAdapters,
          value.invitationRequestSend)
    }
  }
}
