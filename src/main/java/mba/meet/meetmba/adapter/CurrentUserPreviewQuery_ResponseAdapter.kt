/*
 * Converts the JSON response of CurrentUserPreviewQuery into its Kotlin model and back. Data reads
 * the one top-level field and passes its nested object to CurrentUserPreview. CurrentUserPreview
 * reads __typename and id itself, then rewinds the same reader eleven times so that each fragment
 * adapter can read the object from its start and pick out its own fields. The fragment results and
 * the two direct fields make up one CurrentUserPreview value. toJson writes everything back in the
 * same order, into a single JSON object.
 */
package mba.meet.meetmba.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import mba.meet.meetmba.CurrentUserPreviewQuery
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

object CurrentUserPreviewQuery_ResponseAdapter {

  object Data : Adapter<CurrentUserPreviewQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentUserPreviewQuery.Data {
      // This stays null when the key is absent, and nullable() also turns a JSON null into null,
      // so Data accepts both cases.
      var _currentUserPreview: CurrentUserPreviewQuery.CurrentUserPreview? = null
      while (true) {
        // selectName gives the index of the next key found in RESPONSE_NAMES; any other result
        // breaks the loop, which is how the end of the object is reached.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object so that CurrentUserPreview.fromJson can call
          // rewind on it; the repeated fragment reads depend on that buffer.
          0 -> _currentUserPreview = CurrentUserPreview.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CurrentUserPreviewQuery.Data(
        currentUserPreview = _currentUserPreview
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CurrentUserPreviewQuery.Data) {
      writer.name("currentUserPreview")
      // This is the same wrapper chain as in fromJson. nullable() writes JSON null when there is
      // no preview, and obj supplies the braces that CurrentUserPreview.toJson fills.
      CurrentUserPreview.obj(true).nullable().toJson(writer, customScalarAdapters, value.currentUserPreview)
    }

    /**
     * Position 0 here is the index that the when branch in fromJson matches.
     */
    val RESPONSE_NAMES = listOf("currentUserPreview")
  }

  object CurrentUserPreview : Adapter<CurrentUserPreviewQuery.CurrentUserPreview> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentUserPreviewQuery.CurrentUserPreview {
      // Both start as null and are forced with !! when the result is built. A response that lacks
      // __typename or id therefore throws a NullPointerException instead of yielding a partial
      // object.
      var __typename: String? = null
      var id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This moves the reader back to the start of the buffered object. Each fragment adapter
      // reads from the beginning, so every fragment read below must be preceded by a rewind.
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
      reader.rewind()
      val userPrivacySettings = UserPrivacySettingsImpl_ResponseAdapter.UserPrivacySettings.fromJson(reader, customScalarAdapters)
      // Only __typename and id are forced non-null here; the fragment adapters' results are passed
      // through unchanged.
      return CurrentUserPreviewQuery.CurrentUserPreview(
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
     * There is no beginObject or endObject here, because the enclosing obj adapter opens the
     * object. So __typename, id and all fragment fields end up side by side in it, mirroring how
     * fromJson read them from one object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CurrentUserPreviewQuery.CurrentUserPreview) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      // Fragments are written in the same order in which fromJson reads them.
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
     * Only the keys this adapter handles directly are listed. Fragment fields are left to the
     * fragment adapters, which see the whole object after each rewind.
     */
    val RESPONSE_NAMES = listOf("__typename", "id")
  }
}
