/*
 * Builds the compiled Apollo selection tree that describes what the declinedInvitations query
 * returns, which the runtime walks when it reads or writes the response through the normalized
 * cache. Nesting runs from root to huddles, then to results and pageInfo. Kotlin initializes
 * object properties from top to bottom, so each child list is declared above the list that embeds
 * it; otherwise the parent would capture null.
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

public object DeclinedInvitationsQuerySelections {
  /**
   * __typename is selected as non-null so the fragment can be matched against it: the fields from
   * huddleFieldsSelections apply to an item only when that type name is HuddleType, the one
   * possible type listed.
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
   * Only hasNextPage is read from the page info, and it is nullable.
   */
  private val pageInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "hasNextPage",
      type = GraphQLBoolean.type
    )
        .build()
  )

  /**
   * The results list and each of its entries are nullable, as is totalCount, so an absent page can
   * arrive as null at either level.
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
   * The server field declinedInvitations is returned under the alias huddles, so huddles is the
   * key in the response. Each of the sixteen arguments is bound to the operation variable of the
   * same name. The resolved values become part of the field's cache key, so, for example, skip 0
   * and skip 20 are stored as separate entries.
   */
  public val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "declinedInvitations",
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
