/*
 * Converts the UserProfession fragment between JSON and its Kotlin model. The outer adapter reads
 * or writes thirteen fields. It hands each nested object (position, department, company,
 * industries, types, address) to one of six small id-and-name adapters below, and each enum field
 * to its type adapter. None of these adapters opens or closes the JSON object itself: obj() does
 * that around every nested call, and the caller does it for the outer one. Reading gathers fields
 * into local nullable variables in whatever order keys arrive, then builds the model after the
 * loop; writing emits every field in one fixed order.
 */
package mba.meet.meetmba.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import mba.meet.meetmba.type.UserProfessionEndMonth
import mba.meet.meetmba.type.UserProfessionStartMonth
import mba.meet.meetmba.type.UserProfessionVisibility
import mba.meet.meetmba.type.adapter.UserProfessionEndMonth_ResponseAdapter
import mba.meet.meetmba.type.adapter.UserProfessionStartMonth_ResponseAdapter
import mba.meet.meetmba.type.adapter.UserProfessionVisibility_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RemoveRedundantQualifierName", "UNCHECKED_CAST")
object UserProfessionImpl_ResponseAdapter {

  object UserProfession : Adapter<mba.meet.meetmba.fragment.UserProfession> {
    /**
     * Each name's index in this list is the branch number used by the when in fromJson, e.g.
     * "endYear" is 4. Inserting, removing or reordering a name shifts the branches after it, so
     * the list and the when must change together.
     */
    val RESPONSE_NAMES = listOf("id", "startMonth", "startYear", "endMonth", "endYear", "isCurrent", "position", "department", "company", "industries", "types", "address", "visibility")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        mba.meet.meetmba.fragment.UserProfession {
      // Every field starts as null so a key that never arrives can still be detected after the
      // loop.
      var id: String? = null
      var startMonth: UserProfessionStartMonth? = null
      var startYear: Int? = null
      var endMonth: UserProfessionEndMonth? = null
      var endYear: Int? = null
      var isCurrent: Boolean? = null
      var position: mba.meet.meetmba.fragment.UserProfession.Position? = null
      var department: mba.meet.meetmba.fragment.UserProfession.Department? = null
      var company: mba.meet.meetmba.fragment.UserProfession.Company? = null
      var industries: List<mba.meet.meetmba.fragment.UserProfession.Industry>? = null
      var types: List<mba.meet.meetmba.fragment.UserProfession.Type>? = null
      var address: mba.meet.meetmba.fragment.UserProfession.Address? = null
      var visibility: UserProfessionVisibility? = null

      while (true) {
        // selectName gives the index of the next key in RESPONSE_NAMES. Any result outside 0..12
        // ends the loop. A key that appears twice is read twice, and the last value wins.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() lets a JSON null pass through as a Kotlin null instead of reaching the enum
          // adapter.
          1 -> startMonth = UserProfessionStartMonth_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> startYear = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> endMonth = UserProfessionEndMonth_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> endYear = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          5 -> isCurrent = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // Unlike department and address, position has no nullable() wrapper, so obj() expects a
          // JSON object here.
          6 -> position = Position.obj().fromJson(reader, customScalarAdapters)
          7 -> department = Department.obj().nullable().fromJson(reader, customScalarAdapters)
          8 -> company = Company.obj().fromJson(reader, customScalarAdapters)
          // list() reads a JSON array one element at a time through Industry. An empty array gives
          // an empty list rather than null, so the !! check below still passes.
          9 -> industries = Industry.obj().list().fromJson(reader, customScalarAdapters)
          10 -> types = Type.obj().list().fromJson(reader, customScalarAdapters)
          11 -> address = Address.obj().nullable().fromJson(reader, customScalarAdapters)
          12 -> visibility = UserProfessionVisibility_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Seven fields are required: id, isCurrent, position, company, industries, types and
      // visibility. If any of them was never read, its !! throws a NullPointerException and no
      // partial model is returned. The other six may stay null.
      return mba.meet.meetmba.fragment.UserProfession(
        id = id!!,
        startMonth = startMonth,
        startYear = startYear,
        endMonth = endMonth,
        endYear = endYear,
        isCurrent = isCurrent!!,
        position = position!!,
        department = department,
        company = company!!,
        industries = industries!!,
        types = types!!,
        address = address,
        visibility = visibility!!
      )
    }

    /**
     * Writes only the name/value pairs, without beginObject or endObject, which must come from the
     * caller. Nullable fields are written as explicit JSON nulls rather than left out, so the
     * output always carries all thirteen keys.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: mba.meet.meetmba.fragment.UserProfession
    ) {
      // Keys are written in the same order as RESPONSE_NAMES, though fromJson accepts them in any
      // order.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("startMonth")
      UserProfessionStartMonth_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.startMonth)
      writer.name("startYear")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.startYear)
      writer.name("endMonth")
      UserProfessionEndMonth_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.endMonth)
      writer.name("endYear")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.endYear)
      writer.name("isCurrent")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isCurrent)
      writer.name("position")
      // Delegates through obj(), so Position.toJson writes only its own two pairs.
      Position.obj().toJson(writer, customScalarAdapters, value.position)
      writer.name("department")
      Department.obj().nullable().toJson(writer, customScalarAdapters, value.department)
      writer.name("company")
      Company.obj().toJson(writer, customScalarAdapters, value.company)
      writer.name("industries")
      Industry.obj().list().toJson(writer, customScalarAdapters, value.industries)
      writer.name("types")
      Type.obj().list().toJson(writer, customScalarAdapters, value.types)
      writer.name("address")
      Address.obj().nullable().toJson(writer, customScalarAdapters, value.address)
      writer.name("visibility")
      UserProfessionVisibility_ResponseAdapter.toJson(writer, customScalarAdapters, value.visibility)
    }
  }

  /**
   * Reads and writes an object with two required string keys, id and name. The other five nested
   * adapters below have exactly this shape.
   */
  object Position : Adapter<mba.meet.meetmba.fragment.UserProfession.Position> {
    val RESPONSE_NAMES = listOf("id", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        mba.meet.meetmba.fragment.UserProfession.Position {
      var id: String? = null
      var name: String? = null

      // Same loop as the outer adapter: index 0 is "id", index 1 is "name", and anything else ends
      // the object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both keys are required. For example, {"id": "7"} with no "name" makes name!! throw.
      return mba.meet.meetmba.fragment.UserProfession.Position(
        id = id!!,
        name = name!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: mba.meet.meetmba.fragment.UserProfession.Position
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Whether the department field may be null is decided by the nullable() wrapper in the outer
   * adapter. Once an object is present, both id and name are still required here.
   */
  object Department : Adapter<mba.meet.meetmba.fragment.UserProfession.Department> {
    val RESPONSE_NAMES = listOf("id", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        mba.meet.meetmba.fragment.UserProfession.Department {
      var id: String? = null
      var name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing id or name throws here, even though the department field as a whole may be null.
      return mba.meet.meetmba.fragment.UserProfession.Department(
        id = id!!,
        name = name!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: mba.meet.meetmba.fragment.UserProfession.Department
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Reached through obj() without nullable(), so both the company object and its two keys must be
   * present.
   */
  object Company : Adapter<mba.meet.meetmba.fragment.UserProfession.Company> {
    val RESPONSE_NAMES = listOf("id", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        mba.meet.meetmba.fragment.UserProfession.Company {
      var id: String? = null
      var name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return mba.meet.meetmba.fragment.UserProfession.Company(
        id = id!!,
        name = name!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: mba.meet.meetmba.fragment.UserProfession.Company
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Called once for each element of the "industries" array through list() in the outer adapter.
   */
  object Industry : Adapter<mba.meet.meetmba.fragment.UserProfession.Industry> {
    val RESPONSE_NAMES = listOf("id", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        mba.meet.meetmba.fragment.UserProfession.Industry {
      var id: String? = null
      var name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A single element missing id or name throws and fails the whole UserProfession read, not
      // just that element.
      return mba.meet.meetmba.fragment.UserProfession.Industry(
        id = id!!,
        name = name!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: mba.meet.meetmba.fragment.UserProfession.Industry
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Called once for each element of the "types" array, with the same id-and-name rules as
   * Industry.
   */
  object Type : Adapter<mba.meet.meetmba.fragment.UserProfession.Type> {
    val RESPONSE_NAMES = listOf("id", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        mba.meet.meetmba.fragment.UserProfession.Type {
      var id: String? = null
      var name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both keys are required for every array element.
      return mba.meet.meetmba.fragment.UserProfession.Type(
        id = id!!,
        name = name!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: mba.meet.meetmba.fragment.UserProfession.Type
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * As with department, a null address is handled by nullable() in the outer adapter, so this
   * adapter only ever sees a real object.
   */
  object Address : Adapter<mba.meet.meetmba.fragment.UserProfession.Address> {
    val RESPONSE_NAMES = listOf("id", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        mba.meet.meetmba.fragment.UserProfession.Address {
      var id: String? = null
      var name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return mba.meet.meetmba.fragment.UserProfession.Address(
        id = id!!,
        name = name!!
      )
    }

    /**
     * Never receives null: the nullable() wrapper in the outer adapter writes the null itself and
     * skips this call.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: mba.meet.meetmba.fragment.UserProfession.Address
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
