/*
 * Selections for a user's contact details: email, contactEmail, phone, two socialMedia strings and
 * a residence location. Every scalar is nullable. residence may be null too, but when present it
 * must carry id and name.
 */
package mba.meet.meetmba.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import mba.meet.meetmba.type.GraphQLID
import mba.meet.meetmba.type.GraphQLString
import mba.meet.meetmba.type.LocationType

object userContactDetailsSelections {
  /**
   * residence is a LocationType with the same id and name pair as location in
   * networkUserFieldsSelections.
   */
  private val residence: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * email also appears in userBasicSelections, and the two are the same server field.
   */
  val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "email",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "contactEmail",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "phone",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "residence",
      type = LocationType.type
    ).selections(residence)
    .build(),
    CompiledField.Builder(
      name = "socialMedia1",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "socialMedia2",
      type = GraphQLString.type
    ).build()
  )
}
