/*
 * Describes for Apollo the selection set of the createProfession field. Twelve arguments are each
 * bound to a same-named operation variable, with no fixed values. The payload carries success and
 * a userProfession object whose fields come from the shared userProfession fragment. The private
 * lists are declared inner-first so that each one exists when the next reads it, ending in root,
 * the only public value.
 */
package mba.meet.meetmba.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import mba.meet.meetmba.fragment.selections.userProfessionSelections
import mba.meet.meetmba.type.CreateProfession
import mba.meet.meetmba.type.GraphQLBoolean
import mba.meet.meetmba.type.GraphQLString
import mba.meet.meetmba.type.UserProfessionType

/**
 * Silences IDE inspections about explicit types, explicit type arguments and the double-underscore
 * property names.
 */
@Suppress(
  "RedundantExplicitType",
  "LocalVariableName",
  "RemoveExplicitTypeArguments",
)
object CreateProfessionMutationSelections {
  /**
   * Non-null __typename is fetched so the UserProfessionType condition on the fragment can be
   * checked; matching objects take their fields from userProfessionSelections.root, so edits there
   * flow into this selection.
   */
  private val __userProfession: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "UserProfessionType",
      possibleTypes = listOf(
        "UserProfessionType"
      )
    ).selections(userProfessionSelections.root)
      .build()
  )

  /**
   * Both success and the userProfession object are typed nullable.
   */
  private val __createProfession: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "success",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "userProfession",
      type = UserProfessionType.type
    ).selections(__userProfession)
      .build()
  )

  /**
   * Every argument is a CompiledVariable looked up by name in the operation's variables when
   * Apollo resolves the field, so nothing here is fixed. For example, startYear 2019 with
   * isCurrent true resolve to exactly those values, and endMonth and endYear take whatever the
   * variables hold.
   */
  val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createProfession",
      type = CreateProfession.type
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
          name = "visibility",
          value = CompiledVariable("visibility")
        )
      ))
      .selections(__createProfession)
      .build()
  )
}
