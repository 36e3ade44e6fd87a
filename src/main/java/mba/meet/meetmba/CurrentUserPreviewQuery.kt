/*
 * Defines a GraphQL query for the Apollo Kotlin runtime that fetches a preview of the signed-in
 * user, limited by a chosen field visibility. The query object holds the one visibility variable
 * and passes itself to the variables adapter for serialization. It also supplies the operation
 * text, name and id from its companion constants. Responses go through the response adapter into
 * Data, whose nullable preview holds the typename, the id and eleven fragment objects.
 */
package mba.meet.meetmba

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import mba.meet.meetmba.adapter.CurrentUserPreviewQuery_ResponseAdapter
import mba.meet.meetmba.adapter.CurrentUserPreviewQuery_VariablesAdapter
import mba.meet.meetmba.fragment.UserBasic
import mba.meet.meetmba.fragment.UserBusinessSchool
import mba.meet.meetmba.fragment.UserContactDetails
import mba.meet.meetmba.fragment.UserEducationHistory
import mba.meet.meetmba.fragment.UserFyi
import mba.meet.meetmba.fragment.UserInterests
import mba.meet.meetmba.fragment.UserOfficialProfile
import mba.meet.meetmba.fragment.UserPersonal
import mba.meet.meetmba.fragment.UserPrivacySettings
import mba.meet.meetmba.fragment.UserProfessionHistory
import mba.meet.meetmba.fragment.UserProfessionalDirections
import mba.meet.meetmba.selections.CurrentUserPreviewQuerySelections
import mba.meet.meetmba.type.UserFieldVisibility

/**
 * The document declares the variable as a non-null UserFieldVisibility and passes it as the
 * visibilityAccess argument. Because this is a data class, two queries with the same visibility
 * compare equal.
 */
data class CurrentUserPreviewQuery(
  val visibility: UserFieldVisibility
) : Query<CurrentUserPreviewQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The adapter receives this query and reads visibility from it, so it writes the $visibility
   * value that the document expects.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CurrentUserPreviewQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Turns the response JSON object into Data, including its nested fragment objects.
   */
  override fun adapter(): Adapter<Data> = CurrentUserPreviewQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the selection tree from a root field named "data" of the schema Query type, using
   * the generated selections rather than parsing OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = mba.meet.meetmba.type.Query.type
  )
  .selections(selections = CurrentUserPreviewQuerySelections.root)
  .build()

  /**
   * Each fragment property is parsed from the same JSON object, so fields shared by several
   * fragments appear in more than one object. For example, id appears here, in UserBasic and in
   * the education and profession entries, and businessSchool and yearGroup appear in both
   * UserBasic and UserBusinessSchool.
   */
  data class CurrentUserPreview(
    val __typename: String,
    val id: String,
    val userBasic: UserBasic,
    val userPersonal: UserPersonal,
    val userOfficialProfile: UserOfficialProfile,
    val userBusinessSchool: UserBusinessSchool,
    val userEducationHistory: UserEducationHistory,
    val userProfessionHistory: UserProfessionHistory,
    val userProfessionalDirections: UserProfessionalDirections,
    val userInterests: UserInterests,
    val userFyi: UserFyi,
    val userContactDetails: UserContactDetails,
    val userPrivacySettings: UserPrivacySettings
  )

  /**
   * The preview is nullable, so callers must handle a response where currentUserPreview is null.
   */
  data class Data(
    val currentUserPreview: CurrentUserPreview?
  ) : Query.Data

  companion object {
    /**
     * This fixed string is returned by id().
     */
    const val OPERATION_ID: String =
        "0180aec9c38b8c95e1b901ccbc8cb1324b481ef022564d1b088f275e905466fb"

    /**
     * Query to fetch userPreview for currently signed user
     */
    const val OPERATION_DOCUMENT: String =
        "query currentUserPreview(\$visibility: UserFieldVisibility!) { currentUserPreview(visibilityAccess: \$visibility) { __typename id ...userBasic ...userPersonal ...userOfficialProfile ...userBusinessSchool ...userEducationHistory ...userProfessionHistory ...userProfessionalDirections ...userInterests ...userFyi ...userContactDetails ...userPrivacySettings } }  fragment userBasic on UserType { id email firstName lastName fullName avatar { id path } businessSchool { id name } yearGroup { id name } conversationId relationStatus }  fragment userPersonal on UserType { birthDate gender nationalities { id name } languages { id name } location { id name } }  fragment userOfficialProfile on UserType { isOfficialProfile website businessSchoolName }  fragment userBusinessSchool on UserType { profileType admissionRound { id name } businessSchool { id name } graduation { id name } yearGroup { id name } schoolClass { id name } clubs { id name } achievements }  fragment userEducation on UserEducationType { id startMonth startYear endMonth endYear institution { id name } qualification { id name } subject { id name } grade { id name } visibility }  fragment userEducationHistory on UserType { educationHistory { __typename ...userEducation } }  fragment userProfession on UserProfessionType { id startMonth startYear endMonth endYear isCurrent position { id name } department { id name } company { id name } industries { id name } types { id name } address { id name } visibility }  fragment userProfessionHistory on UserType { professionHistory { __typename ...userProfession } }  fragment userProfessionalDirections on UserType { professionalDirections { id name } }  fragment userInterests on UserType { interests { id name } }  fragment userFyi on UserType { fyi fyiEveryone fyiNetwork }  fragment userContactDetails on UserType { email contactEmail phone residence { id name } socialMedia1 socialMedia2 }  fragment userPrivacySettings on UserType { privacySettings { birthDate gender nationalities languages location achievements mbaType gmatScore greAverage graduation schoolClass clubs yearGroup professionalDirections interests email contactEmail phone residence socialMedia1 socialMedia2 } }"

    /**
     * Must match the operation name inside OPERATION_DOCUMENT, which is currentUserPreview.
     */
    const val OPERATION_NAME: String = "currentUserPreview"
  }
}
