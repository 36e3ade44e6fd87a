/*
 * Defines a GraphQL query that fetches one user's full profile by numeric id, along with part of
 * the signed-in user's profile, for an Apollo client. The client takes the operation text, name
 * and id from this class and writes the userId variable through the variables adapter. It then
 * parses the JSON reply into Data through the response adapter. rootField links the "data" field
 * of the schema's Query type to the selection set in UserQuerySelections.root. A query holds only
 * userId, so as a data class two queries with the same userId are equal.
 */
package mba.meet.meetmba

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import mba.meet.meetmba.adapter.UserQuery_ResponseAdapter
import mba.meet.meetmba.adapter.UserQuery_VariablesAdapter
import mba.meet.meetmba.fragment.UserBasic
import mba.meet.meetmba.fragment.UserBusinessSchool
import mba.meet.meetmba.fragment.UserContactDetails
import mba.meet.meetmba.fragment.UserEducationHistory
import mba.meet.meetmba.fragment.UserFyi
import mba.meet.meetmba.fragment.UserInterests
import mba.meet.meetmba.fragment.UserOfficialProfile
import mba.meet.meetmba.fragment.UserPersonal
import mba.meet.meetmba.fragment.UserProfessionHistory
import mba.meet.meetmba.fragment.UserProfessionalDirections
import mba.meet.meetmba.selections.UserQuerySelections

/**
 * userId fills the non-null $userId: Int! variable declared in OPERATION_DOCUMENT, so it is always
 * sent.
 */
data class UserQuery(
  val userId: Int,
) : Query<UserQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes this query's variables object to writer; the document declares userId as its only
   * variable.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit = UserQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * obj() wraps the response adapter so it reads Data from a JSON object.
   */
  override fun adapter(): Adapter<Data> = UserQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", mba.meet.meetmba.type.Query.type).selections(UserQuerySelections.root).build()

  /**
   * Both fields are nullable, so callers must handle a reply with no user or no current user.
   */
  data class Data(
    val user: User?,
    val currentUser: CurrentUser?,
  ) : Query.Data

  /**
   * Each fragment property holds the fields of the same-named fragment in OPERATION_DOCUMENT, all
   * read from the same user object; __typename is selected explicitly in the document.
   */
  data class User(
    val __typename: String,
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
  )

  /**
   * Only id, professional directions and interests are selected for the current user, not the full
   * profile.
   */
  data class CurrentUser(
    val __typename: String,
    val id: String,
    val userProfessionalDirections: UserProfessionalDirections,
    val userInterests: UserInterests,
  )

  companion object {
    /**
     * id() returns this value, which servers that support persisted queries can accept in place of
     * the full document text.
     */
    const val OPERATION_ID: String = "3237bd6ddc79b7e78ec903251fac389a864dd47b91a58c654dc7d121efdc2203"

    /**
     * The selections here must stay in step with the fragment classes, adapters and
     * UserQuerySelections; otherwise the text sent and the fields parsed would no longer match.
     */
    const val OPERATION_DOCUMENT: String = "query user(\$userId: Int!) { user(id: \$userId) { __typename ...userBasic ...userPersonal ...userOfficialProfile ...userBusinessSchool ...userEducationHistory ...userProfessionHistory ...userProfessionalDirections ...userInterests ...userFyi ...userContactDetails } currentUser { __typename id ...userProfessionalDirections ...userInterests } }  fragment userBasic on UserType { id email firstName lastName fullName avatar { id path } businessSchool { id name } yearGroup { id name } conversationId relationStatus }  fragment userPersonal on UserType { birthDate gender nationalities { id name } languages { id name } location { id name } }  fragment userOfficialProfile on UserType { isOfficialProfile website businessSchoolName }  fragment userBusinessSchool on UserType { profileType admissionRound { id name } businessSchool { id name } graduation { id name } yearGroup { id name } schoolClass { id name } clubs { id name } achievements }  fragment userEducation on UserEducationType { id startMonth startYear endMonth endYear institution { id name } qualification { id name } subject { id name } grade { id name } visibility }  fragment userEducationHistory on UserType { educationHistory { __typename ...userEducation } }  fragment userProfession on UserProfessionType { id startMonth startYear endMonth endYear isCurrent position { id name } department { id name } company { id name } industries { id name } types { id name } address { id name } visibility }  fragment userProfessionHistory on UserType { professionHistory { __typename ...userProfession } }  fragment userProfessionalDirections on UserType { professionalDirections { id name } }  fragment userInterests on UserType { interests { id name } }  fragment userFyi on UserType { fyi fyiEveryone fyiNetwork }  fragment userContactDetails on UserType { email contactEmail phone residence { id name } socialMedia1 socialMedia2 }"

    /**
     * Matches the operation name "user" in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "user"
  }
}
