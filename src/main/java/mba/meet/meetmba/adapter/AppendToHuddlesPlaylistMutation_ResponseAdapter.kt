/*
 * Converts the append-to-playlist mutation's JSON response into AppendToHuddlesPlaylistMutation's
 * Data, AppendToHuddlesPlaylist and Playlist classes, and writes those classes back to JSON. Data
 * passes its one field to the AppendToHuddlesPlaylist adapter, which passes "playlist" to the
 * Playlist adapter. Playlist reads __typename itself, then rewinds and lets
 * HuddlesPlaylistFieldsImpl_ResponseAdapter read the same object for the fragment's fields. toJson
 * walks the same tree in the same order.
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
import mba.meet.meetmba.AppendToHuddlesPlaylistMutation
import mba.meet.meetmba.fragment.HuddlesPlaylistFieldsImpl_ResponseAdapter

// Response adapters used by AppendToHuddlesPlaylistMutation


object AppendToHuddlesPlaylistMutation_ResponseAdapter {
    object Data : Adapter<AppendToHuddlesPlaylistMutation.Data> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppendToHuddlesPlaylistMutation.Data {
        var appendToHuddlesPlaylist: AppendToHuddlesPlaylistMutation.AppendToHuddlesPlaylist? = null
        while (true) {
          // selectName matches the next field name against RESPONSE_NAMES and returns its index;
          // any other result ends the loop, so a missing "appendToHuddlesPlaylist" leaves the
          // value null.
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> appendToHuddlesPlaylist = AppendToHuddlesPlaylist.obj().nullable().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        return AppendToHuddlesPlaylistMutation.Data(
          appendToHuddlesPlaylist = appendToHuddlesPlaylist
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AppendToHuddlesPlaylistMutation.Data) {
        // No braces are written here, so the caller must open and close the enclosing object
        // around these calls.
        writer.name("appendToHuddlesPlaylist")
        AppendToHuddlesPlaylist.obj().nullable().toJson(writer, customScalarAdapters, value.appendToHuddlesPlaylist)
      }

      val RESPONSE_NAMES = listOf("appendToHuddlesPlaylist")
    }

    object AppendToHuddlesPlaylist : Adapter<AppendToHuddlesPlaylistMutation.AppendToHuddlesPlaylist> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppendToHuddlesPlaylistMutation.AppendToHuddlesPlaylist {
        var success: Boolean? = null
        var playlist: AppendToHuddlesPlaylistMutation.Playlist? = null
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            // The two fields may arrive in either order; each index sets only its own variable,
            // and an absent field stays null.
            0 -> success = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
            // obj(true) reads the playlist object in buffered form, which is what lets
            // Playlist.fromJson rewind and read it a second time.
            1 -> playlist = Playlist.obj(true).nullable().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        return AppendToHuddlesPlaylistMutation.AppendToHuddlesPlaylist(
          success = success,
          playlist = playlist
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AppendToHuddlesPlaylistMutation.AppendToHuddlesPlaylist) {
        writer.name("success")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.success)
        writer.name("playlist")
        Playlist.obj(true).nullable().toJson(writer, customScalarAdapters, value.playlist)
      }

      val RESPONSE_NAMES = listOf("success", "playlist")
    }

    object Playlist : Adapter<AppendToHuddlesPlaylistMutation.Playlist> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppendToHuddlesPlaylistMutation.Playlist {
        var __typename: String? = null
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // Once __typename is read, rewind moves back to the start of this object so the fragment
        // adapter sees every field, including those passed over above.
        reader.rewind()
        val huddlesPlaylistFields = HuddlesPlaylistFieldsImpl_ResponseAdapter.HuddlesPlaylistFields.fromJson(reader, customScalarAdapters)
        return AppendToHuddlesPlaylistMutation.Playlist(
          __typename = __typename!!,
          huddlesPlaylistFields = huddlesPlaylistFields
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AppendToHuddlesPlaylistMutation.Playlist) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The fragment's fields go into the same object right after __typename, not under a field
        // name of their own.
        HuddlesPlaylistFieldsImpl_ResponseAdapter.HuddlesPlaylistFields.toJson(writer, customScalarAdapters, value.huddlesPlaylistFields)
      }

      val RESPONSE_NAMES = listOf("__typename")
    }
}
