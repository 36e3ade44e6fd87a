/*
 * Describes the myHuddles query as a huddle connection with seventeen filter, sort and paging
 * arguments, each bound to the operation variable of the same name. The connection yields results,
 * totalCount and pageInfo.hasNextPage, and each result item carries __typename plus a fragment
 * whose fields are taken from huddleFieldsSelections.root. The lists are composed bottom-up:
 * __results and __pageInfo feed __huddles, which feeds root, matching the order in which Kotlin
 * initializes them.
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

public object MyHuddlesQuerySelections {
  /**
   * The non-null __typename lets the HuddleType condition be checked per item; only items whose
   * typename matches receive the fragment's fields.
   */
  private val __results: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "HuddleType",
      possibleTypes = listOf("HuddleType")
    ).selections(huddleFieldsSelections.root)
    .build()
  )

  /**
   * hasNextPage is nullable and is the only page field requested, so paging relies on first, last
   * and skip rather than on cursors.
   */
  private val __pageInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "hasNextPage",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * results is a nullable list of nullable huddles, and totalCount and pageInfo are nullable too,
   * so an absent page or item is representable at every level.
   */
  private val __huddles: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "results",
      type = HuddleType.type.list()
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
   * alias("huddles") makes the response carry this field under huddles while the schema field
   * stays myHuddles; Apollo's cache keys the record by field name and argument values, not by the
   * alias. The seventeen arguments run alphabetically from businessSchools to yearGroups, and a
   * change in any one of their values yields a separate cached entry.
   */
  public val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "myHuddles",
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
          name = "public",
          value = CompiledVariable("public")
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
        )))
    .selections(__huddles)
    .build()
  )
}
