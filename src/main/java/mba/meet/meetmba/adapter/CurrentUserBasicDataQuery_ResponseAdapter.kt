/*
 * Reads and writes the current user's basic data, which the server returns as Data → CurrentUser →
 * Avatar and YearGroup. Each fromJson starts its fields as null locals and fills them from keys
 * matched by selectName. It then builds the model, so a key that is missing simply leaves its
 * field null. The id of CurrentUser and of Avatar is required: the !! on it throws
 * NullPointerException when the key is absent. Each toJson writes every key in a fixed order, null
 * values included, and nests the objects through the same adapters used for reading.
 */
package mba.meet.meetmba.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import mba.meet.meetmba.CurrentUserBasicDataQuery

object CurrentUserBasicDataQuery_ResponseAdapter {
  object Data : Adapter<CurrentUserBasicDataQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("currentUser")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentUserBasicDataQuery.Data {
      var currentUser: CurrentUserBasicDataQuery.CurrentUser? = null

      // Loops until selectName finds no further key from RESPONSE_NAMES, so a missing currentUser
      // leaves the result null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> currentUser = CurrentUser.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CurrentUserBasicDataQuery.Data(
        currentUser = currentUser
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CurrentUserBasicDataQuery.Data) {
      writer.name("currentUser")
      CurrentUser.obj().nullable().toJson(writer, customScalarAdapters, value.currentUser)
    }
  }

  object CurrentUser : Adapter<CurrentUserBasicDataQuery.CurrentUser> {
    /**
     * The positions in this list are the branch numbers in fromJson. For example, "avatar" is at
     * index 2, so that key goes to the Avatar adapter; reordering the list without changing the
     * branches would send values to the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "fullName", "avatar", "isOfficialProfile", "yearGroup", "calendarUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentUserBasicDataQuery.CurrentUser {
      // Each local stays null until its key is read; only __id is checked for null afterwards.
      var __id: String? = null
      var fullName: String? = null
      var avatar: CurrentUserBasicDataQuery.Avatar? = null
      var isOfficialProfile: Boolean? = null
      var yearGroup: CurrentUserBasicDataQuery.YearGroup? = null
      var calendarUrl: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> fullName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // A JSON null here yields a null avatar; an object is read by the nested Avatar adapter.
          2 -> avatar = Avatar.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> isOfficialProfile = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // The year group's own calendarUrl is kept separate from the user's calendarUrl at index
          // 5.
          4 -> yearGroup = YearGroup.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> calendarUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // __id!! makes id mandatory: a response without an id fails here with NullPointerException
      // instead of producing a user.
      return CurrentUserBasicDataQuery.CurrentUser(
        id = __id!!,
        fullName = fullName,
        avatar = avatar,
        isOfficialProfile = isOfficialProfile,
        yearGroup = yearGroup,
        calendarUrl = calendarUrl
      )
    }

    /**
     * Writes all six keys even when their values are null, so the output always has the same
     * shape, for example "avatar": null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CurrentUserBasicDataQuery.CurrentUser) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("fullName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.fullName)

      writer.name("avatar")
      Avatar.obj().nullable().toJson(writer, customScalarAdapters, value.avatar)

      writer.name("isOfficialProfile")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isOfficialProfile)

      writer.name("yearGroup")
      YearGroup.obj().nullable().toJson(writer, customScalarAdapters, value.yearGroup)

      writer.name("calendarUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.calendarUrl)
    }
  }

  object Avatar : Adapter<CurrentUserBasicDataQuery.Avatar> {
    val RESPONSE_NAMES: List<String> = listOf("id", "path")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentUserBasicDataQuery.Avatar {
      var __id: String? = null
      var path: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> path = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // As for the user, a missing avatar id throws here, while a missing path just stays null.
      return CurrentUserBasicDataQuery.Avatar(
        id = __id!!,
        path = path
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CurrentUserBasicDataQuery.Avatar) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("path")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.path)
    }
  }

  /**
   * Holds a single optional field, so an empty object {} parses to a YearGroup whose calendarUrl
   * is null.
   */
  object YearGroup : Adapter<CurrentUserBasicDataQuery.YearGroup> {
    val RESPONSE_NAMES: List<String> = listOf("calendarUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentUserBasicDataQuery.YearGroup {
      var calendarUrl: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> calendarUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CurrentUserBasicDataQuery.YearGroup(
        calendarUrl = calendarUrl
      )
    }

    /**
     * Always writes the calendarUrl key, writing JSON null when there is no value.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CurrentUserBasicDataQuery.YearGroup) {
      writer.name("calendarUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.calendarUrl)
    }
  }
}
