/*
 * Gives the compiled Apollo selection tree for the hiddenHuddles query, which the runtime uses to
 * map the response and its cache records onto fields. The structure runs from root to huddles, and
 * from there to results and pageInfo. Kotlin evaluates object property initializers in order, so
 * results and pageInfo precede huddles, and huddles precedes root; otherwise a parent would embed
 * null.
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

public object HiddenHuddlesQuerySelections {
  /**
   * The non-null __typename lets the runtime test each item against the HuddleType condition; only
   * on a match are the fields from huddleFieldsSelections applied.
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
   * hasNextPage is the sole page-info field selected, and it may be null.
   */
  private val pageInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "hasNextPage",
      type = GraphQLBoolean.type
    )
        .build()
  )

  /**
   * The results list, its entries and totalCount are all nullable here, so an empty or missing
   * page can surface as null.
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
   * hiddenHuddles is aliased to huddles, so huddles is the key it appears under in the response.
   * Each of the sixteen arguments is filled from the same-named operation variable, and the
   * resolved values are folded into the field's cache key. For example, keywords set to one value
   * and then another yields two separate cache entries.
   */
  public val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "hiddenHuddles",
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
