/*
 * Sends the GraphQL mutation that unmutes a public huddle, identified by an integer id, and reads
 * back a nullable success flag. Apollo writes huddleId through serializeVariables and submits the
 * document, name and id from the companion object. It then turns the JSON reply into Data with the
 * response adapter, while rootField gives the matching selection tree rooted at the schema's
 * Mutation type. Each instance is an immutable value that holds only the id.
 */
package mba.meet.meetmba

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import mba.meet.meetmba.adapter.UnmutePublicHuddleMutation_ResponseAdapter
import mba.meet.meetmba.adapter.UnmutePublicHuddleMutation_VariablesAdapter
import mba.meet.meetmba.selections.UnmutePublicHuddleMutationSelections

data class UnmutePublicHuddleMutation(
  val huddleId: Int,
) : Mutation<UnmutePublicHuddleMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = UnmutePublicHuddleMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = UnmutePublicHuddleMutation_ResponseAdapter.Data.obj()

  /**
   * Names the root "data" to match the top-level key of a GraphQL response, then attaches the
   * selections for unmutePublicHuddle { success }.
   */
  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = mba.meet.meetmba.type.Mutation.type
    )
    .selections(UnmutePublicHuddleMutationSelections.root)
    .build()
  }

  companion object {
    const val OPERATION_ID: String = "d2142e6318637e7841a1a8cbc296b33c728c9524697af2b86ee4525a4be6cffe"
    /**
     * The escaped ${'$'} yields a plain dollar sign, so the server receives $huddleId as a GraphQL
     * variable.
     */
    const val OPERATION_DOCUMENT = "mutation unmutePublicHuddle(${'$'}huddleId: Int!) { unmutePublicHuddle(huddleId: ${'$'}huddleId) { success } }"
    const val OPERATION_NAME = "unmutePublicHuddle"
  }

  data class Data(
    val unmutePublicHuddle: UnmutePublicHuddle?,
  ) : Mutation.Data

  /**
   * success is nullable, so a missing value or a null from the server stays null rather than
   * becoming false.
   */
  data class UnmutePublicHuddle(
    val success: Boolean?,
  )
}
