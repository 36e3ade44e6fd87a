/*
 * Describes the receivedInviteRequests query as a field tree. The connection is aliased to
 * huddles, and its items take their fields from huddleFieldsSelections through a HuddleType
 * fragment, with totalCount and pageInfo.hasNextPage beside them. Apart from the field name and
 * its argument list, the tree matches the one for received invitations, so both responses expose
 * the same huddles key and item fields.
 */
package mba.meet.meetmba.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import mba.meet.meetmba.fragment.selections.huddleFieldsSelections
import mba.meet.meetmba.type.GraphQLBoolean
import mba.meet.meetmba.type.GraphQLInt
import mba.meet.meetmba.type.GraphQLString
import mba.meet.meetmba.type.HuddleType
import mba.meet.meetmba.type.HuddleTypeConnection
import mba.meet.meetmba.type.PageInfo

@Suppress(
  "RedundantVisibilityModifier",
  "RedundantUnitReturnType",
  "RemoveRedundantQualifierName",
  "UNUSED_ANONYMOUS_PARAMETER",
  "LocalVariableName",
  "MemberVisibilityCanBePrivate",
  "PropertyName"
)
object ReceivedInviteRequestsQuerySelections {
  /**
   * __typename is non-null and read first so the runtime can test each item against the HuddleType
   * condition before it merges in the shared huddle fields.
   */
  private val __results = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "HuddleType",
      possibleTypes = listOf("HuddleType")
    ).selections(huddleFieldsSelections.root).build()
  )

  private val __pageInfo = listOf(
    CompiledField.Builder(
      name = "hasNextPage",
      type = GraphQLBoolean.type
    ).build()
  )

  private val __huddles = listOf(
    CompiledField.Builder(
      name = "results",
      type = HuddleType.type.list()
    ).selections(__results).build(),
    CompiledField.Builder(
      name = "totalCount",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "pageInfo",
      type = PageInfo.type
    ).selections(__pageInfo).build()
  )

  /**
   * Only five arguments are bound here: first, last, orderBy, search and skip, each to the
   * variable of the same name. The school, company and other filters of the invitations query are
   * absent.
   */
  public val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "receivedInviteRequests",
      type = HuddleTypeConnection.type
    ).alias("huddles")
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
        name = "orderBy",
        value = CompiledVariable("orderBy")
      ),
      CompiledArgument(
        name = "search",
        value = CompiledVariable("search")
      ),
      CompiledArgument(
        name = "skip",
        value = CompiledVariable("skip")
      )
    )).selections(__huddles).build()
  )
}
