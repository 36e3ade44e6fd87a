/*
 * Decodes and encodes the JSON response of CreateNetworkPlaylistMutation, with one adapter object
 * per level of nesting: Data holds createNetworkPlaylist, which holds success and networkPlaylist,
 * whose fields are scalars. Each fromJson gathers fields into local vars while selectName matches
 * keys from RESPONSE_NAMES in any order, then builds the model once the loop breaks. Nested levels
 * go through obj().nullable(), so a JSON null yields a null object and a JSON object is passed to
 * the next adapter. Each toJson writes every key in RESPONSE_NAMES order, including keys whose
 * value is null.
 */
package mba.meet.meetmba.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import mba.meet.meetmba.CreateNetworkPlaylistMutation
import mba.meet.meetmba.type.HuddlesPlaylistGroupType
import mba.meet.meetmba.type.adapter.HuddlesPlaylistGroupType_ResponseAdapter

object CreateNetworkPlaylistMutation_ResponseAdapter {
  object Data : Adapter<CreateNetworkPlaylistMutation.Data> {
    /**
     * The index of each name must match a when branch in fromJson; index 0 means
     * createNetworkPlaylist.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "createNetworkPlaylist"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateNetworkPlaylistMutation.Data {
      var createNetworkPlaylist: CreateNetworkPlaylistMutation.CreateNetworkPlaylist? = null
      // The loop keeps reading until selectName gives an index that no branch handles. A key that
      // never appears leaves its variable at null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> createNetworkPlaylist = CreateNetworkPlaylist.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateNetworkPlaylistMutation.Data(
        createNetworkPlaylist = createNetworkPlaylist
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateNetworkPlaylistMutation.Data,
    ) {
      writer.name("createNetworkPlaylist")
      CreateNetworkPlaylist.obj().nullable().toJson(writer,
          customScalarAdapters, value.createNetworkPlaylist)
    }
  }

  object CreateNetworkPlaylist : Adapter<CreateNetworkPlaylistMutation.CreateNetworkPlaylist> {
    val RESPONSE_NAMES: List<String> = listOf(
      "success",
      "networkPlaylist"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateNetworkPlaylistMutation.CreateNetworkPlaylist {
      // success is nullable in both the JSON and the model, so a missing or null success stays
      // null without error.
      var success: Boolean? = null
      var networkPlaylist: CreateNetworkPlaylistMutation.NetworkPlaylist? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> success = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> networkPlaylist = NetworkPlaylist.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateNetworkPlaylistMutation.CreateNetworkPlaylist(
        success = success,
        networkPlaylist = networkPlaylist
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateNetworkPlaylistMutation.CreateNetworkPlaylist,
    ) {
      writer.name("success")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.success)
      writer.name("networkPlaylist")
      NetworkPlaylist.obj().nullable().toJson(writer, customScalarAdapters,
          value.networkPlaylist)
    }
  }

  object NetworkPlaylist : Adapter<CreateNetworkPlaylistMutation.NetworkPlaylist> {
    /**
     * This order fixes the indices 0 to 4 used in fromJson, so inserting a name shifts every later
     * branch.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "name",
      "usersCount",
      "groupType",
      "isSmart"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateNetworkPlaylistMutation.NetworkPlaylist {
      // All five start as null. id, name, groupType and isSmart are required, but they are checked
      // only after the loop.
      var id: String? = null
      var name: String? = null
      var usersCount: Int? = null
      var groupType: HuddlesPlaylistGroupType? = null
      var isSmart: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // usersCount is the only optional field at this level, so an absent key and a JSON null
          // both give null.
          2 -> usersCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> groupType = HuddlesPlaylistGroupType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          4 -> isSmart = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! checks throw NullPointerException when a required key was missing. For example, an
      // object with id, name, groupType and isSmart but no usersCount decodes with usersCount
      // null, while dropping isSmart makes isSmart!! throw.
      return CreateNetworkPlaylistMutation.NetworkPlaylist(
        id = id!!,
        name = name!!,
        usersCount = usersCount,
        groupType = groupType!!,
        isSmart = isSmart!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateNetworkPlaylistMutation.NetworkPlaylist,
    ) {
      // Keys are written in RESPONSE_NAMES order, and usersCount is written as null rather than
      // omitted, so every key is always present in the output.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("usersCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.usersCount)
      writer.name("groupType")
      // This uses the same HuddlesPlaylistGroupType_ResponseAdapter as fromJson, so a decoded
      // groupType encodes back the same way.
      HuddlesPlaylistGroupType_ResponseAdapter.toJson(writer, customScalarAdapters, value.groupType)
      writer.name("isSmart")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isSmart)
    }
  }
}
