/*
 * Converts JSON to and from the UserPrivacySettings and PrivacySettings data classes for Apollo.
 * The outer adapter handles the single privacySettings key and passes its value to the inner
 * adapter. It wraps that adapter with obj(), so the nested object's braces are read or written,
 * and with nullable(), so a JSON null becomes a null property. The inner adapter maps twenty-one
 * string fields by their position in its RESPONSE_NAMES list. Neither adapter opens or closes its
 * own enclosing object, so the caller must already be inside it.
 */
package mba.meet.meetmba.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * The adapter objects share names with the data classes. For that reason, the data classes are
 * written fully qualified throughout, and bare names such as PrivacySettings refer to the adapter
 * objects.
 */
object UserPrivacySettingsImpl_ResponseAdapter {
  object UserPrivacySettings : Adapter<mba.meet.meetmba.fragment.UserPrivacySettings> {
    /**
     * Each entry's index is the branch number handled in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "privacySettings",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): mba.meet.meetmba.fragment.UserPrivacySettings {
      // An absent key leaves this null, so privacySettings in the result is null too.
      var privacySettings: mba.meet.meetmba.fragment.UserPrivacySettings.PrivacySettings? = null

      // The loop runs until selectName returns anything other than 0. The else branch treats that
      // as the end of the fields this adapter knows.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() reads the nested object's braces around the PrivacySettings adapter, and
          // nullable() returns null for a JSON null without calling that adapter.
          0 -> privacySettings = PrivacySettings.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return mba.meet.meetmba.fragment.UserPrivacySettings(
        privacySettings = privacySettings
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: mba.meet.meetmba.fragment.UserPrivacySettings) {
      // Only the name/value pair is written, because the caller owns the braces. A null
      // privacySettings is written as JSON null, so the key is always present.
      writer.name("privacySettings")
      PrivacySettings.obj().nullable().toJson(writer, customScalarAdapters,
          value.privacySettings)
    }
  }

  object PrivacySettings : Adapter<mba.meet.meetmba.fragment.UserPrivacySettings.PrivacySettings> {
    /**
     * Order matters because selectName returns the index in this list, and fromJson's branches are
     * numbered to match. For example, a "gmatScore" key returns 7 and fills gmatScore. Reordering
     * or inserting names without renumbering those branches would put values into the wrong
     * fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "birthDate",
      "gender",
      "nationalities",
      "languages",
      "location",
      "achievements",
      "mbaType",
      "gmatScore",
      "greAverage",
      "graduation",
      "schoolClass",
      "clubs",
      "yearGroup",
      "professionalDirections",
      "interests",
      "email",
      "contactEmail",
      "phone",
      "residence",
      "socialMedia1",
      "socialMedia2",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): mba.meet.meetmba.fragment.UserPrivacySettings.PrivacySettings {
      // Each local starts as null, so a key missing from the JSON leaves that field null in the
      // result.
      var birthDate: String? = null
      var gender: String? = null
      var nationalities: String? = null
      var languages: String? = null
      var location: String? = null
      var achievements: String? = null
      var mbaType: String? = null
      var gmatScore: String? = null
      var greAverage: String? = null
      var graduation: String? = null
      var schoolClass: String? = null
      var clubs: String? = null
      var yearGroup: String? = null
      var professionalDirections: String? = null
      var interests: String? = null
      var email: String? = null
      var contactEmail: String? = null
      var phone: String? = null
      var residence: String? = null
      var socialMedia1: String? = null
      var socialMedia2: String? = null

      // Keys may arrive in any order because each is dispatched by its index. A repeated key
      // overwrites the earlier value, and the loop stops at the first result that matches no
      // branch.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableStringAdapter returns null for a JSON null and the string otherwise.
          0 -> birthDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> gender = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> nationalities = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> languages = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> location = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> achievements = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> mbaType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> gmatScore = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> greAverage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> graduation = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> schoolClass = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> clubs = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          12 -> yearGroup = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          13 -> professionalDirections = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          14 -> interests = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          15 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          16 -> contactEmail = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          17 -> phone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          18 -> residence = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          19 -> socialMedia1 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          20 -> socialMedia2 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Named arguments tie each local to its constructor parameter, whatever the parameter order
      // in the data class.
      return mba.meet.meetmba.fragment.UserPrivacySettings.PrivacySettings(
        birthDate = birthDate,
        gender = gender,
        nationalities = nationalities,
        languages = languages,
        location = location,
        achievements = achievements,
        mbaType = mbaType,
        gmatScore = gmatScore,
        greAverage = greAverage,
        graduation = graduation,
        schoolClass = schoolClass,
        clubs = clubs,
        yearGroup = yearGroup,
        professionalDirections = professionalDirections,
        interests = interests,
        email = email,
        contactEmail = contactEmail,
        phone = phone,
        residence = residence,
        socialMedia1 = socialMedia1,
        socialMedia2 = socialMedia2
      )
    }

    /**
     * All twenty-one keys are written every time, in RESPONSE_NAMES order. Null fields are written
     * as JSON null rather than left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: mba.meet.meetmba.fragment.UserPrivacySettings.PrivacySettings) {
      // Each writer.name call must be followed by exactly one value write to keep the names and
      // values paired.
      writer.name("birthDate")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.birthDate)

      writer.name("gender")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.gender)

      writer.name("nationalities")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.nationalities)

      writer.name("languages")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.languages)

      writer.name("location")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.location)

      writer.name("achievements")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.achievements)

      writer.name("mbaType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.mbaType)

      writer.name("gmatScore")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.gmatScore)

      writer.name("greAverage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.greAverage)

      writer.name("graduation")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.graduation)

      writer.name("schoolClass")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.schoolClass)

      writer.name("clubs")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.clubs)

      writer.name("yearGroup")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.yearGroup)

      writer.name("professionalDirections")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.professionalDirections)

      writer.name("interests")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.interests)

      writer.name("email")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)

      writer.name("contactEmail")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.contactEmail)

      writer.name("phone")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.phone)

      writer.name("residence")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.residence)

      writer.name("socialMedia1")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.socialMedia1)

      // This is the last pair, and the closing brace is left to whoever called this adapter.
      writer.name("socialMedia2")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.socialMedia2)
    }
  }
}
