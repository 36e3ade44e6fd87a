/*
 * Describes a GraphQL mutation for the Apollo Kotlin runtime that takes one huddle id and returns
 * whether the server reported success. huddleId is serialized as the $huddleId variable by the
 * variables adapter, and the reply is read through the response adapter into Data, guided by the
 * compiled selections under a "data" root field of the schema's Mutation type.
 */
package mba.meet.meetmba

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import mba.meet.meetmba.adapter.MutePublicHuddleMutation_ResponseAdapter
import mba.meet.meetmba.adapter.MutePublicHuddleMutation_VariablesAdapter
import mba.meet.meetmba.selections.MutePublicHuddleMutationSelections

data class MutePublicHuddleMutation(
  val huddleId: Int,
) : Mutation<MutePublicHuddleMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    MutePublicHuddleMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = MutePublicHuddleMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
        CompiledField.Builder(
          name = "data",
          type = mba.meet.meetmba.type.Mutation.type
        ).selections(
          selections = MutePublicHuddleMutationSelections.root
        ).build()

  /**
   * mutePublicHuddle and its success flag are both nullable, so null at either level parses
   * without error and must be handled by whoever reads the result.
   */
  data class Data(
    val mutePublicHuddle: MutePublicHuddle?,
  ) : Mutation.Data

  data class MutePublicHuddle(
    val success: Boolean?,
  )

  companion object {
    const val OPERATION_ID: String =
        "2298b68d670ace600b4ba706c86060b8be6ee052dc661633131913c79bb2ef64"

    const val OPERATION_NAME: String = "mutePublicHuddle"

    /**
     * The backslash stops Kotlin from treating $huddleId as a template; the Int! declaration means
     * the variable is mandatory, which the non-null huddleId property guarantees.
     */
    const val OPERATION_DOCUMENT: String =
        "mutation mutePublicHuddle(\$huddleId: Int!) { mutePublicHuddle(huddleId: \$huddleId) { success } }"
  }
}
