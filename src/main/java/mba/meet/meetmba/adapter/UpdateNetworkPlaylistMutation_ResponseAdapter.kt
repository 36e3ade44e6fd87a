/*
 * Converts the JSON response of the network playlist update mutation to and from Kotlin data
 * classes. Data reads the top-level updateNetworkPlaylist field and passes its object to the
 * UpdateNetworkPlaylist adapter, which reads the success flag. Writing follows the same path in
 * reverse. Both layers are nullable, so a JSON null for either the object or the flag becomes a
 * Kotlin null rather than an error.
 */
package mba.meet.meetmba.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import mba.meet.meetmba.UpdateNetworkPlaylistMutation

public object UpdateNetworkPlaylistMutation_ResponseAdapter {
  public object Data : Adapter<UpdateNetworkPlaylistMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "updateNetworkPlaylist",
    )

    /**
     * Fields are matched by their index in RESPONSE_NAMES, so the when branches must stay in step
     * with the order of that list. Any other result from selectName ends the loop. If the field
     * never appears, the value stays null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateNetworkPlaylistMutation.Data {
      var _updateNetworkPlaylist: UpdateNetworkPlaylistMutation.UpdateNetworkPlaylist? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _updateNetworkPlaylist =
              UpdateNetworkPlaylist.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateNetworkPlaylistMutation.Data(
        updateNetworkPlaylist = _updateNetworkPlaylist
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateNetworkPlaylistMutation.Data,
    ) {
      // obj() wraps the nested value in its own JSON object, and nullable() writes a JSON null
      // when updateNetworkPlaylist is null.
      writer.name("updateNetworkPlaylist")
      UpdateNetworkPlaylist.obj().nullable().toJson(writer, customScalarAdapters,
          value.updateNetworkPlaylist)
    }
  }

  public object UpdateNetworkPlaylist : Adapter<UpdateNetworkPlaylistMutation.UpdateNetworkPlaylist>
      {
    public val RESPONSE_NAMES: List<String> = listOf(
        "success",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateNetworkPlaylistMutation.UpdateNetworkPlaylist {
      var _success: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _success = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateNetworkPlaylistMutation.UpdateNetworkPlaylist(
        success = _success
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateNetworkPlaylistMutation.UpdateNetworkPlaylist,
    ) {
      writer.name("success")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
}
