/*
 * Selects one nullable privacySettings object with 21 nullable fields beneath it, named after
 * profile sections such as gender, location, email and phone. root is the entry point. The private
 * list is only its nested selection and must stay declared above root, so it is initialized before
 * root reads it.
 */
package mba.meet.meetmba.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import mba.meet.meetmba.type.Date
import mba.meet.meetmba.type.GraphQLString
import mba.meet.meetmba.type.PrivacySettingsType

object userPrivacySettingsSelections {
  /**
   * Every entry is GraphQLString except birthDate, which uses the Date scalar. None carries
   * notNull(). nationalities, languages and interests here are single strings, unlike the object
   * lists of the same names selected by the personal, interests and professional-directions
   * fragments.
   */
  private val privacySettings: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "birthDate",
      type = Date.type
    ).build(),
    CompiledField.Builder(
      name = "gender",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "nationalities",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "languages",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "location",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "achievements",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "mbaType",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "gmatScore",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "greAverage",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "graduation",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "schoolClass",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "clubs",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "yearGroup",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "professionalDirections",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "interests",
      type = GraphQLString.type
    ).build(),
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
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "socialMedia1",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "socialMedia2",
      type = GraphQLString.type
    ).build()
  )

  /**
   * privacySettings itself is nullable. A null object means no settings were returned at all,
   * which differs from a present object whose 21 fields are null.
   */
  val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "privacySettings",
      type = PrivacySettingsType.type
    ).selections(privacySettings)
    .build()
  )
}
