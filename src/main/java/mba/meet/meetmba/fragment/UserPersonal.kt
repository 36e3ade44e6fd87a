/*
 * Holds a user's personal profile as immutable values: an optional birth date, gender and
 * location, plus required nationality and language lists whose entries each carry an id and a
 * name.
 */
package mba.meet.meetmba.fragment

import com.apollographql.apollo3.api.Fragment
import java.util.Date
import mba.meet.meetmba.type.UserGender

data class UserPersonal(
  val birthDate: Date?,
  val gender: UserGender?,
  val nationalities: List<Nationality>,
  val languages: List<Language>,
  val location: Location?
) : Fragment.Data {
  data class Nationality(
    val id: String,
    val name: String
  )

  data class Language(
    val id: String,
    val name: String
  )

  data class Location(
    val id: String,
    val name: String
  )
}
