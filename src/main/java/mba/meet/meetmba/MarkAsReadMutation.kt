/*
 * Describes the markAsRead GraphQL mutation for an Apollo client. A single required huddle id is
 * written as the $huddleId variable by the generated variables adapter, and the response adapter
 * reads the reply into Data. The overrides return the companion's fixed id, document and name.
 * rootField roots the markAsRead selections at the Mutation type, which keeps the request text and
 * the parsed shape matched.
 */
package mba.meet.meetmba

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import mba.meet.meetmba.adapter.MarkAsReadMutation_ResponseAdapter
import mba.meet.meetmba.adapter.MarkAsReadMutation_VariablesAdapter
import mba.meet.meetmba.selections.MarkAsReadMutationSelections

data class MarkAsReadMutation(
    val huddleId: Int
) : Mutation<MarkAsReadMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        MarkAsReadMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * Parses the reply's data object into Data; markAsRead and its success flag may each come back
     * null.
     */
    override fun adapter(): Adapter<Data> = MarkAsReadMutation_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = mba.meet.meetmba.type.Mutation.type
    ).selections(selections = MarkAsReadMutationSelections.root).build()

    companion object {
        const val OPERATION_ID: String =
                "0c8fb60c5ee3aaffcb997a15d6c2136bb061f561411569fec0d0261b08f4cb33"

        // This text must agree with the selections and adapters: it asks only for success, the
        // single field that MarkAsRead holds.
        const val OPERATION_DOCUMENT: String =
                "mutation markAsRead(\$huddleId: Int!) { markAsRead(huddleId: \$huddleId) { success } }"

        const val OPERATION_NAME: String = "markAsRead"
    }

    data class Data(
        val markAsRead: MarkAsRead?
    ) : Mutation.Data

    data class MarkAsRead(
        val success: Boolean?
    )
}
