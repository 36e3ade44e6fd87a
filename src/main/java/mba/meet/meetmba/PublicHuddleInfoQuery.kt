/*
 * Defines a GraphQL query that fetches one public huddle by its integer id, using Apollo Kotlin's
 * Query interface. The variables adapter writes huddleId out as the $huddleId variable. The
 * response adapter parses the reply into Data. rootField ties that parsing to the compiled
 * selection tree. Data, PublicHuddle and Admin mirror the selection set in OPERATION_DOCUMENT, so
 * all of them have to change together.
 */
package mba.meet.meetmba

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import mba.meet.meetmba.adapter.PublicHuddleInfoQuery_ResponseAdapter
import mba.meet.meetmba.adapter.PublicHuddleInfoQuery_VariablesAdapter
import mba.meet.meetmba.fragment.HuddleUserFields
import mba.meet.meetmba.selections.PublicHuddleInfoQuerySelections

data class PublicHuddleInfoQuery(
  val huddleId: Int
) : Query<PublicHuddleInfoQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The generated variables adapter receives this whole instance and reads huddleId from it.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit = PublicHuddleInfoQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = PublicHuddleInfoQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
          name = "data",
          type = mba.meet.meetmba.type.Query.type
      )
      .selections(PublicHuddleInfoQuerySelections.root)
      .build()

  data class Data(
    val publicHuddle: PublicHuddle?
  ) : Query.Data

  /**
   * The properties follow the fields selected under publicHuddle in OPERATION_DOCUMENT, and only
   * the nullable ones may be absent from a parsed result.
   */
  data class PublicHuddle(
    val id: String,
    val name: String,
    val membersCount: Int?,
    val isMuted: Boolean?,
    val admins: List<Admin>?,
    val isClosed: Boolean,
    val relationStatus: String?,
    val unreadMessagesCount: Int?,
    val `public`: Boolean,
    val hasEditableNotes: Boolean,
  )

  /**
   * Each admin keeps __typename next to the huddleUserFields fragment, which selects id, fullName,
   * avatar path, class name and year group name.
   */
  data class Admin(
    val __typename: String,
    val huddleUserFields: HuddleUserFields,
  )

  companion object {
    const val OPERATION_ID: String = "029f7b1d7aaf739befde2befd81049c26b29f5d5f6e1d5544a852d576b16b7f2"

    /**
     * The ${'$'} template emits a literal dollar sign, so GraphQL variables are not read as Kotlin
     * string templates.
     */
    const val OPERATION_DOCUMENT: String =
        "query publicHuddleInfo(${'$'}huddleId: Int!) { publicHuddle(id: ${'$'}huddleId) { id name membersCount isMuted admins: admins { __typename ...huddleUserFields } isClosed relationStatus unreadMessagesCount public hasEditableNotes } }  fragment huddleUserFields on UserType { id fullName avatar { path } schoolClass { name } yearGroup { name } }"

    const val OPERATION_NAME: String = "publicHuddleInfo"
  }
}
