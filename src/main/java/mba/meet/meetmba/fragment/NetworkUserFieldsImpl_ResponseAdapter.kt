/*
 * Converts between JSON and the NetworkUserFields fragment model, with its nested year group,
 * location, current professions and their companies. Each fromJson loops over the keys the reader
 * matches against the adapter's RESPONSE_NAMES, stores each value in a local variable, then builds
 * the model. The top-level reader rewinds twice so the UserBasic and UserOfficialProfile adapters
 * can each read the same JSON object again. toJson writes the same keys in list order, then lets
 * those two adapters add their fields to the same object.
 */
package mba.meet.meetmba.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Holds one adapter per object in the fragment. The nested objects are reached through obj(),
 * which handles their braces before and after calling these adapters.
 */
public object NetworkUserFieldsImpl_ResponseAdapter {
  public object NetworkUserFields : Adapter<mba.meet.meetmba.fragment.NetworkUserFields> {
    /**
     * The index of each name is what selectName returns and what the when branches switch on. The
     * order must therefore match those branches, and a new field needs both a name here and a
     * branch.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "id",
      "yearGroup",
      "location",
      "currentProfessions"
    )

    /**
     * Each field starts as null and stays null if its key never appears. For example, a response
     * with no "yearGroup" key gives yearGroup = null, while one with no "id" key fails at id!!
     * when the result is built.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): mba.meet.meetmba.fragment.NetworkUserFields {
      var __typename: String? = null
      var id: String? = null
      var yearGroup: mba.meet.meetmba.fragment.NetworkUserFields.YearGroup? = null
      var location: mba.meet.meetmba.fragment.NetworkUserFields.Location? = null
      // Filled by list(), which runs CurrentProfession once per array element. An array of two
      // objects gives a list of two, an empty array gives an empty list, and JSON null gives null.
      var currentProfessions: List<mba.meet.meetmba.fragment.NetworkUserFields.CurrentProfession>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() returns null for a JSON null without calling YearGroup. obj() reads the
          // braces around a non-null object.
          2 -> yearGroup = YearGroup.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> location = Location.obj().nullable().fromJson(reader, customScalarAdapters)
          // The list may be null.
          4 -> currentProfessions = CurrentProfession.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The loop has consumed the object, so the reader goes back to its start. The UserBasic
      // adapter then reads the same keys again and takes the ones it needs.
      reader.rewind()
      // "UserBasic"
      val userBasic = UserBasicImpl_ResponseAdapter.UserBasic.fromJson(reader, customScalarAdapters)
      // Rewinding again gives UserOfficialProfile its own full pass. Without this, it would start
      // where UserBasic stopped.
      reader.rewind()
      // "UserOfficialProfile"
      val userOfficialProfile = UserOfficialProfileImpl_ResponseAdapter.UserOfficialProfile.fromJson(reader, customScalarAdapters)
      // __typename and id are required, so !! throws if either key was absent. yearGroup, location
      // and currentProfessions may be null.
      return mba.meet.meetmba.fragment.NetworkUserFields(
        __typename = __typename!!,
        id = id!!,
        yearGroup = yearGroup,
        location = location,
        currentProfessions = currentProfessions,
        userBasic = userBasic,
        userOfficialProfile = userOfficialProfile
      )
    }

    /**
     * Writes names and values into an object the caller has already opened, so no braces are
     * written here. The two fragment adapters at the end add their fields to that same object.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: mba.meet.meetmba.fragment.NetworkUserFields
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("yearGroup")
      YearGroup.obj().nullable().toJson(writer, customScalarAdapters, value.yearGroup)

      writer.name("location")
      Location.obj().nullable().toJson(writer, customScalarAdapters, value.location)

      writer.name("currentProfessions")
      CurrentProfession.obj().list().nullable().toJson(writer, customScalarAdapters, value.currentProfessions)

      // "userBasic"
      UserBasicImpl_ResponseAdapter.UserBasic.toJson(writer, customScalarAdapters, value.userBasic)

      // "userOfficialProfile"
      UserOfficialProfileImpl_ResponseAdapter.UserOfficialProfile.toJson(writer, customScalarAdapters, value.userOfficialProfile)
    }
  }

  /**
   * Uses the same read loop as the top-level adapter, but both fields are required. A year group
   * object that lacks "name" makes fromJson throw at name!!.
   */
  public object YearGroup : Adapter<mba.meet.meetmba.fragment.NetworkUserFields.YearGroup> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "name"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): mba.meet.meetmba.fragment.NetworkUserFields.YearGroup {
      var id: String? = null
      var name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return mba.meet.meetmba.fragment.NetworkUserFields.YearGroup(
        id = id!!,
        name = name!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: mba.meet.meetmba.fragment.NetworkUserFields.YearGroup
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Reads and writes the same two required fields as YearGroup, with the same loop and the same
   * failure when one is missing.
   */
  public object Location : Adapter<mba.meet.meetmba.fragment.NetworkUserFields.Location> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "name"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): mba.meet.meetmba.fragment.NetworkUserFields.Location {
      var id: String? = null
      var name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return mba.meet.meetmba.fragment.NetworkUserFields.Location(
        id = id!!,
        name = name!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: mba.meet.meetmba.fragment.NetworkUserFields.Location
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  public object CurrentProfession : Adapter<mba.meet.meetmba.fragment.NetworkUserFields.CurrentProfession> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "isCurrent",
      "company"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): mba.meet.meetmba.fragment.NetworkUserFields.CurrentProfession {
      var id: String? = null
      var isCurrent: Boolean? = null
      // company is read through obj() without nullable(), so it must be a JSON object. A missing
      // "company" key fails at company!!.
      var company: mba.meet.meetmba.fragment.NetworkUserFields.Company? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> isCurrent = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> company = Company.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three fields are required. For example, {"id":"a","isCurrent":true} without "company"
      // throws here, even though id and isCurrent were read.
      return mba.meet.meetmba.fragment.NetworkUserFields.CurrentProfession(
        id = id!!,
        isCurrent = isCurrent!!,
        company = company!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: mba.meet.meetmba.fragment.NetworkUserFields.CurrentProfession
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("isCurrent")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isCurrent)

      writer.name("company")
      // Written without a nullable wrapper, which matches the non-null company that fromJson
      // requires.
      Company.obj().toJson(writer, customScalarAdapters, value.company)
    }
  }

  /**
   * Reached only through CurrentProfession, once per list element. Like the other small adapters,
   * both of its fields are required.
   */
  public object Company : Adapter<mba.meet.meetmba.fragment.NetworkUserFields.Company> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "name"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): mba.meet.meetmba.fragment.NetworkUserFields.Company {
      var id: String? = null
      var name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return mba.meet.meetmba.fragment.NetworkUserFields.Company(
        id = id!!,
        name = name!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: mba.meet.meetmba.fragment.NetworkUserFields.Company
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
