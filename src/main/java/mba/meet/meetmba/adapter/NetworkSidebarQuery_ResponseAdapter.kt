/*
 * Converts the sidebar query's JSON response into NetworkSidebarQuery.Data and back again. Data
 * reads two nullable counts and two nullable lists of nullable playlist entries, and it hands each
 * list entry to AllNetworkPlaylist or MyNetworkPlaylist. Each of those playlist adapters reads the
 * entry twice: once for __typename, then again after a rewind so the shared NetworkPlaylistFields
 * fragment adapter can read its own fields. That second read relies on obj(true) buffering the
 * entry, because a rewind needs a buffered object.
 */
package mba.meet.meetmba.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import mba.meet.meetmba.NetworkSidebarQuery
import mba.meet.meetmba.fragment.NetworkPlaylistFieldsImpl_ResponseAdapter

object NetworkSidebarQuery_ResponseAdapter {
  object Data : Adapter<NetworkSidebarQuery.Data> {
    /**
     * The position of each name in this list is the index returned by selectName, so it must match
     * the when branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("usersCount", "myNetworkCount", "allNetworkPlaylists", "myNetworkPlaylists")

    /**
     * Fields are read in whatever order the response gives them, and any field that never appears
     * stays null in the result.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NetworkSidebarQuery.Data {
      var usersCount: Int? = null
      var myNetworkCount: Int? = null
      var allNetworkPlaylists: List<NetworkSidebarQuery.AllNetworkPlaylist?>? = null
      var myNetworkPlaylists: List<NetworkSidebarQuery.MyNetworkPlaylist?>? = null

      // The loop ends on the first selectName result that no branch handles.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> usersCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> myNetworkCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // The list and its entries may both be null, so [null, {...}] gives a two-element list
          // whose first item is null. obj(true) buffers each entry so that AllNetworkPlaylist can
          // rewind it.
          2 -> allNetworkPlaylists = AllNetworkPlaylist.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          3 -> myNetworkPlaylists = MyNetworkPlaylist.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return NetworkSidebarQuery.Data(
        usersCount = usersCount,
        myNetworkCount = myNetworkCount,
        allNetworkPlaylists = allNetworkPlaylists,
        myNetworkPlaylists = myNetworkPlaylists
      )
    }

    /**
     * Only names and values are written here, with no beginObject call, so the caller must already
     * have an object open.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NetworkSidebarQuery.Data) {
      writer.name("usersCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.usersCount)
      writer.name("myNetworkCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.myNetworkCount)
      writer.name("allNetworkPlaylists")
      AllNetworkPlaylist.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.allNetworkPlaylists)
      writer.name("myNetworkPlaylists")
      MyNetworkPlaylist.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.myNetworkPlaylists)
    }
  }

  /**
   * Combines the entry's __typename with the fields that the NetworkPlaylistFields fragment
   * adapter parses from the same JSON object.
   */
  object AllNetworkPlaylist : Adapter<NetworkSidebarQuery.AllNetworkPlaylist> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NetworkSidebarQuery.AllNetworkPlaylist {
      var __typename: String? = null

      // This first pass looks only at __typename.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Re-read the same object to parse the fragment fields
      reader.rewind()
      val result = NetworkPlaylistFieldsImpl_ResponseAdapter.NetworkPlaylistFields.fromJson(reader, customScalarAdapters)

      return NetworkSidebarQuery.AllNetworkPlaylist(
        __typename = __typename!!,
        networkPlaylistFields = result
      )
    }

    /**
     * Writes __typename, then passes the same writer to the fragment adapter so its fields go into
     * the same entry.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NetworkSidebarQuery.AllNetworkPlaylist) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      NetworkPlaylistFieldsImpl_ResponseAdapter.NetworkPlaylistFields.toJson(writer, customScalarAdapters, value.networkPlaylistFields)
    }
  }

  /**
   * Has the same two-pass shape as AllNetworkPlaylist, so a change to one usually needs the same
   * change in the other.
   */
  object MyNetworkPlaylist : Adapter<NetworkSidebarQuery.MyNetworkPlaylist> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NetworkSidebarQuery.MyNetworkPlaylist {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Re-read the same object to parse the fragment fields
      reader.rewind()
      // This reads the buffered entry from its start, which is why the list adapter in Data uses
      // obj(true).
      val result = NetworkPlaylistFieldsImpl_ResponseAdapter.NetworkPlaylistFields.fromJson(reader, customScalarAdapters)

      return NetworkSidebarQuery.MyNetworkPlaylist(
        __typename = __typename!!,
        networkPlaylistFields = result
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NetworkSidebarQuery.MyNetworkPlaylist) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      NetworkPlaylistFieldsImpl_ResponseAdapter.NetworkPlaylistFields.toJson(writer, customScalarAdapters, value.networkPlaylistFields)
    }
  }
}
