/*
 * Turns the JSON reply of the all-users query into nested AllUsersQuery objects and writes them
 * back. Data reads users, and Users reads results, totalCount and pageInfo. Each element of
 * results is a Result whose remaining fields come from a shared fragment adapter. Every fromJson
 * runs the same loop, matching keys against its RESPONSE_NAMES and leaving any absent key null.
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

import mba.meet.meetmba.AllUsersQuery
import mba.meet.meetmba.fragment.NetworkUserFieldsImpl_ResponseAdapter

object AllUsersQuery_ResponseAdapter {
  object Data : Adapter<AllUsersQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AllUsersQuery.Data {
      var _users: AllUsersQuery.Users? = null
      while (true) {
        // selectName gives the index of the next key in RESPONSE_NAMES, so index 0 means users;
        // any other return ends the loop and with it the object.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _users = Users.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return AllUsersQuery.Data(
        users = _users
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AllUsersQuery.Data,
    ) {
      // The users key is always written, as null when value.users is null, so a round trip keeps
      // the key present.
      writer.name("users")
      Users.obj().nullable().toJson(writer, customScalarAdapters, value.users)
    }

    val RESPONSE_NAMES: List<String> = listOf("users")
  }

  object Users : Adapter<AllUsersQuery.Users> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AllUsersQuery.Users {
      var _results: List<AllUsersQuery.Result?>? = null
      var _totalCount: Int? = null
      var _pageInfo: AllUsersQuery.PageInfo? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each result object so that Result.fromJson can rewind over it; a
          // null element and a null list are both accepted.
          0 -> _results =
              Result.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // totalCount stays null both when the key is missing and when it holds JSON null.
          1 -> _totalCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _pageInfo =
              PageInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AllUsersQuery.Users(
        results = _results,
        totalCount = _totalCount,
        pageInfo = _pageInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AllUsersQuery.Users,
    ) {
      writer.name("results")
      Result.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.results)
      writer.name("totalCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
      writer.name("pageInfo")
      PageInfo.obj().nullable().toJson(writer, customScalarAdapters,
          value.pageInfo)
    }

    val RESPONSE_NAMES: List<String> = listOf("results", "totalCount", "pageInfo")
  }

  object Result : Adapter<AllUsersQuery.Result> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AllUsersQuery.Result {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding to the start of the buffered object lets the fragment adapter read the whole
      // object again after this loop has taken __typename; without the buffering from obj(true) in
      // Users this step could not run.
      reader.rewind()
      val _networkUserFields = NetworkUserFieldsImpl_ResponseAdapter.NetworkUserFields.fromJson(reader, customScalarAdapters)
      // __typename!! throws a NullPointerException if the reply had no __typename key.
      return AllUsersQuery.Result(
        __typename = __typename!!,
        networkUserFields = _networkUserFields
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AllUsersQuery.Result,
    ) {
      // There is no beginObject here because the obj() wrapper around this adapter opens and
      // closes the object, so __typename and the fragment's fields land in one JSON object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      NetworkUserFieldsImpl_ResponseAdapter.NetworkUserFields.toJson(writer, customScalarAdapters,
              value.networkUserFields)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  object PageInfo : Adapter<AllUsersQuery.PageInfo> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AllUsersQuery.PageInfo {
      var _hasNextPage: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _hasNextPage = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AllUsersQuery.PageInfo(
        hasNextPage = _hasNextPage
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AllUsersQuery.PageInfo,
    ) {
      writer.name("hasNextPage")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
    }

    val RESPONSE_NAMES: List<String> = listOf("hasNextPage")
  }
}
