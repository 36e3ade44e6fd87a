/*
 * Sends a GraphQL mutation that creates a network playlist from a group type and optional filters,
 * and reads back the new playlist. Apollo calls serializeVariables to write this object's fields
 * as the variables JSON, sends the document or its id, then parses the reply with adapter() into
 * Data. rootField describes the same selection tree for Apollo's normalized cache.
 */
package mba.meet.meetmba

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import mba.meet.meetmba.adapter.CreateNetworkPlaylistMutation_ResponseAdapter
import mba.meet.meetmba.adapter.CreateNetworkPlaylistMutation_VariablesAdapter
import mba.meet.meetmba.selections.CreateNetworkPlaylistMutationSelections
import mba.meet.meetmba.type.HuddlesPlaylistGroupType
import mba.meet.meetmba.type.PlaylistGroupType

/**
 * Only groupType is required, matching the `PlaylistGroupType!` declaration; Apollo leaves every
 * Absent filter out of the variables, whereas Present(null) sends an explicit null.
 */
data class CreateNetworkPlaylistMutation(
  val groupType: PlaylistGroupType,
  val sourceId: Optional<Int?> = Optional.Absent,
  val sourceType: Optional<String?> = Optional.Absent,
  val search: Optional<String?> = Optional.Absent,
  val companies: Optional<List<Int>?> = Optional.Absent,
  val industries: Optional<List<Int>?> = Optional.Absent,
  val clubs: Optional<List<Int>?> = Optional.Absent,
  val yearGroups: Optional<List<Int>?> = Optional.Absent,
  val interests: Optional<List<Int>?> = Optional.Absent,
  val locations: Optional<List<Int>?> = Optional.Absent,
  val schoolClasses: Optional<List<Int>?> = Optional.Absent,
  val nationalities: Optional<List<Int>?> = Optional.Absent,
  val professionalDirections: Optional<List<Int>?> = Optional.Absent,
  val profileTypes: Optional<List<Int>?> = Optional.Absent,
) : Mutation<CreateNetworkPlaylistMutation.Data> {
  /**
   * Apollo can send this hash in place of the full document when persisted queries are used.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes one JSON entry per variable that is not Absent, using the names declared in
   * OPERATION_DOCUMENT.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CreateNetworkPlaylistMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the field adapter so it reads the enclosing JSON object around the fields.
   */
  override fun adapter(): Adapter<Data> = CreateNetworkPlaylistMutation_ResponseAdapter.Data.obj()

  /**
   * The root is typed as the schema's Mutation type, so cache normalization walks
   * createNetworkPlaylist and its nested fields.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = mba.meet.meetmba.type.Mutation.type
  ).selections(
    selections = CreateNetworkPlaylistMutationSelections.root
  ).build()

  /**
   * createNetworkPlaylist is null whenever the server returns null for that field.
   */
  data class Data(
    val createNetworkPlaylist: CreateNetworkPlaylist?,
  ) : Mutation.Data

  data class CreateNetworkPlaylist(
    val success: Boolean?,
    val networkPlaylist: NetworkPlaylist?,
  )

  /**
   * The returned groupType is a HuddlesPlaylistGroupType, a different enum from the
   * PlaylistGroupType sent as input.
   */
  data class NetworkPlaylist(
    val id: String,
    val name: String,
    val usersCount: Int?,
    val groupType: HuddlesPlaylistGroupType,
    val isSmart: Boolean,
  )

  companion object {
    const val OPERATION_ID: String = "16c010b8c0e57cfab2a4607e6cd76d54feea5de0f89e708ea7060181d7e55f03"

    const val OPERATION_NAME: String = "createNetworkPlaylist"

    /**
     * ${'$'} produces a literal dollar sign inside the Kotlin string. The name argument is fixed
     * to "New list", so every call creates a playlist with that name.
     */
    const val OPERATION_DOCUMENT: String = "mutation createNetworkPlaylist(${'$'}groupType: PlaylistGroupType!, ${'$'}sourceId: Int, ${'$'}sourceType: String, ${'$'}search: String, ${'$'}companies: [Int], ${'$'}industries: [Int], ${'$'}clubs: [Int], ${'$'}yearGroups: [Int], ${'$'}interests: [Int], ${'$'}locations: [Int], ${'$'}schoolClasses: [Int], ${'$'}nationalities: [Int], ${'$'}professionalDirections: [Int], ${'$'}profileTypes: [Int]) { createNetworkPlaylist(name: \"New list\", groupType: ${'$'}groupType, sourceId: ${'$'}sourceId, sourceType: ${'$'}sourceType, search: ${'$'}search, companies: ${'$'}companies, industries: ${'$'}industries, clubs: ${'$'}clubs, yearGroups: ${'$'}yearGroups, interests: ${'$'}interests, locations: ${'$'}locations, schoolClasses: ${'$'}schoolClasses, nationalities: ${'$'}nationalities, professionalDirections: ${'$'}professionalDirections, profileTypes: ${'$'}profileTypes) { success networkPlaylist { id name usersCount groupType isSmart } } }"
  }
}
