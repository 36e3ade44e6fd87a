/*
 * Builds the selection tree for a user-interests fragment. root holds one list field, and each
 * element of that list is narrowed to id and name by the private interests selection.
 */
package mba.meet.meetmba.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import mba.meet.meetmba.type.GraphQLID
import mba.meet.meetmba.type.GraphQLString
import mba.meet.meetmba.type.InterestType

object userInterestsSelections {
  /**
   * This must stay declared above root. Object properties initialize top to bottom, and root
   * passes this list to selections() while it is being built.
   */
  private val interests: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * The type reads from the inside out: notNull() on each InterestType, list() around that, then
   * notNull() on the list. So an empty list, not null, means no interests.
   */
  val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "interests",
      type = InterestType.type.notNull().list().notNull()
    ).selections(interests)
    .build()
  )
}
