/*
 * Converts the JSON response of the huddle-exploring query into ExploreHuddlesQuery model objects,
 * and converts them back. Data reads the single "huddles" object. Huddles reads its results list,
 * count and page info. Each level passes nested objects to the next adapter through obj(), list()
 * and nullable() wrappers. Every fromJson keeps selecting field names until none of its known
 * names remain, so the order of fields in the JSON does not matter and absent nullable fields stay
 * null. Result reads __typename, then rewinds and hands the same object to the HuddleFields
 * fragment adapter.
 */
package mba.meet.meetmba.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import mba.meet.meetmba.fragment.HuddleFieldsImpl_ResponseAdapter

public object ExploreHuddlesQuery_ResponseAdapter {
  public object Data : com.apollographql.apollo3.api.Adapter<mba.meet.meetmba.ExploreHuddlesQuery.Data>
      {
    public val RESPONSE_NAMES: List<String> = listOf("huddles")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): mba.meet.meetmba.ExploreHuddlesQuery.Data {
      // Stays null if the response has no "huddles" key or sends it as null, and Data is then
      // built with a null huddles.
      var huddles: mba.meet.meetmba.ExploreHuddlesQuery.Huddles? = null

      while (true) {
        // selectName returns 0 for "huddles"; any other result means no known names remain, and
        // the loop ends.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> huddles = Huddles.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return mba.meet.meetmba.ExploreHuddlesQuery.Data(
        huddles = huddles
      )
    }

    public override fun toJson(
      writer: com.apollographql.apollo3.api.json.JsonWriter,
      customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
      `value`: mba.meet.meetmba.ExploreHuddlesQuery.Data,
    ): Unit {
      // The key is always written; nullable() emits a JSON null instead of an object when
      // value.huddles is null.
      writer.name("huddles")
      Huddles.obj().nullable().toJson(writer, customScalarAdapters,
          value.huddles)
    }
  }

  public object Huddles :
      com.apollographql.apollo3.api.Adapter<mba.meet.meetmba.ExploreHuddlesQuery.Huddles> {
    /**
     * The position of each name is the case number that selectName returns in fromJson below, so
     * reordering this list without reordering the when branches would put values into the wrong
     * fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("results", "totalCount", "pageInfo")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): mba.meet.meetmba.ExploreHuddlesQuery.Huddles {
      var results: List<mba.meet.meetmba.ExploreHuddlesQuery.Result>? = null
      var totalCount: Int? = null
      var pageInfo: mba.meet.meetmba.ExploreHuddlesQuery.PageInfo? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each result object so Result.fromJson can rewind it. The outer
          // nullable() lets the whole list be null, but elements must be non-null objects.
          0 -> results = Result.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          // A JSON null is accepted here and leaves totalCount null, the same as a missing key.
          1 -> totalCount = com.apollographql.apollo3.api.NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> pageInfo = PageInfo.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // None of the three fields is required, so a response without pageInfo or totalCount still
      // builds a Huddles without throwing.
      return mba.meet.meetmba.ExploreHuddlesQuery.Huddles(
        results = results,
        totalCount = totalCount,
        pageInfo = pageInfo
      )
    }

    public override fun toJson(
      writer: com.apollographql.apollo3.api.json.JsonWriter,
      customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
      `value`: mba.meet.meetmba.ExploreHuddlesQuery.Huddles,
    ): Unit {
      writer.name("results")
      Result.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.results)
      writer.name("totalCount")
      com.apollographql.apollo3.api.NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
      writer.name("pageInfo")
      PageInfo.obj().nullable().toJson(writer, customScalarAdapters,
          value.pageInfo)
    }
  }

  public object Result :
      com.apollographql.apollo3.api.Adapter<mba.meet.meetmba.ExploreHuddlesQuery.Result> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): mba.meet.meetmba.ExploreHuddlesQuery.Result {
      // __typename is required below: if the object lacks it, the !! throws a
      // NullPointerException.
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = com.apollographql.apollo3.api.StringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // The fragment fields are read again from the start of the object
      reader.rewind()
      // The fragment adapter reads its own fields from the rewound object, so __typename and the
      // fragment data come from the same JSON object.
      val huddleFields = HuddleFieldsImpl_ResponseAdapter.HuddleFields.fromJson(reader,
          customScalarAdapters)

      return mba.meet.meetmba.ExploreHuddlesQuery.Result(
        __typename = __typename!!,
        huddleFields = huddleFields
      )
    }

    public override fun toJson(
      writer: com.apollographql.apollo3.api.json.JsonWriter,
      customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
      `value`: mba.meet.meetmba.ExploreHuddlesQuery.Result,
    ): Unit {
      writer.name("__typename")
          com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters,
          value.__typename)
      // The fragment's fields are written into the same JSON object right after __typename, not
      // nested under a key, which matches how fromJson reads both from one object.
      HuddleFieldsImpl_ResponseAdapter.HuddleFields.toJson(writer, customScalarAdapters,
          value.huddleFields)
    }
  }

  public object PageInfo :
      com.apollographql.apollo3.api.Adapter<mba.meet.meetmba.ExploreHuddlesQuery.PageInfo> {
    public val RESPONSE_NAMES: List<String> = listOf("hasNextPage")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): mba.meet.meetmba.ExploreHuddlesQuery.PageInfo {
      // Stays null whether hasNextPage is missing or explicitly null, so callers cannot tell the
      // two cases apart.
      var hasNextPage: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> hasNextPage = com.apollographql.apollo3.api.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return mba.meet.meetmba.ExploreHuddlesQuery.PageInfo(
        hasNextPage = hasNextPage
      )
    }

    public override fun toJson(
      writer: com.apollographql.apollo3.api.json.JsonWriter,
      customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
      `value`: mba.meet.meetmba.ExploreHuddlesQuery.PageInfo,
    ): Unit {
      writer.name("hasNextPage")
          com.apollographql.apollo3.api.NullableBooleanAdapter.toJson(writer,
          customScalarAdapters, value.hasNextPage)
    }
  }
}
