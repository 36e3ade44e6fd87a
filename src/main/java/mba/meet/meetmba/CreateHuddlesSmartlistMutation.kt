/*
 * Describes one GraphQL mutation, for Apollo Kotlin, that creates a smart list from a required
 * group type and optional filters. The client reads the operation id, document and name from the
 * companion constants. It writes the constructor fields as variables through the variables adapter
 * and parses the reply through the response adapter into Data. rootField ties the generated
 * selections to the Mutation root type.
 */
package mba.meet.meetmba

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import mba.meet.meetmba.adapter.CreateHuddlesSmartlistMutation_ResponseAdapter
import mba.meet.meetmba.adapter.CreateHuddlesSmartlistMutation_VariablesAdapter
import mba.meet.meetmba.fragment.HuddlesPlaylistFields
import mba.meet.meetmba.selections.CreateHuddlesSmartlistMutationSelections
import mba.meet.meetmba.type.PlaylistGroupType

/**
 * groupType is the only variable declared non-null in the document. Each filter defaults to
 * Optional.Absent, which in Apollo Kotlin means the variable is not provided, as opposed to
 * Optional.Present(null).
 */
data class CreateHuddlesSmartlistMutation(
  val groupType: PlaylistGroupType,
  val search: Optional<String> = Optional.Absent,
  val businessSchools: Optional<List<Int>> = Optional.Absent,
  val officialProfile: Optional<Boolean> = Optional.Absent,
  val graduations: Optional<List<Int>> = Optional.Absent,
  val companies: Optional<List<Int>> = Optional.Absent,
  val industries: Optional<List<Int>> = Optional.Absent,
  val keywords: Optional<List<Int>> = Optional.Absent,
  val clubs: Optional<List<Int>> = Optional.Absent,
  val interests: Optional<List<Int>> = Optional.Absent,
  val locations: Optional<List<Int>> = Optional.Absent,
  val yearGroups: Optional<List<Int>> = Optional.Absent,
  val schoolClasses: Optional<List<Int>> = Optional.Absent,
) : Mutation<CreateHuddlesSmartlistMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Delegates to the generated adapter, which reads the fields of this instance, so the variables
   * written match the constructor values.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CreateHuddlesSmartlistMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> =
      CreateHuddlesSmartlistMutation_ResponseAdapter.Data.obj()

  /**
   * The root field is named "data" on the Mutation type and carries the generated selections, so
   * Apollo can walk the response against the same shape the document asks for.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder("data", mba.meet.meetmba.type.Mutation.type)
      .selections(CreateHuddlesSmartlistMutationSelections.root)
      .build()

  /**
   * createHuddlesSmartlist is nullable, so callers must handle a reply where the server returns no
   * result object.
   */
  data class Data(
    val createHuddlesSmartlist: CreateHuddlesSmartlist?,
  ) : Mutation.Data

  data class CreateHuddlesSmartlist(
    val success: Boolean?,
    val huddlesPlaylist: HuddlesPlaylist?,
  )

  /**
   * __typename is kept so the huddlesPlaylistFields fragment, declared on HuddlesPlaylistType, can
   * be applied. The fragment holds id, name, groupType, huddlesCount and isSmart.
   */
  data class HuddlesPlaylist(
    val __typename: String,
    val huddlesPlaylistFields: HuddlesPlaylistFields,
  )

  companion object {
    const val OPERATION_ID: String =
        "7c0d41b550a11b65a20e9a85ad60ec2a6c401d69438fd25dde666381477f4456"

    /**
     * The name argument is the literal "New list" rather than a variable, so every list created
     * through this operation gets that name.
     */
    const val OPERATION_DOCUMENT: String =
        "mutation createHuddlesSmartlist(${'$'}groupType: PlaylistGroupType!, ${'$'}search: String, ${'$'}businessSchools: [Int], ${'$'}officialProfile: Boolean, ${'$'}graduations: [Int], ${'$'}companies: [Int], ${'$'}industries: [Int], ${'$'}keywords: [Int], ${'$'}clubs: [Int], ${'$'}interests: [Int], ${'$'}locations: [Int], ${'$'}yearGroups: [Int], ${'$'}schoolClasses: [Int]) { createHuddlesSmartlist(name: \"New list\", groupType: ${'$'}groupType, search: ${'$'}search, businessSchools: ${'$'}businessSchools, officialProfile: ${'$'}officialProfile, graduations: ${'$'}graduations, companies: ${'$'}companies, industries: ${'$'}industries, keywords: ${'$'}keywords, clubs: ${'$'}clubs, interests: ${'$'}interests, locations: ${'$'}locations, yearGroups: ${'$'}yearGroups, schoolClasses: ${'$'}schoolClasses) { success huddlesPlaylist { __typename ...huddlesPlaylistFields } } }  fragment huddlesPlaylistFields on HuddlesPlaylistType { id name groupType huddlesCount isSmart }"

    const val OPERATION_NAME: String = "createHuddlesSmartlist"
  }
}
