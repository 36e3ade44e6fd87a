/*
 * Converts the JSON response of HuddleInviteRequestsQuery to and from its Kotlin model, with one
 * adapter object per level: Data holds publicHuddle, which holds inviteRequests, which holds the
 * results list, totalCount and pageInfo. Each fromJson collects the fields named in its
 * RESPONSE_NAMES and builds the model once the reader stops matching names, so any field that is
 * absent stays null. Each toJson writes the same keys back in list order. Parents reach children
 * through obj(), nullable() and list() wrappers, which open and close the nested object, accept
 * JSON null and walk arrays. Result reads each list item twice: once for __typename, then again
 * after a rewind through the shared HuddleUserFields fragment adapter.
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
import mba.meet.meetmba.HuddleInviteRequestsQuery
import mba.meet.meetmba.fragment.HuddleUserFieldsImpl_ResponseAdapter

object HuddleInviteRequestsQuery_ResponseAdapter {
    object Data : Adapter<HuddleInviteRequestsQuery.Data> {
        /**
         * The position of a name in this list is the index that selectName returns, so it picks
         * the when branch in fromJson; reordering the list means renumbering those branches.
         */
        val RESPONSE_NAMES: List<String> = listOf("publicHuddle")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HuddleInviteRequestsQuery.Data {
          var _publicHuddle: HuddleInviteRequestsQuery.PublicHuddle? = null
          while (true) {
            // selectName returns the index of the next matching key and -1 once the object has no
            // more listed keys, which is the branch that ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
              // obj() consumes the braces of the nested object, so PublicHuddle.fromJson sees only
              // its fields; nullable() maps a JSON null to a null publicHuddle.
              0 -> _publicHuddle = PublicHuddle.obj().nullable().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          return HuddleInviteRequestsQuery.Data(
            publicHuddle = _publicHuddle
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HuddleInviteRequestsQuery.Data) {
          // The key is written even when publicHuddle is null, so the output carries an explicit
          // null instead of omitting the field.
          writer.name("publicHuddle")
          PublicHuddle.obj().nullable().toJson(writer, customScalarAdapters, value.publicHuddle)
        }
    }

    object PublicHuddle : Adapter<HuddleInviteRequestsQuery.PublicHuddle> {
        val RESPONSE_NAMES: List<String> = listOf("inviteRequests")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HuddleInviteRequestsQuery.PublicHuddle {
          var _inviteRequests: HuddleInviteRequestsQuery.InviteRequests? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              // A missing or null inviteRequests leaves the PublicHuddle with a null
              // inviteRequests rather than failing.
              0 -> _inviteRequests = InviteRequests.obj().nullable().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          return HuddleInviteRequestsQuery.PublicHuddle(
            inviteRequests = _inviteRequests
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HuddleInviteRequestsQuery.PublicHuddle) {
          writer.name("inviteRequests")
          InviteRequests.obj().nullable().toJson(writer, customScalarAdapters, value.inviteRequests)
        }
    }

    object InviteRequests : Adapter<HuddleInviteRequestsQuery.InviteRequests> {
        val RESPONSE_NAMES: List<String> = listOf("results", "totalCount", "pageInfo")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HuddleInviteRequestsQuery.InviteRequests {
          var _results: List<HuddleInviteRequestsQuery.Result?>? = null
          var _totalCount: Int? = null
          var _pageInfo: HuddleInviteRequestsQuery.PageInfo? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              // The wrappers read from the inside out: each element may be null, the array is a
              // list, and the whole list may be null. So [null, {...}] yields a two-entry list
              // whose first entry is null. obj(true) buffers each item so that Result.fromJson can
              // rewind into it.
              0 -> _results = Result.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
              1 -> _totalCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
              2 -> _pageInfo = PageInfo.obj().nullable().fromJson(reader, customScalarAdapters)
              else -> {
                // Returning from inside the loop has the same effect as the break-then-return used
                // by the other adapters; keys that never appeared stay null.
                return HuddleInviteRequestsQuery.InviteRequests(
                  results = _results,
                  totalCount = _totalCount,
                  pageInfo = _pageInfo
                )
              }
            }
          }
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HuddleInviteRequestsQuery.InviteRequests) {
          writer.name("results")
          Result.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.results)
          writer.name("totalCount")
          NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
          writer.name("pageInfo")
          PageInfo.obj().nullable().toJson(writer, customScalarAdapters, value.pageInfo)
        }
    }

    object Result : Adapter<HuddleInviteRequestsQuery.Result> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HuddleInviteRequestsQuery.Result {
          var __typename_1: String? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> __typename_1 = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // Moves back to the start of the buffered item so the fragment adapter can read the user
          // fields from the same object; this depends on InviteRequests wrapping Result with
          // obj(true).
          reader.rewind()
          val _huddleUserFields = HuddleUserFieldsImpl_ResponseAdapter.HuddleUserFields.fromJson(reader, customScalarAdapters)
          // The !! on __typename throws NullPointerException when an item has no __typename, and
          // that happens only after the fragment has already been read.
          return HuddleInviteRequestsQuery.Result(
            __typename = __typename_1!!,
            huddleUserFields = _huddleUserFields
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HuddleInviteRequestsQuery.Result) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          // The fragment's fields go into the same JSON object as __typename, not under a nested
          // key, matching how fromJson reads them.
          HuddleUserFieldsImpl_ResponseAdapter.HuddleUserFields.toJson(writer, customScalarAdapters, value.huddleUserFields)
        }
    }

    object PageInfo : Adapter<HuddleInviteRequestsQuery.PageInfo> {
        val RESPONSE_NAMES: List<String> = listOf("hasNextPage")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HuddleInviteRequestsQuery.PageInfo {
          var _hasNextPage: Boolean? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              // hasNextPage may be true, false or null; null also results when the key is absent.
              0 -> _hasNextPage = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          return HuddleInviteRequestsQuery.PageInfo(
            hasNextPage = _hasNextPage
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HuddleInviteRequestsQuery.PageInfo) {
          writer.name("hasNextPage")
          NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
        }
    }
}
