/*
 * Converts the JSON response of the hidden huddles query into HiddenHuddlesQuery model objects and
 * back again. Data reads the top-level huddles object, Huddles reads the result list, total count
 * and page info, Result reads a type name and then passes the same object to the shared
 * HuddleFields fragment adapter, and PageInfo reads a single flag. Each fromJson gathers fields
 * into local variables inside a selectName loop and builds its model once the loop ends. Each
 * toJson writes its fields in a fixed order, and the nested obj() adapters supply the surrounding
 * object braces.
 */
package mba.meet.meetmba.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import mba.meet.meetmba.HiddenHuddlesQuery
import mba.meet.meetmba.fragment.HuddleFields
import mba.meet.meetmba.fragment.HuddleFieldsImpl_ResponseAdapter

object HiddenHuddlesQuery_ResponseAdapter {
  object Data : Adapter<HiddenHuddlesQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HiddenHuddlesQuery.Data {
      var _huddles: HiddenHuddlesQuery.Huddles? = null
      // Fields may arrive in any order, because the loop assigns whichever name matches. It stops
      // at the first selectName result other than 0, so huddles stays null if it never appears.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _huddles = Huddles.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return HiddenHuddlesQuery.Data(
        huddles = _huddles
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HiddenHuddlesQuery.Data) {
      writer.name("huddles")
      Huddles.obj().nullable().toJson(writer, customScalarAdapters, value.huddles)
    }

    val RESPONSE_NAMES: List<String> = listOf("huddles")
  }

  object Huddles : Adapter<HiddenHuddlesQuery.Huddles> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HiddenHuddlesQuery.Huddles {
      var _results: List<HiddenHuddlesQuery.Result?>? = null
      var _totalCount: Int? = null
      var _pageInfo: HiddenHuddlesQuery.PageInfo? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each result object so that Result.fromJson can rewind it. Both the
          // list and each entry are nullable, so a JSON null is kept as null instead of failing.
          0 -> _results = Result.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> _totalCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _pageInfo = PageInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return HiddenHuddlesQuery.Huddles(
        results = _results,
        totalCount = _totalCount,
        pageInfo = _pageInfo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HiddenHuddlesQuery.Huddles) {
      writer.name("results")
      Result.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.results)
      writer.name("totalCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
      writer.name("pageInfo")
      PageInfo.obj().nullable().toJson(writer, customScalarAdapters, value.pageInfo)
    }

    val RESPONSE_NAMES: List<String> = listOf("results", "totalCount", "pageInfo")
  }

  object Result : Adapter<HiddenHuddlesQuery.Result> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HiddenHuddlesQuery.Result {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> {
            // Rewinding returns the reader to the start of the buffered result object. The
            // fragment adapter below then sees every field, including any that this loop has
            // already passed over.
            reader.rewind()
            break
          }
        }
      }
      // The fragment reads from the same object as __typename rather than from a nested one, which
      // is why it is not wrapped in obj().
      val _huddleFields: HuddleFields = HuddleFieldsImpl_ResponseAdapter.HuddleFields.fromJson(reader, customScalarAdapters)

      // __typename is required here: if the response lacks it, the !! throws a
      // NullPointerException.
      return HiddenHuddlesQuery.Result(
        __typename = __typename!!,
        huddleFields = _huddleFields
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HiddenHuddlesQuery.Result) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields are written into the same object right after __typename, which
      // mirrors how fromJson reads them.
      HuddleFieldsImpl_ResponseAdapter.HuddleFields.toJson(writer, customScalarAdapters, value.huddleFields)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  object PageInfo : Adapter<HiddenHuddlesQuery.PageInfo> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HiddenHuddlesQuery.PageInfo {
      var _hasNextPage: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _hasNextPage = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // hasNextPage is null both when the server sends null and when the field is missing.
      return HiddenHuddlesQuery.PageInfo(
        hasNextPage = _hasNextPage
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HiddenHuddlesQuery.PageInfo) {
      writer.name("hasNextPage")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
    }

    val RESPONSE_NAMES: List<String> = listOf("hasNextPage")
  }
}
