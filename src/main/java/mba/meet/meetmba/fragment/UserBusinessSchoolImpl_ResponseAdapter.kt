/*
 * Converts between JSON and the UserBusinessSchool fragment model and its six nested id/name
 * types, in both directions. Each nested type has its own Adapter, and the top-level adapter
 * reaches them through obj(), adding nullable() for the five single objects and list() for clubs.
 * Reading walks the object's keys with selectName against a RESPONSE_NAMES list, stores each value
 * in a local variable and builds the model after the loop, so keys may arrive in any order.
 * Writing emits every field by name in one fixed order, nulls included.
 */
package mba.meet.meetmba.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

// Different ways to adapt a type used in different operations
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveRedundantQualifierName")
/**
 * Holds one adapter object per generated type. Apart from their constant name lists these objects
 * hold no fields, so the same instances serve every read and write.
 */
object UserBusinessSchoolImpl_ResponseAdapter {
  // UserBusinessSchool.Impl
  object UserBusinessSchool : Adapter<mba.meet.meetmba.fragment.UserBusinessSchool> {
    /**
     * Expects the reader to be positioned inside the JSON object already. The nested adapters get
     * this from the obj() wrappers used below.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): mba.meet.meetmba.fragment.UserBusinessSchool {

      // Every field starts as null, so a key missing from the JSON leaves its value null rather
      // than failing. The one exception is clubs, which is checked when the model is built.
      var profileType: String? = null
      var admissionRound: mba.meet.meetmba.fragment.UserBusinessSchool.AdmissionRound? = null
      var businessSchool: mba.meet.meetmba.fragment.UserBusinessSchool.BusinessSchool? = null
      var graduation: mba.meet.meetmba.fragment.UserBusinessSchool.Graduation? = null
      var yearGroup: mba.meet.meetmba.fragment.UserBusinessSchool.YearGroup? = null
      var schoolClass: mba.meet.meetmba.fragment.UserBusinessSchool.SchoolClass? = null
      var clubs: List<mba.meet.meetmba.fragment.UserBusinessSchool.Club>? = null
      var achievements: String? = null

      while (true) {
        // selectName gives the position of the next key in RESPONSE_NAMES, so these branch numbers
        // must follow that list's order. For example, a "graduation" key yields 3 and is read by
        // the Graduation adapter. Any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> profileType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() turns a JSON null into a Kotlin null, and obj() opens and closes the nested
          // object around the inner adapter's read.
          1 -> admissionRound = AdmissionRound.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> businessSchool = BusinessSchool.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> graduation = Graduation.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> yearGroup = YearGroup.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> schoolClass = SchoolClass.obj().nullable().fromJson(reader, customScalarAdapters)
          // clubs has list() but no nullable() wrapper, so its value is read as a JSON array, with
          // each element passed through the Club adapter.
          6 -> clubs = Club.obj().list().fromJson(reader, customScalarAdapters)
          7 -> achievements = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only clubs is forced non-null here. If that key never appeared, the !! throws
      // NullPointerException and no model is returned.
      return mba.meet.meetmba.fragment.UserBusinessSchool(
        profileType = profileType,
        admissionRound = admissionRound,
        businessSchool = businessSchool,
        graduation = graduation,
        yearGroup = yearGroup,
        schoolClass = schoolClass,
        clubs = clubs!!,
        achievements = achievements
      )
    }

    /**
     * Writes the fields in RESPONSE_NAMES order and always writes every key, so a null field
     * appears as an explicit JSON null. The enclosing object braces come from the caller, such as
     * an obj() wrapper.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: mba.meet.meetmba.fragment.UserBusinessSchool) {
      writer.name("profileType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.profileType)

      writer.name("admissionRound")
      AdmissionRound.obj().nullable().toJson(writer, customScalarAdapters, value.admissionRound)

      writer.name("businessSchool")
      BusinessSchool.obj().nullable().toJson(writer, customScalarAdapters, value.businessSchool)

      writer.name("graduation")
      Graduation.obj().nullable().toJson(writer, customScalarAdapters, value.graduation)

      writer.name("yearGroup")
      YearGroup.obj().nullable().toJson(writer, customScalarAdapters, value.yearGroup)

      writer.name("schoolClass")
      SchoolClass.obj().nullable().toJson(writer, customScalarAdapters, value.schoolClass)

      writer.name("clubs")
      // clubs is written without a nullable wrapper, matching the non-null list that the model
      // requires.
      Club.obj().list().toJson(writer, customScalarAdapters, value.clubs)

      writer.name("achievements")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.achievements)
    }

    /**
     * The order of this list defines the indices that fromJson matches on, so inserting or
     * reordering a name shifts every branch after it.
     */
    val RESPONSE_NAMES = listOf("profileType", "admissionRound", "businessSchool", "graduation",
        "yearGroup", "schoolClass", "clubs", "achievements")
  }

  // UserBusinessSchool.AdmissionRound.Impl
  object AdmissionRound : Adapter<mba.meet.meetmba.fragment.UserBusinessSchool.AdmissionRound> {
    /**
     * Both id and name are read with the non-nullable StringAdapter and then forced with !!. A
     * nested object missing either key therefore throws instead of producing a partial value. A
     * null for the whole object is handled once by the wrapping nullable() adapter, not here.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): mba.meet.meetmba.fragment.UserBusinessSchool.AdmissionRound {

      var id: String? = null
      var name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return mba.meet.meetmba.fragment.UserBusinessSchool.AdmissionRound(
        id = id!!,
        name = name!!
      )
    }

    /**
     * Writes id and then name, in the same order as RESPONSE_NAMES. The object braces come from
     * the obj() wrapper around this adapter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: mba.meet.meetmba.fragment.UserBusinessSchool.AdmissionRound) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }

    /**
     * Index 0 is id and index 1 is name, matching the branches in fromJson.
     */
    val RESPONSE_NAMES = listOf("id", "name")
  }

  // UserBusinessSchool.BusinessSchool.Impl
  object BusinessSchool : Adapter<mba.meet.meetmba.fragment.UserBusinessSchool.BusinessSchool> {
    /**
     * Follows the same reading rules as AdmissionRound, so both id and name are required.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): mba.meet.meetmba.fragment.UserBusinessSchool.BusinessSchool {

      var id: String? = null
      var name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return mba.meet.meetmba.fragment.UserBusinessSchool.BusinessSchool(
        id = id!!,
        name = name!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: mba.meet.meetmba.fragment.UserBusinessSchool.BusinessSchool) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }

    val RESPONSE_NAMES = listOf("id", "name")
  }

  // UserBusinessSchool.Graduation.Impl
  object Graduation : Adapter<mba.meet.meetmba.fragment.UserBusinessSchool.Graduation> {
    /**
     * Reads the value of the graduation key, and requires id and name like the other nested
     * adapters.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): mba.meet.meetmba.fragment.UserBusinessSchool.Graduation {

      var id: String? = null
      var name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return mba.meet.meetmba.fragment.UserBusinessSchool.Graduation(
        id = id!!,
        name = name!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: mba.meet.meetmba.fragment.UserBusinessSchool.Graduation) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }

    val RESPONSE_NAMES = listOf("id", "name")
  }

  // UserBusinessSchool.YearGroup.Impl
  object YearGroup : Adapter<mba.meet.meetmba.fragment.UserBusinessSchool.YearGroup> {
    /**
     * Reads the value of the yearGroup key, and requires both id and name.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): mba.meet.meetmba.fragment.UserBusinessSchool.YearGroup {

      var id: String? = null
      var name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return mba.meet.meetmba.fragment.UserBusinessSchool.YearGroup(
        id = id!!,
        name = name!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: mba.meet.meetmba.fragment.UserBusinessSchool.YearGroup) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }

    val RESPONSE_NAMES = listOf("id", "name")
  }

  // UserBusinessSchool.SchoolClass.Impl
  object SchoolClass : Adapter<mba.meet.meetmba.fragment.UserBusinessSchool.SchoolClass> {
    /**
     * Reads the value of the schoolClass key, and requires both id and name.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): mba.meet.meetmba.fragment.UserBusinessSchool.SchoolClass {

      var id: String? = null
      var name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return mba.meet.meetmba.fragment.UserBusinessSchool.SchoolClass(
        id = id!!,
        name = name!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: mba.meet.meetmba.fragment.UserBusinessSchool.SchoolClass) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }

    val RESPONSE_NAMES = listOf("id", "name")
  }

  // UserBusinessSchool.Club.Impl
  object Club : Adapter<mba.meet.meetmba.fragment.UserBusinessSchool.Club> {
    /**
     * Runs once for each element of the clubs array through list(). An element missing id or name
     * fails the whole read.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): mba.meet.meetmba.fragment.UserBusinessSchool.Club {

      var id: String? = null
      var name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return mba.meet.meetmba.fragment.UserBusinessSchool.Club(
        id = id!!,
        name = name!!
      )
    }

    /**
     * Writes one club element. list() emits the surrounding array and calls this method for each
     * entry.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: mba.meet.meetmba.fragment.UserBusinessSchool.Club) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }

    val RESPONSE_NAMES = listOf("id", "name")
  }
}
