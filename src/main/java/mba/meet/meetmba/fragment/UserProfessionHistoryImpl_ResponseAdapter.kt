/*
 * Converts the UserProfessionHistory fragment between JSON and Kotlin objects. The outer adapter
 * reads the nullable professionHistory list and passes each element to ProfessionHistory.
 * ProfessionHistory reads __typename, rewinds the buffered element, and hands the whole object to
 * UserProfessionImpl_ResponseAdapter for the shared fields. Writing mirrors this: each element
 * gets __typename and then the UserProfession fields in one flat object.
 */
package mba.meet.meetmba.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ListAdapter
import com.apollographql.apollo3.api.NullableAdapter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "IMPLICIT_CAST_TO_ANY",
    "UNCHECKED_CAST", "JoinDeclarationAndAssignment", "USELESS_CAST")
object UserProfessionHistoryImpl_ResponseAdapter {
  object UserProfessionHistory : Adapter<mba.meet.meetmba.fragment.UserProfessionHistory> {
    public val RESPONSE_NAMES: List<String> = listOf("professionHistory")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        mba.meet.meetmba.fragment.UserProfessionHistory {
      // Stays null if the key never appears, so the built object then has a null
      // professionHistory.
      var _professionHistory: List<mba.meet.meetmba.fragment.UserProfessionHistory.ProfessionHistory>? = null
      while (true) {
        // Index 0 means the professionHistory key; any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // The list may be null. Passing true buffers each element, which lets ProfessionHistory
          // rewind and read it a second time.
          0 -> _professionHistory =
              ListAdapter(ObjectAdapter(ProfessionHistory,
              true)).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return mba.meet.meetmba.fragment.UserProfessionHistory(
        professionHistory = _professionHistory
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: mba.meet.meetmba.fragment.UserProfessionHistory,
    ) {
      // Only the field name and value are written here; the caller opens and closes the enclosing
      // object.
      writer.name("professionHistory")
      ListAdapter(ObjectAdapter(ProfessionHistory,
          true)).nullable().toJson(writer, customScalarAdapters, value.professionHistory)
    }
  }

  object ProfessionHistory : Adapter<mba.meet.meetmba.fragment.UserProfessionHistory.ProfessionHistory> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        mba.meet.meetmba.fragment.UserProfessionHistory.ProfessionHistory {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Re-read the same object to parse the UserProfession fragment fields
      reader.rewind()
      // Because of the rewind, this adapter starts at the element's first key, so it sees every
      // key, including __typename.
      val userProfession = UserProfessionImpl_ResponseAdapter.UserProfession.fromJson(reader,
          customScalarAdapters)
      return mba.meet.meetmba.fragment.UserProfessionHistory.ProfessionHistory(
        __typename = __typename!!,
        userProfession = userProfession
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: mba.meet.meetmba.fragment.UserProfessionHistory.ProfessionHistory,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same JSON object right after __typename, not into a
      // nested object, so fromJson can read them back after rewinding.
      UserProfessionImpl_ResponseAdapter.UserProfession.toJson(writer, customScalarAdapters,
          value.userProfession)
    }
  }
}
