/*
 * Converts the JSON of a received-invitations query response into typed objects and back, with one
 * adapter per nesting level: Data holds an optional huddles object, Huddles holds a result list, a
 * count and page info, and each Result is read twice, once for its __typename and once by the
 * shared HuddleFields fragment adapter. Each fromJson loops over member names, so members can
 * arrive in any order. In Data, Huddles and PageInfo a missing member stays null. Each toJson
 * writes every field, nulls included, in a fixed order, while the obj() wrappers open and close
 * the enclosing JSON objects.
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
import mba.meet.meetmba.ReceivedInvitationsQuery
import mba.meet.meetmba.fragment.HuddleFieldsImpl_ResponseAdapter

object ReceivedInvitationsQuery_ResponseAdapter {
  
  /**
   * Top-level adapter: the read loop ends as soon as selectName returns anything other than index
   * 0, and huddles stays null when the key is missing or its value is JSON null.
   */
  object Data : Adapter<ReceivedInvitationsQuery.Data> {
    val RESPONSE_NAMES = listOf("huddles")
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ReceivedInvitationsQuery.Data {
      var huddles: ReceivedInvitationsQuery.Huddles? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> huddles = Huddles.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ReceivedInvitationsQuery.Data(
          huddles = huddles
      )
    }
    
    /**
     * Each value must follow its name; the nullable wrapper writes JSON null for a null huddles,
     * so the key is emitted in every case.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ReceivedInvitationsQuery.Data
    ) {
      writer.name("huddles")
      Huddles.obj().nullable().toJson(writer, customScalarAdapters, value.huddles)
    }
  }
  
  object Huddles : Adapter<ReceivedInvitationsQuery.Huddles> {
    val RESPONSE_NAMES = listOf("results", "totalCount", "pageInfo")
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ReceivedInvitationsQuery.Huddles {
      var results: List<ReceivedInvitationsQuery.Result?>? = null
      var totalCount: Int? = null
      var pageInfo: ReceivedInvitationsQuery.PageInfo? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each list element so that Result.fromJson can rewind it. Both the
          // list and its entries may be null, so [null, {...}] gives a two-entry list whose first
          // entry is null.
          0 -> results = Result.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // totalCount is taken as sent and is not computed from the size of results; a missing or
          // null value leaves it null.
          1 -> totalCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> pageInfo = PageInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ReceivedInvitationsQuery.Huddles(
          results = results,
          totalCount = totalCount,
          pageInfo = pageInfo
      )
    }
    
    /**
     * Keys are written in the order results, totalCount, pageInfo, whatever order they were read
     * in.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ReceivedInvitationsQuery.Huddles
    ) {
      writer.name("results")
      Result.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.results)
      writer.name("totalCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
      writer.name("pageInfo")
      PageInfo.obj().nullable().toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }
  
  object Result : Adapter<ReceivedInvitationsQuery.Result> {
    val RESPONSE_NAMES = listOf("__typename")
    
    /**
     * The first pass keeps only __typename. The later rewind depends on the buffering that
     * obj(true) in Huddles provides. If __typename never appeared, the !! throws a
     * NullPointerException instead of building a Result.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ReceivedInvitationsQuery.Result {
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
      return ReceivedInvitationsQuery.Result(
          __typename = __typename!!,
          huddleFields = huddleFields
      )
    }
    
    /**
     * The fragment's fields are written into the same JSON object as __typename, after it, so each
     * element stays a single flat object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ReceivedInvitationsQuery.Result
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      HuddleFieldsImpl_ResponseAdapter.HuddleFields.toJson(writer, customScalarAdapters, value.huddleFields)
    }
  }
  
  object PageInfo : Adapter<ReceivedInvitationsQuery.PageInfo> {
    val RESPONSE_NAMES = listOf("hasNextPage")
    
    /**
     * hasNextPage stays null when the key is absent or its value is null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ReceivedInvitationsQuery.PageInfo {
      var hasNextPage: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> hasNextPage = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ReceivedInvitationsQuery.PageInfo(
          hasNextPage = hasNextPage
      )
    }
    
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ReceivedInvitationsQuery.PageInfo
    ) {
      writer.name("hasNextPage")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
    }
  }
}
