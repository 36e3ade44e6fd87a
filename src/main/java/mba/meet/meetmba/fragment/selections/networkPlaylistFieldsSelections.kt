/*
 * Selections for a network playlist: a required id, name, groupType and isSmart flag, plus an
 * optional usersCount. All fields sit directly in root.
 */
package mba.meet.meetmba.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import mba.meet.meetmba.type.GraphQLBoolean
import mba.meet.meetmba.type.GraphQLID
import mba.meet.meetmba.type.GraphQLInt
import mba.meet.meetmba.type.GraphQLString
import mba.meet.meetmba.type.HuddlesPlaylistGroupType

object networkPlaylistFieldsSelections {
  /**
   * groupType uses HuddlesPlaylistGroupType, the same type as in huddlesPlaylistFieldsSelections.
   * usersCount is nullable and needs a null check wherever it is read.
   */
  val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "usersCount",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "groupType",
      type = HuddlesPlaylistGroupType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isSmart",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )
}
