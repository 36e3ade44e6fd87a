/*
 * Defines a GraphQL query for received invitations, with search, filter, paging and ordering
 * arguments, plus the typed response it returns. The Apollo runtime takes the id, name and
 * document text to build the request. It writes this object's arguments as variables through the
 * variables adapter. It parses the reply through the response adapter into Data, which nests
 * Huddles, Result and PageInfo.
 */
package mba.meet.meetmba

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import mba.meet.meetmba.adapter.ReceivedInvitationsQuery_ResponseAdapter
import mba.meet.meetmba.adapter.ReceivedInvitationsQuery_VariablesAdapter
import mba.meet.meetmba.fragment.HuddleFields
import mba.meet.meetmba.selections.ReceivedInvitationsQuerySelections

/**
 * Each argument defaults to Optional.Absent, so leaving a variable out stays distinct from sending
 * Optional.Present(null); every list holds nullable elements to match the [Int] and [String] types
 * in the document.
 */
data class ReceivedInvitationsQuery(
    val first: Optional<Int?> = Optional.Absent,
    val skip: Optional<Int?> = Optional.Absent,
    val last: Optional<Int?> = Optional.Absent,
    val search: Optional<String?> = Optional.Absent,
    val businessSchools: Optional<List<Int?>?> = Optional.Absent,
    val officialProfile: Optional<Boolean?> = Optional.Absent,
    val graduations: Optional<List<Int?>?> = Optional.Absent,
    val companies: Optional<List<Int?>?> = Optional.Absent,
    val industries: Optional<List<Int?>?> = Optional.Absent,
    val keywords: Optional<List<Int?>?> = Optional.Absent,
    val clubs: Optional<List<Int?>?> = Optional.Absent,
    val interests: Optional<List<Int?>?> = Optional.Absent,
    val locations: Optional<List<Int?>?> = Optional.Absent,
    val yearGroups: Optional<List<Int?>?> = Optional.Absent,
    val schoolClasses: Optional<List<Int?>?> = Optional.Absent,
    val orderBy: Optional<List<String?>?> = Optional.Absent,
) : Query<ReceivedInvitationsQuery.Data> {
    /**
     * Returns the fixed identifier constant rather than one computed from the document at runtime.
     */
    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun document(): String = OPERATION_DOCUMENT

    /**
     * The root is named "data" on the schema Query type, and its child selections come from the
     * generated selections object rather than from parsing the document string.
     */
    override fun rootField(): CompiledField =
        CompiledField.Builder(
            name = "data",
            type = mba.meet.meetmba.type.Query.type
        ).selections(ReceivedInvitationsQuerySelections.root).build()

    /**
     * Variable serialization is delegated entirely to the generated adapter, which receives this
     * whole instance.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit = ReceivedInvitationsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

    /**
     * obj() wraps the Data adapter so it reads a JSON object.
     */
    override fun adapter(): Adapter<Data> = ReceivedInvitationsQuery_ResponseAdapter.Data.obj()

    /**
     * huddles holds the receivedInvitations field because the document aliases it to that name.
     */
    data class Data(
        val huddles: Huddles?,
    ) : Query.Data

    data class Huddles(
        val results: List<Result?>?,
        val totalCount: Int?,
        val pageInfo: PageInfo?,
    )

    /**
     * Carries __typename alongside the fragment data because the document selects both for each
     * result.
     */
    data class Result(
        val __typename: String,
        val huddleFields: HuddleFields,
    )

    /**
     * Only hasNextPage is selected, so callers page onward by adjusting skip or first rather than
     * by cursors.
     */
    data class PageInfo(
        val hasNextPage: Boolean?,
    )
    
    companion object {
        const val OPERATION_ID: String = "c874e22c21f96cef0d4acca0a00a4b6c78ecd6fcb1aafebc3c6dc27a98d32e39"

        const val OPERATION_NAME: String = "receivedInvitations"

        /**
         * Joins the operation and the huddleFields fragment definition into one string; the
         * fragment must travel with the query because results spread it.
         */
        const val OPERATION_DOCUMENT: String = 
                "query receivedInvitations(${'$'}first: Int, ${'$'}skip: Int, ${'$'}last: Int, ${'$'}search: String, ${'$'}businessSchools: [Int], ${'$'}officialProfile: Boolean, ${'$'}graduations: [Int], ${'$'}companies: [Int], ${'$'}industries: [Int], ${'$'}keywords: [Int], ${'$'}clubs: [Int], ${'$'}interests: [Int], ${'$'}locations: [Int], ${'$'}yearGroups: [Int], ${'$'}schoolClasses: [Int], ${'$'}orderBy: [String]) { huddles: receivedInvitations(orderBy: ${'$'}orderBy, first: ${'$'}first, skip: ${'$'}skip, last: ${'$'}last, search: ${'$'}search, businessSchools: ${'$'}businessSchools, officialProfile: ${'$'}officialProfile, graduations: ${'$'}graduations, companies: ${'$'}companies, industries: ${'$'}industries, keywords: ${'$'}keywords, clubs: ${'$'}clubs, interests: ${'$'}interests, locations: ${'$'}locations, yearGroups: ${'$'}yearGroups, schoolClasses: ${'$'}schoolClasses) { results { __typename ...huddleFields } totalCount pageInfo { hasNextPage } } } " +
                " fragment huddleFields on HuddleType { id name description avatar { id path } membersCount networkMembersCount isOfficial relationStatus unreadMessagesCount lastMessage { content sender { id fullName } attachment { name } datetime } isMuted isPinned isHidden createdBy { id fullName } dateCreated businessSchool { id name } public hasEditableNotes inviteRequestsCount }"
    }
}
