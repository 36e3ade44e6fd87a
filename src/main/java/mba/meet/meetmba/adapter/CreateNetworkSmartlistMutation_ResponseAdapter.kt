/*
 * Reads and writes the JSON result of CreateNetworkSmartlistMutation through three nested
 * adapters: Data holds CreateNetworkSmartlist, which holds success and NetworkPlaylist. Each
 * fromJson loops over the keys the reader offers and maps each key to an index in its own
 * RESPONSE_NAMES list. It stores each value in a local and builds the result once no listed key
 * remains. Each toJson writes the same keys in the same order, passing nested objects to the next
 * adapter through obj() and nullable().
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
import mba.meet.meetmba.CreateNetworkSmartlistMutation
import mba.meet.meetmba.type.HuddlesPlaylistGroupType
import mba.meet.meetmba.type.adapter.HuddlesPlaylistGroupType_ResponseAdapter

object CreateNetworkSmartlistMutation_ResponseAdapter {
  object Data: Adapter<CreateNetworkSmartlistMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateNetworkSmartlistMutation.Data {
      var _createNetworkSmartlist: CreateNetworkSmartlistMutation.CreateNetworkSmartlist? = null
      while (true) {
        // selectName returns the position of the matched key in RESPONSE_NAMES, so the when
        // branches must keep that list's order; any other result leaves the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() brackets the nested object and nullable() lets a JSON null through, so a null or
          // absent createNetworkSmartlist leaves the property null.
          0 -> _createNetworkSmartlist = CreateNetworkSmartlist.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateNetworkSmartlistMutation.Data(
        createNetworkSmartlist = _createNetworkSmartlist
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateNetworkSmartlistMutation.Data,
    ) {
      writer.name("createNetworkSmartlist")
      // A null value is still written, as JSON null under the key, rather than the key being left
      // out.
      CreateNetworkSmartlist.obj().nullable().toJson(writer, customScalarAdapters, value.createNetworkSmartlist)
    }

    /**
     * The when branches above depend on this index order, so reordering the list without the
     * branches would send values to the wrong field.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "createNetworkSmartlist",
    )
  }

  object CreateNetworkSmartlist: Adapter<CreateNetworkSmartlistMutation.CreateNetworkSmartlist> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateNetworkSmartlistMutation.CreateNetworkSmartlist {
      var _success: Boolean? = null
      var _networkPlaylist: CreateNetworkSmartlistMutation.NetworkPlaylist? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // success may stay null, because NullableBooleanAdapter accepts JSON null and a missing
          // key leaves the local unset. For example, {"success":true,"networkPlaylist":null} gives
          // index 0 then 1, ending with success=true and networkPlaylist=null.
          0 -> _success = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _networkPlaylist = NetworkPlaylist.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateNetworkSmartlistMutation.CreateNetworkSmartlist(
        success = _success,
        networkPlaylist = _networkPlaylist
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateNetworkSmartlistMutation.CreateNetworkSmartlist,
    ) {
      writer.name("success")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.success)

      writer.name("networkPlaylist")
      NetworkPlaylist.obj().nullable().toJson(writer, customScalarAdapters, value.networkPlaylist)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "success",
      "networkPlaylist",
    )
  }

  object NetworkPlaylist: Adapter<CreateNetworkSmartlistMutation.NetworkPlaylist> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateNetworkSmartlistMutation.NetworkPlaylist {
      var _id: String? = null
      var _name: String? = null
      var _usersCount: Int? = null
      var _groupType: HuddlesPlaylistGroupType? = null
      var _isSmart: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id, name, groupType and isSmart are read with non-nullable adapters, while usersCount
          // alone accepts a JSON null.
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _usersCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _groupType = HuddlesPlaylistGroupType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          4 -> _isSmart = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! checks throw NullPointerException when a required key never appeared. For example,
      // a payload with id, name, groupType and isSmart but no usersCount still builds, with
      // usersCount null.
      return CreateNetworkSmartlistMutation.NetworkPlaylist(
        id = _id!!,
        name = _name!!,
        usersCount = _usersCount,
        groupType = _groupType!!,
        isSmart = _isSmart!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateNetworkSmartlistMutation.NetworkPlaylist,
    ) {
      // Keys are emitted in RESPONSE_NAMES order, and a null usersCount is written as JSON null.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("usersCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.usersCount)

      writer.name("groupType")
      HuddlesPlaylistGroupType_ResponseAdapter.toJson(writer, customScalarAdapters, value.groupType)

      writer.name("isSmart")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isSmart)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "name",
      "usersCount",
      "groupType",
      "isSmart",
    )
  }
}
