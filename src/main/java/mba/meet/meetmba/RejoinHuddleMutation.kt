/*
 * Describes one GraphQL mutation, for the Apollo runtime, that rejoins a huddle given by its
 * integer id. The constructor holds the only variable, which serializeVariables hands to the
 * generated variables adapter. The document, name and id come from companion constants.
 * rootField() roots the selection set at the Mutation type, and adapter() reads the reply into the
 * nested Data, RejoinHuddle and Huddle classes.
 */
package mba.meet.meetmba

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import mba.meet.meetmba.adapter.RejoinHuddleMutation_ResponseAdapter
import mba.meet.meetmba.adapter.RejoinHuddleMutation_VariablesAdapter
import mba.meet.meetmba.selections.RejoinHuddleMutationSelections

data class RejoinHuddleMutation(
    val huddleId: Int,
) : Mutation<RejoinHuddleMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * obj() wraps the Data adapter so it reads the response's data JSON object into a Data
     * instance.
     */
    override fun adapter(): Adapter<Data> = RejoinHuddleMutation_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = mba.meet.meetmba.type.Mutation.type
    )
        .selections(selections = RejoinHuddleMutationSelections.root)
        .build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        RejoinHuddleMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * Every level of this response tree is nullable, so callers must handle a missing
     * rejoinHuddle, a null success or a null huddle before reading relationStatus.
     */
    data class Data(
        val rejoinHuddle: RejoinHuddle?,
    ) : Mutation.Data

    data class RejoinHuddle(
        val success: Boolean?,
        val huddle: Huddle?,
    )

    data class Huddle(
        val relationStatus: String?,
    )

    companion object {
        const val OPERATION_ID: String = "cfb49efa33679d60eec95112231c4be2a6ec12b444fb7f59db0c409b1c9a8061"

        const val OPERATION_DOCUMENT: String =
            "mutation rejoinHuddle(${'$'}huddleId: Int!) { rejoinHuddle(huddleId: ${'$'}huddleId) { success huddle { relationStatus } } }"

        const val OPERATION_NAME: String = "rejoinHuddle"
    }
}
