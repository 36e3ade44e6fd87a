/*
 * Converts the qualifications response between JSON and its Kotlin model through three nested
 * adapters. Data holds an optional qualifications object, Qualifications holds an optional list of
 * results, and Result holds a required id and name. Each fromJson collects values by their index
 * in RESPONSE_NAMES until selectName returns something outside those indices. Each toJson writes
 * the same keys back in that order.
 */
package mba.meet.meetmba.adapter

import com.apollographql.apollo3.api.ListAdapter
import com.apollographql.apollo3.api.NullableAdapter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.StringAdapter
import mba.meet.meetmba.QualificationsQuery

object QualificationsQuery_ResponseAdapter {
  // Data ResponseAdapter
  object Data : com.apollographql.apollo3.api.Adapter<QualificationsQuery.Data> {
    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): QualificationsQuery.Data {
      // A missing qualifications key and an explicit JSON null both leave this null.
      var qualifications: QualificationsQuery.Qualifications? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffering is off because none of these adapters rewind the reader.
          0 -> qualifications = NullableAdapter(ObjectAdapter(Qualifications, false)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return QualificationsQuery.Data(
        qualifications = qualifications
      )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: QualificationsQuery.Data) {
      writer.name("qualifications")
      NullableAdapter(ObjectAdapter(Qualifications, false)).toJson(writer, customScalarAdapters, value.qualifications)
    }

    val RESPONSE_NAMES: List<kotlin.String> = listOf("qualifications")
  }

  // Qualifications ResponseAdapter
  object Qualifications : com.apollographql.apollo3.api.Adapter<QualificationsQuery.Qualifications> {
    /**
     * An empty JSON array gives an empty list, which differs from the null produced by a JSON null
     * or an absent key.
     */
    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): QualificationsQuery.Qualifications {
      var results: kotlin.collections.List<QualificationsQuery.Result>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The list may be null.
          0 -> results = NullableAdapter(ListAdapter(ObjectAdapter(Result, false))).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return QualificationsQuery.Qualifications(
        results = results
      )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: QualificationsQuery.Qualifications) {
      writer.name("results")
      NullableAdapter(ListAdapter(ObjectAdapter(Result, false))).toJson(writer, customScalarAdapters, value.results)
    }

    val RESPONSE_NAMES: List<kotlin.String> = listOf("results")
  }

  // Result ResponseAdapter
  object Result : com.apollographql.apollo3.api.Adapter<QualificationsQuery.Result> {
    /**
     * id and name are both required. A result missing either throws NullPointerException at the !!
     * checks, and that exception escapes the list read, so one bad entry fails the whole response.
     */
    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): QualificationsQuery.Result {
      var id: kotlin.String? = null
      var name: kotlin.String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return QualificationsQuery.Result(
        id = id!!,
        name = name!!
      )
    }

    /**
     * Writes id and name in the same order as RESPONSE_NAMES.
     */
    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: QualificationsQuery.Result) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }

    /**
     * Index 0 is id and index 1 is name, matching the when branches above.
     */
    val RESPONSE_NAMES: List<kotlin.String> = listOf("id", "name")
  }
}
