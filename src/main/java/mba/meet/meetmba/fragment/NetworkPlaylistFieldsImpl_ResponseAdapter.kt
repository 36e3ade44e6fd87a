/*
 * Converts the JSON for the NetworkPlaylistFields fragment to and from its Kotlin data class,
 * field by field, using Apollo's built-in scalar adapters and a separate adapter for the groupType
 * enum. fromJson collects the fields in whatever order they arrive into local nullable slots and
 * builds the object at the end. toJson writes the same five names in a fixed order. Neither method
 * opens or closes the surrounding JSON object itself.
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

object NetworkPlaylistFieldsImpl_ResponseAdapter {
  object NetworkPlaylistFields : Adapter<mba.meet.meetmba.fragment.NetworkPlaylistFields> {
    /**
     * selectName returns the index of a name in this list, so its order must match the numbered
     * branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "usersCount", "groupType",
        "isSmart")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        mba.meet.meetmba.fragment.NetworkPlaylistFields {
      var id: String? = null
      var name: String? = null
      var usersCount: Int? = null
      var groupType: HuddlesPlaylistGroupType? = null
      var isSmart: Boolean? = null
      // Any result from selectName other than 0 through 4 ends the loop, so reading stops there.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> usersCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> groupType = HuddlesPlaylistGroupType_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          4 -> isSmart = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only usersCount may stay null. If id, name, groupType or isSmart never appeared, the
      // matching !! throws NullPointerException.
      return mba.meet.meetmba.fragment.NetworkPlaylistFields(
        id = id!!,
        name = name!!,
        usersCount = usersCount,
        groupType = groupType!!,
        isSmart = isSmart!!
      )
    }

    /**
     * Emits only name/value pairs, so the caller must begin the object on writer before this call
     * and end it afterwards.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: mba.meet.meetmba.fragment.NetworkPlaylistFields,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("usersCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.usersCount)
      writer.name("groupType")
      HuddlesPlaylistGroupType_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.groupType)
      writer.name("isSmart")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isSmart)
    }
  }
}
