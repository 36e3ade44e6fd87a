/*
 * Defines a GraphQL query for Apollo Kotlin that fetches `availableMessageReactions`, a nullable
 * list of strings, with three optional paging arguments. `serializeVariables` writes the arguments
 * through the generated variables adapter. `document()`, `id()` and `name()` supply the operation
 * text and identity. `adapter()` parses the response into `Data`, and `rootField()` gives the
 * compiled selection tree for that response.
 */
package mba.meet.meetmba

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import mba.meet.meetmba.adapter.AvailableMessageReactionsQuery_ResponseAdapter
import mba.meet.meetmba.adapter.AvailableMessageReactionsQuery_VariablesAdapter
import mba.meet.meetmba.selections.AvailableMessageReactionsQuerySelections

/**
 * Each argument defaults to `Optional.Absent`, which leaves the variable out of the request. This
 * differs from `Optional.Present(null)`, which sends an explicit null.
 */
data class AvailableMessageReactionsQuery(
    val first: Optional<Int?> = Optional.Absent,
    val skip: Optional<Int?> = Optional.Absent,
    val last: Optional<Int?> = Optional.Absent
) : Query<AvailableMessageReactionsQuery.Data> {
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        AvailableMessageReactionsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = AvailableMessageReactionsQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField {
        return CompiledField.Builder(
            name = "data",
            type = mba.meet.meetmba.type.Query.type
        )
        .selections(AvailableMessageReactionsQuerySelections.root)
        .build()
    }

    override fun document(): String =
        OPERATION_DOCUMENT

    override fun id(): String =
        OPERATION_ID

    override fun name(): String =
        OPERATION_NAME

    data class Data(
        val availableMessageReactions: List<String>?
    ) : Query.Data

    companion object {
        /**
         * Hash identifier for this operation, usable in place of the full document text. It
         * belongs to `OPERATION_DOCUMENT` and must correspond to that exact text.
         */
        const val OPERATION_ID: String = "7dfd1b90ae01fd6384c67872d4733cfae606b48d55da053916e3e884ddd8fb62"

        /**
         * `${'$'}` produces a literal dollar sign, so the GraphQL variables `$first`, `$skip` and
         * `$last` are not read as Kotlin string templates.
         */
        const val OPERATION_DOCUMENT: String =
                "query availableMessageReactions(${'$'}first: Int, ${'$'}skip: Int, ${'$'}last: Int) { availableMessageReactions(first: ${'$'}first, skip: ${'$'}skip, last: ${'$'}last) }"

        const val OPERATION_NAME: String = "availableMessageReactions"
    }
}
