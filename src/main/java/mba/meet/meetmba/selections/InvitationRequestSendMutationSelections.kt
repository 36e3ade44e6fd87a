/*
 * Describes the mutation that sends a request to join a huddle, as Apollo compiled selections.
 * invitationRequestSend takes the huddleId operation variable and returns a nullable success flag
 * together with a nullable huddle. The huddle's fields come from the shared huddleFieldsSelections
 * fragment, so changes to that fragment also change what this mutation reads. The child lists are
 * declared before root, which uses them.
 */
package mba.meet.meetmba.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import mba.meet.meetmba.fragment.selections.huddleFieldsSelections
import mba.meet.meetmba.type.GraphQLBoolean
import mba.meet.meetmba.type.GraphQLString
import mba.meet.meetmba.type.HuddleType
import mba.meet.meetmba.type.InvitationRequestSend

object InvitationRequestSendMutationSelections {
  /**
   * __typename is selected next to the fragment so that the fragment's fields apply only when the
   * returned object is a HuddleType, the sole possible type listed.
   */
  private val huddle: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "HuddleType",
      possibleTypes = listOf("HuddleType")
    )
      .selections(huddleFieldsSelections.root)
      .build()
  )

  /**
   * The huddle may be null even when success is set, so readers must check it before use.
   */
  private val invitationRequestSend: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "success",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "huddle",
      type = HuddleType.type
    ).selections(huddle)
      .build()
  )

  /**
   * huddleId is filled in from the mutation's variables and is not marked as a key argument.
   */
  val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "invitationRequestSend",
      type = InvitationRequestSend.type
    ).arguments(listOf(
      CompiledArgument(
        name = "huddleId",
        value = CompiledVariable("huddleId"),
        isKey = false
      )
    ))
      .selections(invitationRequestSend)
      .build()
  )
}
