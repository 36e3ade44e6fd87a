/*
 * Selections for a user in the network list. It starts with __typename and id, then adds two
 * inline fragments on UserType that pull in userBasicSelections.root and
 * userOfficialProfileSelections.root. After those come the year group, location and current
 * professions, each with its company. __typename lets Apollo match each response object against
 * the fragments' typeCondition. The referenced roots live in other Kotlin objects, which
 * initialize on first access, so they are ready when this root is built.
 */
package mba.meet.meetmba.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import mba.meet.meetmba.type.CompanyType
import mba.meet.meetmba.type.GraphQLBoolean
import mba.meet.meetmba.type.GraphQLID
import mba.meet.meetmba.type.GraphQLString
import mba.meet.meetmba.type.LocationType
import mba.meet.meetmba.type.UserProfessionType
import mba.meet.meetmba.type.YearGroupType

object networkUserFieldsSelections {
  /**
   * yearGroup, location and company share the same required id and name pair.
   */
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

  private val location: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build()
  )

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
   * Every profession entry must include isCurrent and a company with both id and name.
   */
  private val currentProfessions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isCurrent",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "company",
      type = CompanyType.type.notNull()
    ).selections(company)
    .build()
  )

  /**
   * Both fragments use typeCondition UserType, with possibleTypes listing only UserType, so they
   * apply when __typename is UserType. currentProfessions is typed [UserProfessionType!]: null and
   * [] are valid, but [null] is not.
   */
  val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "UserType",
      possibleTypes = listOf("UserType")
    ).selections(userBasicSelections.root)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "UserType",
      possibleTypes = listOf("UserType")
    ).selections(userOfficialProfileSelections.root)
    .build(),
    CompiledField.Builder(
      name = "yearGroup",
      type = YearGroupType.type
    ).selections(yearGroup)
    .build(),
    CompiledField.Builder(
      name = "location",
      type = LocationType.type
    ).selections(location)
    .build(),
    CompiledField.Builder(
      name = "currentProfessions",
      type = UserProfessionType.type.notNull().list()
    ).selections(currentProfessions)
    .build()
  )
}
