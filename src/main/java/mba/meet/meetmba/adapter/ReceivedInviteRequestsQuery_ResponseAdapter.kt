/*
 * Reads the JSON response of the received-invite-requests query into ReceivedInviteRequestsQuery
 * types and writes them back. The shape matches the invitations response: an optional huddles
 * object carrying a result list, a total count and page info. Parsing descends from Data to
 * Huddles, then element by element to Result, and finally to PageInfo. Each level is wrapped with
 * obj(), so an adapter only sees the members of its own object. Every Result is parsed in two
 * passes over a buffered element, first for __typename and then by the shared HuddleFields
 * fragment adapter.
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
import mba.meet.meetmba.ReceivedInviteRequestsQuery
import mba.meet.meetmba.fragment.HuddleFieldsImpl_ResponseAdapter

object ReceivedInviteRequestsQuery_ResponseAdapter {
  
  /**
   * Only huddles is recognised; the loop stops once selectName no longer returns index 0.
   */
  object Data : Adapter<ReceivedInviteRequestsQuery.Data> {
    val RESPONSE_NAMES = listOf("huddles")
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ReceivedInviteRequestsQuery.Data {
      // huddles starts as null, so a response without that key yields Data(huddles = null) rather
      // than an error.
      var huddles: ReceivedInviteRequestsQuery.Huddles? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> huddles = Huddles.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ReceivedInviteRequestsQuery.Data(
          huddles = huddles
      )
    }
    
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ReceivedInviteRequestsQuery.Data
    ) {
      writer.name("huddles")
      Huddles.obj().nullable().toJson(writer, customScalarAdapters, value.huddles)
    }
  }
  
  object Huddles : Adapter<ReceivedInviteRequestsQuery.Huddles> {
    val RESPONSE_NAMES = listOf("results", "totalCount", "pageInfo")
    
    /**
     * All three members are optional. For example, {"totalCount": 4} yields results = null,
     * totalCount = 4, pageInfo = null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ReceivedInviteRequestsQuery.Huddles {
      var results: List<ReceivedInviteRequestsQuery.Result?>? = null
      var totalCount: Int? = null
      var pageInfo: ReceivedInviteRequestsQuery.PageInfo? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers every element because Result.fromJson rewinds its reader; a null
          // list or null entries pass through as null.
          0 -> results = Result.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> totalCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> pageInfo = PageInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ReceivedInviteRequestsQuery.Huddles(
          results = results,
          totalCount = totalCount,
          pageInfo = pageInfo
      )
    }
    
    /**
     * All three keys are written unconditionally, with null for missing values. A round trip of
     * {"totalCount": 4} therefore gains explicit null results and pageInfo.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ReceivedInviteRequestsQuery.Huddles
    ) {
      writer.name("results")
      Result.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.results)
      writer.name("totalCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
      writer.name("pageInfo")
      PageInfo.obj().nullable().toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }
  
  object Result : Adapter<ReceivedInviteRequestsQuery.Result> {
    val RESPONSE_NAMES = listOf("__typename")
    
    /**
     * After the rewind, the fragment adapter starts again at the element's first member and picks
     * out the fields it knows, so both passes see the whole object. If __typename never appeared,
     * the !! throws.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ReceivedInviteRequestsQuery.Result {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind so the fragment adapter reads the same object from the start
      reader.rewind()
      val huddleFields = HuddleFieldsImpl_ResponseAdapter.HuddleFields.fromJson(reader, customScalarAdapters)
      return ReceivedInviteRequestsQuery.Result(
          __typename = __typename!!,
          huddleFields = huddleFields
      )
    }
    
    /**
     * __typename is written first, and the fragment's fields follow inside the same JSON object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ReceivedInviteRequestsQuery.Result
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      HuddleFieldsImpl_ResponseAdapter.HuddleFields.toJson(writer, customScalarAdapters, value.huddleFields)
    }
  }
  
  object PageInfo : Adapter<ReceivedInviteRequestsQuery.PageInfo> {
    val RESPONSE_NAMES = listOf("hasNextPage")
    
    /**
     * hasNextPage is null both when the key is absent and when its value is null, and the result
     * does not tell the two cases apart.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ReceivedInviteRequestsQuery.PageInfo {
      var hasNextPage: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> hasNextPage = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ReceivedInviteRequestsQuery.PageInfo(
          hasNextPage = hasNextPage
      )
    }
    
    /**
     * hasNextPage is written even when null, as an explicit JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ReceivedInviteRequestsQuery.PageInfo
    ) {
      writer.name("hasNextPage")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
    }
  }
}
