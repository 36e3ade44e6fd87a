/*
 * Converts the JSON response of CreateEducationMutation to and from its Kotlin model classes, with
 * one nested adapter object per level. Data reads the "createEducation" object through
 * CreateEducation, which reads "success" and hands "userEducation" to UserEducation. UserEducation
 * first reads "__typename", then rewinds the reader to the start of that same object and lets
 * UserEducationImpl_ResponseAdapter read the fragment's fields from it. That rewind needs a
 * buffered object, which is why the userEducation field is read through obj(true). Each toJson
 * method follows the same path and writes names in the order of its RESPONSE_NAMES list.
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

import mba.meet.meetmba.CreateEducationMutation
import mba.meet.meetmba.fragment.UserEducationImpl_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "CascadeIf",
    "RemoveExplicitTypeArguments", "SimplifyBooleanWithConstants", "unused")
object CreateEducationMutation_ResponseAdapter {
  object Data : Adapter<CreateEducationMutation.Data> {
    /**
     * The position of each name in this list is the index that selectName returns and that the
     * when branches match, so reordering the list means renumbering the branches.
     */
    val RESPONSE_NAMES: List<String> = listOf(
          "createEducation"
        )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateEducationMutation.Data {
      var createEducation: CreateEducationMutation.CreateEducation? = null

      // selectName skips names that are not in RESPONSE_NAMES and returns -1 once the object has
      // no more fields, which falls into else and ends the loop; if "createEducation" never
      // appears, the field stays null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> createEducation = CreateEducation.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateEducationMutation.Data(
        createEducation = createEducation
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CreateEducationMutation.Data) {
      writer.name("createEducation")
      // Only the name and value are written here; the enclosing object is opened and closed by
      // whoever calls this adapter, just as obj() does for the nested level.
      CreateEducation.obj().nullable().toJson(writer, customScalarAdapters, value.createEducation)
    }
  }

  object CreateEducation : Adapter<CreateEducationMutation.CreateEducation> {
    val RESPONSE_NAMES: List<String> = listOf(
          "success",
          "userEducation"
        )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateEducationMutation.CreateEducation {
      var success: Boolean? = null
      var userEducation: CreateEducationMutation.UserEducation? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> success = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // buffered is true only for UserEducation, the adapter whose fromJson rewinds the
          // reader. The Data level does not buffer.
          1 -> userEducation = UserEducation.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateEducationMutation.CreateEducation(
        success = success,
        userEducation = userEducation
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CreateEducationMutation.CreateEducation) {
      writer.name("success")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.success)

      writer.name("userEducation")
      UserEducation.obj(true).nullable().toJson(writer, customScalarAdapters, value.userEducation)
    }
  }

  object UserEducation : Adapter<CreateEducationMutation.UserEducation> {
    val RESPONSE_NAMES: List<String> = listOf(
          "__typename"
        )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateEducationMutation.UserEducation {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Resets the reader to the start of the current object, so the fragment adapter can read
      // every field again, including those the loop above skipped.
      reader.rewind()


      val userEducation =
          UserEducationImpl_ResponseAdapter.UserEducation.fromJson(reader, customScalarAdapters)

      // The !! throws NullPointerException if no "__typename" key was read, so this field is
      // required even though the loop lets it be absent.
      return CreateEducationMutation.UserEducation(
        __typename = __typename!!,
        userEducation = userEducation
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CreateEducationMutation.UserEducation) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment adapter writes its fields into the same open object after "__typename"
      // without opening a nested one, which yields the single flat object that fromJson reads.
      UserEducationImpl_ResponseAdapter.UserEducation.toJson(writer, customScalarAdapters, value.userEducation)
    }
  }
}
