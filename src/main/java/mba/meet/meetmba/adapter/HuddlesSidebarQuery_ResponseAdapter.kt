/*
 * Converts the huddles sidebar query's JSON response to and from HuddlesSidebarQuery model
 * objects, with one Adapter object for each nested selection. Data.fromJson reads the top-level
 * fields and passes each nested object or list to the matching adapter through obj(), list() and
 * nullable() wrappers. toJson walks the same chain in the same key order. The three playlist
 * adapters read each object twice, once for __typename and again after rewind() through the
 * HuddlesPlaylistFields fragment adapter, so their callers wrap them with obj(true). Each adapter
 * ties its when branches to positions in its own RESPONSE_NAMES list, so the two must stay in
 * step.
 */
package mba.meet.meetmba.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import mba.meet.meetmba.HuddlesSidebarQuery

/**
 * The nested adapter objects hold nothing but immutable RESPONSE_NAMES lists, so one singleton
 * instance serves every read and write.
 */
object HuddlesSidebarQuery_ResponseAdapter {
  /**
   * @return [HuddlesSidebarQuery.Data] fields serializer
   */
  object Data : Adapter<HuddlesSidebarQuery.Data> {
    /**
     * Reads the object one key at a time until selectName returns an index outside 0..11, which
     * ends the loop, and keys may arrive in any order. For example, {"myHuddlesCount": 3,
     * "currentUser": null} sets index 5 to 3 and index 10 to null, and every other property stays
     * null.
     */
    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): HuddlesSidebarQuery.Data {
      // Every top-level field starts as null and none is asserted with !! below, so a missing key
      // leaves that property null instead of failing.
      var _receivedInvitationsCount: kotlin.Int? = null
      var _declinedInvitationsCount: kotlin.Int? = null
      var _receivedInviteRequestsCount: kotlin.Int? = null
      var _publicHuddlesCount: kotlin.Int? = null
      var _exploreHuddlesCount: kotlin.Int? = null
      var _myHuddlesCount: kotlin.Int? = null
      var _allHuddlesPlaylists: kotlin.collections.List<HuddlesSidebarQuery.AllHuddlesPlaylist>? = null
      var _myHuddlesPlaylists: kotlin.collections.List<HuddlesSidebarQuery.MyHuddlesPlaylist>? = null
      var _exploreHuddlesPlaylists: kotlin.collections.List<HuddlesSidebarQuery.ExploreHuddlesPlaylist>? = null
      var _hiddenHuddlesCount: kotlin.Int? = null
      var _currentUser: HuddlesSidebarQuery.CurrentUser? = null
      var _currentUserConnections: HuddlesSidebarQuery.CurrentUserConnections? = null
      while (true) {
        // The returned number is the key's position in RESPONSE_NAMES, so reordering that list
        // without renumbering these branches would put values into the wrong properties.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _receivedInvitationsCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _declinedInvitationsCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _receivedInviteRequestsCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _publicHuddlesCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> _exploreHuddlesCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          5 -> _myHuddlesCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each playlist object so AllHuddlesPlaylist can rewind and read it
          // twice. The list may be null.
          6 -> _allHuddlesPlaylists = AllHuddlesPlaylist.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          7 -> _myHuddlesPlaylists = MyHuddlesPlaylist.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          8 -> _exploreHuddlesPlaylists = ExploreHuddlesPlaylist.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          9 -> _hiddenHuddlesCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // CurrentUser reads straight through without rewinding, so a plain unbuffered obj() is
          // enough here, and nullable() lets a JSON null come back as a null property.
          10 -> _currentUser = CurrentUser.obj().nullable().fromJson(reader, customScalarAdapters)
          11 -> _currentUserConnections = CurrentUserConnections.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If a key appears twice, its branch runs twice and the last value wins, because each branch
      // only overwrites its variable.
      return HuddlesSidebarQuery.Data(
        receivedInvitationsCount =  _receivedInvitationsCount,
        declinedInvitationsCount =  _declinedInvitationsCount,
        receivedInviteRequestsCount =  _receivedInviteRequestsCount,
        publicHuddlesCount =  _publicHuddlesCount,
        exploreHuddlesCount =  _exploreHuddlesCount,
        myHuddlesCount =  _myHuddlesCount,
        allHuddlesPlaylists =  _allHuddlesPlaylists,
        myHuddlesPlaylists =  _myHuddlesPlaylists,
        exploreHuddlesPlaylists =  _exploreHuddlesPlaylists,
        hiddenHuddlesCount =  _hiddenHuddlesCount,
        currentUser =  _currentUser,
        currentUserConnections =  _currentUserConnections
      )
    }

    /**
     * Writes all twelve keys in RESPONSE_NAMES order, null ones included, and emits only names and
     * values. The enclosing braces come from whatever wraps this adapter, as obj() does for the
     * nested adapters below.
     */
    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: HuddlesSidebarQuery.Data) {
      writer.name("receivedInvitationsCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.receivedInvitationsCount)
      writer.name("declinedInvitationsCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.declinedInvitationsCount)
      writer.name("receivedInviteRequestsCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.receivedInviteRequestsCount)
      writer.name("publicHuddlesCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.publicHuddlesCount)
      writer.name("exploreHuddlesCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.exploreHuddlesCount)
      writer.name("myHuddlesCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.myHuddlesCount)
      writer.name("allHuddlesPlaylists")
      // Each write chain mirrors the read chain for the same key, so a playlist written here can
      // be read back by Data.fromJson with its fragment fields intact.
      AllHuddlesPlaylist.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.allHuddlesPlaylists)
      writer.name("myHuddlesPlaylists")
      MyHuddlesPlaylist.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.myHuddlesPlaylists)
      writer.name("exploreHuddlesPlaylists")
      ExploreHuddlesPlaylist.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.exploreHuddlesPlaylists)
      writer.name("hiddenHuddlesCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.hiddenHuddlesCount)
      writer.name("currentUser")
      CurrentUser.obj().nullable().toJson(writer, customScalarAdapters, value.currentUser)
      writer.name("currentUserConnections")
      CurrentUserConnections.obj().nullable().toJson(writer, customScalarAdapters, value.currentUserConnections)
    }

    /**
     * Positions here are the indices matched in fromJson: receivedInvitationsCount is 0 and
     * currentUserConnections is 11.
     */
    val RESPONSE_NAMES: List<String> = listOf("receivedInvitationsCount", "declinedInvitationsCount", "receivedInviteRequestsCount", "publicHuddlesCount", "exploreHuddlesCount", "myHuddlesCount", "allHuddlesPlaylists", "myHuddlesPlaylists", "exploreHuddlesPlaylists", "hiddenHuddlesCount", "currentUser", "currentUserConnections")
  }

  /**
   * @return [HuddlesSidebarQuery.AllHuddlesPlaylist] fields serializer
   */
  object AllHuddlesPlaylist : Adapter<HuddlesSidebarQuery.AllHuddlesPlaylist> {
    /**
     * Reads one playlist object in two passes. The loop picks out __typename, then rewind() goes
     * back to the start of the object so the fragment adapter can read every field it needs,
     * including the ones this loop passed over.
     */
    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): HuddlesSidebarQuery.AllHuddlesPlaylist {
      var __typename: kotlin.String? = null
      var huddlesPlaylistFields: mba.meet.meetmba.fragment.HuddlesPlaylistFields? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Relies on the buffered reader that obj(true) supplies, so calling this adapter through a
      // plain obj() would break the second pass.
      reader.rewind()
      huddlesPlaylistFields = mba.meet.meetmba.fragment.HuddlesPlaylistFieldsImpl_ResponseAdapter.HuddlesPlaylistFields.fromJson(reader, customScalarAdapters)
      // __typename is asserted non-null, so a playlist object without it throws a
      // NullPointerException here and yields no partial playlist.
      return HuddlesSidebarQuery.AllHuddlesPlaylist(
        __typename = __typename!!,
        huddlesPlaylistFields = huddlesPlaylistFields!!
      )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: HuddlesSidebarQuery.AllHuddlesPlaylist) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its fields into the same object right after __typename, with no key of
      // its own, so the output stays as flat as the input was.
      mba.meet.meetmba.fragment.HuddlesPlaylistFieldsImpl_ResponseAdapter.HuddlesPlaylistFields.toJson(writer, customScalarAdapters, value.huddlesPlaylistFields)
    }

    /**
     * Only __typename is listed, so the first pass leaves every other key for the fragment adapter
     * to read after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * @return [HuddlesSidebarQuery.MyHuddlesPlaylist] fields serializer
   */
  object MyHuddlesPlaylist : Adapter<HuddlesSidebarQuery.MyHuddlesPlaylist> {
    /**
     * Uses the same two-pass read as AllHuddlesPlaylist: __typename first, then rewind() and the
     * HuddlesPlaylistFields fragment over the whole object. Its caller must therefore also use
     * obj(true).
     */
    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): HuddlesSidebarQuery.MyHuddlesPlaylist {
      var __typename: kotlin.String? = null
      var huddlesPlaylistFields: mba.meet.meetmba.fragment.HuddlesPlaylistFields? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      huddlesPlaylistFields = mba.meet.meetmba.fragment.HuddlesPlaylistFieldsImpl_ResponseAdapter.HuddlesPlaylistFields.fromJson(reader, customScalarAdapters)
      return HuddlesSidebarQuery.MyHuddlesPlaylist(
        __typename = __typename!!,
        huddlesPlaylistFields = huddlesPlaylistFields!!
      )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: HuddlesSidebarQuery.MyHuddlesPlaylist) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      mba.meet.meetmba.fragment.HuddlesPlaylistFieldsImpl_ResponseAdapter.HuddlesPlaylistFields.toJson(writer, customScalarAdapters, value.huddlesPlaylistFields)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * @return [HuddlesSidebarQuery.ExploreHuddlesPlaylist] fields serializer
   */
  object ExploreHuddlesPlaylist : Adapter<HuddlesSidebarQuery.ExploreHuddlesPlaylist> {
    /**
     * Uses the same two-pass read as the other playlist adapters, so the obj(true) wrapping in
     * Data is required here too.
     */
    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): HuddlesSidebarQuery.ExploreHuddlesPlaylist {
      var __typename: kotlin.String? = null
      var huddlesPlaylistFields: mba.meet.meetmba.fragment.HuddlesPlaylistFields? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      huddlesPlaylistFields = mba.meet.meetmba.fragment.HuddlesPlaylistFieldsImpl_ResponseAdapter.HuddlesPlaylistFields.fromJson(reader, customScalarAdapters)
      return HuddlesSidebarQuery.ExploreHuddlesPlaylist(
        __typename = __typename!!,
        huddlesPlaylistFields = huddlesPlaylistFields!!
      )
    }

    /**
     * Writes __typename and then the fragment fields flat into one object, matching the shape the
     * two-pass read expects.
     */
    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: HuddlesSidebarQuery.ExploreHuddlesPlaylist) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      mba.meet.meetmba.fragment.HuddlesPlaylistFieldsImpl_ResponseAdapter.HuddlesPlaylistFields.toJson(writer, customScalarAdapters, value.huddlesPlaylistFields)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * @return [HuddlesSidebarQuery.CurrentUser] fields serializer
   */
  object CurrentUser : Adapter<HuddlesSidebarQuery.CurrentUser> {
    /**
     * The loop fills whichever of id and pinnedHuddles are present, and the constructor call below
     * enforces that id was seen.
     */
    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): HuddlesSidebarQuery.CurrentUser {
      var _id: kotlin.String? = null
      var _pinnedHuddles: kotlin.collections.List<HuddlesSidebarQuery.PinnedHuddle>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // The list itself may be null, but each element goes through obj() without nullable(),
          // so the list holds PinnedHuddle objects and no null entries.
          1 -> _pinnedHuddles = PinnedHuddle.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without an id key throws a NullPointerException here, although the read loop
      // itself accepts its absence.
      return HuddlesSidebarQuery.CurrentUser(
        id =  _id!!,
        pinnedHuddles =  _pinnedHuddles
      )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: HuddlesSidebarQuery.CurrentUser) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("pinnedHuddles")
      PinnedHuddle.obj().list().nullable().toJson(writer, customScalarAdapters, value.pinnedHuddles)
    }

    val RESPONSE_NAMES: List<String> = listOf("id", "pinnedHuddles")
  }

  /**
   * @return [HuddlesSidebarQuery.PinnedHuddle] fields serializer
   */
  object PinnedHuddle : Adapter<HuddlesSidebarQuery.PinnedHuddle> {
    /**
     * sidebarName may be missing or null, while huddle must be present. The branches show this by
     * pairing NullableStringAdapter with a bare Huddle.obj().
     */
    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): HuddlesSidebarQuery.PinnedHuddle {
      var _sidebarName: kotlin.String? = null
      var _huddle: HuddlesSidebarQuery.Huddle? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _sidebarName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _huddle = Huddle.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // _huddle!! throws when the huddle key never appeared in the object.
      return HuddlesSidebarQuery.PinnedHuddle(
        sidebarName =  _sidebarName,
        huddle =  _huddle!!
      )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: HuddlesSidebarQuery.PinnedHuddle) {
      writer.name("sidebarName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.sidebarName)
      writer.name("huddle")
      Huddle.obj().toJson(writer, customScalarAdapters, value.huddle)
    }

    val RESPONSE_NAMES: List<String> = listOf("sidebarName", "huddle")
  }

  /**
   * @return [HuddlesSidebarQuery.Huddle] fields serializer
   */
  object Huddle : Adapter<HuddlesSidebarQuery.Huddle> {
    /**
     * id and name are required strings and unreadMessagesCount is optional. For {"id": "h1",
     * "name": "Team"}, the result has unreadMessagesCount null.
     */
    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): HuddlesSidebarQuery.Huddle {
      var _id: kotlin.String? = null
      var _name: kotlin.String? = null
      var _unreadMessagesCount: kotlin.Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _unreadMessagesCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing id or name throws a NullPointerException from the !! assertions, while a missing
      // count passes through as null.
      return HuddlesSidebarQuery.Huddle(
        id =  _id!!,
        name =  _name!!,
        unreadMessagesCount =  _unreadMessagesCount
      )
    }

    /**
     * Writes the keys in RESPONSE_NAMES order, with a null unreadMessagesCount written as a JSON
     * null.
     */
    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: HuddlesSidebarQuery.Huddle) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("unreadMessagesCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.unreadMessagesCount)
    }

    val RESPONSE_NAMES: List<String> = listOf("id", "name", "unreadMessagesCount")
  }

  /**
   * @return [HuddlesSidebarQuery.CurrentUserConnections] fields serializer
   */
  object CurrentUserConnections : Adapter<HuddlesSidebarQuery.CurrentUserConnections> {
    /**
     * Holds only the optional results list, so an object with no results key yields
     * CurrentUserConnections with results null.
     */
    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): HuddlesSidebarQuery.CurrentUserConnections {
      var _results: kotlin.collections.List<HuddlesSidebarQuery.Result>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _results = Result.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return HuddlesSidebarQuery.CurrentUserConnections(
        results =  _results
      )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: HuddlesSidebarQuery.CurrentUserConnections) {
      writer.name("results")
      // Uses the same chain as the read side, so a null list writes null and a non-null list
      // writes one object per Result.
      Result.obj().list().nullable().toJson(writer, customScalarAdapters, value.results)
    }

    val RESPONSE_NAMES: List<String> = listOf("results")
  }

  /**
   * @return [HuddlesSidebarQuery.Result] fields serializer
   */
  object Result : Adapter<HuddlesSidebarQuery.Result> {
    /**
     * Reads the single optional canChangeState flag. An absent key and a JSON null both leave it
     * null, so the resulting object cannot tell those two cases apart.
     */
    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): HuddlesSidebarQuery.Result {
      var _canChangeState: kotlin.Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _canChangeState = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return HuddlesSidebarQuery.Result(
        canChangeState =  _canChangeState
      )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: HuddlesSidebarQuery.Result) {
      writer.name("canChangeState")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.canChangeState)
    }

    /**
     * canChangeState at index 0 is the only key matched, so no other key in a result object is
     * assigned.
     */
    val RESPONSE_NAMES: List<String> = listOf("canChangeState")
  }
}
