/*
 * Converts the JSON response of the huddles playlist query into HuddlesPlaylistQuery model objects
 * and back. Data is the entry point: it reads the huddlesPlaylist object through HuddlesPlaylist,
 * which passes its huddles page to Huddles, each page entry to Result and PageInfo, and its
 * id/name lists to ten small adapters such as BusinessSchool and Company. Every fromJson follows
 * one pattern: start each field as a nullable local, loop while selectName matches a name from
 * RESPONSE_NAMES, then build the model, using `!!` to enforce required fields. Every toJson writes
 * names and values in a fixed order and never opens or closes the object itself, leaving the
 * braces to the obj() wrapper each caller applies. Result is the one level that reads a JSON
 * object twice, which is why its list is built with obj(true).
 */
package mba.meet.meetmba.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import mba.meet.meetmba.HuddlesPlaylistQuery
import mba.meet.meetmba.fragment.HuddleFieldsImpl_ResponseAdapter

/**
 * Holds one adapter object per nesting level of the response; none keeps state between calls
 * beyond its constant RESPONSE_NAMES, so one instance serves every parse.
 */
object HuddlesPlaylistQuery_ResponseAdapter {
  object Data : Adapter<HuddlesPlaylistQuery.Data> {
    /**
     * Index 0 of this list is the branch that fills huddlesPlaylist; the list order and the when
     * branches below must change together.
     */
    val RESPONSE_NAMES: List<String> = listOf("huddlesPlaylist")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): HuddlesPlaylistQuery.Data {
      // Stays null when the response has no huddlesPlaylist key or sends null for it, and Data is
      // built with that null.
      var _huddlesPlaylist: HuddlesPlaylistQuery.HuddlesPlaylist? = null
      while (true) {
        // selectName gives the position in RESPONSE_NAMES of the next matching key; any value
        // other than 0 leaves the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(false) reads the nested object straight from the stream without buffering it, and
          // nullable() maps a JSON null to a Kotlin null.
          0 -> _huddlesPlaylist =
              HuddlesPlaylist.obj(false).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return HuddlesPlaylistQuery.Data(
        huddlesPlaylist = _huddlesPlaylist
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: HuddlesPlaylistQuery.Data
    ) {
      // Writes only the key; the value adapter on the next line must follow at once so that key
      // and value pair up in the output.
      writer.name("huddlesPlaylist")
      // Uses the same obj(false).nullable() chain as fromJson, so a null playlist is written as
      // JSON null and reads back as null.
      HuddlesPlaylist.obj(false).nullable().toJson(writer,
          customScalarAdapters, value.huddlesPlaylist)
    }
  }

  object HuddlesPlaylist : Adapter<HuddlesPlaylistQuery.HuddlesPlaylist> {
    /**
     * The order sets the branch numbers in the when below: "id" is 0 and "schoolClasses" is 13.
     * Inserting a name in the middle shifts every later index, so each branch must be renumbered
     * with it.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "name",
      "huddles",
      "officialProfile",
      "businessSchools",
      "graduations",
      "companies",
      "industries",
      "keywords",
      "clubs",
      "interests",
      "locations",
      "yearGroups",
      "schoolClasses"
    )

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): HuddlesPlaylistQuery.HuddlesPlaylist {
      // Each field starts null so that after the loop a missing key can be detected; only huddles
      // and officialProfile may stay null, the other twelve are checked with !! when the model is
      // built.
      var _id: String? = null
      var _name: String? = null
      var _huddles: HuddlesPlaylistQuery.Huddles? = null
      var _officialProfile: Boolean? = null
      var _businessSchools: List<HuddlesPlaylistQuery.BusinessSchool>? = null
      var _graduations: List<HuddlesPlaylistQuery.Graduation>? = null
      var _companies: List<HuddlesPlaylistQuery.Company>? = null
      var _industries: List<HuddlesPlaylistQuery.Industry>? = null
      var _keywords: List<HuddlesPlaylistQuery.Keyword>? = null
      var _clubs: List<HuddlesPlaylistQuery.Club>? = null
      var _interests: List<HuddlesPlaylistQuery.Interest>? = null
      var _locations: List<HuddlesPlaylistQuery.Location>? = null
      var _yearGroups: List<HuddlesPlaylistQuery.YearGroup>? = null
      var _schoolClasses: List<HuddlesPlaylistQuery.SchoolClass>? = null
      // If a key appears twice, the later value wins, because each branch simply reassigns its
      // variable.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id and name use the non-nullable StringAdapter, unlike officialProfile, which goes
          // through NullableBooleanAdapter.
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _huddles =
              Huddles.obj(false).nullable().fromJson(reader,
              customScalarAdapters)
          // Nullable adapter: an explicit JSON null and a missing key both leave officialProfile
          // as null.
          3 -> _officialProfile =
              NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // list() without nullable(): the array itself must be present, and each element is read
          // as a separate object by BusinessSchool.
          4 -> _businessSchools =
              BusinessSchool.obj(false).list().fromJson(reader,
              customScalarAdapters)
          5 -> _graduations =
              Graduation.obj(false).list().fromJson(reader,
              customScalarAdapters)
          6 -> _companies =
              Company.obj(false).list().fromJson(reader, customScalarAdapters)
          7 -> _industries =
              Industry.obj(false).list().fromJson(reader, customScalarAdapters)
          8 -> _keywords =
              Keyword.obj(false).list().fromJson(reader, customScalarAdapters)
          9 -> _clubs =
              Club.obj(false).list().fromJson(reader, customScalarAdapters)
          10 -> _interests =
              Interest.obj(false).list().fromJson(reader, customScalarAdapters)
          11 -> _locations =
              Location.obj(false).list().fromJson(reader, customScalarAdapters)
          12 -> _yearGroups =
              YearGroup.obj(false).list().fromJson(reader, customScalarAdapters)
          13 -> _schoolClasses =
              SchoolClass.obj(false).list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Worked case: a playlist object that has id and name but no "clubs" key leaves _clubs null,
      // so clubs = _clubs!! throws NullPointerException and the whole response fails to parse;
      // huddles and officialProfile pass through unchecked.
      return HuddlesPlaylistQuery.HuddlesPlaylist(
        id = _id!!,
        name = _name!!,
        huddles = _huddles,
        officialProfile = _officialProfile,
        businessSchools = _businessSchools!!,
        graduations = _graduations!!,
        companies = _companies!!,
        industries = _industries!!,
        keywords = _keywords!!,
        clubs = _clubs!!,
        interests = _interests!!,
        locations = _locations!!,
        yearGroups = _yearGroups!!,
        schoolClasses = _schoolClasses!!
      )
    }

    /**
     * Writes all fourteen fields in RESPONSE_NAMES order, including huddles and officialProfile
     * when they are null; fromJson matches by name, so it does not depend on this order.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: HuddlesPlaylistQuery.HuddlesPlaylist
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("huddles")
      // A null huddles value is written as JSON null rather than being left out.
      Huddles.obj(false).nullable().toJson(writer, customScalarAdapters,
          value.huddles)
      writer.name("officialProfile")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.officialProfile)
      writer.name("businessSchools")
      // Each list is written as a JSON array; an empty list becomes [] and reads back as an empty
      // list, which still passes the !! check.
      BusinessSchool.obj(false).list().toJson(writer, customScalarAdapters,
          value.businessSchools)
      writer.name("graduations")
      Graduation.obj(false).list().toJson(writer, customScalarAdapters,
          value.graduations)
      writer.name("companies")
      Company.obj(false).list().toJson(writer, customScalarAdapters,
          value.companies)
      writer.name("industries")
      Industry.obj(false).list().toJson(writer, customScalarAdapters,
          value.industries)
      writer.name("keywords")
      Keyword.obj(false).list().toJson(writer, customScalarAdapters,
          value.keywords)
      writer.name("clubs")
      Club.obj(false).list().toJson(writer, customScalarAdapters, value.clubs)
      writer.name("interests")
      Interest.obj(false).list().toJson(writer, customScalarAdapters,
          value.interests)
      writer.name("locations")
      Location.obj(false).list().toJson(writer, customScalarAdapters,
          value.locations)
      writer.name("yearGroups")
      YearGroup.obj(false).list().toJson(writer, customScalarAdapters,
          value.yearGroups)
      writer.name("schoolClasses")
      SchoolClass.obj(false).list().toJson(writer, customScalarAdapters,
          value.schoolClasses)
    }
  }

  /**
   * Holds one page of huddles: the entries, a total count and paging info, all three optional.
   */
  object Huddles : Adapter<HuddlesPlaylistQuery.Huddles> {
    val RESPONSE_NAMES: List<String> = listOf("results", "totalCount", "pageInfo")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): HuddlesPlaylistQuery.Huddles {
      // No field in this adapter is checked with !!, so a page object containing none of its keys
      // still parses, with every field null.
      var _results: List<HuddlesPlaylistQuery.Result>? = null
      var _totalCount: Int? = null
      var _pageInfo: HuddlesPlaylistQuery.PageInfo? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each element so that Result.fromJson can call rewind() and read the
          // same object a second time. With obj(false) the element would be streamed once and the
          // rewind would have nothing to replay. nullable() accepts a JSON null list.
          0 -> _results =
              Result.obj(true).list().nullable().fromJson(reader,
              customScalarAdapters)
          // A missing or null totalCount stays null; it is not turned into 0.
          1 -> _totalCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _pageInfo =
              PageInfo.obj(false).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Callers receive results, totalCount and pageInfo unchecked and must handle each being
      // null.
      return HuddlesPlaylistQuery.Huddles(
        results = _results,
        totalCount = _totalCount,
        pageInfo = _pageInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: HuddlesPlaylistQuery.Huddles
    ) {
      writer.name("results")
      // The writer uses the same obj(true).list().nullable() chain as the reader, so a null
      // results list is written as JSON null.
      Result.obj(true).list().nullable().toJson(writer,
          customScalarAdapters, value.results)
      writer.name("totalCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
      writer.name("pageInfo")
      PageInfo.obj(false).nullable().toJson(writer, customScalarAdapters,
          value.pageInfo)
    }
  }

  /**
   * Each entry carries its __typename plus the fields of the HuddleFields fragment, both taken
   * from one JSON object.
   */
  object Result : Adapter<HuddlesPlaylistQuery.Result> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): HuddlesPlaylistQuery.Result {
      // The first pass over the entry only looks for __typename; the fragment's own keys are not
      // matched here and are read in the second pass.
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment fields are read from the same object again
      reader.rewind()
      // HuddleFields starts again from the beginning of the same entry, so its fields are read
      // from the object whose __typename was just taken.
      var huddleFields = HuddleFieldsImpl_ResponseAdapter.HuddleFields.fromJson(reader,
          customScalarAdapters)
      // __typename!! throws if an entry has no __typename, even when its fragment fields were read
      // without error.
      return HuddlesPlaylistQuery.Result(
        __typename = __typename!!,
        huddleFields = huddleFields
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: HuddlesPlaylistQuery.Result
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Receives the same writer with the entry's object still open, so the fragment's fields
      // follow __typename inside that one object.
      HuddleFieldsImpl_ResponseAdapter.HuddleFields.toJson(writer, customScalarAdapters,
          value.huddleFields)
    }
  }

  /**
   * Reads a single flag; a missing or null hasNextPage stays null, not false.
   */
  object PageInfo : Adapter<HuddlesPlaylistQuery.PageInfo> {
    val RESPONSE_NAMES: List<String> = listOf("hasNextPage")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): HuddlesPlaylistQuery.PageInfo {
      var _hasNextPage: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _hasNextPage = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The flag is passed through as read; deciding whether to fetch another page is left to the
      // caller.
      return HuddlesPlaylistQuery.PageInfo(
        hasNextPage = _hasNextPage
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: HuddlesPlaylistQuery.PageInfo
    ) {
      writer.name("hasNextPage")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
    }
  }

  /**
   * BusinessSchool and the nine adapters after it share one shape: a required id and a required
   * name, both strings.
   */
  object BusinessSchool : Adapter<HuddlesPlaylistQuery.BusinessSchool> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): HuddlesPlaylistQuery.BusinessSchool {
      // Both locals begin null; the loop ends as soon as selectName stops returning 0 or 1.
      var _id: String? = null
      var _name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Worked case: {"id":"a"} without a name leaves _name null, so name = _name!! throws and the
      // enclosing businessSchools list fails with it.
      return HuddlesPlaylistQuery.BusinessSchool(
        id = _id!!,
        name = _name!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: HuddlesPlaylistQuery.BusinessSchool
    ) {
      // Writes id before name, matching the order in RESPONSE_NAMES.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Same id/name layout as BusinessSchool; HuddlesPlaylist requires the list of these to be
   * present.
   */
  object Graduation : Adapter<HuddlesPlaylistQuery.Graduation> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): HuddlesPlaylistQuery.Graduation {
      var _id: String? = null
      var _name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both values must have been read; a missing id or name throws here rather than yielding a
      // partial entry.
      return HuddlesPlaylistQuery.Graduation(
        id = _id!!,
        name = _name!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: HuddlesPlaylistQuery.Graduation
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Same two required strings; each element of the companies array is read as one object through
   * this adapter.
   */
  object Company : Adapter<HuddlesPlaylistQuery.Company> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): HuddlesPlaylistQuery.Company {
      var _id: String? = null
      var _name: String? = null
      while (true) {
        // Index 0 is "id" and index 1 is "name", following the order of RESPONSE_NAMES.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return HuddlesPlaylistQuery.Company(
        id = _id!!,
        name = _name!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: HuddlesPlaylistQuery.Company
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Industry entries use the same id/name shape; a null element inside the industries array is not
   * accepted, because no nullable() wraps the element adapter.
   */
  object Industry : Adapter<HuddlesPlaylistQuery.Industry> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): HuddlesPlaylistQuery.Industry {
      var _id: String? = null
      var _name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return HuddlesPlaylistQuery.Industry(
        id = _id!!,
        name = _name!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: HuddlesPlaylistQuery.Industry
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Keyword entries: required id and name, read and written in that order.
   */
  object Keyword : Adapter<HuddlesPlaylistQuery.Keyword> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): HuddlesPlaylistQuery.Keyword {
      var _id: String? = null
      var _name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! checks here make one incomplete keyword fail the whole playlist parse, not just its
      // own entry.
      return HuddlesPlaylistQuery.Keyword(
        id = _id!!,
        name = _name!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: HuddlesPlaylistQuery.Keyword
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Club entries follow the same id/name rule as the other small adapters.
   */
  object Club : Adapter<HuddlesPlaylistQuery.Club> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HuddlesPlaylistQuery.Club {
      var _id: String? = null
      var _name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required; a club without a name throws at construction.
      return HuddlesPlaylistQuery.Club(
        id = _id!!,
        name = _name!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: HuddlesPlaylistQuery.Club
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Interest entries: required id and name strings.
   */
  object Interest : Adapter<HuddlesPlaylistQuery.Interest> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): HuddlesPlaylistQuery.Interest {
      var _id: String? = null
      var _name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If an interest appears with only a name, _id is still null and id = _id!! throws.
      return HuddlesPlaylistQuery.Interest(
        id = _id!!,
        name = _name!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: HuddlesPlaylistQuery.Interest
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Location entries use the shared id/name shape.
   */
  object Location : Adapter<HuddlesPlaylistQuery.Location> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): HuddlesPlaylistQuery.Location {
      var _id: String? = null
      var _name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Duplicate id or name keys in one location object leave the last value read.
      return HuddlesPlaylistQuery.Location(
        id = _id!!,
        name = _name!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: HuddlesPlaylistQuery.Location
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * YearGroup entries: required id and name, nothing else is read.
   */
  object YearGroup : Adapter<HuddlesPlaylistQuery.YearGroup> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): HuddlesPlaylistQuery.YearGroup {
      var _id: String? = null
      var _name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both checks must pass before a YearGroup exists; there is no default for a missing value.
      return HuddlesPlaylistQuery.YearGroup(
        id = _id!!,
        name = _name!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: HuddlesPlaylistQuery.YearGroup
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * SchoolClass entries, the last of the ten id/name adapters, with the same required fields.
   */
  object SchoolClass : Adapter<HuddlesPlaylistQuery.SchoolClass> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): HuddlesPlaylistQuery.SchoolClass {
      var _id: String? = null
      var _name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An entry missing either key throws here, which aborts the schoolClasses list and the
      // playlist around it.
      return HuddlesPlaylistQuery.SchoolClass(
        id = _id!!,
        name = _name!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: HuddlesPlaylistQuery.SchoolClass
    ) {
      // Writes id then name without opening an object; the obj(false).list() chain in
      // HuddlesPlaylist.toJson wraps each entry in its braces.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
