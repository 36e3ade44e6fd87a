/*
 * Decodes and encodes the JSON response of the create-playlist mutation through three nested
 * adapters. Data hands the createHuddlesPlaylist object to CreateHuddlesPlaylist, which hands the
 * huddlesPlaylist object to HuddlesPlaylist. Each fromJson loops over its object and stores only
 * the fields named in its RESPONSE_NAMES, then builds its model when the loop ends.
 * HuddlesPlaylist reads its object twice, once for __typename and again after a rewind for the
 * playlist fragment, so its caller must pass it a buffered reader. Each toJson writes the same
 * keys back in the same nesting.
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
import mba.meet.meetmba.CreateHuddlesPlaylistMutation
import mba.meet.meetmba.fragment.HuddlesPlaylistFieldsImpl_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveRedundantQualifierName")
object CreateHuddlesPlaylistMutation_ResponseAdapter {
  object HuddlesPlaylist: Adapter<CreateHuddlesPlaylistMutation.HuddlesPlaylist> {
    /**
     * selectName returns a name's index in this list, and that index picks the when branch in
     * fromJson. Reordering the list means reordering the branches to match.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateHuddlesPlaylistMutation.HuddlesPlaylist {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->__typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val __typename_1 = __typename

      // The fragment fields are read from the same object again
      reader.rewind()
      // The rewind depends on CreateHuddlesPlaylist decoding this object through obj(true). With
      // the reader back at the object's start, the fragment adapter sees every field, whatever its
      // order in the response.
      val HuddlesPlaylistFields = HuddlesPlaylistFieldsImpl_ResponseAdapter.HuddlesPlaylistFields.fromJson(reader, customScalarAdapters)

      // When the response has no __typename, the variable stays null and the !! throws a
      // NullPointerException, so the whole response fails to decode.
      return CreateHuddlesPlaylistMutation.HuddlesPlaylist(
        __typename = __typename_1!!,
        huddlesPlaylistFields = HuddlesPlaylistFields
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateHuddlesPlaylistMutation.HuddlesPlaylist
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No key is written before the fragment. Its output therefore goes into the same JSON object
      // as __typename, which mirrors how fromJson reads both parts from one object.
      HuddlesPlaylistFieldsImpl_ResponseAdapter.HuddlesPlaylistFields.toJson(writer, customScalarAdapters, value.huddlesPlaylistFields)
    }
  }

  object CreateHuddlesPlaylist: Adapter<CreateHuddlesPlaylistMutation.CreateHuddlesPlaylist> {
    val RESPONSE_NAMES: List<String> = listOf(
      "success",
      "huddlesPlaylist"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateHuddlesPlaylistMutation.CreateHuddlesPlaylist {
      var success: Boolean? = null
      var huddlesPlaylist: CreateHuddlesPlaylistMutation.HuddlesPlaylist? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->success = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object so that HuddlesPlaylist.fromJson can rewind over
          // it. nullable() turns a JSON null into a null playlist.
          1 -> huddlesPlaylist = HuddlesPlaylist.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateHuddlesPlaylistMutation.CreateHuddlesPlaylist(
        success = success,
        huddlesPlaylist = huddlesPlaylist
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateHuddlesPlaylistMutation.CreateHuddlesPlaylist
    ) {
      writer.name("success")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.success)
      writer.name("huddlesPlaylist")
      HuddlesPlaylist.obj(true).nullable().toJson(writer, customScalarAdapters, value.huddlesPlaylist)
    }
  }

  object Data: Adapter<CreateHuddlesPlaylistMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "createHuddlesPlaylist"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateHuddlesPlaylistMutation.Data {
      var createHuddlesPlaylist: CreateHuddlesPlaylistMutation.CreateHuddlesPlaylist? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // CreateHuddlesPlaylist never rewinds, so the plain obj() wrapper is enough here. An
          // absent or null value leaves createHuddlesPlaylist null in Data.
          0 -> createHuddlesPlaylist = CreateHuddlesPlaylist.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateHuddlesPlaylistMutation.Data(
        createHuddlesPlaylist = createHuddlesPlaylist
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateHuddlesPlaylistMutation.Data
    ) {
      writer.name("createHuddlesPlaylist")
      CreateHuddlesPlaylist.obj().nullable().toJson(writer, customScalarAdapters, value.createHuddlesPlaylist)
    }
  }
}
