/*
 * Maps the JSON result of CurrentUserQuery to CurrentUserQuery.Data and back. Data handles the
 * top-level currentUser key, which may be absent or null, and delegates the nested object to
 * CurrentUser. CurrentUser first reads __typename and id, then repeatedly rewinds the reader so
 * that eleven fragment adapters each parse the same object independently. Writing reverses this:
 * the two plain fields come first, then each fragment adapter writes its part into the same
 * object.
 */
package mba.meet.meetmba.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import mba.meet.meetmba.CurrentUserQuery
import mba.meet.meetmba.fragment.UserBasicImpl_ResponseAdapter
import mba.meet.meetmba.fragment.UserBusinessSchoolImpl_ResponseAdapter
import mba.meet.meetmba.fragment.UserContactDetailsImpl_ResponseAdapter
import mba.meet.meetmba.fragment.UserEducationHistoryImpl_ResponseAdapter
import mba.meet.meetmba.fragment.UserFyiImpl_ResponseAdapter
import mba.meet.meetmba.fragment.UserInterestsImpl_ResponseAdapter
import mba.meet.meetmba.fragment.UserOfficialProfileImpl_ResponseAdapter
import mba.meet.meetmba.fragment.UserPersonalImpl_ResponseAdapter
import mba.meet.meetmba.fragment.UserPrivacySettingsImpl_ResponseAdapter
import mba.meet.meetmba.fragment.UserProfessionHistoryImpl_ResponseAdapter
import mba.meet.meetmba.fragment.UserProfessionalDirectionsImpl_ResponseAdapter

object CurrentUserQuery_ResponseAdapter {

  object Data : Adapter<CurrentUserQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentUserQuery.Data {
      // This remains null if currentUser never appears or is JSON null, and the resulting Data
      // then carries a null currentUser.
      var _currentUser: CurrentUserQuery.CurrentUser? = null
      while (true) {
        // The loop consumes keys until selectName stops returning an index from RESPONSE_NAMES.
        when (reader.selectName(RESPONSE_NAMES)) {
          // The nested object is read with buffering on, because CurrentUser.fromJson calls rewind
          // on it eleven times.
          0 -> _currentUser = CurrentUser.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CurrentUserQuery.Data(
        currentUser = _currentUser
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CurrentUserQuery.Data) {
      writer.name("currentUser")
      // A null currentUser is written as JSON null; otherwise obj wraps CurrentUser.toJson in an
      // object.
      CurrentUser.obj(true).nullable().toJson(writer, customScalarAdapters, value.currentUser)
    }

    /**
     * The order must match the when branches: index 0 is currentUser.
     */
    val RESPONSE_NAMES = listOf("currentUser")
  }

  object CurrentUser : Adapter<CurrentUserQuery.CurrentUser> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentUserQuery.CurrentUser {
      // These are filled from the first pass over the object; the !! checks at construction reject
      // a response in which either is missing.
      var __typename: String? = null
      var id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The first pass has advanced the reader past the keys it consumed. Rewinding returns it to
      // the start so that UserBasic sees every field.
      reader.rewind()
      val userBasic = UserBasicImpl_ResponseAdapter.UserBasic.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val userPersonal = UserPersonalImpl_ResponseAdapter.UserPersonal.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val userOfficialProfile = UserOfficialProfileImpl_ResponseAdapter.UserOfficialProfile.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val userBusinessSchool = UserBusinessSchoolImpl_ResponseAdapter.UserBusinessSchool.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val userEducationHistory = UserEducationHistoryImpl_ResponseAdapter.UserEducationHistory.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val userProfessionHistory = UserProfessionHistoryImpl_ResponseAdapter.UserProfessionHistory.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val userProfessionalDirections = UserProfessionalDirectionsImpl_ResponseAdapter.UserProfessionalDirections.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val userInterests = UserInterestsImpl_ResponseAdapter.UserInterests.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val userFyi = UserFyiImpl_ResponseAdapter.UserFyi.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val userContactDetails = UserContactDetailsImpl_ResponseAdapter.UserContactDetails.fromJson(reader, customScalarAdapters)
      // Each fragment adapter leaves the reader wherever its own pass ended, so a rewind is needed
      // before every call, including this last one.
      reader.rewind()
      val userPrivacySettings = UserPrivacySettingsImpl_ResponseAdapter.UserPrivacySettings.fromJson(reader, customScalarAdapters)
      // If __typename or id was not found, a NullPointerException is thrown here, after all eleven
      // fragment reads have already run.
      return CurrentUserQuery.CurrentUser(
        __typename = __typename!!,
        id = id!!,
        userBasic = userBasic,
        userPersonal = userPersonal,
        userOfficialProfile = userOfficialProfile,
        userBusinessSchool = userBusinessSchool,
        userEducationHistory = userEducationHistory,
        userProfessionHistory = userProfessionHistory,
        userProfessionalDirections = userProfessionalDirections,
        userInterests = userInterests,
        userFyi = userFyi,
        userContactDetails = userContactDetails,
        userPrivacySettings = userPrivacySettings
      )
    }

    /**
     * This writes fields only, with no braces; the obj wrapper used by Data opens and closes the
     * object around them.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CurrentUserQuery.CurrentUser) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      // Each fragment adapter receives its own part of the value and writes its keys into the
      // object that is already open, in the same order used when reading.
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
      UserPrivacySettingsImpl_ResponseAdapter.UserPrivacySettings.toJson(writer, customScalarAdapters, value.userPrivacySettings)
    }

    /**
     * Only __typename and id are consumed in the first pass; everything else is read by the
     * fragment adapters after a rewind.
     */
    val RESPONSE_NAMES = listOf("__typename", "id")
  }
}
