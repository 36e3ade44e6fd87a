/*
 * Describes the invitation accept mutation as Apollo compiled selections: the invitationAccept
 * field takes the huddleId operation variable and returns only a nullable success flag.
 */
package mba.meet.meetmba.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import mba.meet.meetmba.type.GraphQLBoolean
import mba.meet.meetmba.type.InvitationAccept

object InvitationAcceptMutationSelections {
  private val invitationAccept: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "success",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * The argument is a CompiledVariable, so its value is taken from the mutation's huddleId
   * variable each time it runs.
   */
  val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "invitationAccept",
      type = InvitationAccept.type
    ).arguments(listOf(
      CompiledArgument(
        name = "huddleId",
        value = CompiledVariable("huddleId"),
        isKey = false
      )
    ))
      .selections(invitationAccept)
      .build()
  )
}
