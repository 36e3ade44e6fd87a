/*
 * Converts the JSON response of the current-user connections query into nested
 * CurrentUserConnectionsQuery objects and back, with one adapter object per level: Data,
 * CurrentUserConnections, Result, User, Avatar and PageInfo. Each fromJson reads only the fields
 * of one JSON object. The obj() wrapper that a parent puts around a child adapter opens and closes
 * that child's braces, so parsing moves from Data down through the nested adapters. Each toJson
 * writes the same field names in the fixed order of its RESPONSE_NAMES, and writes a null value as
 * a JSON null rather than leaving the key out.
 */
package mba.meet.meetmba.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import java.util.Date
import mba.meet.meetmba.CurrentUserConnectionsQuery
import mba.meet.meetmba.type.DateTime

object CurrentUserConnectionsQuery_ResponseAdapter {
  /**
   * Data is not wrapped in obj() at this level. Its fromJson reads field names without opening an
   * object, so the reader must already be inside the top-level object. Its toJson likewise writes
   * a name and value without beginning or ending an object.
   */
  object Data : Adapter<CurrentUserConnectionsQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentUserConnectionsQuery.Data {
      var _currentUserConnections: CurrentUserConnectionsQuery.CurrentUserConnections? = null
      // selectName gives the index of the next field name within RESPONSE_NAMES, so each case
      // number must match that list's order, and any other result falls to else and ends the loop.
      // A field missing from the JSON leaves its variable null, and a field that appears twice
      // keeps the last value read.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _currentUserConnections = CurrentUserConnections.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CurrentUserConnectionsQuery.Data(
        currentUserConnections = _currentUserConnections
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CurrentUserConnectionsQuery.Data) {
      writer.name("currentUserConnections")
      CurrentUserConnections.obj().nullable().toJson(writer, customScalarAdapters, value.currentUserConnections)
    }

    /**
     * The position of each name here is its case number in fromJson, so inserting a name means
     * renumbering every case after it.
     */
    val RESPONSE_NAMES = listOf<String>(
      "currentUserConnections",
    )
  }

  object CurrentUserConnections : Adapter<CurrentUserConnectionsQuery.CurrentUserConnections> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentUserConnectionsQuery.CurrentUserConnections {
      // Each of the three fields starts null and stays null unless its name appears in the current
      // object.
      var _results: List<CurrentUserConnectionsQuery.Result>? = null
      var _totalCount: Int? = null
      var _pageInfo: CurrentUserConnectionsQuery.PageInfo? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // The list may be null.
          0 -> _results = Result.obj().list().nullable().fromJson(reader, customScalarAdapters)
          // totalCount is read as its own number and is not derived from the size of results, so
          // the two can differ.
          1 -> _totalCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _pageInfo = PageInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CurrentUserConnectionsQuery.CurrentUserConnections(
        results = _results,
        totalCount = _totalCount,
        pageInfo = _pageInfo
      )
    }

    /**
     * All three keys are written every time. For example, results = null, totalCount = 0 and
     * pageInfo = null produce "results": null, "totalCount": 0, "pageInfo": null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CurrentUserConnectionsQuery.CurrentUserConnections) {
      writer.name("results")
      Result.obj().list().nullable().toJson(writer, customScalarAdapters, value.results)
      writer.name("totalCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
      writer.name("pageInfo")
      PageInfo.obj().nullable().toJson(writer, customScalarAdapters, value.pageInfo)
    }

    val RESPONSE_NAMES = listOf<String>(
      "results",
      "totalCount",
      "pageInfo",
    )
  }

  object Result : Adapter<CurrentUserConnectionsQuery.Result> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentUserConnectionsQuery.Result {
      var _user: CurrentUserConnectionsQuery.User? = null
      var _id: Int? = null
      var _privateHuddleId: Int? = null
      var _activeState: String? = null
      var _lastActivity: Date? = null
      var _canChangeState: Boolean? = null
      var _hasUnreadMessages: Boolean? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // user is a nested object: User.obj() enters its braces before User.fromJson reads id,
          // fullName and avatar.
          0 -> _user = User.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _privateHuddleId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _activeState = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // lastActivity is the only custom scalar in this file. Its Date adapter is looked up in
          // customScalarAdapters by DateTime.type on each read, so parsing depends on a Date
          // adapter being registered for that type.
          4 -> _lastActivity = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          5 -> _canChangeState = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> _hasUnreadMessages = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CurrentUserConnectionsQuery.Result(
        user = _user,
        id = _id,
        privateHuddleId = _privateHuddleId,
        activeState = _activeState,
        lastActivity = _lastActivity,
        canChangeState = _canChangeState,
        hasUnreadMessages = _hasUnreadMessages
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CurrentUserConnectionsQuery.Result) {
      writer.name("user")
      User.obj().nullable().toJson(writer, customScalarAdapters, value.user)
      writer.name("id")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("privateHuddleId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.privateHuddleId)
      writer.name("activeState")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.activeState)
      writer.name("lastActivity")
      // Writing uses the same lookup, so a Date is turned back into JSON by the same registered
      // adapter that parsed it.
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.lastActivity)
      writer.name("canChangeState")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.canChangeState)
      writer.name("hasUnreadMessages")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasUnreadMessages)
    }

    val RESPONSE_NAMES = listOf<String>(
      "user",
      "id",
      "privateHuddleId",
      "activeState",
      "lastActivity",
      "canChangeState",
      "hasUnreadMessages",
    )
  }

  object User : Adapter<CurrentUserConnectionsQuery.User> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentUserConnectionsQuery.User {
      var _id: String? = null
      var _fullName: String? = null
      var _avatar: CurrentUserConnectionsQuery.Avatar? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // id uses the non-nullable StringAdapter, unlike the other string fields here.
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _fullName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _avatar = Avatar.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If "id" never appeared in the object, _id is still null and the !! throws a
      // NullPointerException. A User without an id therefore fails the whole parse.
      return CurrentUserConnectionsQuery.User(
        id = _id!!,
        fullName = _fullName,
        avatar = _avatar
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CurrentUserConnectionsQuery.User) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("fullName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.fullName)
      writer.name("avatar")
      Avatar.obj().nullable().toJson(writer, customScalarAdapters, value.avatar)
    }

    val RESPONSE_NAMES = listOf<String>(
      "id",
      "fullName",
      "avatar",
    )
  }

  object Avatar : Adapter<CurrentUserConnectionsQuery.Avatar> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentUserConnectionsQuery.Avatar {
      var _id: String? = null
      var _path: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _path = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The same rule applies as in User: an Avatar object without "id" throws here, even though
      // path may be missing or null.
      return CurrentUserConnectionsQuery.Avatar(
        id = _id!!,
        path = _path
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CurrentUserConnectionsQuery.Avatar) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("path")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.path)
    }

    val RESPONSE_NAMES = listOf<String>(
      "id",
      "path",
    )
  }

  object PageInfo : Adapter<CurrentUserConnectionsQuery.PageInfo> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentUserConnectionsQuery.PageInfo {
      var _hasNextPage: Boolean? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // hasNextPage stays null when the key is absent, so the result cannot tell an absent key
          // from an explicit null.
          0 -> _hasNextPage = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CurrentUserConnectionsQuery.PageInfo(
        hasNextPage = _hasNextPage
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CurrentUserConnectionsQuery.PageInfo) {
      writer.name("hasNextPage")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
    }

    val RESPONSE_NAMES = listOf<String>(
      "hasNextPage",
    )
  }
}
