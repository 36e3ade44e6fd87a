/*
 * Selections for a user's business-school profile. It requests an optional profileType and
 * achievements text, five optional objects (admissionRound, businessSchool, graduation, yearGroup
 * and schoolClass) and a required list of clubs. Each nested object is cut to the same required id
 * and name pair through its own private list. All of those lists are declared above root so they
 * are initialized before root uses them.
 */
package mba.meet.meetmba.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import mba.meet.meetmba.type.AdmissionRoundType
import mba.meet.meetmba.type.ClubType
import mba.meet.meetmba.type.GraduationType
import mba.meet.meetmba.type.GraphQLID
import mba.meet.meetmba.type.GraphQLString
import mba.meet.meetmba.type.OrganizationType
import mba.meet.meetmba.type.SchoolClassType
import mba.meet.meetmba.type.YearGroupType

object userBusinessSchoolSelections {
  /**
   * This list and the five that follow share one shape, but each is a separate list, so editing
   * one changes only that field's selection.
   */
  private val admissionRound: List<CompiledSelection> = listOf(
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
   * Unlike userBasicSelections, this root keeps businessSchool next to the other school-related
   * objects.
   */
  private val businessSchool: List<CompiledSelection> = listOf(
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
   * graduation uses GraduationType and has the same id and name shape.
   */
  private val graduation: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val yearGroup: List<CompiledSelection> = listOf(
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
   * schoolClass asks for the id here, while huddleUserFieldsSelections asks for the name only.
   */
  private val schoolClass: List<CompiledSelection> = listOf(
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
   * Each club entry must carry both id and name.
   */
  private val clubs: List<CompiledSelection> = listOf(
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
   * clubs is typed [ClubType!]!, so the response must contain a list; for example, [] is valid,
   * but null or [null] is not. The five single objects, profileType and achievements may each be
   * null.
   */
  val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "profileType",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "admissionRound",
      type = AdmissionRoundType.type
    ).selections(admissionRound)
    .build(),
    CompiledField.Builder(
      name = "businessSchool",
      type = OrganizationType.type
    ).selections(businessSchool)
    .build(),
    CompiledField.Builder(
      name = "graduation",
      type = GraduationType.type
    ).selections(graduation)
    .build(),
    CompiledField.Builder(
      name = "yearGroup",
      type = YearGroupType.type
    ).selections(yearGroup)
    .build(),
    CompiledField.Builder(
      name = "schoolClass",
      type = SchoolClassType.type
    ).selections(schoolClass)
    .build(),
    CompiledField.Builder(
      name = "clubs",
      type = ClubType.type.notNull().list().notNull()
    ).selections(clubs)
    .build(),
    CompiledField.Builder(
      name = "achievements",
      type = GraphQLString.type
    ).build()
  )
}
