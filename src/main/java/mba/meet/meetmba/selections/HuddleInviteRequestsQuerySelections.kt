/*
 * Describes, as a tree of Apollo compiled selections, which fields a huddle invite requests query
 * reads. The query looks up publicHuddle by id, then its inviteRequests connection, which is
 * filtered and paged by the first, last, search and skip variables. For each requesting user it
 * reads the shared user fields, and beside the list it reads totalCount and hasNextPage. Each
 * private list holds the children of one level, and its parent hands that list to selections();
 * root is the only public entry.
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

/**
 * Kotlin runs these property initializers top to bottom on first access to the object, so each
 * child list is declared above the parent that nests it and is already built when that parent's
 * initializer runs.
 */
public object HuddleInviteRequestsQuerySelections {
  /**
   * Selections for each element of inviteRequests.results: __typename is non-null and selected so
   * it can be matched against possibleTypes, and the huddleUserFieldsSelections fields apply only
   * when it equals UserType.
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
  .build()
  )

  /**
   * Only hasNextPage is read from pageInfo, and it may be null since GraphQLBoolean.type is not
   * wrapped in notNull().
   */
  private val pageInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "hasNextPage",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * results uses list() without notNull(), so both the list and any entry in it may be null;
   * totalCount is its own field, not a count of results.
   */
  private val inviteRequests: List<CompiledSelection> = listOf(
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
   * Every argument value is a CompiledVariable, resolved from the operation variable of the same
   * name rather than fixed here, so different first/last/search/skip values give separately keyed
   * inviteRequests data in Apollo's normalized cache.
   */
  private val publicHuddle: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "inviteRequests",
      type = UserTypeConnection.type
    )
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
  .selections(inviteRequests)
  .build()
  )

  /**
   * Entry point: publicHuddle is found by the id variable and may be null, since HuddleType.type
   * has no notNull().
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
