/*
 * Describes the mutation that accepts a request to join a huddle, as Apollo compiled selections:
 * invitationRequestAccept takes the huddleId and userId operation variables and returns only a
 * nullable success flag.
 */
package mba.meet.meetmba.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import mba.meet.meetmba.type.GraphQLBoolean
import mba.meet.meetmba.type.InvitationRequestAccept

object InvitationRequestAcceptMutationSelections {
  private val invitationRequestAccept: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "success",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * Both arguments are read from variables of the same names, so the caller has to supply a huddle
   * id and a user id for each call.
   */
  val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "invitationRequestAccept",
      type = InvitationRequestAccept.type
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
      .selections(invitationRequestAccept)
      .build()
  )
}
