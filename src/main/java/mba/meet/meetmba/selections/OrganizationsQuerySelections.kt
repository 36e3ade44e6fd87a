/*
 * Describes the response shape of a query that lists organizations, filtered by name and paged by
 * first and skip, all three taken from operation variables. Only each result's id and name are
 * selected. Unlike the network connections, no totalCount or pageInfo is requested, so this tree
 * yields no count and no next-page flag.
 */
package mba.meet.meetmba.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import mba.meet.meetmba.type.GraphQLID
import mba.meet.meetmba.type.GraphQLString
import mba.meet.meetmba.type.OrganizationType
import mba.meet.meetmba.type.OrganizationTypeConnection

object OrganizationsQuerySelections {
    private val results: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = GraphQLID.type.notNull()
        )
        .build(),
        CompiledField.Builder(
            name = "name",
            type = GraphQLString.type.notNull()
        )
        .build()
    )

    /**
     * results is [OrganizationType], nullable at both levels, while each entry's id and name are
     * non-null.
     */
    private val organizations: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "results",
            type = OrganizationType.type.list()
        )
        .selections(results)
        .build()
    )

    /**
     * The three arguments bind to variables of the same name. Changing any one of them, such as
     * skip, yields a separate cache entry for organizations.
     */
    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "organizations",
            type = OrganizationTypeConnection.type
        )
        .arguments(
            listOf(
                CompiledArgument(
                    name = "first",
                    value = CompiledVariable("first")
                ),
                CompiledArgument(
                    name = "name",
                    value = CompiledVariable("name")
                ),
                CompiledArgument(
                    name = "skip",
                    value = CompiledVariable("skip")
                )
            )
        )
        .selections(organizations)
        .build()
    )
}
