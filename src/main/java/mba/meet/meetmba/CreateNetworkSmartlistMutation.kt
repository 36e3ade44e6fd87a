/*
 * Defines a GraphQL mutation that asks the server to create a network smartlist from a group type
 * plus optional search and filter lists, and models the typed reply. Apollo uses the members
 * together: serializeVariables writes this instance's fields as the variables JSON, document()
 * supplies the operation text, and adapter() parses the reply into Data. The reply nests as Data,
 * then CreateNetworkSmartlist, then NetworkPlaylist, matching the selection set in
 * OPERATION_DOCUMENT.
 */
package mba.meet.meetmba

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import mba.meet.meetmba.adapter.CreateNetworkSmartlistMutation_ResponseAdapter
import mba.meet.meetmba.adapter.CreateNetworkSmartlistMutation_VariablesAdapter
import mba.meet.meetmba.selections.CreateNetworkSmartlistMutationSelections
import mba.meet.meetmba.type.HuddlesPlaylistGroupType
import mba.meet.meetmba.type.PlaylistGroupType

/**
 * Only groupType is required. Each filter defaults to Optional.Absent, which Apollo treats as a
 * variable not supplied, unlike Optional.Present(null), which sends an explicit null; list entries
 * may also be null, as the [Int] type allows.
 */
data class CreateNetworkSmartlistMutation(
  val groupType: PlaylistGroupType,
  val search: Optional<String?> = Optional.Absent,
  val companies: Optional<List<Int?>?> = Optional.Absent,
  val industries: Optional<List<Int?>?> = Optional.Absent,
  val clubs: Optional<List<Int?>?> = Optional.Absent,
  val yearGroups: Optional<List<Int?>?> = Optional.Absent,
  val interests: Optional<List<Int?>?> = Optional.Absent,
  val locations: Optional<List<Int?>?> = Optional.Absent,
  val schoolClasses: Optional<List<Int?>?> = Optional.Absent,
  val nationalities: Optional<List<Int?>?> = Optional.Absent,
  val professionalDirections: Optional<List<Int?>?> = Optional.Absent,
  val profileTypes: Optional<List<Int?>?> = Optional.Absent
) : Mutation<CreateNetworkSmartlistMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The adapter reads this instance's properties, so a new constructor parameter must also be
    // declared in OPERATION_DOCUMENT.
    CreateNetworkSmartlistMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = CreateNetworkSmartlistMutation_ResponseAdapter.Data.obj()

  /**
   * The same selection tree is described here as a CompiledField rooted at "data" of the Mutation
   * type, so it has to stay in step with OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = mba.meet.meetmba.type.Mutation.type
  ).selections(
    selections = CreateNetworkSmartlistMutationSelections.root
  ).build()

  data class Data(
    val createNetworkSmartlist: CreateNetworkSmartlist?
  ) : Mutation.Data

  /**
   * Both fields are nullable, so a reply can carry success with no networkPlaylist, and callers
   * need a null check before using either.
   */
  data class CreateNetworkSmartlist(
    val success: Boolean?,
    val networkPlaylist: NetworkPlaylist?
  )

  data class NetworkPlaylist(
    val id: String,
    val name: String,
    val usersCount: Int?,
    val groupType: HuddlesPlaylistGroupType,
    val isSmart: Boolean
  )

  companion object {
    const val OPERATION_ID: String =
        "3a491f158529d164547501438b4fb00c6ffb31ceb6dd5f335feef413dcf1dbfa"

    const val OPERATION_NAME: String = "createNetworkSmartlist"

    /**
     * The list name is fixed as "New list" in the document rather than passed as a variable, so
     * every smartlist created here gets that name; ${'$'} puts a literal dollar sign into the
     * Kotlin string.
     */
    const val OPERATION_DOCUMENT: String =
        "mutation createNetworkSmartlist(${'$'}groupType: PlaylistGroupType!, ${'$'}search: String, ${'$'}companies: [Int], ${'$'}industries: [Int], ${'$'}clubs: [Int], ${'$'}yearGroups: [Int], ${'$'}interests: [Int], ${'$'}locations: [Int], ${'$'}schoolClasses: [Int], ${'$'}nationalities: [Int], ${'$'}professionalDirections: [Int], ${'$'}profileTypes: [Int]) { createNetworkSmartlist(name: \"New list\", groupType: ${'$'}groupType, search: ${'$'}search, companies: ${'$'}companies, industries: ${'$'}industries, clubs: ${'$'}clubs, yearGroups: ${'$'}yearGroups, interests: ${'$'}interests, locations: ${'$'}locations, schoolClasses: ${'$'}schoolClasses, nationalities: ${'$'}nationalities, professionalDirections: ${'$'}professionalDirections, profileTypes: ${'$'}profileTypes) { success networkPlaylist { id name usersCount groupType isSmart } } }"
  }
}
