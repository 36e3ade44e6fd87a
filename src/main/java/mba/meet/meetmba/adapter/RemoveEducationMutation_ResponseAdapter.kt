/*
 * Converts the RemoveEducationMutation response between JSON and its model. Data reads
 * removeEducation and passes that object to RemoveEducation, which reads a nullable success flag;
 * writing follows the same two levels outward, and reading leaves any missing field null.
 */
package mba.meet.meetmba.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import mba.meet.meetmba.RemoveEducationMutation

public object RemoveEducationMutation_ResponseAdapter {
  public object Data : Adapter<RemoveEducationMutation.Data> {
    /**
     * selectName returns a name's position in this list, and the when branch 0 relies on
     * removeEducation being at that position.
     */
    public val RESPONSE_NAMES: List<String> = listOf("removeEducation")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RemoveEducationMutation.Data {
      var _removeEducation: RemoveEducationMutation.RemoveEducation? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets a JSON null for removeEducation become a null property; obj() reads
          // the object's own fields between its braces.
          0 -> _removeEducation =
              RemoveEducation.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return RemoveEducationMutation.Data(
        removeEducation = _removeEducation
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RemoveEducationMutation.Data,
    ) {
      writer.name("removeEducation")
      // Writes the same key the reader looks for, so output from toJson can be read back by
      // fromJson.
      RemoveEducation.obj().nullable().toJson(writer, customScalarAdapters,
          value.removeEducation)
    }
  }

  public object RemoveEducation : Adapter<RemoveEducationMutation.RemoveEducation> {
    public val RESPONSE_NAMES: List<String> = listOf("success")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RemoveEducationMutation.RemoveEducation {
      var _success: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Example: {"success": true} ends with _success = true, while {} ends with _success =
          // null.
          0 -> _success = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return RemoveEducationMutation.RemoveEducation(
        success = _success
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RemoveEducationMutation.RemoveEducation,
    ) {
      writer.name("success")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
}
