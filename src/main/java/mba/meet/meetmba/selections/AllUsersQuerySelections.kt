/*
 * Describes the response shape of the users query as nested selection lists that the Apollo
 * runtime walks to read or write each field. The root list selects users with fifteen arguments;
 * users then selects results, totalCount and pageInfo, and each result defers to the shared
 * network user fragment. The private lists are declared child-first because an object's properties
 * are initialised in declaration order, so a parent list can only embed lists that were built
 * before it. Only root is public, so the other lists are reached only through it.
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

object AllUsersQuerySelections {
  /**
   * Each result carries a non-null __typename so the runtime can match it against possibleTypes.
   * The fragment's fields from networkUserFieldsSelections.root apply only when that name is
   * UserType.
   */
  private val results: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "UserType",
      possibleTypes = listOf("UserType"),
    )
        .selections(networkUserFieldsSelections.root)
        .build()
  )

  /**
   * hasNextPage has a nullable Boolean type, so an absent value arrives as null rather than false.
   */
  private val pageInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "hasNextPage",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * results is a nullable list of UserType objects, and its elements are not marked non-null.
   * totalCount and pageInfo are nullable siblings, so any of the three can be missing on its own.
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
    ).build(),
    CompiledField.Builder(
      name = "pageInfo",
      type = PageInfo.type
    )
        .selections(pageInfo)
        .build()
  )

  /**
   * Every argument is bound to the operation variable of the same name instead of a literal, so
   * its value comes from the variables supplied when the query runs. For example, first = 20 with
   * skip = 0 and first = 20 with skip = 40 produce two different argument sets for the same users
   * field.
   */
  public val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "users",
      type = UserTypeConnection.type
    )
        .arguments(listOf(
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
        ))
        .selections(users)
        .build()
  )
}
