/*
 * Describes the leaveHuddle GraphQL mutation for an Apollo client. It holds one required huddle
 * id, sends it as the $huddleId variable through the generated variables adapter, and reads the
 * reply into Data through the response adapter. The companion constants supply the id, text and
 * name that the overrides return. rootField ties the reply shape to the Mutation root type using
 * the selections from LeaveHuddleMutationSelections.
 */
package mba.meet.meetmba

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import mba.meet.meetmba.adapter.LeaveHuddleMutation_ResponseAdapter
import mba.meet.meetmba.adapter.LeaveHuddleMutation_VariablesAdapter
import mba.meet.meetmba.selections.LeaveHuddleMutationSelections

data class LeaveHuddleMutation(
    val huddleId: Int
) : Mutation<LeaveHuddleMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * Writes huddleId as the Int! variable; the document declares it non-null, which matches the
     * non-null Kotlin Int.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        LeaveHuddleMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = LeaveHuddleMutation_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = mba.meet.meetmba.type.Mutation.type
    ).selections(selections = LeaveHuddleMutationSelections.root).build()

    companion object {
        // Fixed identifier returned by id(); it is sent along with the operation name and document
        // text.
        const val OPERATION_ID: String =
                "dae511a02da9dd75d53a1b343bdaceb1d085bad4a2ace9d93ffdf3012a3a9371"

        const val OPERATION_DOCUMENT: String =
                "mutation leaveHuddle(\$huddleId: Int!) { leaveHuddle(huddleId: \$huddleId) { success } }"

        const val OPERATION_NAME: String = "leaveHuddle"
    }

    data class Data(
        val leaveHuddle: LeaveHuddle?
    ) : Mutation.Data

    /**
     * Both success and leaveHuddle in Data are nullable, so a reply missing either field gives
     * neither true nor false.
     */
    data class LeaveHuddle(
        val success: Boolean?
    )
}
