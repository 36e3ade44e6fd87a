/*
 * Describes the invitation decline mutation as Apollo compiled selections: the invitationDecline
 * field takes the huddleId operation variable and returns only a nullable success flag.
 */
package mba.meet.meetmba.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import mba.meet.meetmba.type.GraphQLBoolean
import mba.meet.meetmba.type.InvitationDecline

object InvitationDeclineMutationSelections {
  private val invitationDecline: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "success",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * huddleId comes from the mutation's variables when it runs, and it is not marked as a key
   * argument.
   */
  val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "invitationDecline",
      type = InvitationDecline.type
    ).arguments(listOf(
      CompiledArgument(
        name = "huddleId",
        value = CompiledVariable("huddleId"),
        isKey = false
      )
    ))
      .selections(invitationDecline)
      .build()
  )
}
