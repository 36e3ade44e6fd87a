/*
 * Converts between JSON and the UserBasic fragment and its three nested records, with one adapter
 * object for each type. Reading walks the current object's keys and maps each key to a slot by its
 * position in RESPONSE_NAMES, then builds the value once no listed key follows. Nested objects go
 * through obj().nullable() wrappers, which open and close the sub-object and accept JSON null.
 * Writing emits every field name in a fixed order, nulls included, inside an object that the
 * wrapper or caller has already opened.
 */
package mba.meet.meetmba.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object UserBasicImpl_ResponseAdapter {
  /**
   * @see [UserBasic]
   */
  object UserBasic : Adapter<mba.meet.meetmba.fragment.UserBasic> {
    /**
     * The position in this list is the index that selectName returns, so it must stay in step with
     * the branch numbers in fromJson. Reordering the names without renumbering the branches would
     * put values into the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "email",
      "firstName",
      "lastName",
      "fullName",
      "avatar",
      "businessSchool",
      "yearGroup",
      "conversationId",
      "relationStatus"
    )

    /**
     * Reads key by key in whatever order the JSON gives them. A key seen twice keeps its last
     * value, and absent keys leave their field null. For example,
     * {"id":"u1","avatar":null,"conversationId":7} yields id "u1", avatar null and conversationId
     * 7, with every other field null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): mba.meet.meetmba.fragment.UserBasic {
      // Every slot starts null so that absence can be detected. id is nullable here only until the
      // !! check at construction.
      var id: String? = null
      var email: String? = null
      var firstName: String? = null
      var lastName: String? = null
      var fullName: String? = null
      var avatar: mba.meet.meetmba.fragment.UserBasic.Avatar? = null
      var businessSchool: mba.meet.meetmba.fragment.UserBasic.BusinessSchool? = null
      var yearGroup: mba.meet.meetmba.fragment.UserBasic.YearGroup? = null
      var conversationId: Int? = null
      var relationStatus: String? = null

      // An index outside 0..9 ends the loop, and the object is then built from whatever was read
      // so far.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> fullName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj() handles the nested object's braces and nullable() returns null for a JSON null,
          // so a missing avatar and a null avatar both end up as null.
          5 -> avatar = Avatar.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> businessSchool = BusinessSchool.obj().nullable().fromJson(reader, customScalarAdapters)
          7 -> yearGroup = YearGroup.obj().nullable().fromJson(reader, customScalarAdapters)
          8 -> conversationId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          9 -> relationStatus = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id!! throws a NullPointerException when the response carried no id key, so a fragment
      // without an id is never built.
      return mba.meet.meetmba.fragment.UserBasic(
        id = id!!,
        email = email,
        firstName = firstName,
        lastName = lastName,
        fullName = fullName,
        avatar = avatar,
        businessSchool = businessSchool,
        yearGroup = yearGroup,
        conversationId = conversationId,
        relationStatus = relationStatus
      )
    }

    /**
     * Writes only names and values, not the enclosing braces, and always emits all ten keys. Null
     * fields are written as JSON null rather than left out, so fromJson reads back an equal value.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: mba.meet.meetmba.fragment.UserBasic) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("email")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
      writer.name("firstName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)
      writer.name("lastName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)
      writer.name("fullName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.fullName)
      writer.name("avatar")
      Avatar.obj().nullable().toJson(writer, customScalarAdapters, value.avatar)
      writer.name("businessSchool")
      BusinessSchool.obj().nullable().toJson(writer, customScalarAdapters, value.businessSchool)
      writer.name("yearGroup")
      YearGroup.obj().nullable().toJson(writer, customScalarAdapters, value.yearGroup)
      writer.name("conversationId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.conversationId)
      writer.name("relationStatus")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.relationStatus)
    }
  }

  /**
   * @see [UserBasic.Avatar]
   */
  object Avatar : Adapter<mba.meet.meetmba.fragment.UserBasic.Avatar> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "path"
    )

    /**
     * Uses the same key-matching loop as the user adapter. Only id is required, so {"id":"a1"}
     * gives an Avatar whose path is null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): mba.meet.meetmba.fragment.UserBasic.Avatar {
      var id: String? = null
      var path: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> path = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return mba.meet.meetmba.fragment.UserBasic.Avatar(
        id = id!!,
        path = path
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: mba.meet.meetmba.fragment.UserBasic.Avatar) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("path")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.path)
    }
  }

  /**
   * @see [UserBasic.BusinessSchool]
   */
  object BusinessSchool : Adapter<mba.meet.meetmba.fragment.UserBasic.BusinessSchool> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "name"
    )

    /**
     * Both id and name are required. If either key is missing, the !! at construction throws, and
     * that fails the whole UserBasic read that called this adapter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): mba.meet.meetmba.fragment.UserBasic.BusinessSchool {
      var id: String? = null
      var name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return mba.meet.meetmba.fragment.UserBasic.BusinessSchool(
        id = id!!,
        name = name!!
      )
    }

    /**
     * Writes both keys with the non-null string adapter, matching the two required fields.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: mba.meet.meetmba.fragment.UserBasic.BusinessSchool) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * @see [UserBasic.YearGroup]
   */
  object YearGroup : Adapter<mba.meet.meetmba.fragment.UserBasic.YearGroup> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "name"
    )

    /**
     * Mirrors the business school adapter: id and name must both be present, or building the value
     * throws.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): mba.meet.meetmba.fragment.UserBasic.YearGroup {
      var id: String? = null
      var name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return mba.meet.meetmba.fragment.UserBasic.YearGroup(
        id = id!!,
        name = name!!
      )
    }

    /**
     * Emits id then name. The key order here is fixed and does not depend on RESPONSE_NAMES.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: mba.meet.meetmba.fragment.UserBasic.YearGroup) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
