/*
 * Converts the JSON response of MessageReactionUsersQuery into a page of users. Data holds one
 * nullable MessageReactionUsers object, which holds a nullable list of nullable Result entries, a
 * total count and a PageInfo with a next-page flag. Each adapter reads its object's names in any
 * order and leaves absent fields null. Result is the only entry type that also carries
 * HuddleUserFields, which a second pass reads over the same JSON object after a rewind, so the
 * list adapter must buffer each entry. toJson follows the same path in reverse, writing each
 * object's names and values in a fixed order.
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
import mba.meet.meetmba.MessageReactionUsersQuery
import mba.meet.meetmba.fragment.HuddleUserFieldsImpl_ResponseAdapter

object MessageReactionUsersQuery_ResponseAdapter {

    object Data : Adapter<MessageReactionUsersQuery.Data> {
        val RESPONSE_NAMES = listOf(
          "messageReactionUsers"
        )
        override fun fromJson(reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters): MessageReactionUsersQuery.Data {
          var messageReactionUsers: MessageReactionUsersQuery.MessageReactionUsers? = null
            while(true) { 
              when(reader.selectName(RESPONSE_NAMES)) {
                // A JSON null for messageReactionUsers yields a Data with a null field rather than
                // an error.
                0 -> messageReactionUsers=MessageReactionUsers.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
          return MessageReactionUsersQuery.Data(
            messageReactionUsers = messageReactionUsers
          )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: MessageReactionUsersQuery.Data) {
          writer.name("messageReactionUsers")
          MessageReactionUsers.obj().nullable().toJson(writer, customScalarAdapters, value.messageReactionUsers)
        }
    }

    object MessageReactionUsers : Adapter<MessageReactionUsersQuery.MessageReactionUsers> {
        val RESPONSE_NAMES = listOf(
          "results",
          "totalCount",
          "pageInfo"
        )
        override fun fromJson(reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters): MessageReactionUsersQuery.MessageReactionUsers {
          var results: List<MessageReactionUsersQuery.Result?>? = null
          var totalCount: Int? = null
          var pageInfo: MessageReactionUsersQuery.PageInfo? = null
            while(true) { 
              when(reader.selectName(RESPONSE_NAMES)) {
                // The order of the wrappers matters. obj(true) reads each entry as a buffered
                // object, the inner nullable() allows null entries, list() reads the array, and
                // the outer nullable() allows the whole array to be null. For example, [{...},
                // null] becomes a two-element list whose second element is null.
                0 -> results=Result.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                1 -> totalCount=NullableIntAdapter.fromJson(reader, customScalarAdapters)
                // A missing pageInfo stays null rather than becoming an object with hasNextPage
                // false.
                2 -> pageInfo=PageInfo.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
          return MessageReactionUsersQuery.MessageReactionUsers(
            results = results,
            totalCount = totalCount,
            pageInfo = pageInfo
          )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: MessageReactionUsersQuery.MessageReactionUsers) {
          // The three fields are written in this fixed order, whatever order they were read in.
          writer.name("results")
          Result.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.results)
          writer.name("totalCount")
          NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
          writer.name("pageInfo")
          PageInfo.obj().nullable().toJson(writer, customScalarAdapters, value.pageInfo)
        }
    }

    object PageInfo : Adapter<MessageReactionUsersQuery.PageInfo> {
        val RESPONSE_NAMES = listOf(
          "hasNextPage"
        )
        override fun fromJson(reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters): MessageReactionUsersQuery.PageInfo {
          var hasNextPage: Boolean? = null
            while(true) { 
              when(reader.selectName(RESPONSE_NAMES)) {
                0 -> hasNextPage=NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
          return MessageReactionUsersQuery.PageInfo(
            hasNextPage = hasNextPage
          )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: MessageReactionUsersQuery.PageInfo) {
          writer.name("hasNextPage")
          NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
        }
    }

    object Result : Adapter<MessageReactionUsersQuery.Result> {
        val RESPONSE_NAMES = listOf(
          "__typename",
          "isRemoved"
        )
        override fun fromJson(reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters): MessageReactionUsersQuery.Result {
          var __typename: String? = null
          var isRemoved: Boolean? = null
            // This first pass keeps only __typename and isRemoved. The fragment's fields in the
            // same object are picked up in the second pass below.
            while(true) { 
              when(reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename=StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> isRemoved=NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
          // The fragment fields are read from the start of the same object
          reader.rewind()
          // The rewind depends on the buffered obj(true) wrapper that the list adapter above uses
          // for Result. The fragment adapter then sees the whole object again, including
          // __typename and isRemoved.
          val huddleUserFields = HuddleUserFieldsImpl_ResponseAdapter.HuddleUserFields.fromJson(reader, customScalarAdapters)
          // __typename is required, so if the object lacks it the !! throws NullPointerException.
          // isRemoved may stay null.
          return MessageReactionUsersQuery.Result(
            __typename = __typename!!,
            isRemoved = isRemoved,
            huddleUserFields = huddleUserFields
          )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: MessageReactionUsersQuery.Result) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          writer.name("isRemoved")
          NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isRemoved)
          // The fragment's fields are written flat into this same object after isRemoved, not
          // under a nested name, matching how fromJson read them from the same object.
          HuddleUserFieldsImpl_ResponseAdapter.HuddleUserFields.toJson(writer, customScalarAdapters, value.huddleUserFields)
        }
    }
}
