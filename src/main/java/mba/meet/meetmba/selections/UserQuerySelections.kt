/*
 * Lists, as Apollo compiled selections, the two root fields that one query fetches together: user,
 * looked up by the userId variable, and currentUser, which takes no arguments. The user field
 * spreads ten shared fragments, all with the UserType condition, behind a non-null __typename.
 * currentUser asks for __typename and id directly and spreads only the professional-directions and
 * interests fragments. Object vals initialise top-down and root reads both lists, so they must
 * stay declared above it.
 */
package mba.meet.meetmba.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

import mba.meet.meetmba.fragment.selections.userBasicSelections
import mba.meet.meetmba.fragment.selections.userBusinessSchoolSelections
import mba.meet.meetmba.fragment.selections.userContactDetailsSelections
import mba.meet.meetmba.fragment.selections.userEducationHistorySelections
import mba.meet.meetmba.fragment.selections.userFyiSelections
import mba.meet.meetmba.fragment.selections.userInterestsSelections
import mba.meet.meetmba.fragment.selections.userOfficialProfileSelections
import mba.meet.meetmba.fragment.selections.userPersonalSelections
import mba.meet.meetmba.fragment.selections.userProfessionHistorySelections
import mba.meet.meetmba.fragment.selections.userProfessionalDirectionsSelections
import mba.meet.meetmba.type.GraphQLID
import mba.meet.meetmba.type.GraphQLString
import mba.meet.meetmba.type.UserType

public object UserQuerySelections {
  /**
   * Every fragment here has the same UserType condition, so each one applies to any user object.
   * To request another part of the profile, add one more CompiledFragment with the same condition
   * and the fragment's root. The order of the list follows the order of the fragment spreads and
   * does not decide which fragments apply.
   */
  private val user: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "UserType",
      possibleTypes = listOf("UserType")
    ).selections(userBasicSelections.root).build(),
    CompiledFragment.Builder(
      typeCondition = "UserType",
      possibleTypes = listOf("UserType")
    ).selections(userPersonalSelections.root).build(),
    CompiledFragment.Builder(
      typeCondition = "UserType",
      possibleTypes = listOf("UserType")
    ).selections(userOfficialProfileSelections.root).build(),
    CompiledFragment.Builder(
      typeCondition = "UserType",
      possibleTypes = listOf("UserType")
    ).selections(userBusinessSchoolSelections.root).build(),
    CompiledFragment.Builder(
      typeCondition = "UserType",
      possibleTypes = listOf("UserType")
    ).selections(userEducationHistorySelections.root).build(),
    CompiledFragment.Builder(
      typeCondition = "UserType",
      possibleTypes = listOf("UserType")
    ).selections(userProfessionHistorySelections.root).build(),
    CompiledFragment.Builder(
      typeCondition = "UserType",
      possibleTypes = listOf("UserType")
    ).selections(userProfessionalDirectionsSelections.root).build(),
    CompiledFragment.Builder(
      typeCondition = "UserType",
      possibleTypes = listOf("UserType")
    ).selections(userInterestsSelections.root).build(),
    CompiledFragment.Builder(
      typeCondition = "UserType",
      possibleTypes = listOf("UserType")
    ).selections(userFyiSelections.root).build(),
    CompiledFragment.Builder(
      typeCondition = "UserType",
      possibleTypes = listOf("UserType")
    ).selections(userContactDetailsSelections.root).build(),
  )

  /**
   * The id is asked for here outright and does not depend on either fragment. The
   * professional-directions and interests fragments also appear in the user list, so both root
   * fields return those parts in the same shape. currentUser asks for far less than user, so none
   * of the other eight fragments reach this object.
   */
  private val currentUser: List<CompiledSelection> = listOf(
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
    ).selections(userProfessionalDirectionsSelections.root).build(),
    CompiledFragment.Builder(
      typeCondition = "UserType",
      possibleTypes = listOf("UserType")
    ).selections(userInterestsSelections.root).build(),
  )

  /**
   * The user argument named id reads the variable userId, so a userId of 15 is sent as id 15.
   * currentUser has no arguments, so it is the same field whatever the variables hold. Both fields
   * are nullable UserType, so either may come back null while the other is present.
   */
  public val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "user",
      type = UserType.type
    ).arguments(listOf(
      CompiledArgument(
        name = "id",
        value = CompiledVariable("userId")
      )
    )).selections(user).build(),
    CompiledField.Builder(
      name = "currentUser",
      type = UserType.type
    ).selections(currentUser).build(),
  )
}
