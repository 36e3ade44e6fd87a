/*
 * Selects from the schoolClasses query, a connection field that takes first, name and skip. Only
 * its results list is read, each entry giving an id and a name. The child lists are defined above
 * their parents so that each one exists when it is nested, ending at root.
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
import mba.meet.meetmba.type.SchoolClassType
import mba.meet.meetmba.type.SchoolClassTypeConnection

object SchoolClassesQuerySelections {
    /**
     * id and name are non-null, so any class entry that is present must include both, while the
     * entry itself may be null.
     */
    private val results: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = GraphQLID.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "name",
            type = GraphQLString.type.notNull()
        ).build()
    )
    /**
     * The results list and its elements are both nullable, because only the element fields carry
     * notNull. It stays above root for in-order initialization.
     */
    private val schoolClasses: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "results",
            type = SchoolClassType.type.list()
        ).selections(
            selections = results
        ).build()
    )

    /**
     * first, name and skip are each bound to the variable with the same name.
     */
    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "schoolClasses",
            type = SchoolClassTypeConnection.type
        ).arguments(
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
        ).selections(
            selections = schoolClasses
        ).build()
    )
}
