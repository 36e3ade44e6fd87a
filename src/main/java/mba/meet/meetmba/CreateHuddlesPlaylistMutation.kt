/*
 * Sends a GraphQL mutation that creates a huddles playlist for a required group type, with
 * optional filter lists, and reads back a success flag plus the new playlist. The constructor
 * values are written as request variables by the variables adapter in serializeVariables. The
 * response JSON is parsed through the response adapter into Data, with the playlist's own fields
 * held in the HuddlesPlaylistFields fragment.
 */
package mba.meet.meetmba

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import mba.meet.meetmba.adapter.CreateHuddlesPlaylistMutation_ResponseAdapter
import mba.meet.meetmba.adapter.CreateHuddlesPlaylistMutation_VariablesAdapter
import mba.meet.meetmba.fragment.HuddlesPlaylistFields
import mba.meet.meetmba.selections.CreateHuddlesPlaylistMutationSelections
import mba.meet.meetmba.type.PlaylistGroupType

/**
 * Only groupType is required, matching PlaylistGroupType! in the operation text. Every filter
 * defaults to Optional.Absent, which Apollo leaves out of the request; this is distinct from
 * Optional.Present(null).
 */
data class CreateHuddlesPlaylistMutation(
  val groupType: PlaylistGroupType,
  val huddles: Optional<List<Int>?> = Optional.Absent,
  val search: Optional<String?> = Optional.Absent,
  val businessSchools: Optional<List<Int>?> = Optional.Absent,
  val officialProfile: Optional<Boolean?> = Optional.Absent,
  val graduations: Optional<List<Int>?> = Optional.Absent,
  val companies: Optional<List<Int>?> = Optional.Absent,
  val industries: Optional<List<Int>?> = Optional.Absent,
  val keywords: Optional<List<Int>?> = Optional.Absent,
  val clubs: Optional<List<Int>?> = Optional.Absent,
  val interests: Optional<List<Int>?> = Optional.Absent,
  val locations: Optional<List<Int>?> = Optional.Absent,
  val yearGroups: Optional<List<Int>?> = Optional.Absent,
  val schoolClasses: Optional<List<Int>?> = Optional.Absent
) : Mutation<CreateHuddlesPlaylistMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes every constructor property as a JSON variable, passing this instance to the variables
   * adapter.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CreateHuddlesPlaylistMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() makes the Data adapter read a JSON object, so each response's data object becomes one
   * Data.
   */
  override fun adapter(): Adapter<Data> = CreateHuddlesPlaylistMutation_ResponseAdapter.Data.obj()

  /**
   * The schema type is fully qualified because Mutation alone here means the imported Apollo
   * interface.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = mba.meet.meetmba.type.Mutation.type
  ).selections(selections = CreateHuddlesPlaylistMutationSelections.root).build()

  /**
   * createHuddlesPlaylist is null when the response holds null for that field.
   */
  data class Data(
    val createHuddlesPlaylist: CreateHuddlesPlaylist?
  ) : Mutation.Data

  data class CreateHuddlesPlaylist(
    val success: Boolean?,
    val huddlesPlaylist: HuddlesPlaylist?
  )

  /**
   * __typename is always present, while the fragment's fields sit in their own object.
   */
  data class HuddlesPlaylist(
    val __typename: String,
    /**
     * Fetches only the fields from the fragment HuddlesPlaylistFields
     */
    val huddlesPlaylistFields: HuddlesPlaylistFields
  )

  companion object {
    const val OPERATION_ID: String =
        "f5a00c4510951403c2d4de67dd885b044247376233c0bb7a4f177be51b59e4ca"

    /**
     * ${'$'} puts a literal dollar sign into the raw string. The name argument is fixed as "New
     * list", so every playlist is created with that name.
     */
    const val OPERATION_DOCUMENT: String =
        """mutation createHuddlesPlaylist(${'$'}groupType: PlaylistGroupType!, ${'$'}huddles: [Int], ${'$'}search: String, ${'$'}businessSchools: [Int], ${'$'}officialProfile: Boolean, ${'$'}graduations: [Int], ${'$'}companies: [Int], ${'$'}industries: [Int], ${'$'}keywords: [Int], ${'$'}clubs: [Int], ${'$'}interests: [Int], ${'$'}locations: [Int], ${'$'}yearGroups: [Int], ${'$'}schoolClasses: [Int]) { createHuddlesPlaylist(name: "New list", groupType: ${'$'}groupType, huddles: ${'$'}huddles, search: ${'$'}search, businessSchools: ${'$'}businessSchools, officialProfile: ${'$'}officialProfile, graduations: ${'$'}graduations, companies: ${'$'}companies, industries: ${'$'}industries, keywords: ${'$'}keywords, clubs: ${'$'}clubs, interests: ${'$'}interests, locations: ${'$'}locations, yearGroups: ${'$'}yearGroups, schoolClasses: ${'$'}schoolClasses) { success huddlesPlaylist { __typename ...huddlesPlaylistFields } } }  fragment huddlesPlaylistFields on HuddlesPlaylistType { id name groupType huddlesCount isSmart }"""

    const val OPERATION_NAME: String = "createHuddlesPlaylist"
  }
}
