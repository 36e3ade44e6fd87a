/*
 * Maps UserOfficialProfile to and from JSON, mixing nullable and required fields:
 * isOfficialProfile and website may be null or absent, while businessSchoolName must be present.
 * Reading loops over the fields in whatever order the response gives them. Writing emits them in
 * RESPONSE_NAMES order.
 */
package mba.meet.meetmba.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object UserOfficialProfileImpl_ResponseAdapter {
  object UserOfficialProfile : Adapter<mba.meet.meetmba.fragment.UserOfficialProfile> {
    val RESPONSE_NAMES = listOf(
      "isOfficialProfile",
      "website",
      "businessSchoolName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): mba.meet.meetmba.fragment.UserOfficialProfile {
      var __isOfficialProfile: kotlin.Boolean? = null
      var __website: kotlin.String? = null
      var __businessSchoolName: kotlin.String? = null
      while(true) {
        // Branch numbers are positions in RESPONSE_NAMES, so "website" yields 1 and is read as a
        // nullable string.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __isOfficialProfile = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> __website = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> __businessSchoolName = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only businessSchoolName is forced with !!. A response lacking it throws, whereas missing
      // optional fields just stay null.
      return mba.meet.meetmba.fragment.UserOfficialProfile(
        isOfficialProfile = __isOfficialProfile,
        website = __website,
        businessSchoolName = __businessSchoolName!!
      )
    }

    /**
     * Null optional values are written as explicit JSON nulls, not skipped.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: mba.meet.meetmba.fragment.UserOfficialProfile) {
      writer.name("isOfficialProfile")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isOfficialProfile)
      writer.name("website")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.website)
      writer.name("businessSchoolName")
      StringAdapter.toJson(writer, customScalarAdapters, value.businessSchoolName)
    }
  }
}
