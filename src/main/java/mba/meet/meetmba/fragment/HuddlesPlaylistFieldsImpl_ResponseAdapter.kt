/*
 * Converts the HuddlesPlaylistFields fragment between JSON and its data class. fromJson collects
 * five keys, in any order, into nullable locals and then builds the object, forcing id, name,
 * groupType and isSmart to be non-null. toJson writes the same keys in RESPONSE_NAMES order and
 * passes groupType through the enum's own response adapter.
 */
package mba.meet.meetmba.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import mba.meet.meetmba.type.HuddlesPlaylistGroupType
import mba.meet.meetmba.type.adapter.HuddlesPlaylistGroupType_ResponseAdapter

public object HuddlesPlaylistFieldsImpl_ResponseAdapter {
  public object HuddlesPlaylistFields : Adapter<mba.meet.meetmba.fragment.HuddlesPlaylistFields> {
    /**
     * Positions here are the when branch numbers in fromJson: 2 is groupType and 3 is
     * huddlesCount.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "name",
      "groupType",
      "huddlesCount",
      "isSmart"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        mba.meet.meetmba.fragment.HuddlesPlaylistFields {
      var _id: String? = null
      var _name: String? = null
      var _groupType: HuddlesPlaylistGroupType? = null
      var _huddlesCount: Int? = null
      var _isSmart: Boolean? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          // Enum conversion goes to HuddlesPlaylistGroupType_ResponseAdapter, which toJson also
          // uses, so reading and writing share one mapping.
          2 -> _groupType =
              HuddlesPlaylistGroupType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // Only huddlesCount uses a nullable adapter, so a JSON null here is kept as null rather
          // than rejected.
          3 -> _huddlesCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> _isSmart = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Four !! checks apply here: a response lacking id, name, groupType or isSmart throws
      // NullPointerException; for example, {"id":"1","name":"A"} fails at groupType.
      return mba.meet.meetmba.fragment.HuddlesPlaylistFields(
        id = _id!!,
        name = _name!!,
        groupType = _groupType!!,
        huddlesCount = _huddlesCount,
        isSmart = _isSmart!!
      )
    }

    /**
     * Has no begin or end object calls; the caller supplies the surrounding braces.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: mba.meet.meetmba.fragment.HuddlesPlaylistFields
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("groupType")
      HuddlesPlaylistGroupType_ResponseAdapter.toJson(writer, customScalarAdapters, value.groupType)
      writer.name("huddlesCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.huddlesCount)
      writer.name("isSmart")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isSmart)
    }
  }
}
