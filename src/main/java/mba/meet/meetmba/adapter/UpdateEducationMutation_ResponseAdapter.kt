/*
 * Reads and writes the response JSON of UpdateEducationMutation through three nested adapters.
 * Data wraps the nullable updateEducation object, and that object holds a nullable success flag
 * and a nullable userEducation. UserEducation reads __typename, rewinds, then lets the
 * UserEducation fragment adapter parse the whole object again. Fields missing from the response
 * stay null, except __typename, which must be present. toJson writes the fields back in the order
 * they are parsed.
 */
package mba.meet.meetmba.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import mba.meet.meetmba.UpdateEducationMutation
import mba.meet.meetmba.fragment.UserEducationImpl_ResponseAdapter

public object UpdateEducationMutation_ResponseAdapter {
  /**
   * @nodoc
   */
  public object Data : Adapter<UpdateEducationMutation.Data> {
    /**
     * selectName returns 0 for updateEducation, matching the single branch below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("updateEducation")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateEducationMutation.Data {
      var _updateEducation: UpdateEducationMutation.UpdateEducation? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null for updateEducation becomes a null field rather than an error.
          0 -> _updateEducation =
              UpdateEducation.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateEducationMutation.Data(
        updateEducation = _updateEducation
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateEducationMutation.Data
    ) {
      writer.name("updateEducation")
      UpdateEducation.obj().nullable().toJson(writer, customScalarAdapters,
          value.updateEducation)
    }
  }

  /**
   * @nodoc
   */
  public object UpdateEducation : Adapter<UpdateEducationMutation.UpdateEducation> {
    /**
     * Index 0 maps to success and index 1 to userEducation, so reordering this list would swap the
     * branches.
     */
    public val RESPONSE_NAMES: List<String> = listOf("success", "userEducation")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateEducationMutation.UpdateEducation {
      var _success: Boolean? = null
      var _userEducation: UpdateEducationMutation.UserEducation? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _success = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the object so the rewind in UserEducation.fromJson can replay it.
          1 -> _userEducation = UserEducation.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return UpdateEducationMutation.UpdateEducation(
        success = _success,
        userEducation = _userEducation
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateEducationMutation.UpdateEducation
    ) {
      writer.name("success")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.success)
      writer.name("userEducation")
      UserEducation.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.userEducation)
    }
  }

  /**
   * @nodoc
   */
  public object UserEducation : Adapter<UpdateEducationMutation.UserEducation> {
    /**
     * __typename is the only name taken directly, and the fragment adapter reads the remaining
     * fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateEducationMutation.UserEducation {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without rewinding to the start of the buffered object, the fragment adapter would find no
      // fields left to read.
      reader.rewind()
      val userEducation = UserEducationImpl_ResponseAdapter.UserEducation.fromJson(reader,
          customScalarAdapters)
      // The !! on __typename throws when the response lacks it, even though every other field
      // tolerates absence.
      return UpdateEducationMutation.UserEducation(
        __typename = __typename!!,
        userEducation = userEducation
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateEducationMutation.UserEducation
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment fields follow __typename inside the same JSON object, keeping the written
      // shape equal to the parsed one.
      UserEducationImpl_ResponseAdapter.UserEducation.toJson(writer, customScalarAdapters,
          value.userEducation)
    }
  }
}
