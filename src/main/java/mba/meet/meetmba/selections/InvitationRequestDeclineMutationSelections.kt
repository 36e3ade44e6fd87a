/*
 * Describes the mutation that declines a request to join a huddle, as Apollo compiled selections:
 * invitationRequestDecline takes the huddleId and userId operation variables and returns only a
 * nullable success flag.
 */
package mba.meet.meetmba.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import mba.meet.meetmba.type.GraphQLBoolean
import mba.meet.meetmba.type.InvitationRequestDecline

object InvitationRequestDeclineMutationSelections {
  private val invitationRequestDecline: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "success",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * Both arguments take their values from variables of the same names; neither is marked as a key
   * argument.
   */
  val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "invitationRequestDecline",
      type = InvitationRequestDecline.type
    ).arguments(listOf(
      CompiledArgument(
        name = "huddleId",
        value = CompiledVariable("huddleId"),
        isKey = false
      ),
      CompiledArgument(
        name = "userId",
        value = CompiledVariable("userId"),
        isKey = false
      )
    ))
      .selections(invitationRequestDecline)
      .build()
  )
}
