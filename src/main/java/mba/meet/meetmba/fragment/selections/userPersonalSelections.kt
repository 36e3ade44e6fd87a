/*
 * Builds the selection tree for personal details. root picks two nullable scalars and three object
 * fields, and each object field takes its sub-selection from a private id-and-name list. The
 * private lists sit above root because object properties initialize in order, and root reads them
 * while it is built.
 */
package mba.meet.meetmba.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import mba.meet.meetmba.type.CountryType
import mba.meet.meetmba.type.Date
import mba.meet.meetmba.type.GraphQLID
import mba.meet.meetmba.type.GraphQLString
import mba.meet.meetmba.type.LanguageType
import mba.meet.meetmba.type.LocationType
import mba.meet.meetmba.type.UserGender

object userPersonalSelections {
  /**
   * Each nationality must carry both id and name.
   */
  private val nationalities: List<CompiledSelection> = listOf(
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
   * This has the same id-and-name shape as nationalities, but it is a separate list used by the
   * languages field.
   */
  private val languages: List<CompiledSelection> = listOf(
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
   * This serves the single location object, not a list, so it is applied only when location is
   * present.
   */
  private val location: List<CompiledSelection> = listOf(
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
   * nationalities and languages are non-null lists of non-null items, so an empty list rather than
   * null means none. birthDate (Date scalar), gender (UserGender) and location carry no notNull()
   * and may each be null.
   */
  val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "birthDate",
      type = Date.type
    ).build(),
    CompiledField.Builder(
      name = "gender",
      type = UserGender.type
    ).build(),
    CompiledField.Builder(
      name = "nationalities",
      type = CountryType.type.notNull().list().notNull()
    ).selections(nationalities)
    .build(),
    CompiledField.Builder(
      name = "languages",
      type = LanguageType.type.notNull().list().notNull()
    ).selections(languages)
    .build(),
    CompiledField.Builder(
      name = "location",
      type = LocationType.type
    ).selections(location)
    .build()
  )
}
