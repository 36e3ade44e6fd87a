/*
 * Reads and writes the EmploymentFormsQuery response, nesting an optional employmentForms object,
 * its optional results list and Result items that must carry both id and name. In each layer,
 * fromJson loops over selectName with that layer's RESPONSE_NAMES and hands each value to the
 * adapter one level down. The object is built only once selectName returns an index not listed in
 * the when. toJson mirrors this path and writes each field name unconditionally, followed by the
 * value or null.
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
import mba.meet.meetmba.EmploymentFormsQuery

public object EmploymentFormsQuery_ResponseAdapter {
  public object Data : Adapter<EmploymentFormsQuery.Data> {
    /**
     * fromJson takes the position of a name in this list as its branch number, so this list and
     * the when branches must stay in the same order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("employmentForms")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EmploymentFormsQuery.Data {
      var _employmentForms: EmploymentFormsQuery.EmploymentForms? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // If the key is missing or holds JSON null, employmentForms stays null; otherwise obj()
          // parses the nested object with EmploymentForms.
          0 -> _employmentForms = EmploymentForms.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return EmploymentFormsQuery.Data(
        employmentForms = _employmentForms
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EmploymentFormsQuery.Data
    ) {
      writer.name("employmentForms")
      EmploymentForms.obj().nullable().toJson(writer, customScalarAdapters, value.employmentForms)
    }
  }

  public object EmploymentForms : Adapter<EmploymentFormsQuery.EmploymentForms> {
    public val RESPONSE_NAMES: List<String> = listOf("results")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EmploymentFormsQuery.EmploymentForms {
      var _results: List<EmploymentFormsQuery.Result?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The outer nullable() allows results to be null, and the inner one allows each list
          // entry to be null. For example, {"results":null} gives null, and {"results":[null]}
          // gives a one-item list holding null.
          0 -> _results = Result.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return EmploymentFormsQuery.EmploymentForms(
        results = _results
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EmploymentFormsQuery.EmploymentForms
    ) {
      writer.name("results")
      Result.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.results)
    }
  }

  public object Result : Adapter<EmploymentFormsQuery.Result> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EmploymentFormsQuery.Result {
      var _id: String? = null
      var _name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required: a Result without id or name fails here with NullPointerException
      // from !! rather than producing a partial object.
      return EmploymentFormsQuery.Result(
        id = _id!!,
        name = _name!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EmploymentFormsQuery.Result
    ) {
      writer.name("id")
      // Writing id before name matches the order of RESPONSE_NAMES, though fromJson matches by
      // name and does not depend on this order.
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
