/*
 * Converts the UserContactDetails fragment and its nested Residence between JSON and Kotlin data
 * classes. Each fromJson reads fields in whatever order they arrive and keeps them in locals. It
 * builds the object only after selectName yields an index outside its RESPONSE_NAMES list. Each
 * toJson writes its fields in a fixed order, writing null for absent values. The outer adapter
 * hands the residence field to Residence through obj().nullable().
 */
package mba.meet.meetmba.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object UserContactDetailsImpl_ResponseAdapter {
  // Type adapter for the UserContactDetails fragment object
  object UserContactDetails : Adapter<mba.meet.meetmba.fragment.UserContactDetails> {
    /**
     * Positions matter: selectName returns an index into this list, and the when branches below
     * map 0 to email through 5 to socialMedia2. Reordering one without the other fills the wrong
     * field.
     */
    val RESPONSE_NAMES = listOf("email", "contactEmail", "phone", "residence", "socialMedia1", "socialMedia2")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): mba.meet.meetmba.fragment.UserContactDetails {
      // Every property of UserContactDetails is nullable, so a field missing from the JSON simply
      // stays null here.
      var _email: String? = null
      var _contactEmail: String? = null
      var _phone: String? = null
      var _residence: mba.meet.meetmba.fragment.UserContactDetails.Residence? = null
      var _socialMedia1: String? = null
      var _socialMedia2: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _contactEmail = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _phone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // A JSON null yields null through nullable(); otherwise obj() opens and closes the
          // nested object around Residence.fromJson.
          3 -> _residence = Residence.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> _socialMedia1 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _socialMedia2 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return mba.meet.meetmba.fragment.UserContactDetails(
        email = _email,
        contactEmail = _contactEmail,
        phone = _phone,
        residence = _residence,
        socialMedia1 = _socialMedia1,
        socialMedia2 = _socialMedia2
      )
    }

    /**
     * Only names and values are written here; the enclosing beginObject and endObject are left to
     * the caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: mba.meet.meetmba.fragment.UserContactDetails) {
      writer.name("email")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
      writer.name("contactEmail")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.contactEmail)
      writer.name("phone")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.phone)
      writer.name("residence")
      Residence.obj().nullable().toJson(writer, customScalarAdapters, value.residence)
      writer.name("socialMedia1")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.socialMedia1)
      writer.name("socialMedia2")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.socialMedia2)
    }
  }

  // Type adapter for the Residence object
  object Residence : Adapter<mba.meet.meetmba.fragment.UserContactDetails.Residence> {
    /**
     * Same index-to-branch pairing as the outer adapter: 0 is id, 1 is name.
     */
    val RESPONSE_NAMES = listOf("id", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): mba.meet.meetmba.fragment.UserContactDetails.Residence {
      var _id: String? = null
      var _name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! makes a residence without id or name fail with NullPointerException rather than
      // build a partial object.
      return mba.meet.meetmba.fragment.UserContactDetails.Residence(
        id = _id!!,
        name = _name!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: mba.meet.meetmba.fragment.UserContactDetails.Residence) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
