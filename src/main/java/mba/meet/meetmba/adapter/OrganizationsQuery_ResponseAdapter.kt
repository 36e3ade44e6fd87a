/*
 * Converts the organizations query's JSON response into OrganizationsQuery.Data and back. Parsing
 * goes from Data to an optional Organizations object, then to a nullable list of Result entries,
 * each holding an id and a name. None of these adapters rewind, so plain obj() without buffering
 * is used throughout.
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
import mba.meet.meetmba.OrganizationsQuery

object OrganizationsQuery_ResponseAdapter {
  object Data : Adapter<OrganizationsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("organizations")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrganizationsQuery.Data {
      var organizations: OrganizationsQuery.Organizations? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // If the response has no organizations field, the result is null.
          0 -> organizations = Organizations.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return OrganizationsQuery.Data(
        organizations = organizations
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrganizationsQuery.Data) {
      writer.name("organizations")
      Organizations.obj().nullable().toJson(writer, customScalarAdapters, value.organizations)
    }
  }

  object Organizations : Adapter<OrganizationsQuery.Organizations> {
    /**
     * Its single entry maps to selectName index 0 in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("results")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrganizationsQuery.Organizations {
      var results: List<OrganizationsQuery.Result>? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The results list may be null. Plain obj() is enough because Result
          // reads each field only once and never rewinds.
          0 -> results = Result.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return OrganizationsQuery.Organizations(
        results = results
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrganizationsQuery.Organizations) {
      writer.name("results")
      // This mirrors fromJson: a null results list is written as JSON null, and each entry is
      // written as its own object.
      Result.obj().list().nullable().toJson(writer, customScalarAdapters, value.results)
    }
  }

  object Result : Adapter<OrganizationsQuery.Result> {
    /**
     * The order of these names is the order of the when branches below: id is 0 and name is 1.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrganizationsQuery.Result {
      var id: String? = null
      var name: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both fields are required, so an entry missing either id or name throws a
      // NullPointerException.
      return OrganizationsQuery.Result(
        id = id!!,
        name = name!!
      )
    }

    /**
     * Writes id and then name into the object that the obj() wrapper has opened.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrganizationsQuery.Result) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
