/*
 * Converts the JSON response of HuddleMembersQuery to and from its Kotlin model, nesting Data,
 * then PublicHuddle, then Users, where Users carries a paged results list, totalCount and
 * pageInfo. Each fromJson loop gathers the keys listed in its RESPONSE_NAMES until the reader
 * stops matching, then builds the model with any missing field left null. Each toJson writes those
 * keys back in list order. Result works differently: it reads __typename and isRemoved, rewinds to
 * the start of the same buffered object, and hands it to the HuddleUserFields fragment adapter, so
 * one member object fills both the query's own fields and the fragment.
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
import mba.meet.meetmba.HuddleMembersQuery
import mba.meet.meetmba.fragment.HuddleUserFieldsImpl_ResponseAdapter

object HuddleMembersQuery_ResponseAdapter {
    object Data : Adapter<HuddleMembersQuery.Data> {
        /**
         * The selectName result is this list's index, which selects the when branch below.
         */
        val RESPONSE_NAMES: List<String> = listOf("publicHuddle")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HuddleMembersQuery.Data {
          var _publicHuddle: HuddleMembersQuery.PublicHuddle? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> _publicHuddle = PublicHuddle.obj().nullable().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          return HuddleMembersQuery.Data(
            publicHuddle = _publicHuddle
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HuddleMembersQuery.Data) {
          // publicHuddle is always written, as null when the model has none.
          writer.name("publicHuddle")
          PublicHuddle.obj().nullable().toJson(writer, customScalarAdapters, value.publicHuddle)
        }
    }

    object PublicHuddle : Adapter<HuddleMembersQuery.PublicHuddle> {
        val RESPONSE_NAMES: List<String> = listOf("users")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HuddleMembersQuery.PublicHuddle {
          var _users: HuddleMembersQuery.Users? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              // users becomes null when the response has users: null or leaves the key out.
              0 -> _users = Users.obj().nullable().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          return HuddleMembersQuery.PublicHuddle(
            users = _users
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HuddleMembersQuery.PublicHuddle) {
          writer.name("users")
          Users.obj().nullable().toJson(writer, customScalarAdapters, value.users)
        }
    }

    object Users : Adapter<HuddleMembersQuery.Users> {
        val RESPONSE_NAMES: List<String> = listOf("results", "totalCount", "pageInfo")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HuddleMembersQuery.Users {
          var _results: List<HuddleMembersQuery.Result?>? = null
          var _totalCount: Int? = null
          var _pageInfo: HuddleMembersQuery.PageInfo? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              // Each member entry is buffered through obj(true); without that buffering, the
              // rewind in Result.fromJson would have no stored object to go back to.
              0 -> _results = Result.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
              1 -> _totalCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
              2 -> _pageInfo = PageInfo.obj().nullable().fromJson(reader, customScalarAdapters)
              else -> {
                // Builds Users directly from the loop once no listed key remains; totalCount and
                // pageInfo may each still be null.
                return HuddleMembersQuery.Users(
                  results = _results,
                  totalCount = _totalCount,
                  pageInfo = _pageInfo
                )
              }
            }
          }
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HuddleMembersQuery.Users) {
          writer.name("results")
          Result.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.results)
          writer.name("totalCount")
          NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
          writer.name("pageInfo")
          PageInfo.obj().nullable().toJson(writer, customScalarAdapters, value.pageInfo)
        }
    }

    object Result : Adapter<HuddleMembersQuery.Result> {
        /**
         * Only __typename and isRemoved are matched in the first pass; the fragment's keys in the
         * same member object are passed over here and read after the rewind.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename", "isRemoved")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HuddleMembersQuery.Result {
          var __typename_1: String? = null
          var _isRemoved: Boolean? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> __typename_1 = StringAdapter.fromJson(reader, customScalarAdapters)
              // isRemoved stays null when its key is missing or JSON null; of the fields read in
              // this pass, only __typename is required.
              1 -> _isRemoved = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // Returns to the start of the current member object so the fragment adapter reads it
          // from its first key.
          reader.rewind()
          val _huddleUserFields = HuddleUserFieldsImpl_ResponseAdapter.HuddleUserFields.fromJson(reader, customScalarAdapters)
          // The !! on __typename throws NullPointerException for a member object without
          // __typename.
          return HuddleMembersQuery.Result(
            __typename = __typename_1!!,
            isRemoved = _isRemoved,
            huddleUserFields = _huddleUserFields
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HuddleMembersQuery.Result) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          writer.name("isRemoved")
          NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isRemoved)
          // The fragment fields are appended to the same object after isRemoved instead of being
          // nested, mirroring the single-object read in fromJson.
          HuddleUserFieldsImpl_ResponseAdapter.HuddleUserFields.toJson(writer, customScalarAdapters, value.huddleUserFields)
        }
    }

    object PageInfo : Adapter<HuddleMembersQuery.PageInfo> {
        val RESPONSE_NAMES: List<String> = listOf("hasNextPage")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HuddleMembersQuery.PageInfo {
          var _hasNextPage: Boolean? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              // hasNextPage is a nullable boolean; null means the server sent null or left the key
              // out.
              0 -> _hasNextPage = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          return HuddleMembersQuery.PageInfo(
            hasNextPage = _hasNextPage
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HuddleMembersQuery.PageInfo) {
          writer.name("hasNextPage")
          // The key is written even when hasNextPage is null, so the serialised pageInfo always
          // contains it.
          NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
        }
    }
}
