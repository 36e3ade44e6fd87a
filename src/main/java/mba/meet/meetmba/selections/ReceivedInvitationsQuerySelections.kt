/*
 * Describes the receivedInvitations query as a field tree that the Apollo runtime walks. The field
 * is renamed to huddles, and its results hold HuddleType items whose fields come from the shared
 * huddleFieldsSelections fragment, with totalCount and pageInfo.hasNextPage beside them. Root
 * nests __huddles, which nests __results and __pageInfo, so those lists are declared first. Any
 * change to huddleFieldsSelections.root also changes the shape of every result item here.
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
object ReceivedInvitationsQuerySelections {
  /**
   * Each item selects a non-null __typename alongside an inline fragment on HuddleType. The
   * typename lets the runtime check the item against possibleTypes before it applies the
   * fragment's fields.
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

  /**
   * Connection payload: the results list is nullable and so are its items, totalCount is a
   * nullable Int, and pageInfo holds only hasNextPage.
   */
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
   * The alias makes the response carry this field under the key huddles instead of
   * receivedInvitations, and the nested list __huddles carries the alias name. Each of the sixteen
   * filter, ordering and paging arguments reads the operation variable of the same name.
   */
  public val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "receivedInvitations",
      type = HuddleTypeConnection.type
    ).alias("huddles")
    .arguments(listOf(
      CompiledArgument(
        name = "businessSchools",
        value = CompiledVariable("businessSchools")
      ),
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
        name = "graduations",
        value = CompiledVariable("graduations")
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
        name = "keywords",
        value = CompiledVariable("keywords")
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
        name = "officialProfile",
        value = CompiledVariable("officialProfile")
      ),
      CompiledArgument(
        name = "orderBy",
        value = CompiledVariable("orderBy")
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
    )).selections(__huddles).build()
  )
}
