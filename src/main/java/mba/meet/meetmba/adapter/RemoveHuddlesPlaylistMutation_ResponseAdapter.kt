/*
 * Converts the JSON response of the remove-huddles-playlist mutation into its Kotlin classes and
 * back, as one nested object that carries a nullable success flag. Data handles the top-level
 * removeHuddlesPlaylist key and passes its object, wrapped by obj() and nullable(), to
 * RemoveHuddlesPlaylist, which reads success. Writing follows the same two levels, with each name
 * emitted before its value.
 */
package mba.meet.meetmba.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import mba.meet.meetmba.RemoveHuddlesPlaylistMutation

public object RemoveHuddlesPlaylistMutation_ResponseAdapter {
  public object Data : Adapter<RemoveHuddlesPlaylistMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("removeHuddlesPlaylist")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RemoveHuddlesPlaylistMutation.Data {
      // Left null when the key is absent or its value is JSON null; for example, {} yields
      // Data(removeHuddlesPlaylist = null).
      var _removeHuddlesPlaylist: RemoveHuddlesPlaylistMutation.RemoveHuddlesPlaylist? = null
      while (true) {
        // The loop exits on any index other than 0, so only the removeHuddlesPlaylist key is ever
        // assigned.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _removeHuddlesPlaylist =
              RemoveHuddlesPlaylist.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return RemoveHuddlesPlaylistMutation.Data(
        removeHuddlesPlaylist = _removeHuddlesPlaylist
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RemoveHuddlesPlaylistMutation.Data
    ) {
      writer.name("removeHuddlesPlaylist")
      // nullable() writes JSON null for a null value; otherwise obj() wraps the success field in
      // its own object.
      RemoveHuddlesPlaylist.obj().nullable().toJson(writer, customScalarAdapters,
          value.removeHuddlesPlaylist)
    }
  }

  public object RemoveHuddlesPlaylist : Adapter<RemoveHuddlesPlaylistMutation.RemoveHuddlesPlaylist>
      {
    public val RESPONSE_NAMES: List<String> = listOf("success")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RemoveHuddlesPlaylistMutation.RemoveHuddlesPlaylist {
      // If success appears more than once, the last value read wins, because each match reassigns
      // this variable.
      var _success: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A true, false or null value in the JSON maps directly to true, false or null here.
          0 -> _success = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RemoveHuddlesPlaylistMutation.RemoveHuddlesPlaylist(
        success = _success
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RemoveHuddlesPlaylistMutation.RemoveHuddlesPlaylist
    ) {
      writer.name("success")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
}
