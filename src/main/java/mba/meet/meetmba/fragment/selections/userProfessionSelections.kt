/*
 * Describes one job entry. root selects period scalars, a current flag and visibility, plus six
 * object fields, each narrowed to id and name by a private sub-selection.
 * userProfessionHistorySelections nests root as its inline fragment body, so editing root changes
 * every history element. The private lists sit above root because object properties initialize top
 * to bottom and root reads them.
 */
package mba.meet.meetmba.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import mba.meet.meetmba.type.CompanyType
import mba.meet.meetmba.type.DepartmentType
import mba.meet.meetmba.type.EmploymentFormType
import mba.meet.meetmba.type.GraphQLBoolean
import mba.meet.meetmba.type.GraphQLID
import mba.meet.meetmba.type.GraphQLInt
import mba.meet.meetmba.type.GraphQLString
import mba.meet.meetmba.type.IndustryType
import mba.meet.meetmba.type.LocationType
import mba.meet.meetmba.type.PositionType
import mba.meet.meetmba.type.UserProfessionEndMonth
import mba.meet.meetmba.type.UserProfessionStartMonth
import mba.meet.meetmba.type.UserProfessionVisibility

object userProfessionSelections {
  /**
   * Sub-selection for position, which root marks as a required single object.
   */
  private val position: List<CompiledSelection> = listOf(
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
   * Sub-selection for department. The field itself is nullable in root, so this applies only when
   * a department is present.
   */
  private val department: List<CompiledSelection> = listOf(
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
   * Sub-selection for company, a required single object in root.
   */
  private val company: List<CompiledSelection> = listOf(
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
   * Sub-selection for each industry. industries is a non-null list of non-null items, so every
   * element has both id and name.
   */
  private val industries: List<CompiledSelection> = listOf(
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
   * Sub-selection for the types field, which root types as a required list of EmploymentFormType.
   */
  private val types: List<CompiledSelection> = listOf(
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
   * Sub-selection for address. The field is a nullable LocationType, with the same id-and-name
   * shape as location in userPersonalSelections.
   */
  private val address: List<CompiledSelection> = listOf(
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
   * startMonth, startYear, endMonth and endYear all lack notNull(), so any part of the period may
   * be null, even when the required isCurrent flag is set. Months use their own start and end
   * types, while years are GraphQLInt. visibility is required.
   */
  val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "startMonth",
      type = UserProfessionStartMonth.type
    ).build(),
    CompiledField.Builder(
      name = "startYear",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "endMonth",
      type = UserProfessionEndMonth.type
    ).build(),
    CompiledField.Builder(
      name = "endYear",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "isCurrent",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "position",
      type = PositionType.type.notNull()
    ).selections(position)
    .build(),
    CompiledField.Builder(
      name = "department",
      type = DepartmentType.type
    ).selections(department)
    .build(),
    CompiledField.Builder(
      name = "company",
      type = CompanyType.type.notNull()
    ).selections(company)
    .build(),
    CompiledField.Builder(
      name = "industries",
      type = IndustryType.type.notNull().list().notNull()
    ).selections(industries)
    .build(),
    CompiledField.Builder(
      name = "types",
      type = EmploymentFormType.type.notNull().list().notNull()
    ).selections(types)
    .build(),
    CompiledField.Builder(
      name = "address",
      type = LocationType.type
    ).selections(address)
    .build(),
    CompiledField.Builder(
      name = "visibility",
      type = UserProfessionVisibility.type.notNull()
    ).build()
  )
}
