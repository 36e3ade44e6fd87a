/*
 * Lists, as Apollo compiled selections, the fields asked for by the mutation that uploads a user's
 * avatar. The root field uploadUserAvatar takes the avatarData variable and returns success and an
 * avatar attachment. That attachment carries its id, its path and the owning user, whose fields
 * come from the shared userBasicSelections fragment. The vals nest three levels deep and each
 * reads the one declared before it, so Kotlin's top-down initialisation of the object requires
 * this order.
 */
package mba.meet.meetmba.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

import mba.meet.meetmba.fragment.selections.userBasicSelections
import mba.meet.meetmba.type.AttachmentType
import mba.meet.meetmba.type.GraphQLBoolean
import mba.meet.meetmba.type.GraphQLID
import mba.meet.meetmba.type.GraphQLString
import mba.meet.meetmba.type.UploadUserAvatar
import mba.meet.meetmba.type.UserType

public object UploadUserAvatarMutationSelections {
  /**
   * The non-null __typename lets the fragment be matched against the UserType condition.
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
  )

  /**
   * Here id and user are non-null while path may be null, so the avatar's path can be missing from
   * a response.
   */
  private val avatar: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "path",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "user",
      type = UserType.type.notNull()
    ).selections(user).build(),
  )

  /**
   * The avatar field itself is nullable, so a response whose avatar is null still fits this tree.
   */
  private val uploadUserAvatar: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "success",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "avatar",
      type = AttachmentType.type
    ).selections(avatar).build(),
  )

  /**
   * The single argument reads the variable avatarData, which keeps the same name.
   */
  public val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "uploadUserAvatar",
      type = UploadUserAvatar.type
    ).arguments(listOf(
      CompiledArgument(
        name = "avatarData",
        value = CompiledVariable("avatarData")
      )
    )).selections(uploadUserAvatar).build(),
  )
}
