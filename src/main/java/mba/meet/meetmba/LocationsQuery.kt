/*
 * Describes the locations GraphQL query for an Apollo client. Each of first, skip and name is an
 * optional argument; the generated variables adapter writes them into the request, and the
 * response adapter parses the reply into Data. The reply nests a results list inside locations,
 * and each result carries an id and a name. The overrides return the companion's fixed id,
 * document and name, and rootField roots the selections at the Query type.
 */
package mba.meet.meetmba

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import mba.meet.meetmba.adapter.LocationsQuery_ResponseAdapter
import mba.meet.meetmba.adapter.LocationsQuery_VariablesAdapter
import mba.meet.meetmba.selections.LocationsQuerySelections

/**
 * Every argument defaults to Optional.Absent, so LocationsQuery() sets none of them, while
 * LocationsQuery(first = Optional.Present(10)) sets only first.
 */
data class LocationsQuery(
    val first: Optional<Int> = Optional.Absent,
    val skip: Optional<Int> = Optional.Absent,
    val name: Optional<String> = Optional.Absent
) : Query<LocationsQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        LocationsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = LocationsQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = mba.meet.meetmba.type.Query.type
    ).selections(selections = LocationsQuerySelections.root).build()

    companion object {
        const val OPERATION_ID: String =
                "c8081c1fb9ab5a8a157e9b78ac671502784524e28d6100ba014c8d8253047709"

        // None of the variables carries a !, so each may be left out, which matches the Optional
        // constructor parameters.
        const val OPERATION_DOCUMENT: String =
                "query locations(\$first: Int, \$skip: Int, \$name: String) { locations(first: \$first, skip: \$skip, name: \$name) { results { id name } } }"

        const val OPERATION_NAME: String = "locations"
    }

    data class Data(
        val locations: Locations?
    ) : Query.Data

    /**
     * Both the list and each entry may be null, so consumers need to drop null entries before
     * reading id and name, which are themselves non-null.
     */
    data class Locations(
        val results: List<Result?>?
    )

    data class Result(
        val id: String,
        val name: String
    )
}
