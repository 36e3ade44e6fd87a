/*
 * Defines a GraphQL mutation, for Apollo Kotlin, that sends up to six optional business-school
 * profile values to updateAccount. It reads back a success flag and the user's business-school
 * fragment. Outgoing values are written by the variables adapter, and the reply is parsed by the
 * response adapter into Data, UpdateAccount and User. rootField links that parsed shape to the
 * compiled selections, and the three constants identify the operation.
 */
package mba.meet.meetmba

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import mba.meet.meetmba.adapter.UpdateBusinessSchoolMutation_ResponseAdapter
import mba.meet.meetmba.adapter.UpdateBusinessSchoolMutation_VariablesAdapter
import mba.meet.meetmba.fragment.UserBusinessSchool
import mba.meet.meetmba.selections.UpdateBusinessSchoolMutationSelections
import mba.meet.meetmba.type.MBAType

/**
 * Every argument defaults to Optional.Absent, so Apollo leaves that variable out of the request,
 * whereas Optional.Present(null) sends an explicit null.
 */
data class UpdateBusinessSchoolMutation(
  val graduation: Optional<String?> = Optional.Absent,
  val mbaType: Optional<MBAType?> = Optional.Absent,
  val clubs: Optional<List<String?>?> = Optional.Absent,
  val gmatScore: Optional<Int?> = Optional.Absent,
  val greAverage: Optional<Int?> = Optional.Absent,
  val achievements: Optional<String?> = Optional.Absent
) : Mutation<UpdateBusinessSchoolMutation.Data> {
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes this instance's six fields as the operation's variables JSON.
    UpdateBusinessSchoolMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() makes the Data adapter read and write a JSON object.
   */
  override fun adapter(): Adapter<Data> = UpdateBusinessSchoolMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = mba.meet.meetmba.type.Mutation.type
  ).selections(UpdateBusinessSchoolMutationSelections.root)
  .build()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  data class Data(
    val updateAccount: UpdateAccount?
  ) : Mutation.Data

  /**
   * Both fields are nullable, so a reply may carry neither a flag nor a user.
   */
  data class UpdateAccount(
    val success: Boolean?,
    val user: User?
  )

  /**
   * __typename is non-null because the document selects it ahead of the fragment spread.
   */
  data class User(
    val __typename: String,
    val userBusinessSchool: UserBusinessSchool
  )

  companion object {
    const val OPERATION_ID: String =
        "c5b0ff35578491b9391559074eeed7b47e1c21620bf2d652477292eb6f63cc22"

    const val OPERATION_NAME: String = "updateBusinessSchool"

    /**
     * ${'$'} yields a literal dollar sign, which is needed because a bare $ would start a Kotlin
     * string template.
     */
    const val OPERATION_DOCUMENT: String =
        """mutation updateBusinessSchool(${'$'}graduation: String, ${'$'}mbaType: MBAType, ${'$'}clubs: [String], ${'$'}gmatScore: Int, ${'$'}greAverage: Int, ${'$'}achievements: String) { updateAccount(graduation: ${'$'}graduation, mbaType: ${'$'}mbaType, clubs: ${'$'}clubs, gmatScore: ${'$'}gmatScore, greAverage: ${'$'}greAverage, achievements: ${'$'}achievements) { success user { __typename ...userBusinessSchool } } }  fragment userBusinessSchool on UserType { profileType admissionRound { id name } businessSchool { id name } graduation { id name } yearGroup { id name } schoolClass { id name } clubs { id name } achievements }"""
  }
}
