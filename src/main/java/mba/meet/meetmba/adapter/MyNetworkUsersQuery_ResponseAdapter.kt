/*
 * Reads and writes the JSON response of MyNetworkUsersQuery, nesting Data, then Users, then a list
 * of Result objects and one PageInfo. Each fromJson starts every field as a local null, fills it
 * by the index selectName returns for RESPONSE_NAMES, and builds the model once the loop ends, so
 * a key missing from the JSON leaves its field null. Each Result is read in two passes: first its
 * __typename, then, after rewinding, the NetworkUserFields fragment over the same object. Each
 * toJson writes its keys in a fixed order into an object that the caller or an obj() wrapper opens
 * and closes.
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
import mba.meet.meetmba.MyNetworkUsersQuery
import mba.meet.meetmba.fragment.NetworkUserFieldsImpl_ResponseAdapter

// @formatter:off
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveRedundantQualifierName", "RedundantVisibilityModifier", "UNCHECKED_CAST",
    "IMPLICIT_CAST_TO_ANY")
// @formatter:on
object MyNetworkUsersQuery_ResponseAdapter {
  object Data : Adapter<MyNetworkUsersQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MyNetworkUsersQuery.Data {
      // Stays null when the response has no users key or gives it as null.
      var users: MyNetworkUsersQuery.Users? = null
      while (true) {
        // selectName matches the next key against RESPONSE_NAMES and returns its position; any
        // result other than 0 ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> users = Users.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MyNetworkUsersQuery.Data(
        users = users
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MyNetworkUsersQuery.Data
    ) {
      writer.name("users")
      // obj() surrounds the Users fields with begin and end object calls, and nullable() writes a
      // JSON null when users is null.
      Users.obj().nullable().toJson(writer, customScalarAdapters,
          value.users)
    }

    val RESPONSE_NAMES: List<String> = listOf("users")
  }

  object Users : Adapter<MyNetworkUsersQuery.Users> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MyNetworkUsersQuery.Users {
      var results: List<MyNetworkUsersQuery.Result?>? = null
      var totalCount: Int? = null
      var pageInfo: MyNetworkUsersQuery.PageInfo? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both the list and each element may be null: a results value of [{...}, null] gives a
          // two-item list whose second item is null. obj(true) buffers each result object, which
          // lets Result.fromJson rewind over it.
          0 -> results = Result.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> totalCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> pageInfo = PageInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MyNetworkUsersQuery.Users(
        results = results,
        totalCount = totalCount,
        pageInfo = pageInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MyNetworkUsersQuery.Users
    ) {
      writer.name("results")
      // Uses the same chain as fromJson, including the buffered obj(true) for each element.
      Result.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.results)

      writer.name("totalCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalCount)

      writer.name("pageInfo")
      PageInfo.obj().nullable().toJson(writer, customScalarAdapters, value.pageInfo)
      }

    /**
     * Positions 0, 1 and 2 select the results, totalCount and pageInfo branches in fromJson, so
     * this order and the when branches must change together.
     */
    val RESPONSE_NAMES: List<String> = listOf("results", "totalCount", "pageInfo")
  }

  object Result : Adapter<MyNetworkUsersQuery.Result> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MyNetworkUsersQuery.Result {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The first pass picks out only __typename; the fragment fields are read on the second
          // pass.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns the reader to the start of the buffered result object, so the fragment adapter
      // sees every key again, including any the first pass went past.
      reader.rewind()
      val networkUserFields = NetworkUserFieldsImpl_ResponseAdapter.NetworkUserFields.fromJson(reader, customScalarAdapters)
      // A result object with no __typename fails with a NullPointerException at the !! below.
      return MyNetworkUsersQuery.Result(
        __typename = __typename!!,
        networkUserFields = networkUserFields
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MyNetworkUsersQuery.Result
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the fragment's fields into the same object after __typename, so each result comes
      // out as one flat object, not a nested one.
      NetworkUserFieldsImpl_ResponseAdapter.NetworkUserFields.toJson(writer, customScalarAdapters, value.networkUserFields)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")

  }

  object PageInfo : Adapter<MyNetworkUsersQuery.PageInfo> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MyNetworkUsersQuery.PageInfo {
      var hasNextPage: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> hasNextPage = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MyNetworkUsersQuery.PageInfo(
        hasNextPage = hasNextPage
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MyNetworkUsersQuery.PageInfo
    ) {
      writer.name("hasNextPage")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
    }

    /**
     * Position 0 selects hasNextPage; when the key is missing or null, the field stays null.
     */
    val RESPONSE_NAMES: List<String> = listOf("hasNextPage")
  }
}
