/*
 * Reads and writes the JSON response of the unpin-huddle-from-sidebar mutation as
 * UnpinHuddleFromSidebarMutation models. Data handles the outer object, whose only field is
 * unpinHuddleFromSidebar. It delegates that field's nested object to UnpinHuddleFromSidebar,
 * wrapped in obj().nullable() so a JSON null becomes a null property rather than an error. The
 * inner adapter carries just the success flag. toJson mirrors fromJson field for field.
 */
package mba.meet.meetmba.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import mba.meet.meetmba.UnpinHuddleFromSidebarMutation

object UnpinHuddleFromSidebarMutation_ResponseAdapter {
  object Data : Adapter<UnpinHuddleFromSidebarMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnpinHuddleFromSidebarMutation.Data {
      var _unpinHuddleFromSidebar: UnpinHuddleFromSidebarMutation.UnpinHuddleFromSidebar? = null
      while (true) {
        // The loop exits on the first result that is not index 0 in RESPONSE_NAMES. A response
        // lacking unpinHuddleFromSidebar therefore produces Data with a null value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _unpinHuddleFromSidebar = UnpinHuddleFromSidebar.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UnpinHuddleFromSidebarMutation.Data(_unpinHuddleFromSidebar)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UnpinHuddleFromSidebarMutation.Data) {
      writer.name("unpinHuddleFromSidebar")
      UnpinHuddleFromSidebar.obj().nullable().toJson(writer, customScalarAdapters, value.unpinHuddleFromSidebar)
    }

    val RESPONSE_NAMES = listOf("unpinHuddleFromSidebar")
  }

  object UnpinHuddleFromSidebar : Adapter<UnpinHuddleFromSidebarMutation.UnpinHuddleFromSidebar> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnpinHuddleFromSidebarMutation.UnpinHuddleFromSidebar {
      var _success: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both a missing success field and an explicit JSON null leave _success null, so callers
          // cannot tell those two cases apart.
          0 -> _success = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UnpinHuddleFromSidebarMutation.UnpinHuddleFromSidebar(_success)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UnpinHuddleFromSidebarMutation.UnpinHuddleFromSidebar) {
      writer.name("success")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }

    /**
     * Index 0 here must stay aligned with the 0 branch in fromJson above.
     */
    val RESPONSE_NAMES = listOf("success")
  }
}
