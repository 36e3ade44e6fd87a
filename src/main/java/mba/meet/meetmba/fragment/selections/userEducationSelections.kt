/*
 * Selections for one education entry. It requests a required id, startYear, institution and
 * visibility, plus optional startMonth, endMonth, endYear, qualification, subject and grade. The
 * four referenced objects each use a private id and name list declared above root.
 * userEducationHistorySelections reuses this root through a fragment for each history entry.
 */
package mba.meet.meetmba.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import mba.meet.meetmba.type.GraphQLID
import mba.meet.meetmba.type.GraphQLInt
import mba.meet.meetmba.type.GraphQLString
import mba.meet.meetmba.type.InstitutionType
import mba.meet.meetmba.type.QualificationType
import mba.meet.meetmba.type.SchoolGradeType
import mba.meet.meetmba.type.SchoolSubjectType
import mba.meet.meetmba.type.UserEducationEndMonth
import mba.meet.meetmba.type.UserEducationStartMonth
import mba.meet.meetmba.type.UserEducationVisibility

object userEducationSelections {
  /**
   * institution is the only nested object that root marks notNull.
   */
  private val institution: List<CompiledSelection> = listOf(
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
   * qualification, subject and grade are nullable objects, but whenever one is present its id and
   * name are required.
   */
  private val qualification: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val subject: List<CompiledSelection> = listOf(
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
   * grade uses SchoolGradeType and is selected with the same id and name pair.
   */
  private val grade: List<CompiledSelection> = listOf(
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
   * Among the date parts, only startYear is required. For example, an entry with startYear 2019
   * and null startMonth, endMonth and endYear satisfies this selection. Months use the
   * UserEducationStartMonth and UserEducationEndMonth types rather than GraphQLInt.
   */
  val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "startMonth",
      type = UserEducationStartMonth.type
    ).build(),
    CompiledField.Builder(
      name = "startYear",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "endMonth",
      type = UserEducationEndMonth.type
    ).build(),
    CompiledField.Builder(
      name = "endYear",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "institution",
      type = InstitutionType.type.notNull()
    ).selections(institution)
    .build(),
    CompiledField.Builder(
      name = "qualification",
      type = QualificationType.type
    ).selections(qualification)
    .build(),
    CompiledField.Builder(
      name = "subject",
      type = SchoolSubjectType.type
    ).selections(subject)
    .build(),
    CompiledField.Builder(
      name = "grade",
      type = SchoolGradeType.type
    ).selections(grade)
    .build(),
    CompiledField.Builder(
      name = "visibility",
      type = UserEducationVisibility.type.notNull()
    ).build()
  )
}
