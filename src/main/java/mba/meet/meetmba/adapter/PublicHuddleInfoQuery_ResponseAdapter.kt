/*
 * Converts the public huddle info response between JSON and its Kotlin model, using one adapter
 * object per nested shape. Data reads an optional publicHuddle through PublicHuddle. PublicHuddle
 * reads its scalars and an optional list of admins through Admin. Admin takes __typename, then
 * rewinds so the HuddleUserFields fragment adapter can read the same object again. Each fromJson
 * loops on selectName against its RESPONSE_NAMES, assigning by index until a value outside the
 * listed indices ends the loop, and then builds the model. Each toJson writes the same keys in the
 * same order.
 */
package mba.meet.meetmba.adapter

import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.ListAdapter
import com.apollographql.apollo3.api.NullableAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.StringAdapter
import mba.meet.meetmba.PublicHuddleInfoQuery
import mba.meet.meetmba.fragment.HuddleUserFields
import mba.meet.meetmba.fragment.HuddleUserFieldsImpl_ResponseAdapter

object PublicHuddleInfoQuery_ResponseAdapter {
  // Admin ResponseAdapter
  object Admin : com.apollographql.apollo3.api.Adapter<PublicHuddleInfoQuery.Admin> {
    /**
     * Only __typename is matched in this first pass, and the !! below throws if it was absent. The
     * fragment's fields are kept as a separate huddleUserFields value rather than copied onto
     * Admin.
     */
    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): PublicHuddleInfoQuery.Admin {
      var __typename: kotlin.String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again from the start for the fragment fields
      reader.rewind()
      val huddleUserFields: HuddleUserFields = HuddleUserFieldsImpl_ResponseAdapter.HuddleUserFields.fromJson(reader, customScalarAdapters)
      return PublicHuddleInfoQuery.Admin(
        __typename = __typename!!,
        huddleUserFields = huddleUserFields
      )
    }

    /**
     * Calls no beginObject or endObject of its own, so the fragment's fields are written into the
     * same object as __typename by whatever wraps this call.
     */
    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: PublicHuddleInfoQuery.Admin) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      HuddleUserFieldsImpl_ResponseAdapter.HuddleUserFields.toJson(writer, customScalarAdapters, value.huddleUserFields)
    }

    /**
     * Index 0 here is the 0 branch in fromJson.
     */
    val RESPONSE_NAMES: List<kotlin.String> = listOf("__typename")
  }

  // Data ResponseAdapter
  object Data : com.apollographql.apollo3.api.Adapter<PublicHuddleInfoQuery.Data> {
    /**
     * publicHuddle stays null both when the key holds JSON null and when it never appears, so the
     * result cannot tell these two cases apart.
     */
    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): PublicHuddleInfoQuery.Data {
      var publicHuddle: PublicHuddleInfoQuery.PublicHuddle? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffering is off here because PublicHuddle does not rewind itself. The Admin elements
          // it reads get their own buffered adapter.
          0 -> publicHuddle = NullableAdapter(ObjectAdapter(PublicHuddle, false)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PublicHuddleInfoQuery.Data(
        publicHuddle = publicHuddle
      )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: PublicHuddleInfoQuery.Data) {
      writer.name("publicHuddle")
      NullableAdapter(ObjectAdapter(PublicHuddle, false)).toJson(writer, customScalarAdapters, value.publicHuddle)
    }

    val RESPONSE_NAMES: List<kotlin.String> = listOf("publicHuddle")
  }

  // PublicHuddle ResponseAdapter
  object PublicHuddle : com.apollographql.apollo3.api.Adapter<PublicHuddleInfoQuery.PublicHuddle> {
    /**
     * Values go into nullable locals because keys can arrive in any order. Once the loop ends, id,
     * name, isClosed, public and hasEditableNotes are forced with !!, so a response missing any of
     * them throws NullPointerException. The other five fields may stay null.
     */
    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): PublicHuddleInfoQuery.PublicHuddle {
      var id: kotlin.String? = null
      var name: kotlin.String? = null
      var membersCount: kotlin.Int? = null
      var isMuted: kotlin.Boolean? = null
      var admins: kotlin.collections.List<PublicHuddleInfoQuery.Admin>? = null
      var isClosed: kotlin.Boolean? = null
      var relationStatus: kotlin.String? = null
      var unreadMessagesCount: kotlin.Int? = null
      // The backticks are needed only because public is a Kotlin keyword; the JSON key is plain
      // public.
      var `public`: kotlin.Boolean? = null
      var hasEditableNotes: kotlin.Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Required fields use non-nullable adapters such as StringAdapter and BooleanAdapter,
          // and optional ones use the Nullable variants. This split mirrors the !! checks in the
          // constructor call below.
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> membersCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> isMuted = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // Buffered = true is needed because Admin.fromJson calls rewind on each element. The
          // list may be null.
          4 -> admins = NullableAdapter(ListAdapter(ObjectAdapter(Admin, true))).fromJson(reader, customScalarAdapters)
          5 -> isClosed = BooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> relationStatus = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> unreadMessagesCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          8 -> `public` = BooleanAdapter.fromJson(reader, customScalarAdapters)
          9 -> hasEditableNotes = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For example, {"id":"7","name":"A","isClosed":false,"public":true,"hasEditableNotes":false}
      // yields membersCount, isMuted, admins, relationStatus and unreadMessagesCount all null.
      return PublicHuddleInfoQuery.PublicHuddle(
        id = id!!,
        name = name!!,
        membersCount = membersCount,
        isMuted = isMuted,
        admins = admins,
        isClosed = isClosed!!,
        relationStatus = relationStatus,
        unreadMessagesCount = unreadMessagesCount,
        `public` = `public`!!,
        hasEditableNotes = hasEditableNotes!!
      )
    }

    /**
     * Every field is written, and null optional values become explicit JSON nulls rather than
     * being left out.
     */
    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: PublicHuddleInfoQuery.PublicHuddle) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("membersCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.membersCount)
      writer.name("isMuted")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isMuted)
      writer.name("admins")
      NullableAdapter(ListAdapter(ObjectAdapter(Admin, true))).toJson(writer, customScalarAdapters, value.admins)
      writer.name("isClosed")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isClosed)
      writer.name("relationStatus")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.relationStatus)
      writer.name("unreadMessagesCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.unreadMessagesCount)
      writer.name("public")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.`public`)
      writer.name("hasEditableNotes")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasEditableNotes)
    }

    /**
     * Positions 0 to 9 are the when branches in fromJson. Reordering this list without reordering
     * those branches would store values in the wrong fields.
     */
    val RESPONSE_NAMES: List<kotlin.String> = listOf("id", "name", "membersCount", "isMuted", "admins", "isClosed", "relationStatus", "unreadMessagesCount", "public", "hasEditableNotes")
  }
}
