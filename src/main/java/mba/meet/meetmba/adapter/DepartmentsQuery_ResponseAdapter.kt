/*
 * Converts the DepartmentsQuery response between JSON and three nested Kotlin layers: Data holds
 * an optional departments object, Departments holds an optional list of results, and each Result
 * holds a required id and name. Each fromJson matches field names against its RESPONSE_NAMES,
 * passes each value to the next layer's adapter and builds its object after the loop. Each toJson
 * walks the same layers and writes every field name even when the value is null.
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
import mba.meet.meetmba.DepartmentsQuery

public object DepartmentsQuery_ResponseAdapter {
  public object Data : Adapter<DepartmentsQuery.Data> {
    /**
     * The position of each name here is the number matched in fromJson, so reordering this list
     * without reordering the when branches sends values to the wrong field.
     */
    public val RESPONSE_NAMES: List<String> = listOf("departments")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DepartmentsQuery.Data {
      var _departments: DepartmentsQuery.Departments? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() reads the nested object through Departments, and nullable() turns a JSON null
          // into null; a missing key also leaves departments null.
          0 -> _departments = Departments.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DepartmentsQuery.Data(
        departments = _departments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DepartmentsQuery.Data
    ) {
      writer.name("departments")
      Departments.obj().nullable().toJson(writer, customScalarAdapters, value.departments)
    }
  }

  public object Departments : Adapter<DepartmentsQuery.Departments> {
    public val RESPONSE_NAMES: List<String> = listOf("results")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DepartmentsQuery.Departments {
      var _results: List<DepartmentsQuery.Result?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Read the chain from the outside in: the list may be null and so may each element. For
          // example, {"results":[{"id":"1","name":"A"},null]} yields a two-item list whose second
          // item is null.
          0 -> _results = Result.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DepartmentsQuery.Departments(
        results = _results
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DepartmentsQuery.Departments
    ) {
      writer.name("results")
      Result.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.results)
    }
  }

  public object Result : Adapter<DepartmentsQuery.Result> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DepartmentsQuery.Result {
      var _id: String? = null
      var _name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If a result object lacks id or name, that variable stays null, and !! throws
      // NullPointerException instead of building a Result.
      return DepartmentsQuery.Result(
        id = _id!!,
        name = _name!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DepartmentsQuery.Result
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
