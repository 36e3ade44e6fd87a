/*
 * Sends the GraphQL mutation that unpins a huddle from the sidebar, given its integer id, and
 * returns a nullable success flag. The Apollo client writes the single variable through
 * serializeVariables, then sends OPERATION_DOCUMENT along with OPERATION_NAME and OPERATION_ID,
 * which are exposed by document(), name() and id(). It decodes the reply into Data with the
 * response adapter. rootField rebuilds the selection tree from the schema's Mutation type so that
 * the cache can read and write the result.
 */
package mba.meet.meetmba

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import mba.meet.meetmba.adapter.UnpinHuddleFromSidebarMutation_ResponseAdapter
import mba.meet.meetmba.adapter.UnpinHuddleFromSidebarMutation_VariablesAdapter
import mba.meet.meetmba.selections.UnpinHuddleFromSidebarMutationSelections

data class UnpinHuddleFromSidebarMutation(
  val huddleId: Int,
) : Mutation<UnpinHuddleFromSidebarMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The variables adapter receives this whole instance and writes its huddleId under the variable
   * name used in the document.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = UnpinHuddleFromSidebarMutation_VariablesAdapter.toJson(writer, customScalarAdapters,
      this)

  /**
   * obj() wraps the Data adapter so that it reads a JSON object for Data.
   */
  override fun adapter(): Adapter<Data> = UnpinHuddleFromSidebarMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = mba.meet.meetmba.type.Mutation.type
    )
    .selections(UnpinHuddleFromSidebarMutationSelections.root)
    .build()
  }

  companion object {
    const val OPERATION_ID: String = "37735f89d85822546cb69da78b90bfdc4dcb48db1207a2216d183ad7dc868ac5"
    /**
     * ${'$'} escapes the dollar sign so that the operation text keeps $huddleId literally instead
     * of substituting a Kotlin value.
     */
    const val OPERATION_DOCUMENT = "mutation unpinHuddleFromSidebar(${'$'}huddleId: Int!) { unpinHuddleFromSidebar(huddleId: ${'$'}huddleId) { success } }"
    const val OPERATION_NAME = "unpinHuddleFromSidebar"
  }

  /**
   * A null unpinHuddleFromSidebar in the reply is kept as null.
   */
  data class Data(
    val unpinHuddleFromSidebar: UnpinHuddleFromSidebar?,
  ) : Mutation.Data

  data class UnpinHuddleFromSidebar(
    val success: Boolean?,
  )
}
