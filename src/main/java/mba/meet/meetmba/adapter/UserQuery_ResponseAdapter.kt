/*
 * Converts the JSON response of the user query to and from the UserQuery types. Data reads the two
 * top-level fields and hands each object to User or CurrentUser. Both are wrapped with obj(true),
 * which buffers the object so it can be read more than once. User and CurrentUser first scan the
 * object for their own scalar fields. They then rewind the reader before each fragment adapter, so
 * every fragment parses the same object from its start. On write, the fragment adapters emit their
 * fields into the enclosing object without a key of their own.
 */
package mba.meet.meetmba.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import mba.meet.meetmba.UserQuery
import mba.meet.meetmba.fragment.UserBasicImpl_ResponseAdapter
import mba.meet.meetmba.fragment.UserBusinessSchoolImpl_ResponseAdapter
import mba.meet.meetmba.fragment.UserContactDetailsImpl_ResponseAdapter
import mba.meet.meetmba.fragment.UserEducationHistoryImpl_ResponseAdapter
import mba.meet.meetmba.fragment.UserFyiImpl_ResponseAdapter
import mba.meet.meetmba.fragment.UserInterestsImpl_ResponseAdapter
import mba.meet.meetmba.fragment.UserOfficialProfileImpl_ResponseAdapter
import mba.meet.meetmba.fragment.UserPersonalImpl_ResponseAdapter
import mba.meet.meetmba.fragment.UserProfessionHistoryImpl_ResponseAdapter
import mba.meet.meetmba.fragment.UserProfessionalDirectionsImpl_ResponseAdapter

object UserQuery_ResponseAdapter {
  object Data : Adapter<UserQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserQuery.Data {
      var _user: UserQuery.User? = null
      var _currentUser: UserQuery.CurrentUser? = null
      // selectName returns the index of a key found in RESPONSE_NAMES and passes over other keys.
      // At the end of the object it returns -1, which leaves the loop. A repeated key overwrites
      // the earlier value, and a missing key leaves the variable null.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole user object so that User.fromJson can call rewind on it.
          // nullable turns a JSON null into a null user instead of calling User.
          0 -> _user = User.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> _currentUser = CurrentUser.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return UserQuery.Data(
        _user,
        _currentUser
      )
    }

    /**
     * Both names are always written; nullable writes a JSON null when the value is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserQuery.Data) {
      writer.name("user")
      User.obj(true).nullable().toJson(writer, customScalarAdapters, value.user)

      writer.name("currentUser")
      CurrentUser.obj(true).nullable().toJson(writer, customScalarAdapters, value.currentUser)
    }

    /**
     * The position of each name is the index matched in the when branches, so reordering this list
     * means renumbering those branches.
     */
    val RESPONSE_NAMES = listOf("user", "currentUser")

  }

  object User : Adapter<UserQuery.User> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserQuery.User {
      var _typename: String? = null
      // possible fragments: "UserBasic", "UserPersonal", "UserOfficialProfile", "UserBusinessSchool", "UserEducationHistory", "UserProfessionHistory", "UserProfessionalDirections", "UserInterests", "UserFyi", "UserContactDetails"
      loop@ while (true) {
        // Only __typename is taken here; every other key is skipped now and read later by the
        // fragment adapters.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Each fragment adapter reads through to the end of the object, so without this rewind the
      // next one would start after the last field and find nothing. Rewinding only works because
      // the caller passed a buffered reader via obj(true).
      reader.rewind()
      val _userBasic = UserBasicImpl_ResponseAdapter.UserBasic.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val _userPersonal = UserPersonalImpl_ResponseAdapter.UserPersonal.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val _userOfficialProfile = UserOfficialProfileImpl_ResponseAdapter.UserOfficialProfile.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val _userBusinessSchool = UserBusinessSchoolImpl_ResponseAdapter.UserBusinessSchool.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val _userEducationHistory = UserEducationHistoryImpl_ResponseAdapter.UserEducationHistory.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val _userProfessionHistory = UserProfessionHistoryImpl_ResponseAdapter.UserProfessionHistory.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val _userProfessionalDirections = UserProfessionalDirectionsImpl_ResponseAdapter.UserProfessionalDirections.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val _userInterests = UserInterestsImpl_ResponseAdapter.UserInterests.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val _userFyi = UserFyiImpl_ResponseAdapter.UserFyi.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val _userContactDetails = UserContactDetailsImpl_ResponseAdapter.UserContactDetails.fromJson(reader, customScalarAdapters)
      // The !! throws NullPointerException when the response object has no __typename. For
      // example, {"id":"5"} reaches this point with _typename still null.
      return UserQuery.User(
        __typename = _typename!!,
        userBasic = _userBasic,
        userPersonal = _userPersonal,
        userOfficialProfile = _userOfficialProfile,
        userBusinessSchool = _userBusinessSchool,
        userEducationHistory = _userEducationHistory,
        userProfessionHistory = _userProfessionHistory,
        userProfessionalDirections = _userProfessionalDirections,
        userInterests = _userInterests,
        userFyi = _userFyi,
        userContactDetails = _userContactDetails
      )
    }

    /**
     * No name is written before the fragment calls, so each fragment adapter adds its fields
     * directly into this object after __typename.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserQuery.User) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      UserBasicImpl_ResponseAdapter.UserBasic.toJson(writer, customScalarAdapters, value.userBasic)
      UserPersonalImpl_ResponseAdapter.UserPersonal.toJson(writer, customScalarAdapters, value.userPersonal)
      UserOfficialProfileImpl_ResponseAdapter.UserOfficialProfile.toJson(writer, customScalarAdapters, value.userOfficialProfile)
      UserBusinessSchoolImpl_ResponseAdapter.UserBusinessSchool.toJson(writer, customScalarAdapters, value.userBusinessSchool)
      UserEducationHistoryImpl_ResponseAdapter.UserEducationHistory.toJson(writer, customScalarAdapters, value.userEducationHistory)
      UserProfessionHistoryImpl_ResponseAdapter.UserProfessionHistory.toJson(writer, customScalarAdapters, value.userProfessionHistory)
      UserProfessionalDirectionsImpl_ResponseAdapter.UserProfessionalDirections.toJson(writer, customScalarAdapters, value.userProfessionalDirections)
      UserInterestsImpl_ResponseAdapter.UserInterests.toJson(writer, customScalarAdapters, value.userInterests)
      UserFyiImpl_ResponseAdapter.UserFyi.toJson(writer, customScalarAdapters, value.userFyi)
      UserContactDetailsImpl_ResponseAdapter.UserContactDetails.toJson(writer, customScalarAdapters, value.userContactDetails)
    }

    val RESPONSE_NAMES = listOf("__typename")

  }

  /**
   * Follows the same pattern as User, but collects both __typename and id before re-reading the
   * object for its two fragments.
   */
  object CurrentUser : Adapter<UserQuery.CurrentUser> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserQuery.CurrentUser {
      var _typename: String? = null
      var _id: String? = null
      // possible fragments: "UserProfessionalDirections", "UserInterests"
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Same rewind as in User: the loop above has already consumed the buffered object, so each
      // fragment must start again from its first key.
      reader.rewind()
      val _userProfessionalDirections = UserProfessionalDirectionsImpl_ResponseAdapter.UserProfessionalDirections.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val _userInterests = UserInterestsImpl_ResponseAdapter.UserInterests.fromJson(reader, customScalarAdapters)
      // Either !! throws when __typename or id is absent, before any object is built.
      return UserQuery.CurrentUser(
        __typename = _typename!!,
        id = _id!!,
        userProfessionalDirections = _userProfessionalDirections,
        userInterests = _userInterests
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserQuery.CurrentUser) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      UserProfessionalDirectionsImpl_ResponseAdapter.UserProfessionalDirections.toJson(writer, customScalarAdapters, value.userProfessionalDirections)
      UserInterestsImpl_ResponseAdapter.UserInterests.toJson(writer, customScalarAdapters, value.userInterests)
    }

    val RESPONSE_NAMES = listOf("__typename", "id")

  }
}
