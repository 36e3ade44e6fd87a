/*
 * Converts the JSON response of the remove-network-playlist mutation into its Kotlin classes and
 * back, as one nested object that holds a nullable success flag. Data reads the
 * removeNetworkPlaylist key and passes its object, through obj() and nullable(), to
 * RemoveNetworkPlaylist, which reads success. Both toJson methods mirror this, writing a name and
 * then its value.
 */
package mba.meet.meetmba.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import mba.meet.meetmba.RemoveNetworkPlaylistMutation

public object RemoveNetworkPlaylistMutation_ResponseAdapter {
  public object Data : Adapter<RemoveNetworkPlaylistMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("removeNetworkPlaylist")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RemoveNetworkPlaylistMutation.Data {
      // Stays null when the key is missing or its value is JSON null, so
      // {"removeNetworkPlaylist":null} gives Data(removeNetworkPlaylist = null).
      var _removeNetworkPlaylist: RemoveNetworkPlaylistMutation.RemoveNetworkPlaylist? = null
      while (true) {
        // Reading stops at the first selectName result other than 0, and that result marks the end
        // of the object.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _removeNetworkPlaylist =
              RemoveNetworkPlaylist.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return RemoveNetworkPlaylistMutation.Data(
        removeNetworkPlaylist = _removeNetworkPlaylist
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RemoveNetworkPlaylistMutation.Data
    ) {
      writer.name("removeNetworkPlaylist")
      // obj() opens and closes the nested object, and nullable() emits JSON null when
      // value.removeNetworkPlaylist is null.
      RemoveNetworkPlaylist.obj().nullable().toJson(writer, customScalarAdapters,
          value.removeNetworkPlaylist)
    }
  }

  public object RemoveNetworkPlaylist : Adapter<RemoveNetworkPlaylistMutation.RemoveNetworkPlaylist>
      {
    /**
     * Only success is read from the nested object; the loop ends on any other result from
     * selectName.
     */
    public val RESPONSE_NAMES: List<String> = listOf("success")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RemoveNetworkPlaylistMutation.RemoveNetworkPlaylist {
      // A repeated success key overwrites the earlier value, and a missing one leaves success
      // null.
      var _success: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableBooleanAdapter keeps null separate from false, so {"success":null} gives
          // success = null.
          0 -> _success = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RemoveNetworkPlaylistMutation.RemoveNetworkPlaylist(
        success = _success
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RemoveNetworkPlaylistMutation.RemoveNetworkPlaylist
    ) {
      writer.name("success")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
}
