package mba.meet.meetmba.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import mba.meet.meetmba.InstitutionsQuery

object InstitutionsQuery_ResponseAdapter {
  object Data : Adapter<InstitutionsQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InstitutionsQuery.Data {
      var _institutions: InstitutionsQuery.Institutions? = null
      while (true) {
        // selectName returns the position of the current name in RESPONSE_NAMES. Any other value
        // stops the loop, and an unread field stays null.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _institutions = Adapters._nullable(Adapters._obj(Institutions)).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return InstitutionsQuery.Data(
        institutions = _institutions
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: InstitutionsQuery.Data,
    ) {
      // The name is written even for a null value, which comes out as JSON null.
      writer.name("institutions")
      Adapters._nullable(Adapters._obj(Institutions)).toJson(writer, customScalarAdapters,
          value.institutions)
    }

    /**
     * The list order must match the when indices in fromJson, because 0 is taken as
     * "institutions".
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "institutions"
    )
  }

  object Institutions : Adapter<InstitutionsQuery.Institutions> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InstitutionsQuery.Institutions {
      var _results: List<InstitutionsQuery.Result?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The outer list is nullable and so is every element. A null entry is kept rather than
          // dropped.
          0 -> _results = Adapters._nullable(Adapters._list(Adapters._nullable(Adapters._obj(Result))))
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return InstitutionsQuery.Institutions(
        results = _results
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: InstitutionsQuery.Institutions,
    ) {
      writer.name("results")
      Adapters._nullable(Adapters._list(Adapters._nullable(Adapters._obj(Result)))).toJson(writer,
          customScalarAdapters, value.results)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "results"
    )
  }

  object Result : Adapter<InstitutionsQuery.Result> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InstitutionsQuery.Result {
      var _id: String? = null
      var _name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If "id" or "name" never arrived, the !! throws NullPointerException and the whole parse
      // fails.
      return InstitutionsQuery.Result(
        id = _id!!,
        name = _name!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: InstitutionsQuery.Result,
    ) {
      writer.name("id")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }

    /**
     * Position 0 is "id" and position 1 is "name". Reordering would assign each value to the other
     * field.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "name"
    )
  }
}
