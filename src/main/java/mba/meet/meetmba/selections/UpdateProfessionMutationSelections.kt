/*
 * Lists, as Apollo compiled selections, the fields asked for by the mutation that edits one
 * profession entry. The root field updateProfession passes thirteen arguments, each a variable
 * reference, and returns a nullable success flag and the userProfession object. The fields of that
 * object come from the shared userProfessionSelections fragment, behind a non-null __typename.
 * Because object vals initialise top-down and root reads updateProfession, which reads
 * userProfession, the declaration order must stay as it is.
 */
package mba.meet.meetmba.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

import mba.meet.meetmba.fragment.selections.userProfessionSelections
import mba.meet.meetmba.type.GraphQLBoolean
import mba.meet.meetmba.type.GraphQLString
import mba.meet.meetmba.type.UpdateProfession
import mba.meet.meetmba.type.UserProfessionType

public object UpdateProfessionMutationSelections {
  /**
   * The fragment applies only when the returned __typename matches UserProfessionType, its one
   * possible type.
   */
  private val userProfession: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "UserProfessionType",
      possibleTypes = listOf("UserProfessionType")
    ).selections(userProfessionSelections.root).build(),
  )

  /**
   * Both fields are nullable, so a response with success or userProfession missing still fits this
   * tree.
   */
  private val updateProfession: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "success",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "userProfession",
      type = UserProfessionType.type
    ).selections(userProfession).build(),
  )

  /**
   * The arguments are sorted by name, and each takes the variable of the same name except
   * userProfessionId, which reads the variable id. For example, if the operation's id variable is
   * 42, the field is sent with userProfessionId set to 42. Renaming a variable here without
   * changing the operation's variables would break that link.
   */
  public val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updateProfession",
      type = UpdateProfession.type
    ).arguments(listOf(
      CompiledArgument(
        name = "address",
        value = CompiledVariable("address")
      ),
      CompiledArgument(
        name = "company",
        value = CompiledVariable("company")
      ),
      CompiledArgument(
        name = "department",
        value = CompiledVariable("department")
      ),
      CompiledArgument(
        name = "endMonth",
        value = CompiledVariable("endMonth")
      ),
      CompiledArgument(
        name = "endYear",
        value = CompiledVariable("endYear")
      ),
      CompiledArgument(
        name = "industries",
        value = CompiledVariable("industries")
      ),
      CompiledArgument(
        name = "isCurrent",
        value = CompiledVariable("isCurrent")
      ),
      CompiledArgument(
        name = "position",
        value = CompiledVariable("position")
      ),
      CompiledArgument(
        name = "startMonth",
        value = CompiledVariable("startMonth")
      ),
      CompiledArgument(
        name = "startYear",
        value = CompiledVariable("startYear")
      ),
      CompiledArgument(
        name = "types",
        value = CompiledVariable("types")
      ),
      CompiledArgument(
        name = "userProfessionId",
        value = CompiledVariable("id")
      ),
      CompiledArgument(
        name = "visibility",
        value = CompiledVariable("visibility")
      )
    )).selections(updateProfession).build(),
  )
}
