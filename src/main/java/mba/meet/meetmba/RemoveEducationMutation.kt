/*
 * Represents the GraphQL mutation, for the Apollo runtime, that removes one education entry
 * identified by an integer. serializeVariables delegates to the generated variables adapter to
 * write educationId. The constant document, name and id identify the operation, and rootField()
 * roots the selection set at the Mutation type. adapter() parses the reply into Data holding an
 * optional RemoveEducation that carries a nullable success flag.
 */
package mba.meet.meetmba

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import mba.meet.meetmba.adapter.RemoveEducationMutation_ResponseAdapter
import mba.meet.meetmba.adapter.RemoveEducationMutation_VariablesAdapter
import mba.meet.meetmba.selections.RemoveEducationMutationSelections

data class RemoveEducationMutation(
    val educationId: Int,
) : Mutation<RemoveEducationMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<Data> = RemoveEducationMutation_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = mba.meet.meetmba.type.Mutation.type
    )
        .selections(selections = RemoveEducationMutationSelections.root)
        .build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        RemoveEducationMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * removeEducation is nullable, so callers must check it before reading success.
     */
    data class Data(
        val removeEducation: RemoveEducation?,
    ) : Mutation.Data

    data class RemoveEducation(
        val success: Boolean?,
    )

    companion object {
        const val OPERATION_ID: String = "7f6fa17c400cc370c307a2377447f4d3816814ace2d7f288cb85059456f3aa0d"

        const val OPERATION_DOCUMENT: String =
                "mutation removeEducation(${'$'}educationId: Int!) { removeEducation(userEducationId: ${'$'}educationId) { success } }"

        const val OPERATION_NAME: String = "removeEducation"
    }
}
