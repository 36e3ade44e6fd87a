/*
 * Describes the calendarUrl query, which reads calendarUrl both from the current user and from
 * that user's year group. Each level has its own nullable string, so the two URLs can differ or be
 * missing independently.
 */
package mba.meet.meetmba.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import mba.meet.meetmba.type.GraphQLString
import mba.meet.meetmba.type.UserType
import mba.meet.meetmba.type.YearGroupType

object CalendarUrlQuerySelections {
  private val yearGroup: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "calendarUrl",
      type = GraphQLString.type
    ).build()
  )

  /**
   * yearGroup is nested under currentUser and embeds the yearGroup list declared just above it, so
   * that list must be initialised first.
   */
  private val currentUser: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "calendarUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "yearGroup",
      type = YearGroupType.type
    )
        .selections(yearGroup)
        .build()
  )

  public val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "currentUser",
      type = UserType.type
    )
        .selections(currentUser)
        .build()
  )
}
