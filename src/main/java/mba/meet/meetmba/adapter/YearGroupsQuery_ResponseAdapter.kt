/*
 * Converts the year-groups query response between JSON and YearGroupsQuery types, with one adapter
 * for each object level. Data holds an optional yearGroups object, YearGroups holds an optional
 * list of optional Result entries, and each Result needs an id and a name. The objects use obj()
 * without buffering, since no adapter here rewinds.
 */
package mba.meet.meetmba.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import mba.meet.meetmba.YearGroupsQuery

object YearGroupsQuery_ResponseAdapter {
  object Data : Adapter<YearGroupsQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): YearGroupsQuery.Data {
      var _yearGroups: YearGroupsQuery.YearGroups? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _yearGroups = YearGroups.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return YearGroupsQuery.Data(
        _yearGroups
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: YearGroupsQuery.Data) {
      writer.name("yearGroups")
      YearGroups.obj().nullable().toJson(writer, customScalarAdapters, value.yearGroups)
    }

    val RESPONSE_NAMES = listOf("yearGroups")

  }

  object YearGroups : Adapter<YearGroupsQuery.YearGroups> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): YearGroupsQuery.YearGroups {
      var _results: List<YearGroupsQuery.Result?>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The wrappers apply from the inside out: an element may be null and the list itself may
          // be null. For example, {"results":[{"id":"1","name":"A"},null]} gives a list with one
          // Result and one null, and "results":null gives a null list.
          0 -> _results = Result.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return YearGroupsQuery.YearGroups(
        _results
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: YearGroupsQuery.YearGroups) {
      writer.name("results")
      Result.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.results)
    }

    val RESPONSE_NAMES = listOf("results")

  }

  object Result : Adapter<YearGroupsQuery.Result> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): YearGroupsQuery.Result {
      var _id: String? = null
      var _name: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Either !! throws NullPointerException when that key is missing from an entry, even though
      // the list allows a whole entry to be null.
      return YearGroupsQuery.Result(
        id = _id!!,
        name = _name!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: YearGroupsQuery.Result) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }

    /**
     * The order of the names sets the index values 0 and 1 used by the when above.
     */
    val RESPONSE_NAMES = listOf("id", "name")

  }
}
