/*
 * Defines a GraphQL query with no variables that selects the currentUser field with eleven profile
 * fragments, and parses the reply into typed Kotlin objects. Apollo calls id, name and document to
 * send the operation, rootField for the compiled selection tree, and adapter to read the JSON
 * response into Data. CurrentUserQuerySelections.root and CurrentUserQuery_ResponseAdapter must
 * stay in step with OPERATION_DOCUMENT. If the query text changes without them, selection or
 * parsing no longer matches what the server returns.
 */
package mba.meet.meetmba

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import mba.meet.meetmba.adapter.CurrentUserQuery_ResponseAdapter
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
import mba.meet.meetmba.selections.CurrentUserQuerySelections

class CurrentUserQuery : Query<CurrentUserQuery.Data> {
  // The query has no variables, so all instances are equal
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  /**
   * Hashing the class keeps hashCode consistent with equals, so any two instances hash alike.
   */
  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The root is named "data" and typed as the schema's Query type; its children come from
   * CurrentUserQuerySelections.root, which has to mirror the fields listed in OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = mba.meet.meetmba.type.Query.type
  )
      .selections(CurrentUserQuerySelections.root)
      .build()

  /**
   * obj() wraps the Data adapter as the adapter for an object-typed response.
   */
  override fun adapter(): Adapter<Data> = CurrentUserQuery_ResponseAdapter.Data.obj()

  /**
   * With no variables there is nothing to write, so the body stays empty.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
  }

  companion object {
    const val OPERATION_ID: String = "c36cb827960e51c4d385a53cbf4c8f5b969f9c2f03b92adf815f96eb3f5fbe57"

    const val OPERATION_NAME: String = "currentUser"

    /**
     * The text carries every fragment it uses, including userEducation and userProfession, which
     * are only spread inside the history fragments, so the server gets a self-contained document.
     */
    const val OPERATION_DOCUMENT: String =
        "query currentUser { currentUser { __typename id ...userBasic ...userPersonal ...userOfficialProfile ...userBusinessSchool ...userEducationHistory ...userProfessionHistory ...userProfessionalDirections ...userInterests ...userFyi ...userContactDetails ...userPrivacySettings } }  fragment userBasic on UserType { id email firstName lastName fullName avatar { id path } businessSchool { id name } yearGroup { id name } conversationId relationStatus }  fragment userPersonal on UserType { birthDate gender nationalities { id name } languages { id name } location { id name } }  fragment userOfficialProfile on UserType { isOfficialProfile website businessSchoolName }  fragment userBusinessSchool on UserType { profileType admissionRound { id name } businessSchool { id name } graduation { id name } yearGroup { id name } schoolClass { id name } clubs { id name } achievements }  fragment userEducation on UserEducationType { id startMonth startYear endMonth endYear institution { id name } qualification { id name } subject { id name } grade { id name } visibility }  fragment userEducationHistory on UserType { educationHistory { __typename ...userEducation } }  fragment userProfession on UserProfessionType { id startMonth startYear endMonth endYear isCurrent position { id name } department { id name } company { id name } industries { id name } types { id name } address { id name } visibility }  fragment userProfessionHistory on UserType { professionHistory { __typename ...userProfession } }  fragment userProfessionalDirections on UserType { professionalDirections { id name } }  fragment userInterests on UserType { interests { id name } }  fragment userFyi on UserType { fyi fyiEveryone fyiNetwork }  fragment userContactDetails on UserType { email contactEmail phone residence { id name } socialMedia1 socialMedia2 }  fragment userPrivacySettings on UserType { privacySettings { birthDate gender nationalities languages location achievements mbaType gmatScore greAverage graduation schoolClass clubs yearGroup professionalDirections interests email contactEmail phone residence socialMedia1 socialMedia2 } }"
  }

  /**
   * currentUser is nullable, so a response with no user still parses and callers must handle null.
   */
  data class Data(
    val currentUser: CurrentUser?
  ) : Query.Data

  /**
   * Each fragment spread on currentUser becomes one property here. The properties are declared
   * non-null, so the response adapter must supply every one of them.
   */
  data class CurrentUser(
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
}
