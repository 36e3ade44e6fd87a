/*
 * Holds one user's profession record as an immutable Apollo fragment result. Id, position,
 * company, current flag, visibility and both lists are always present, while start and end month
 * or year, department and address may be null.
 */
package mba.meet.meetmba.fragment

import com.apollographql.apollo3.api.Fragment
import mba.meet.meetmba.type.UserProfessionEndMonth
import mba.meet.meetmba.type.UserProfessionStartMonth
import mba.meet.meetmba.type.UserProfessionVisibility

data class UserProfession(
  val id: String,
  val startMonth: UserProfessionStartMonth?,
  val startYear: Int?,
  val endMonth: UserProfessionEndMonth?,
  val endYear: Int?,
  val isCurrent: Boolean,
  val position: Position,
  val department: Department?,
  val company: Company,
  val industries: List<Industry>,
  val types: List<Type>,
  val address: Address?,
  val visibility: UserProfessionVisibility
) : Fragment.Data {
  /**
   * Each nested class holds only an id and a name, but they are distinct types, so a Position
   * cannot stand in for a Company.
   */
  data class Position(
    val id: String,
    val name: String
  )

  data class Department(
    val id: String,
    val name: String
  )

  data class Company(
    val id: String,
    val name: String
  )

  data class Industry(
    val id: String,
    val name: String
  )

  data class Type(
    val id: String,
    val name: String
  )

  data class Address(
    val id: String,
    val name: String
  )
}
