/*
 * Describes the messageReactionUsers query: a user connection filtered by messageId, reaction and
 * search and paged by first, last and skip, returning a results list, totalCount and
 * pageInfo.hasNextPage. Each result item combines __typename, a fragment whose fields come from
 * huddleUserFieldsSelections.root and an isRemoved flag. The private lists are built bottom-up, so
 * __results and __pageInfo must be declared before __messageReactionUsers, and that before root.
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
import mba.meet.meetmba.type.PageInfo
import mba.meet.meetmba.type.UserType
import mba.meet.meetmba.type.UserTypeConnection

public object MessageReactionUsersQuerySelections {
  /**
   * __typename is selected as non-null so the UserType condition can be tested per item; an item
   * whose typename is not UserType gets only __typename and isRemoved, without the fragment's
   * fields.
   */
  private val __results: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "UserType",
      possibleTypes = listOf("UserType")
    ).selections(huddleUserFieldsSelections.root)
    .build(),
    CompiledField.Builder(
      name = "isRemoved",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * hasNextPage is the only page field selected and is nullable; no cursors are requested, so
   * paging rests on the first, last and skip arguments.
   */
  private val __pageInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "hasNextPage",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * results is a nullable list of nullable users, and totalCount and pageInfo are nullable as
   * well, so every level may come back null.
   */
  private val __messageReactionUsers: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "results",
      type = UserType.type.list()
    ).selections(__results)
    .build(),
    CompiledField.Builder(
      name = "totalCount",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "pageInfo",
      type = PageInfo.type
    ).selections(__pageInfo)
    .build()
  )

  /**
   * All six arguments bind to the operation variables of the same names, and their values together
   * distinguish this field's cached entries.
   */
  public val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "messageReactionUsers",
      type = UserTypeConnection.type
    ).arguments(listOf(
        CompiledArgument(
          name = "first",
          value = CompiledVariable("first")
        ), 
        CompiledArgument(
          name = "last",
          value = CompiledVariable("last")
        ), 
        CompiledArgument(
          name = "messageId",
          value = CompiledVariable("messageId")
        ), 
        CompiledArgument(
          name = "reaction",
          value = CompiledVariable("reaction")
        ), 
        CompiledArgument(
          name = "search",
          value = CompiledVariable("search")
        ), 
        CompiledArgument(
          name = "skip",
          value = CompiledVariable("skip")
        )))
    .selections(__messageReactionUsers)
    .build()
  )
}
