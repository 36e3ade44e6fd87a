/*
 * Writes a PrivacySettingsInput as the fields of a JSON object for a GraphQL request; reading one
 * back is not supported. toJson emits only name and value pairs and never opens or closes an
 * object itself, so the caller must begin the object before calling it and end the object
 * afterwards. Each field is checked in a fixed order, and the keys come out in that same order.
 */
package mba.meet.meetmba.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.optional
import mba.meet.meetmba.type.PrivacySettingsInput

/**
 * Serializes PrivacySettingsInput for a GraphQL request. Every field is an optional
 * UserFieldVisibility written through the same enum adapter.
 */
object PrivacySettingsInput_InputAdapter : Adapter<PrivacySettingsInput> {
  /**
   * Always throws, so this adapter cannot be used to parse a server response into
   * PrivacySettingsInput.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PrivacySettingsInput {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Each block is independent and keyed to a single field. For example, with only email and phone
   * Present, the output is "email" followed by "phone", and no other keys are written.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PrivacySettingsInput
  ) {
    // Optional.Absent skips both key and value, so the field is left out of the object.
    if (value.achievements is Optional.Present) {
      // The key is written only inside the Present check, right before its value, so a key never
      // appears without a value after it.
      writer.name("achievements")
      // optional() unwraps the Present value, so UserFieldVisibility_ResponseAdapter only ever
      // sees a real enum value.
      UserFieldVisibility_ResponseAdapter.optional().toJson(writer, customScalarAdapters, value.achievements)
    }

    // The keys are written under exactly these names, so renaming a string changes what the server
    // receives even if the Kotlin property stays the same.
    if (value.birthDate is Optional.Present) {
      writer.name("birthDate")
      UserFieldVisibility_ResponseAdapter.optional().toJson(writer, customScalarAdapters, value.birthDate)
    }

    if (value.clubs is Optional.Present) {
      writer.name("clubs")
      UserFieldVisibility_ResponseAdapter.optional().toJson(writer, customScalarAdapters, value.clubs)
    }

    if (value.contactEmail is Optional.Present) {
      writer.name("contactEmail")
      UserFieldVisibility_ResponseAdapter.optional().toJson(writer, customScalarAdapters, value.contactEmail)
    }

    if (value.email is Optional.Present) {
      writer.name("email")
      UserFieldVisibility_ResponseAdapter.optional().toJson(writer, customScalarAdapters, value.email)
    }

    if (value.gender is Optional.Present) {
      writer.name("gender")
      UserFieldVisibility_ResponseAdapter.optional().toJson(writer, customScalarAdapters, value.gender)
    }

    if (value.gmatScore is Optional.Present) {
      writer.name("gmatScore")
      UserFieldVisibility_ResponseAdapter.optional().toJson(writer, customScalarAdapters, value.gmatScore)
    }

    if (value.graduation is Optional.Present) {
      writer.name("graduation")
      UserFieldVisibility_ResponseAdapter.optional().toJson(writer, customScalarAdapters, value.graduation)
    }

    if (value.greAverage is Optional.Present) {
      writer.name("greAverage")
      UserFieldVisibility_ResponseAdapter.optional().toJson(writer, customScalarAdapters, value.greAverage)
    }

    if (value.interests is Optional.Present) {
      writer.name("interests")
      UserFieldVisibility_ResponseAdapter.optional().toJson(writer, customScalarAdapters, value.interests)
    }

    // From here on the checks are not in alphabetical order; the key order follows the sequence of
    // these blocks, so reordering them changes the JSON layout.
    if (value.professionalDirections is Optional.Present) {
      writer.name("professionalDirections")
      UserFieldVisibility_ResponseAdapter.optional().toJson(writer, customScalarAdapters, value.professionalDirections)
    }

    if (value.languages is Optional.Present) {
      writer.name("languages")
      UserFieldVisibility_ResponseAdapter.optional().toJson(writer, customScalarAdapters, value.languages)
    }

    if (value.location is Optional.Present) {
      writer.name("location")
      UserFieldVisibility_ResponseAdapter.optional().toJson(writer, customScalarAdapters, value.location)
    }

    if (value.mbaType is Optional.Present) {
      writer.name("mbaType")
      UserFieldVisibility_ResponseAdapter.optional().toJson(writer, customScalarAdapters, value.mbaType)
    }

    if (value.nationalities is Optional.Present) {
      writer.name("nationalities")
      UserFieldVisibility_ResponseAdapter.optional().toJson(writer, customScalarAdapters, value.nationalities)
    }

    if (value.phone is Optional.Present) {
      writer.name("phone")
      UserFieldVisibility_ResponseAdapter.optional().toJson(writer, customScalarAdapters, value.phone)
    }

    if (value.residence is Optional.Present) {
      writer.name("residence")
      UserFieldVisibility_ResponseAdapter.optional().toJson(writer, customScalarAdapters, value.residence)
    }

    if (value.schoolClass is Optional.Present) {
      writer.name("schoolClass")
      UserFieldVisibility_ResponseAdapter.optional().toJson(writer, customScalarAdapters, value.schoolClass)
    }

    if (value.website is Optional.Present) {
      writer.name("website")
      UserFieldVisibility_ResponseAdapter.optional().toJson(writer, customScalarAdapters, value.website)
    }

    if (value.yearGroup is Optional.Present) {
      writer.name("yearGroup")
      UserFieldVisibility_ResponseAdapter.optional().toJson(writer, customScalarAdapters, value.yearGroup)
    }

    // socialMedia1 and socialMedia2 are separate keys, each with its own visibility, and each is
    // written only when it is Present.
    if (value.socialMedia1 is Optional.Present) {
      writer.name("socialMedia1")
      UserFieldVisibility_ResponseAdapter.optional().toJson(writer, customScalarAdapters, value.socialMedia1)
    }

    if (value.socialMedia2 is Optional.Present) {
      writer.name("socialMedia2")
      UserFieldVisibility_ResponseAdapter.optional().toJson(writer, customScalarAdapters, value.socialMedia2)
    }

    // The four mentorship entries are independent; setting one does not write the others.
    if (value.mentorshipAboutMe is Optional.Present) {
      writer.name("mentorshipAboutMe")
      UserFieldVisibility_ResponseAdapter.optional().toJson(writer, customScalarAdapters, value.mentorshipAboutMe)
    }

    if (value.mentorshipMyMentorOrMentee is Optional.Present) {
      writer.name("mentorshipMyMentorOrMentee")
      UserFieldVisibility_ResponseAdapter.optional().toJson(writer, customScalarAdapters, value.mentorshipMyMentorOrMentee)
    }

    if (value.mentorshipAvailability is Optional.Present) {
      writer.name("mentorshipAvailability")
      UserFieldVisibility_ResponseAdapter.optional().toJson(writer, customScalarAdapters, value.mentorshipAvailability)
    }

    if (value.mentorshipAssignedUsers is Optional.Present) {
      writer.name("mentorshipAssignedUsers")
      UserFieldVisibility_ResponseAdapter.optional().toJson(writer, customScalarAdapters, value.mentorshipAssignedUsers)
    }

    // Huddle and network visibility each come in a plain and a mutual variant, and each variant is
    // sent under its own key.
    if (value.huddles is Optional.Present) {
      writer.name("huddles")
      UserFieldVisibility_ResponseAdapter.optional().toJson(writer, customScalarAdapters, value.huddles)
    }

    if (value.mutualHuddles is Optional.Present) {
      writer.name("mutualHuddles")
      UserFieldVisibility_ResponseAdapter.optional().toJson(writer, customScalarAdapters, value.mutualHuddles)
    }

    if (value.network is Optional.Present) {
      writer.name("network")
      UserFieldVisibility_ResponseAdapter.optional().toJson(writer, customScalarAdapters, value.network)
    }

    if (value.mutualNetwork is Optional.Present) {
      writer.name("mutualNetwork")
      // Last block; after this the writer sits inside the caller's object with no closing brace
      // written.
      UserFieldVisibility_ResponseAdapter.optional().toJson(writer, customScalarAdapters, value.mutualNetwork)
    }
  }
}
