/*
 * Selections for a user's education history. It is a list whose entries carry __typename and,
 * through a fragment on UserEducationType, every field in userEducationSelections.root.
 */
package mba.meet.meetmba.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import mba.meet.meetmba.type.GraphQLString
import mba.meet.meetmba.type.UserEducationType

object userEducationHistorySelections {
  /**
   * The fragment's typeCondition and possibleTypes are both UserEducationType, so every entry
   * whose __typename matches that type gets the full education fields.
   */
  private val educationHistory: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "UserEducationType",
      possibleTypes = listOf("UserEducationType")
    ).selections(userEducationSelections.root)
    .build()
  )

  /**
   * educationHistory is typed [UserEducationType!]: the list itself may be null, but no entry in
   * it may be.
   */
  val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "educationHistory",
      type = UserEducationType.type.notNull().list()
    ).selections(educationHistory)
    .build()
  )
}
