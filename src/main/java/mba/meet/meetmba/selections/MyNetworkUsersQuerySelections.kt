/*
 * Describes, as a tree of Apollo compiled selections, the response shape of a query that reads the
 * myNetwork field and files it under the response key users. The tree is built bottom-up: the leaf
 * lists results and pageInfo are nested into users, and users becomes the child selection of the
 * single field in root. Root is the entry point of the tree. Each user item takes its fields from
 * the shared networkUserFieldsSelections fragment tree.
 */
package mba.meet.meetmba.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import mba.meet.meetmba.fragment.selections.networkUserFieldsSelections
import mba.meet.meetmba.type.GraphQLBoolean
import mba.meet.meetmba.type.GraphQLInt
import mba.meet.meetmba.type.GraphQLString
import mba.meet.meetmba.type.PageInfo
import mba.meet.meetmba.type.UserType
import mba.meet.meetmba.type.UserTypeConnection

/**
 * Each nested list is declared above the list that embeds it, because object properties initialize
 * from top to bottom and an initializer can only use lists that are already set.
 */
object MyNetworkUsersQuerySelections {
    /**
     * Per-item selection for results requests __typename as a non-null String, alongside a
     * fragment guarded by typeCondition UserType. Since possibleTypes holds only UserType, the
     * fragment's fields apply to an item whose __typename is UserType.
     */
    private val results: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
            typeCondition = "UserType",
            possibleTypes = listOf("UserType")
        )
        .selections(networkUserFieldsSelections.root)
        .build()
    )

    /**
     * Only hasNextPage is read from the page info, and it is typed as a nullable Boolean.
     */
    private val pageInfo: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "hasNextPage",
            type = GraphQLBoolean.type
        )
        .build()
    )

    /**
     * results is [UserType], and since list() is applied without notNull, both the list and its
     * entries may be null. totalCount is a nullable Int.
     */
    private val users: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "results",
            type = UserType.type.list()
        )
        .selections(results)
        .build(),
        CompiledField.Builder(
            name = "totalCount",
            type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
            name = "pageInfo",
            type = PageInfo.type
        )
        .selections(pageInfo)
        .build()
    )

    /**
     * The server field myNetwork is aliased, so its data sits under the response key users. Each
     * of the fifteen arguments is bound to an operation variable of the same name. Because
     * arguments are part of the cache field key, two calls that differ only in one value, such as
     * skip 0 and skip 20, are stored as separate entries.
     */
    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "myNetwork",
            type = UserTypeConnection.type
        )
        .alias("users")
        .arguments(
            listOf(
                CompiledArgument(
                    name = "clubs",
                    value = CompiledVariable("clubs")
                ),
                CompiledArgument(
                    name = "companies",
                    value = CompiledVariable("companies")
                ),
                CompiledArgument(
                    name = "first",
                    value = CompiledVariable("first")
                ),
                CompiledArgument(
                    name = "industries",
                    value = CompiledVariable("industries")
                ),
                CompiledArgument(
                    name = "interests",
                    value = CompiledVariable("interests")
                ),
                CompiledArgument(
                    name = "last",
                    value = CompiledVariable("last")
                ),
                CompiledArgument(
                    name = "locations",
                    value = CompiledVariable("locations")
                ),
                CompiledArgument(
                    name = "nationalities",
                    value = CompiledVariable("nationalities")
                ),
                CompiledArgument(
                    name = "orderBy",
                    value = CompiledVariable("orderBy")
                ),
                CompiledArgument(
                    name = "professionalDirections",
                    value = CompiledVariable("professionalDirections")
                ),
                CompiledArgument(
                    name = "profileTypes",
                    value = CompiledVariable("profileTypes")
                ),
                CompiledArgument(
                    name = "schoolClasses",
                    value = CompiledVariable("schoolClasses")
                ),
                CompiledArgument(
                    name = "search",
                    value = CompiledVariable("search")
                ),
                CompiledArgument(
                    name = "skip",
                    value = CompiledVariable("skip")
                ),
                CompiledArgument(
                    name = "yearGroups",
                    value = CompiledVariable("yearGroups")
                )
            )
        )
        .selections(users)
        .build()
    )
}
