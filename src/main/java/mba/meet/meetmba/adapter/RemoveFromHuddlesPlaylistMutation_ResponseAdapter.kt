/*
 * Converts the JSON response of the remove-from-huddles-playlist mutation into its Kotlin classes
 * and back, through three nested adapters. Data reads the single top-level field and passes that
 * object to RemoveFromHuddlesPlaylist, which reads success and passes playlist on to Playlist.
 * Playlist picks out __typename, then rewinds and lets the shared fragment adapter read the same
 * object again for the playlist fields. Each toJson writes the same names its fromJson reads, and
 * the obj() wrapper around each nested adapter supplies the enclosing braces.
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

import mba.meet.meetmba.RemoveFromHuddlesPlaylistMutation
import mba.meet.meetmba.fragment.HuddlesPlaylistFieldsImpl_ResponseAdapter

public object RemoveFromHuddlesPlaylistMutation_ResponseAdapter {
  public object Data : Adapter<RemoveFromHuddlesPlaylistMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("removeFromHuddlesPlaylist")

    /**
     * A field missing from the input leaves its variable null, and a repeated key overwrites the
     * earlier value; for example, {"removeFromHuddlesPlaylist":null} yields
     * Data(removeFromHuddlesPlaylist = null).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RemoveFromHuddlesPlaylistMutation.Data {
      var _removeFromHuddlesPlaylist: RemoveFromHuddlesPlaylistMutation.RemoveFromHuddlesPlaylist?
          = null
      while (true) {
        // Any index other than 0 from selectName ends the loop, and that is how reading stops at
        // the end of the object.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _removeFromHuddlesPlaylist =
              RemoveFromHuddlesPlaylist.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return RemoveFromHuddlesPlaylistMutation.Data(
        removeFromHuddlesPlaylist = _removeFromHuddlesPlaylist
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RemoveFromHuddlesPlaylistMutation.Data
    ) {
      writer.name("removeFromHuddlesPlaylist")
      // nullable() writes a JSON null when value.removeFromHuddlesPlaylist is null; otherwise
      // obj() opens and closes the nested object around the inner adapter's fields.
      RemoveFromHuddlesPlaylist.obj().nullable().toJson(writer, customScalarAdapters,
          value.removeFromHuddlesPlaylist)
    }
  }

  public object RemoveFromHuddlesPlaylist :
      Adapter<RemoveFromHuddlesPlaylistMutation.RemoveFromHuddlesPlaylist> {
    public val RESPONSE_NAMES: List<String> = listOf("success", "playlist")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RemoveFromHuddlesPlaylistMutation.RemoveFromHuddlesPlaylist {
      // Both stay null unless their key appears, so a response of {} gives
      // RemoveFromHuddlesPlaylist(success = null, playlist = null).
      var _success: Boolean? = null
      var _playlist: RemoveFromHuddlesPlaylistMutation.Playlist? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _success = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the playlist object, so the reader that Playlist.fromJson receives
          // can be rewound; the rewind below depends on this buffering.
          1 -> _playlist = Playlist.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return RemoveFromHuddlesPlaylistMutation.RemoveFromHuddlesPlaylist(
        success = _success,
        playlist = _playlist
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RemoveFromHuddlesPlaylistMutation.RemoveFromHuddlesPlaylist
    ) {
      writer.name("success")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.success)

      writer.name("playlist")
      Playlist.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.playlist)
    }
  }

  public object Playlist : Adapter<RemoveFromHuddlesPlaylistMutation.Playlist> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RemoveFromHuddlesPlaylistMutation.Playlist {
      // This first pass picks out only __typename and leaves every other playlist key for the
      // fragment adapter.
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding returns to the start of the playlist object, so the fragment adapter reads it
      // from its first key, including keys this loop has already passed.
      reader.rewind()
      val huddlesPlaylistFields =
          HuddlesPlaylistFieldsImpl_ResponseAdapter.HuddlesPlaylistFields.fromJson(reader,
          customScalarAdapters)
      // __typename!! throws a NullPointerException when no __typename key was read, so a playlist
      // without one fails to parse instead of producing a partial object.
      return RemoveFromHuddlesPlaylistMutation.Playlist(
        __typename = __typename!!,
        huddlesPlaylistFields = huddlesPlaylistFields
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RemoveFromHuddlesPlaylistMutation.Playlist
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment fields go into the same JSON object, after __typename, which matches the
      // single object that fromJson reads twice.
      HuddlesPlaylistFieldsImpl_ResponseAdapter.HuddlesPlaylistFields.toJson(writer,
          customScalarAdapters, value.huddlesPlaylistFields)
    }
  }
}
