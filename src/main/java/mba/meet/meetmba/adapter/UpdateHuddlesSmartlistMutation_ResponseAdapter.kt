/*
 * Reads and writes the JSON response of the smartlist-update mutation as nested Kotlin models,
 * with one adapter object per level. Data passes the updateHuddlesSmartlist object to
 * UpdateHuddlesSmartlist, which reads success and forwards huddlesPlaylist to HuddlesPlaylist.
 * That adapter picks out __typename, rewinds the buffered object, and lets the
 * HuddlesPlaylistFields fragment adapter read the remaining playlist data from it. toJson walks
 * the same chain in the same field order.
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
import mba.meet.meetmba.UpdateHuddlesSmartlistMutation
import mba.meet.meetmba.fragment.HuddlesPlaylistFieldsImpl_ResponseAdapter

object UpdateHuddlesSmartlistMutation_ResponseAdapter {

  object Data : Adapter<UpdateHuddlesSmartlistMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateHuddlesSmartlistMutation.Data {
      var _updateHuddlesSmartlist: UpdateHuddlesSmartlistMutation.UpdateHuddlesSmartlist? = null
      while (true) {
        // Each pass takes the next listed field by its index in RESPONSE_NAMES. Any other result
        // ends the loop, so an absent updateHuddlesSmartlist yields Data with a null value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _updateHuddlesSmartlist = UpdateHuddlesSmartlist.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateHuddlesSmartlistMutation.Data(
          updateHuddlesSmartlist = _updateHuddlesSmartlist
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateHuddlesSmartlistMutation.Data) {
      writer.name("updateHuddlesSmartlist")
      // The nullable wrapper writes a JSON null when value.updateHuddlesSmartlist is null, instead
      // of opening an object.
      UpdateHuddlesSmartlist.obj().nullable().toJson(writer, customScalarAdapters, value.updateHuddlesSmartlist)
    }

    /**
     * The when branches are tied to these positions, so reordering the list changes which variable
     * each field lands in.
     */
    val RESPONSE_NAMES = listOf("updateHuddlesSmartlist")
  }

  object UpdateHuddlesSmartlist : Adapter<UpdateHuddlesSmartlistMutation.UpdateHuddlesSmartlist> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateHuddlesSmartlistMutation.UpdateHuddlesSmartlist {
      var _success: Boolean? = null
      var _huddlesPlaylist: UpdateHuddlesSmartlistMutation.HuddlesPlaylist? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null or a missing success both leave _success null. The model keeps that null
          // as is, without a default.
          0 -> _success = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // The true argument makes the object adapter buffer huddlesPlaylist in memory, which the
          // reader.rewind() call in HuddlesPlaylist.fromJson needs.
          1 -> _huddlesPlaylist = HuddlesPlaylist.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateHuddlesSmartlistMutation.UpdateHuddlesSmartlist(
          success = _success,
          huddlesPlaylist = _huddlesPlaylist
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateHuddlesSmartlistMutation.UpdateHuddlesSmartlist) {
      writer.name("success")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.success)
      writer.name("huddlesPlaylist")
      HuddlesPlaylist.obj(true).nullable().toJson(writer, customScalarAdapters, value.huddlesPlaylist)
    }

    val RESPONSE_NAMES = listOf("success", "huddlesPlaylist")
  }

  object HuddlesPlaylist : Adapter<UpdateHuddlesSmartlistMutation.HuddlesPlaylist> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateHuddlesSmartlistMutation.HuddlesPlaylist {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // After the scan for __typename, the reader is reset to the start of the buffered object so
      // the fragment adapter can read the fields it owns.
      reader.rewind()
      val huddlesPlaylistFields = HuddlesPlaylistFieldsImpl_ResponseAdapter.HuddlesPlaylistFields.fromJson(reader, customScalarAdapters)
      // __typename!! fails with an exception when the object carried no __typename, while the
      // fragment fields come from their own adapter.
      return UpdateHuddlesSmartlistMutation.HuddlesPlaylist(
          __typename = __typename!!,
          huddlesPlaylistFields = huddlesPlaylistFields
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateHuddlesSmartlistMutation.HuddlesPlaylist) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No writer.name call comes first, so the fragment's fields are merged into the same object
      // next to __typename.
      HuddlesPlaylistFieldsImpl_ResponseAdapter.HuddlesPlaylistFields.toJson(writer, customScalarAdapters, value.huddlesPlaylistFields)
    }

    val RESPONSE_NAMES = listOf("__typename")
  }
}
