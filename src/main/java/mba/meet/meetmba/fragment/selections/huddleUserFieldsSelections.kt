/*
 * Selections for a user shown in a huddle: a required id, an optional full name, and three
 * optional objects. Each object is cut to one field: the avatar path, the school class name and
 * the year group name. The private lists are declared above root so they are initialized before
 * root references them.
 */
package mba.meet.meetmba.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import mba.meet.meetmba.type.AttachmentType
import mba.meet.meetmba.type.GraphQLID
import mba.meet.meetmba.type.GraphQLString
import mba.meet.meetmba.type.SchoolClassType
import mba.meet.meetmba.type.YearGroupType

object huddleUserFieldsSelections {
  /**
   * Unlike userBasicSelections, this avatar selection asks only for the path, not the id.
   */
  private val avatar: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "path",
      type = GraphQLString.type
    ).build()
  )

  private val schoolClass: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val yearGroup: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * schoolClass and yearGroup may be null as objects. When either is present, its name is
   * required.
   */
  val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "fullName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "avatar",
      type = AttachmentType.type
    ).selections(avatar)
    .build(),
    CompiledField.Builder(
      name = "schoolClass",
      type = SchoolClassType.type
    ).selections(schoolClass)
    .build(),
    CompiledField.Builder(
      name = "yearGroup",
      type = YearGroupType.type
    ).selections(yearGroup)
    .build()
  )
}
