package mba.meet.meetmba.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import mba.meet.meetmba.IndustriesQuery

object IndustriesQuery_ResponseAdapter {
  object Data : Adapter<IndustriesQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IndustriesQuery.Data {
      var _industries: IndustriesQuery.Industries? = null
      while (true) {
        // selectName gives the index of the matched name in RESPONSE_NAMES. Any other result ends
        // the loop, leaving unread fields at their defaults.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _industries = Adapters._nullable(Adapters._obj(Industries)).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return IndustriesQuery.Data(
        industries = _industries
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: IndustriesQuery.Data,
    ) {
      // The key is always written, as a JSON null when industries is null.
      writer.name("industries")
      Adapters._nullable(Adapters._obj(Industries)).toJson(writer, customScalarAdapters,
          value.industries)
    }

    /**
     * This order must match the when branches in fromJson, because index 0 is read as
     * "industries".
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "industries"
    )
  }

  object Industries : Adapter<IndustriesQuery.Industries> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        IndustriesQuery.Industries {
      var _results: List<IndustriesQuery.Result?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both the list and each entry may be null, so an array such as [null, {...}] keeps its
          // null slot.
          0 -> _results = Adapters._nullable(Adapters._list(Adapters._nullable(Adapters._obj(Result))))
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return IndustriesQuery.Industries(
        results = _results
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: IndustriesQuery.Industries,
    ) {
      writer.name("results")
      Adapters._nullable(Adapters._list(Adapters._nullable(Adapters._obj(Result)))).toJson(writer,
          customScalarAdapters, value.results)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "results"
    )
  }

  object Result : Adapter<IndustriesQuery.Result> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        IndustriesQuery.Result {
      var _id: String? = null
      var _name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An object missing "id" or "name" throws NullPointerException here instead of yielding a
      // partial Result.
      return IndustriesQuery.Result(
        id = _id!!,
        name = _name!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: IndustriesQuery.Result,
    ) {
      writer.name("id")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }

    /**
     * Index 0 is "id" and 1 is "name". Swapping them would swap the two fields on read.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "name"
    )
  }
}
