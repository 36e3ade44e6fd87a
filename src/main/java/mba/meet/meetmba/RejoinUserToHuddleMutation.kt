/*
 * Models the GraphQL mutation, for the Apollo runtime, that rejoins a given user to a given
 * huddle, both identified by integers. When serializeVariables runs, the generated variables
 * adapter writes both constructor properties as the variables. The constant document, name and id
 * identify the operation, and adapter() reads the reply into Data holding an optional
 * RejoinUserToHuddle. Unlike RejoinHuddleMutation, it selects only the success flag and no huddle
 * details.
 */
package mba.meet.meetmba

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import mba.meet.meetmba.adapter.RejoinUserToHuddleMutation_ResponseAdapter
import mba.meet.meetmba.adapter.RejoinUserToHuddleMutation_VariablesAdapter
import mba.meet.meetmba.selections.RejoinUserToHuddleMutationSelections

data class RejoinUserToHuddleMutation(
    val huddleId: Int,
    val userId: Int,
) : Mutation<RejoinUserToHuddleMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<Data> = RejoinUserToHuddleMutation_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = mba.meet.meetmba.type.Mutation.type
    )
        .selections(selections = RejoinUserToHuddleMutationSelections.root)
        .build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        RejoinUserToHuddleMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    data class Data(
        val rejoinUserToHuddle: RejoinUserToHuddle?,
    ) : Mutation.Data

    /**
     * Both rejoinUserToHuddle and success may be null, so a missing result must be told apart from
     * an explicit false.
     */
    data class RejoinUserToHuddle(
        val success: Boolean?,
    )

    companion object {
        const val OPERATION_ID: String = "0319cca1420c8021b904168b884610c82e509b9b0c2c45de07cbd441b4d748e4"

        const val OPERATION_DOCUMENT: String =
                "mutation rejoinUserToHuddle(${'$'}huddleId: Int!, ${'$'}userId: Int!) { rejoinUserToHuddle(huddleId: ${'$'}huddleId, userId: ${'$'}userId) { success } }"

        const val OPERATION_NAME: String = "rejoinUserToHuddle"
    }
}
