/*
 * Defines a GraphQL mutation that uploads a user's avatar and models its reply as nested data
 * classes. Apollo writes the avatarData variable through serializeVariables, sends the document
 * under its name and id, then decodes the response with adapter(), following the selections
 * attached to rootField. Response fields nest as Data, UploadUserAvatar, Avatar and then User,
 * which carries the shared userBasic fragment.
 */
package mba.meet.meetmba

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import mba.meet.meetmba.adapter.UploadUserAvatarMutation_ResponseAdapter
import mba.meet.meetmba.adapter.UploadUserAvatarMutation_VariablesAdapter
import mba.meet.meetmba.fragment.UserBasic
import mba.meet.meetmba.selections.UploadUserAvatarMutationSelections
import mba.meet.meetmba.type.UploadAttachmentInput

data class UploadUserAvatarMutation(
  val avatarData: UploadAttachmentInput
) : Mutation<UploadUserAvatarMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      UploadUserAvatarMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * obj() wraps the generated Data adapter so it reads and writes a whole JSON object.
   */
  override fun adapter(): Adapter<Data> = UploadUserAvatarMutation_ResponseAdapter.Data.obj()

  /**
   * Roots the selection tree at the response's "data" key, typed as the schema's Mutation type
   * rather than this operation class.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    "data", mba.meet.meetmba.type.Mutation.type
  ).selections(UploadUserAvatarMutationSelections.root).build()

  data class Data(
    val uploadUserAvatar: UploadUserAvatar?
  ) : Mutation.Data

  data class UploadUserAvatar(
    val success: Boolean?,
    val avatar: Avatar?
  )

  data class Avatar(
    val id: String,
    val path: String?,
    val user: User
  )

  /**
   * The document requests __typename next to ...userBasic, so both values land in this class.
   */
  data class User(
    val __typename: String,
    val userBasic: UserBasic
  )

  companion object {
    const val OPERATION_ID: String =
        "39fe3e8aa1505f9e947010e996b72752d6f03fbc61b9454e2f67f5f66fa1d4c5"

    /**
     * ${'$'} yields a literal dollar sign, because a bare $ would start a Kotlin string template.
     */
    const val OPERATION_DOCUMENT: String =
        "mutation uploadUserAvatar(${'$'}avatarData: UploadAttachmentInput!) { uploadUserAvatar(avatarData: ${'$'}avatarData) { success avatar { id path user { __typename ...userBasic } } } }  fragment userBasic on UserType { id email firstName lastName fullName avatar { id path } businessSchool { id name } yearGroup { id name } conversationId relationStatus }"

    const val OPERATION_NAME: String = "uploadUserAvatar"
  }
}
