/*
 * Reads and writes the JSON response of the create-smartlist mutation, using the same structure as
 * the playlist adapters but under the createHuddlesSmartlist key. Data hands the
 * createHuddlesSmartlist object to CreateHuddlesSmartlist, which reads success and hands the
 * huddlesPlaylist object to HuddlesPlaylist. Each fromJson keeps only the fields named in its
 * RESPONSE_NAMES and builds its model when the loop ends. The playlist payload holds __typename
 * plus the HuddlesPlaylistFields fragment, which is decoded by rereading the same buffered object.
 * toJson writes both parts into a single object.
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
import mba.meet.meetmba.CreateHuddlesSmartlistMutation
import mba.meet.meetmba.fragment.HuddlesPlaylistFieldsImpl_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveRedundantQualifierName")
object CreateHuddlesSmartlistMutation_ResponseAdapter {
  object HuddlesPlaylist: Adapter<CreateHuddlesSmartlistMutation.HuddlesPlaylist> {
    /**
     * Each name's position here is the index that selectName returns, and the matching when branch
     * handles that field.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateHuddlesSmartlistMutation.HuddlesPlaylist {
      var __typename: String? = null
      while (true) {
        // selectName consumes only the name, so this branch must also consume the value before the
        // next selectName call.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->__typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val __typename_1 = __typename

      // The fragment fields are read from the same object again
      reader.rewind()
      // The rewind puts the reader back at the start of this object, so the fragment sees every
      // field, __typename included. This relies on CreateHuddlesSmartlist passing a buffered
      // reader through obj(true).
      val HuddlesPlaylistFields = HuddlesPlaylistFieldsImpl_ResponseAdapter.HuddlesPlaylistFields.fromJson(reader, customScalarAdapters)

      // If __typename was never read, the !! throws a NullPointerException and decoding fails.
      return CreateHuddlesSmartlistMutation.HuddlesPlaylist(
        __typename = __typename_1!!,
        huddlesPlaylistFields = HuddlesPlaylistFields
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateHuddlesSmartlistMutation.HuddlesPlaylist
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written without a key of their own, so they sit beside
      // __typename in one JSON object, matching how fromJson reads them.
      HuddlesPlaylistFieldsImpl_ResponseAdapter.HuddlesPlaylistFields.toJson(writer, customScalarAdapters, value.huddlesPlaylistFields)
    }
  }

  object CreateHuddlesSmartlist:
      Adapter<CreateHuddlesSmartlistMutation.CreateHuddlesSmartlist> {
    val RESPONSE_NAMES: List<String> = listOf(
      "success",
      "huddlesPlaylist"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateHuddlesSmartlistMutation.CreateHuddlesSmartlist {
      var success: Boolean? = null
      var huddlesPlaylist: CreateHuddlesSmartlistMutation.HuddlesPlaylist? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableBooleanAdapter accepts a JSON null, so success can be true, false or null, and
          // it is also null when the field is absent.
          0 ->success = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // The buffered wrapper gives HuddlesPlaylist.fromJson an in-memory object it can rewind
          // over. A JSON null produces a null playlist.
          1 -> huddlesPlaylist = HuddlesPlaylist.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateHuddlesSmartlistMutation.CreateHuddlesSmartlist(
        success = success,
        huddlesPlaylist = huddlesPlaylist
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateHuddlesSmartlistMutation.CreateHuddlesSmartlist
    ) {
      writer.name("success")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.success)
      writer.name("huddlesPlaylist")
      // A null playlist is written as JSON null. Otherwise the value goes through the same
      // buffered wrapper that fromJson uses.
      HuddlesPlaylist.obj(true).nullable().toJson(writer, customScalarAdapters, value.huddlesPlaylist)
    }
  }

  object Data: Adapter<CreateHuddlesSmartlistMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "createHuddlesSmartlist"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateHuddlesSmartlistMutation.Data {
      var createHuddlesSmartlist: CreateHuddlesSmartlistMutation.CreateHuddlesSmartlist? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // CreateHuddlesSmartlist never rewinds, so the unbuffered obj() wrapper is enough here.
          0 -> createHuddlesSmartlist = CreateHuddlesSmartlist.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateHuddlesSmartlistMutation.Data(
        createHuddlesSmartlist = createHuddlesSmartlist
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateHuddlesSmartlistMutation.Data
    ) {
      writer.name("createHuddlesSmartlist")
      // A null createHuddlesSmartlist is written as JSON null under its key.
      CreateHuddlesSmartlist.obj().nullable().toJson(writer, customScalarAdapters, value.createHuddlesSmartlist)
    }
  }
}
