/*
 * Converts the JSON response of the playlist-update mutation to and from its Kotlin model, with
 * one adapter object per nesting level. Data hands the updateHuddlesPlaylist object to
 * UpdateHuddlesPlaylist, which reads success and passes huddlesPlaylist on to HuddlesPlaylist.
 * That last adapter reads __typename, rewinds, and lets the shared HuddlesPlaylistFields fragment
 * adapter parse the same JSON object. Writing follows the same path, and the obj() wrapper opens
 * and closes each nested object.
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
import mba.meet.meetmba.UpdateHuddlesPlaylistMutation
import mba.meet.meetmba.fragment.HuddlesPlaylistFieldsImpl_ResponseAdapter

object UpdateHuddlesPlaylistMutation_ResponseAdapter {

  object Data : Adapter<UpdateHuddlesPlaylistMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateHuddlesPlaylistMutation.Data {
      var _updateHuddlesPlaylist: UpdateHuddlesPlaylistMutation.UpdateHuddlesPlaylist? = null
      while (true) {
        // selectName returns the position in RESPONSE_NAMES of the next field it matches. Any
        // other result breaks the loop, so a field that never appears leaves its variable null.
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets a JSON null come back as null instead of reaching the object adapter.
          0 -> _updateHuddlesPlaylist = UpdateHuddlesPlaylist.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateHuddlesPlaylistMutation.Data(
          updateHuddlesPlaylist = _updateHuddlesPlaylist
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateHuddlesPlaylistMutation.Data) {
      writer.name("updateHuddlesPlaylist")
      UpdateHuddlesPlaylist.obj().nullable().toJson(writer, customScalarAdapters, value.updateHuddlesPlaylist)
    }

    /**
     * The when above matches by position, so index 0 must stay "updateHuddlesPlaylist".
     */
    val RESPONSE_NAMES = listOf("updateHuddlesPlaylist")
  }

  object UpdateHuddlesPlaylist : Adapter<UpdateHuddlesPlaylistMutation.UpdateHuddlesPlaylist> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateHuddlesPlaylistMutation.UpdateHuddlesPlaylist {
      var _success: Boolean? = null
      var _huddlesPlaylist: UpdateHuddlesPlaylistMutation.HuddlesPlaylist? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _success = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object so that HuddlesPlaylist.fromJson can call rewind()
          // on it. An unbuffered reader would have no earlier position to go back to.
          1 -> _huddlesPlaylist = HuddlesPlaylist.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateHuddlesPlaylistMutation.UpdateHuddlesPlaylist(
          success = _success,
          huddlesPlaylist = _huddlesPlaylist
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateHuddlesPlaylistMutation.UpdateHuddlesPlaylist) {
      writer.name("success")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.success)
      writer.name("huddlesPlaylist")
      HuddlesPlaylist.obj(true).nullable().toJson(writer, customScalarAdapters, value.huddlesPlaylist)
    }

    val RESPONSE_NAMES = listOf("success", "huddlesPlaylist")
  }

  object HuddlesPlaylist : Adapter<UpdateHuddlesPlaylistMutation.HuddlesPlaylist> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateHuddlesPlaylistMutation.HuddlesPlaylist {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Goes back to the start of the buffered object so the fragment adapter sees every field
      // again, including those passed over while looking for __typename.
      reader.rewind()
      val huddlesPlaylistFields = HuddlesPlaylistFieldsImpl_ResponseAdapter.HuddlesPlaylistFields.fromJson(reader, customScalarAdapters)
      // The !! throws if the response had no __typename, because the model does not accept null
      // there.
      return UpdateHuddlesPlaylistMutation.HuddlesPlaylist(
          __typename = __typename!!,
          huddlesPlaylistFields = huddlesPlaylistFields
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateHuddlesPlaylistMutation.HuddlesPlaylist) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its fields into the same open object without a name of its own, so the
      // output is one flat object: __typename followed by the playlist fields.
      HuddlesPlaylistFieldsImpl_ResponseAdapter.HuddlesPlaylistFields.toJson(writer, customScalarAdapters, value.huddlesPlaylistFields)
    }

    val RESPONSE_NAMES = listOf("__typename")
  }
}
