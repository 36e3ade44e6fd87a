/*
 * Lays out, as compiled Apollo selections, the response shape of the exploreHuddles query, so the
 * runtime can match parsed data and cache records to fields. The root field holds huddles, which
 * holds results and pageInfo. Each nested list is declared before the one that embeds it because
 * Kotlin runs object initializers from top to bottom, and reordering them would leave a parent
 * holding null.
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

public object ExploreHuddlesQuerySelections {
  /**
   * Each item selects a non-null __typename. That value decides whether the HuddleType fragment
   * applies, and the fragment merges in the shared field set from huddleFieldsSelections.
   */
  private val results: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
        .build(),
    CompiledFragment.Builder(
      typeCondition = "HuddleType",
      possibleTypes = listOf("HuddleType")
    )
        .selections(huddleFieldsSelections.root)
        .build()
  )

  /**
   * The page info contributes just hasNextPage, a nullable Boolean.
   */
  private val pageInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "hasNextPage",
      type = GraphQLBoolean.type
    )
        .build()
  )

  /**
   * results is a nullable list of nullable HuddleType entries, and totalCount is a nullable Int,
   * so callers can receive null for any of them.
   */
  private val huddles: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "results",
      type = HuddleType.type.list()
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
   * exploreHuddles is requested under the alias huddles, the key under which it appears in the
   * response. All sixteen arguments draw their values from identically named operation variables.
   * Those values are part of the cache key, so a call with first 10 and one with first 20 occupy
   * different cache entries.
   */
  public val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "exploreHuddles",
      type = HuddleTypeConnection.type
    )
        .alias("huddles")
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
        ))
        .selections(huddles)
        .build()
  )
}
