/*
 * Selects a user's profession history by reusing another fragment. Each list element gets
 * __typename plus an inline fragment on UserProfessionType, whose fields come from
 * userProfessionSelections.root.
 */
package mba.meet.meetmba.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import mba.meet.meetmba.type.GraphQLString
import mba.meet.meetmba.type.UserProfessionType

object userProfessionHistorySelections {
  /**
   * __typename is selected next to the fragment so each element's type can be matched against the
   * type condition. possibleTypes names only UserProfessionType, so that is the one type the
   * fragment applies to.
   */
  private val professionHistory: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "UserProfessionType",
      possibleTypes = listOf("UserProfessionType")
    ).selections(userProfessionSelections.root)
    .build()
  )

  /**
   * Here the outer list has no notNull(), so professionHistory may be null. Any element that is
   * present may not be null.
   */
  val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "professionHistory",
      type = UserProfessionType.type.notNull().list()
    ).selections(professionHistory)
    .build()
  )
}
