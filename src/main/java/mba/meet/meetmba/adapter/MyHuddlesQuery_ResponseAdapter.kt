/*
 * Converts the JSON response of the huddle-listing query to and from Kotlin objects, with one
 * adapter per level of nesting. Data holds the optional "huddles" object, and Huddles holds the
 * result list, the total count and the paging info. Each Result pairs its __typename with
 * HuddleFields fragment data read from the same JSON object. Parsing flows downward, with each
 * adapter handing off to the next through obj(), nullable() and list() wrappers. toJson writes the
 * same names in the same order as fromJson reads them.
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
import mba.meet.meetmba.MyHuddlesQuery
import mba.meet.meetmba.fragment.HuddleFieldsImpl_ResponseAdapter

public object MyHuddlesQuery_ResponseAdapter {
  public object Data : Adapter<MyHuddlesQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("huddles")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyHuddlesQuery.Data {
      var _huddles: MyHuddlesQuery.Huddles? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _huddles = Huddles.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return MyHuddlesQuery.Data(
        huddles = _huddles
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyHuddlesQuery.Data,
    ) {
      writer.name("huddles")
      Huddles.obj().nullable().toJson(writer, customScalarAdapters, value.huddles)
    }
  }

  public object Huddles : Adapter<MyHuddlesQuery.Huddles> {
    /**
     * The branch numbers in fromJson are positions in this list: "results" is 0, "totalCount" is 1
     * and "pageInfo" is 2. Reordering the list without changing those branches would put values
     * into the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("results", "totalCount", "pageInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyHuddlesQuery.Huddles {
      var _results: List<MyHuddlesQuery.Result?>? = null
      var _totalCount: Int? = null
      var _pageInfo: MyHuddlesQuery.PageInfo? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The adapter is built from the inside out. Each item is a buffered, nullable Result,
          // and the list around them is nullable too. A null list is accepted, and so are null
          // entries such as [{...}, null].
          0 -> _results = Result.obj(true).nullable().list().nullable()
              .fromJson(reader, customScalarAdapters)
          1 -> _totalCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _pageInfo = PageInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return MyHuddlesQuery.Huddles(
        results = _results,
        totalCount = _totalCount,
        pageInfo = _pageInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyHuddlesQuery.Huddles,
    ) {
      writer.name("results")
      Result.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.results)
      writer.name("totalCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
      writer.name("pageInfo")
      PageInfo.obj().nullable().toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }

  public object PageInfo : Adapter<MyHuddlesQuery.PageInfo> {
    public val RESPONSE_NAMES: List<String> = listOf("hasNextPage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyHuddlesQuery.PageInfo {
      var _hasNextPage: Boolean? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing hasNextPage and an explicit null both yield null here.
          0 -> _hasNextPage = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return MyHuddlesQuery.PageInfo(
        hasNextPage = _hasNextPage
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyHuddlesQuery.PageInfo,
    ) {
      writer.name("hasNextPage")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
    }
  }

  /**
   * Builds a Result from one JSON object in two passes. The first pass picks out __typename, and
   * the fragment adapter reads the rest after a rewind to the object's start.
   */
  public object Result : Adapter<MyHuddlesQuery.Result> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyHuddlesQuery.Result {
      var __typename: String? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the fragment's fields from the same object again
      reader.rewind()
      // The rewind only works because this file always reads Result through obj(true), which
      // buffers the whole object before fromJson runs.
      val _huddleFields = HuddleFieldsImpl_ResponseAdapter.HuddleFields.fromJson(reader, customScalarAdapters)

      // The !! throws if the response had no __typename or a null one, because Result requires a
      // non-null value.
      return MyHuddlesQuery.Result(
        __typename = __typename!!,
        huddleFields = _huddleFields
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyHuddlesQuery.Result,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No name is written before this call, so the fragment's fields go into the same object as
      // __typename. This mirrors how fromJson reads both from one object.
      HuddleFieldsImpl_ResponseAdapter.HuddleFields.toJson(writer, customScalarAdapters, value.huddleFields)
    }
  }
}
