/*
 * Defines a GraphQL query with no arguments for Apollo Kotlin that fetches two calendar URLs: one
 * for the current user and one for that user's year group. There are no variables, so
 * `serializeVariables` writes nothing. Equality depends only on the class. The response is parsed
 * through `adapter()` into `Data`, then `CurrentUser`, then `YearGroup`.
 */
package mba.meet.meetmba

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import mba.meet.meetmba.adapter.CalendarUrlQuery_ResponseAdapter
import mba.meet.meetmba.selections.CalendarUrlQuerySelections

class CalendarUrlQuery : Query<CalendarUrlQuery.Data> {
    /**
     * The query has no properties, so any two instances are equal. `hashCode` below hashes the
     * class to stay consistent with this.
     */
    override fun equals(other: Any?): Boolean = other?.let { this::class == it::class } ?: false

    override fun hashCode(): Int = this::class.hashCode()

    override fun adapter(): Adapter<Data> = CalendarUrlQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField {
        return CompiledField.Builder(
            name = "data",
            type = mba.meet.meetmba.type.Query.type
        )
        .selections(CalendarUrlQuerySelections.root)
        .build()
    }

    override fun document(): String =
        OPERATION_DOCUMENT

    override fun id(): String =
        OPERATION_ID

    override fun name(): String =
        OPERATION_NAME

    /**
     * Left empty because the operation declares no variables.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    data class Data(
        val currentUser: CurrentUser?
    ) : Query.Data

    /**
     * Every level is nullable, so a missing user, year group or URL comes back as null.
     */
    data class CurrentUser(
        val calendarUrl: String?,
        val yearGroup: YearGroup?
    )

    data class YearGroup(
        val calendarUrl: String?
    )

    companion object {
        const val OPERATION_ID: String = "e0bbf0075a1f17f446915342b5d026e2ab8cc0737293fcbae8edd88372a3c792"

        const val OPERATION_DOCUMENT: String =
                "query CalendarUrl { currentUser { calendarUrl yearGroup { calendarUrl } } }"

        const val OPERATION_NAME: String = "CalendarUrl"
    }
}
