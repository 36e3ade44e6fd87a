/*
 * Converts the JSON response of NetworkPlaylistQuery to and from its Kotlin model, with one
 * adapter object per nested type. Data.fromJson hands the networkPlaylist object to
 * NetworkPlaylist. NetworkPlaylist passes users to Users, which sends results elements through
 * Result and the NetworkUserFields fragment adapter and pageInfo through PageInfo, and passes each
 * of its ten id/name lists to a small per-type adapter. Each fromJson loops on selectName against
 * its RESPONSE_NAMES, stores values by index until the else branch breaks, and then builds the
 * model. Each toJson writes the same names, using the same adapter chains, in RESPONSE_NAMES
 * order.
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
import mba.meet.meetmba.NetworkPlaylistQuery
import mba.meet.meetmba.fragment.NetworkUserFieldsImpl_ResponseAdapter

// Response adapters for NetworkPlaylistQuery
object NetworkPlaylistQuery_ResponseAdapter {
  /**
   * Root adapter for the query's data object; its only field is networkPlaylist.
   */
  object Data: Adapter<NetworkPlaylistQuery.Data> {
    /**
     * The position of each name here is the index that selectName returns, so the when branches
     * below must use the same order.
     */
    val RESPONSE_NAMES: List<String> = listOf("networkPlaylist")

    /**
     * Reads fields until selectName gives an index outside the list. If networkPlaylist never
     * appears, the local stays null and Data is built with a null playlist instead of failing.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NetworkPlaylistQuery.Data {
      var networkPlaylist: NetworkPlaylistQuery.NetworkPlaylist? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() reads the nested JSON object with NetworkPlaylist, and nullable() lets a JSON
          // null produce a null playlist.
          0 -> networkPlaylist = NetworkPlaylist.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Data is built with whatever was read; no field here is checked with !!.
      return NetworkPlaylistQuery.Data(networkPlaylist)
    }

    /**
     * Always writes the networkPlaylist key, even when the value is null, so the output has the
     * same shape fromJson expects.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NetworkPlaylistQuery.Data) {
      writer.name("networkPlaylist")
      NetworkPlaylist.obj().nullable().toJson(writer, customScalarAdapters, value.networkPlaylist)
    }
  }

  /**
   * Adapter for the playlist object: two required strings, an optional users connection and ten
   * required lists of id/name records.
   */
  object NetworkPlaylist: Adapter<NetworkPlaylistQuery.NetworkPlaylist> {
    /**
     * The thirteen names map to indices 0 through 12 in the when below; adding a field means
     * appending a name here and a matching branch, or the indices shift.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "users", "companies", "industries", "clubs", "yearGroups", "interests", "locations", "schoolClasses", "nationalities", "professionalDirections", "profileTypes")

    /**
     * Keys may arrive in any order, because selectName matches by name. For example,
     * {"name":"N","id":"7",...} fills name on index 1 and then id on index 0. If a key repeats,
     * the later value overwrites the earlier one in the local variable.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NetworkPlaylistQuery.NetworkPlaylist {
      // All locals start null so the builder below can tell a missing key from a present one.
      var id: String? = null
      var name: String? = null
      var users: NetworkPlaylistQuery.Users? = null
      var companies: List<NetworkPlaylistQuery.Company>? = null
      var industries: List<NetworkPlaylistQuery.Industry>? = null
      var clubs: List<NetworkPlaylistQuery.Club>? = null
      var yearGroups: List<NetworkPlaylistQuery.YearGroup>? = null
      var interests: List<NetworkPlaylistQuery.Interest>? = null
      var locations: List<NetworkPlaylistQuery.Location>? = null
      var schoolClasses: List<NetworkPlaylistQuery.SchoolClass>? = null
      var nationalities: List<NetworkPlaylistQuery.Nationality>? = null
      var professionalDirections: List<NetworkPlaylistQuery.ProfessionalDirection>? = null
      var profileTypes: List<NetworkPlaylistQuery.ProfileType>? = null
      // The loop has no count limit; it ends only through the else branch, once selectName returns
      // an index not listed here.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter is the non-null string adapter, so a JSON null here is not accepted as a
          // value for id.
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // users is the only nested field wrapped in nullable(), so it may be absent or null
          // while the playlist is still built.
          2 -> users = Users.obj().nullable().fromJson(reader, customScalarAdapters)
          // list() without nullable() means companies must be a JSON array; each element is read
          // as an object by Company. An empty array gives an empty list, which passes the !!
          // check.
          3 -> companies = Company.obj().list().fromJson(reader, customScalarAdapters)
          4 -> industries = Industry.obj().list().fromJson(reader, customScalarAdapters)
          5 -> clubs = Club.obj().list().fromJson(reader, customScalarAdapters)
          6 -> yearGroups = YearGroup.obj().list().fromJson(reader, customScalarAdapters)
          7 -> interests = Interest.obj().list().fromJson(reader, customScalarAdapters)
          8 -> locations = Location.obj().list().fromJson(reader, customScalarAdapters)
          9 -> schoolClasses = SchoolClass.obj().list().fromJson(reader, customScalarAdapters)
          10 -> nationalities = Nationality.obj().list().fromJson(reader, customScalarAdapters)
          11 -> professionalDirections = ProfessionalDirection.obj().list().fromJson(reader, customScalarAdapters)
          12 -> profileTypes = ProfileType.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every field except users goes through !!, so a response that lacks any of those twelve
      // keys throws NullPointerException here, after the whole object has been read.
      return NetworkPlaylistQuery.NetworkPlaylist(
        id = id!!,
        name = name!!,
        users = users,
        companies = companies!!,
        industries = industries!!,
        clubs = clubs!!,
        yearGroups = yearGroups!!,
        interests = interests!!,
        locations = locations!!,
        schoolClasses = schoolClasses!!,
        nationalities = nationalities!!,
        professionalDirections = professionalDirections!!,
        profileTypes = profileTypes!!
      )
    }

    /**
     * Writes all thirteen keys in RESPONSE_NAMES order, one adapter per key, matching the chains
     * fromJson reads them with.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NetworkPlaylistQuery.NetworkPlaylist) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("users")
      // A null users value is written as JSON null under the users key, not omitted.
      Users.obj().nullable().toJson(writer, customScalarAdapters, value.users)
      writer.name("companies")
      // Each list is written as a JSON array of {id, name} objects by the matching per-type
      // adapter.
      Company.obj().list().toJson(writer, customScalarAdapters, value.companies)
      writer.name("industries")
      Industry.obj().list().toJson(writer, customScalarAdapters, value.industries)
      writer.name("clubs")
      Club.obj().list().toJson(writer, customScalarAdapters, value.clubs)
      writer.name("yearGroups")
      YearGroup.obj().list().toJson(writer, customScalarAdapters, value.yearGroups)
      writer.name("interests")
      Interest.obj().list().toJson(writer, customScalarAdapters, value.interests)
      writer.name("locations")
      Location.obj().list().toJson(writer, customScalarAdapters, value.locations)
      writer.name("schoolClasses")
      SchoolClass.obj().list().toJson(writer, customScalarAdapters, value.schoolClasses)
      writer.name("nationalities")
      Nationality.obj().list().toJson(writer, customScalarAdapters, value.nationalities)
      writer.name("professionalDirections")
      ProfessionalDirection.obj().list().toJson(writer, customScalarAdapters, value.professionalDirections)
      writer.name("profileTypes")
      ProfileType.obj().list().toJson(writer, customScalarAdapters, value.profileTypes)
    }
  }

  /**
   * Adapter for the users connection; all three of its fields are optional.
   */
  object Users: Adapter<NetworkPlaylistQuery.Users> {
    /**
     * results, totalCount and pageInfo take indices 0, 1 and 2 in the when below.
     */
    val RESPONSE_NAMES: List<String> = listOf("results", "totalCount", "pageInfo")

    /**
     * No field is forced with !!, so an empty {} users object yields Users(null, null, null).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NetworkPlaylistQuery.Users {
      var results: List<NetworkPlaylistQuery.Result>? = null
      // totalCount stays null both when the key is missing and when its value is JSON null.
      var totalCount: Int? = null
      var pageInfo: NetworkPlaylistQuery.PageInfo? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each element so Result.fromJson can rewind within it. The array may
          // be JSON null, so results can be null.
          0 -> results = Result.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          // NullableIntAdapter reads a number or JSON null into totalCount.
          1 -> totalCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // pageInfo is read as an object by PageInfo and may be JSON null.
          2 -> pageInfo = PageInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returned as read, so callers must handle each field being null.
      return NetworkPlaylistQuery.Users(
        results = results,
        totalCount = totalCount,
        pageInfo = pageInfo
      )
    }

    /**
     * Keys are written in the same order as RESPONSE_NAMES; null values are written as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NetworkPlaylistQuery.Users) {
      writer.name("results")
      // Must use the same obj(true).list().nullable() chain as fromJson so that null lists
      // round-trip.
      Result.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.results)
      writer.name("totalCount")
      // A null totalCount is written as JSON null through the nullable adapter.
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
      writer.name("pageInfo")
      PageInfo.obj().nullable().toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }

  /**
   * Adapter for one element of users.results. Its fields are split between __typename, read here,
   * and the NetworkUserFields fragment, which reads the same element again.
   */
  object Result: Adapter<NetworkPlaylistQuery.Result> {
    /**
     * Only __typename is matched by name here; the fragment's fields are read in the second pass
     * after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reads in two passes over the same object. The first takes __typename, and the second, after
     * rewind, lets the fragment adapter parse the element from its start. This relies on the
     * buffering that Users sets up with obj(true); without it, rewind would have no saved position
     * to return to.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NetworkPlaylistQuery.Result {
      // Stays null if the element has no __typename, which makes the !! below throw.
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns the reader to the start of the current element, so the fragment adapter sees all
      // of its fields, including any that the first loop passed over.
      reader.rewind()
      // The fragment adapter receives the same reader and customScalarAdapters, so any custom
      // scalars in the user fields use the same registry.
      val networkUserFields = NetworkUserFieldsImpl_ResponseAdapter.NetworkUserFields.fromJson(reader, customScalarAdapters)
      // __typename is required; networkUserFields is whatever the fragment adapter returned.
      return NetworkPlaylistQuery.Result(
        __typename = __typename!!,
        networkUserFields = networkUserFields
      )
    }

    /**
     * Writes __typename first, then lets the fragment adapter write its fields.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NetworkPlaylistQuery.Result) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Called directly, with no obj() wrapper at this call, so its output goes into the same JSON
      // object that the caller's obj(true) opened around this element.
      NetworkUserFieldsImpl_ResponseAdapter.NetworkUserFields.toJson(writer, customScalarAdapters, value.networkUserFields)
    }
  }

  /**
   * Adapter for the pagination info inside users; it carries a single optional flag.
   */
  object PageInfo: Adapter<NetworkPlaylistQuery.PageInfo> {
    val RESPONSE_NAMES: List<String> = listOf("hasNextPage")

    /**
     * If hasNextPage is absent or JSON null, the result is PageInfo(null) rather than an error.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NetworkPlaylistQuery.PageInfo {
      var hasNextPage: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableBooleanAdapter accepts true, false or JSON null.
          0 -> hasNextPage = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No !! is used here, so this construction does not fail on missing input.
      return NetworkPlaylistQuery.PageInfo(
        hasNextPage = hasNextPage
      )
    }

    /**
     * Always writes the hasNextPage key, as JSON null when the flag is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NetworkPlaylistQuery.PageInfo) {
      writer.name("hasNextPage")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
    }
  }

  /**
   * Adapter for one companies element: an object with a required id and name.
   */
  object Company: Adapter<NetworkPlaylistQuery.Company> {
    /**
     * id is index 0 and name is index 1, which the two when branches below depend on.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name")

    /**
     * For {"id":"3","name":"X"}, selectName returns 0 and then 1, and the loop ends on the next
     * call. An element missing either key fails at the !! below.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NetworkPlaylistQuery.Company {
      var id: String? = null
      var name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields use !!, so an element like {"id":"3"} throws NullPointerException.
      return NetworkPlaylistQuery.Company(
        id = id!!,
        name = name!!
      )
    }

    /**
     * Writes id then name, the same two keys fromJson requires.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NetworkPlaylistQuery.Company) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Adapter for one industries element. It follows the same id/name rules as Company but builds
   * NetworkPlaylistQuery.Industry.
   */
  object Industry: Adapter<NetworkPlaylistQuery.Industry> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name")

    /**
     * If a key appears twice, for example "id":"1" and then "id":"2", the local is overwritten and
     * the result keeps "2".
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NetworkPlaylistQuery.Industry {
      var id: String? = null
      var name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws if either id or name never arrived.
      return NetworkPlaylistQuery.Industry(
        id = id!!,
        name = name!!
      )
    }

    /**
     * Writes both keys unconditionally, because neither field can be null in the model.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NetworkPlaylistQuery.Industry) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Adapter for one clubs element, with required string id and name.
   */
  object Club: Adapter<NetworkPlaylistQuery.Club> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name")

    /**
     * An empty {} element leaves both locals null, so the builder below throws instead of
     * returning a partial Club.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NetworkPlaylistQuery.Club {
      var id: String? = null
      var name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Construction fails on the first missing field, id or name.
      return NetworkPlaylistQuery.Club(
        id = id!!,
        name = name!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NetworkPlaylistQuery.Club) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Adapter for one yearGroups element: required id and name strings.
   */
  object YearGroup: Adapter<NetworkPlaylistQuery.YearGroup> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name")

    /**
     * Keys are matched by name rather than position, so {"name":"B","id":"9"} reads the same as
     * the reverse order.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NetworkPlaylistQuery.YearGroup {
      var id: String? = null
      var name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both values must have been read, or !! throws.
      return NetworkPlaylistQuery.YearGroup(
        id = id!!,
        name = name!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NetworkPlaylistQuery.YearGroup) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Adapter for one interests element, with the same required id and name.
   */
  object Interest: Adapter<NetworkPlaylistQuery.Interest> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name")

    /**
     * A JSON null for either value is not accepted by StringAdapter, so it fails here instead of
     * at the !! check.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NetworkPlaylistQuery.Interest {
      var id: String? = null
      var name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NetworkPlaylistQuery.Interest(
        id = id!!,
        name = name!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NetworkPlaylistQuery.Interest) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Adapter for one locations element: id and name, both required.
   */
  object Location: Adapter<NetworkPlaylistQuery.Location> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name")

    /**
     * Reads until selectName reports no further match in the two-name list.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NetworkPlaylistQuery.Location {
      var id: String? = null
      var name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A location missing id or name throws when the playlist's locations list is parsed.
      return NetworkPlaylistQuery.Location(
        id = id!!,
        name = name!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NetworkPlaylistQuery.Location) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Adapter for one schoolClasses element, with required id and name.
   */
  object SchoolClass: Adapter<NetworkPlaylistQuery.SchoolClass> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name")

    /**
     * Same loop as the other id/name adapters; only the model type built at the end differs.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NetworkPlaylistQuery.SchoolClass {
      var id: String? = null
      var name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NetworkPlaylistQuery.SchoolClass(
        id = id!!,
        name = name!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NetworkPlaylistQuery.SchoolClass) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Adapter for one nationalities element: required string id and name.
   */
  object Nationality: Adapter<NetworkPlaylistQuery.Nationality> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name")

    /**
     * Both keys must appear at least once in the element for the build below to succeed.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NetworkPlaylistQuery.Nationality {
      var id: String? = null
      var name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NetworkPlaylistQuery.Nationality(
        id = id!!,
        name = name!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NetworkPlaylistQuery.Nationality) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Adapter for one professionalDirections element, with required id and name.
   */
  object ProfessionalDirection: Adapter<NetworkPlaylistQuery.ProfessionalDirection> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name")

    /**
     * A failure in any single element stops parsing of the whole list, and so of the playlist.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NetworkPlaylistQuery.ProfessionalDirection {
      var id: String? = null
      var name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NetworkPlaylistQuery.ProfessionalDirection(
        id = id!!,
        name = name!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NetworkPlaylistQuery.ProfessionalDirection) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Adapter for one profileTypes element, the last list in NetworkPlaylist's field order.
   */
  object ProfileType: Adapter<NetworkPlaylistQuery.ProfileType> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name")

    /**
     * id and name are required strings, read in whatever order the keys arrive.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NetworkPlaylistQuery.ProfileType {
      var id: String? = null
      var name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws NullPointerException if either key was missing from the element.
      return NetworkPlaylistQuery.ProfileType(
        id = id!!,
        name = name!!
      )
    }

    /**
     * Writes id then name, matching the RESPONSE_NAMES order used when reading.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NetworkPlaylistQuery.ProfileType) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
