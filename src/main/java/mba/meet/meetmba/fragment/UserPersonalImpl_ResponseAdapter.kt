/*
 * Converts the UserPersonal value tree to and from Apollo JSON streams. The outer adapter matches
 * each incoming key against its RESPONSE_NAMES list and hands the value to a nested adapter: the
 * Date scalar adapter looked up in customScalarAdapters, the gender enum adapter, or the
 * Nationality, Language and Location object adapters wrapped in list or nullable combinators.
 * Writing emits the same five keys in a fixed order. The adapter objects keep no state between
 * calls, so one instance serves every read and write.
 */
package mba.meet.meetmba.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import java.util.Date
import mba.meet.meetmba.type.UserGender
import mba.meet.meetmba.type.adapter.UserGender_ResponseAdapter

object UserPersonalImpl_ResponseAdapter {
  object UserPersonal : Adapter<mba.meet.meetmba.fragment.UserPersonal> {
    /**
     * Each name's position is its branch number in fromJson, so reordering this list without
     * reordering the when branches would store values in the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "birthDate",
      "gender",
      "nationalities",
      "languages",
      "location"
    )

    /**
     * Keys may arrive in any order; each matched key overwrites its local, so a repeated key keeps
     * the last value read.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): mba.meet.meetmba.fragment.UserPersonal {
      var birthDate: Date? = null
      var gender: UserGender? = null
      var nationalities: List<mba.meet.meetmba.fragment.UserPersonal.Nationality>? = null
      var languages: List<mba.meet.meetmba.fragment.UserPersonal.Language>? = null
      var location: mba.meet.meetmba.fragment.UserPersonal.Location? = null
      // selectName returns the index of the matching name; any result outside the five branches
      // ends the loop.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Date has no built-in adapter, so it is fetched from customScalarAdapters by its schema
          // type and wrapped in nullable so a JSON null gives null.
          0 -> birthDate =
              customScalarAdapters.responseAdapterFor<Date>(mba.meet.meetmba.type.Date.type).nullable().fromJson(reader, customScalarAdapters)
          1 -> gender =
              UserGender_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // The list elements are not wrapped in nullable, so every entry must be a complete
          // object read by the Nationality adapter.
          2 -> nationalities =
              Nationality.obj().list().fromJson(reader, customScalarAdapters)
          3 -> languages =
              Language.obj().list().fromJson(reader, customScalarAdapters)
          4 -> location = Location.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The two lists are required: if either key never appeared, its !! throws
      // NullPointerException, while the three nullable fields simply stay null.
      return mba.meet.meetmba.fragment.UserPersonal(
        birthDate = birthDate,
        gender = gender,
        nationalities = nationalities!!,
        languages = languages!!,
        location = location
      )
    }

    /**
     * Writes all five keys, nulls included, in the same order as RESPONSE_NAMES; writer.name needs
     * an object already opened by the caller.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: mba.meet.meetmba.fragment.UserPersonal
    ) {
      writer.name("birthDate")
      customScalarAdapters.responseAdapterFor<Date>(mba.meet.meetmba.type.Date.type).nullable().toJson(writer, customScalarAdapters, value.birthDate)
      writer.name("gender")
      UserGender_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.gender)
      writer.name("nationalities")
      Nationality.obj().list().toJson(writer, customScalarAdapters, value.nationalities)
      writer.name("languages")
      Language.obj().list().toJson(writer, customScalarAdapters, value.languages)
      writer.name("location")
      Location.obj().nullable().toJson(writer, customScalarAdapters, value.location)
    }
  }

  /**
   * The Nationality, Language and Location adapters differ only in their target type: each reads
   * two required strings, id and name, in any order.
   */
  object Nationality : Adapter<mba.meet.meetmba.fragment.UserPersonal.Nationality> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "name"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): mba.meet.meetmba.fragment.UserPersonal.Nationality {
      var id: String? = null
      var name: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing id or name throws here, so a partly filled Nationality is never returned.
      return mba.meet.meetmba.fragment.UserPersonal.Nationality(
        id = id!!,
        name = name!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: mba.meet.meetmba.fragment.UserPersonal.Nationality
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  object Language : Adapter<mba.meet.meetmba.fragment.UserPersonal.Language> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "name"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): mba.meet.meetmba.fragment.UserPersonal.Language {
      var id: String? = null
      var name: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // As with Nationality, both strings must have been read or the !! throws.
      return mba.meet.meetmba.fragment.UserPersonal.Language(
        id = id!!,
        name = name!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: mba.meet.meetmba.fragment.UserPersonal.Language
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  object Location : Adapter<mba.meet.meetmba.fragment.UserPersonal.Location> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "name"
    )

    /**
     * Location is read through the same loop; its nullability is handled by the nullable wrapper
     * in the outer adapter, so this method only sees non-null objects.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): mba.meet.meetmba.fragment.UserPersonal.Location {
      var id: String? = null
      var name: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return mba.meet.meetmba.fragment.UserPersonal.Location(
        id = id!!,
        name = name!!
      )
    }

    /**
     * Writes id then name, mirroring the order in RESPONSE_NAMES.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: mba.meet.meetmba.fragment.UserPersonal.Location
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
