/*
 * Describes the selection tree of a huddle members query. The query looks up publicHuddle by id,
 * then its users connection, which is filtered and paged by the first, last, search and skip
 * variables. For each user it reads the shared user fields plus an isRemoved flag, and beside the
 * list it reads totalCount and hasNextPage. The shape matches the invite requests tree except for
 * isRemoved and the alias on users. Child lists sit above the parents that nest them because
 * Kotlin runs these initializers in order.
 */
package mba.meet.meetmba.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import mba.meet.meetmba.fragment.selections.huddleUserFieldsSelections
import mba.meet.meetmba.type.GraphQLBoolean
import mba.meet.meetmba.type.GraphQLInt
import mba.meet.meetmba.type.GraphQLString
import mba.meet.meetmba.type.HuddleType
import mba.meet.meetmba.type.PageInfo
import mba.meet.meetmba.type.UserType
import mba.meet.meetmba.type.UserTypeConnection

public object HuddleMembersQuerySelections {
  /**
   * __typename decides whether the UserType fragment applies, while isRemoved sits outside the
   * fragment, so it is read for every element whatever that check gives; both land on the same
   * result object.
   */
  private val results: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "UserType",
      possibleTypes = listOf("UserType")
    )
  .selections(huddleUserFieldsSelections.root)
  .build(),
    CompiledField.Builder(
      name = "isRemoved",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * hasNextPage is the only paging field selected and is a nullable Boolean.
   */
  private val pageInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "hasNextPage",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * results is a nullable list with nullable entries, and totalCount is a separate field rather
   * than derived from the size of results.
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
   * The alias equals the field name, so the response key stays users; each argument reads the
   * operation variable of the same name.
   */
  private val publicHuddle: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "users",
      type = UserTypeConnection.type
    )
  .alias("users")
  .arguments(listOf(
        CompiledArgument(
          name = "first",
          value = CompiledVariable("first")
        ),
        CompiledArgument(
          name = "last",
          value = CompiledVariable("last")
        ),
        CompiledArgument(
          name = "search",
          value = CompiledVariable("search")
        ),
        CompiledArgument(
          name = "skip",
          value = CompiledVariable("skip")
        )
      ))
  .selections(users)
  .build()
  )

  /**
   * Entry point: publicHuddle is looked up by the id variable and may be null.
   */
  public val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "publicHuddle",
      type = HuddleType.type
    )
  .arguments(listOf(
        CompiledArgument(
          name = "id",
          value = CompiledVariable("id")
        )
      ))
  .selections(publicHuddle)
  .build()
  )
}
