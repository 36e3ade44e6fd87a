/*
 * Builds the GraphQL requests behind the member network: paged user lists, network lists and smart
 * lists, the sidebar, and connection requests. Each method turns its arguments into one generated
 * operation and passes it to the inherited processRequest, returning that operation's Data. The
 * three paged queries read offset, limit, query, filters and sorting from one RequestParams. The
 * two create mutations take HuddleListFilters directly and send neither paging nor sorting. The
 * class holds no state of its own between calls.
 */
package mba.meet.meetmba.network.network

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import mba.meet.meetmba.AllUsersQuery
import mba.meet.meetmba.ChangeConnectionStateMutation
import mba.meet.meetmba.CreateNetworkPlaylistMutation
import mba.meet.meetmba.CreateNetworkSmartlistMutation
import mba.meet.meetmba.MyNetworkUsersQuery
import mba.meet.meetmba.NetworkPlaylistQuery
import mba.meet.meetmba.NetworkSidebarQuery
import mba.meet.meetmba.RemoveNetworkPlaylistMutation
import mba.meet.meetmba.SendConnectionGreetingMutation
import mba.meet.meetmba.UpdateNetworkPlaylistMutation
import mba.meet.meetmba.core.data.model.choosing.SimpleChoosingListType.HuddleFilter
import mba.meet.meetmba.core.data.network.apollo.service.ApolloService
import mba.meet.meetmba.model.huddle.filters.HuddleListFilters
import mba.meet.meetmba.repository.RequestParams
import mba.meet.meetmba.type.ConnectionType
import mba.meet.meetmba.type.PlaylistGroupType

/**
 * Every filter argument comes from HuddleListFilters.getIds for one HuddleFilter category, sent
 * under the variable name of the generated operation (YearGroup goes to yearGroups, SchoolClasses
 * to schoolClasses, ProfileType to profileTypes).
 */
class NetworkApolloService(
    apolloClient: ApolloClient
) : ApolloService(apolloClient) {

    /**
     * skip, first, search and sorting use Optional.present and are always sent. Filter ids use
     * presentIfNotNull, so a category whose getIds returns null is left out of the request rather
     * than sent as null. orderBy is a one-element list holding the chosen request string.
     */
    suspend fun getAllNetworkUsers(params: RequestParams): AllUsersQuery.Data = processRequest(
        AllUsersQuery(
            skip = Optional.present(params.offset),
            first = Optional.present(params.limit),
            search = Optional.present(params.query),
            companies = Optional.presentIfNotNull(params.filters.getIds(HuddleFilter.Company)),
            industries = Optional.presentIfNotNull(params.filters.getIds(HuddleFilter.Industry)),
            clubs = Optional.presentIfNotNull(params.filters.getIds(HuddleFilter.ClubsAndSocieties)),
            yearGroups = Optional.presentIfNotNull(params.filters.getIds(HuddleFilter.YearGroup)),
            interests = Optional.presentIfNotNull(params.filters.getIds(HuddleFilter.Interests)),
            locations = Optional.presentIfNotNull(params.filters.getIds(HuddleFilter.Location)),
            schoolClasses = Optional.presentIfNotNull(params.filters.getIds(HuddleFilter.SchoolClasses)),
            nationalities = Optional.presentIfNotNull(params.filters.getIds(HuddleFilter.Nationality)),
            professionalDirections = Optional.presentIfNotNull(params.filters.getIds(HuddleFilter.ProfessionalDirections)),
            profileTypes = Optional.presentIfNotNull(params.filters.getIds(HuddleFilter.ProfileType)),
            orderBy = Optional.present(listOf(params.sorting.getRequestString()))
        )
    )

    /**
     * Uses the same argument mapping as getAllNetworkUsers. A RequestParams reused across the two
     * calls therefore yields identical skip, first, search, filters and orderBy, and only the
     * operation and its result type differ.
     */
    suspend fun getMyNetworkUsers(params: RequestParams): MyNetworkUsersQuery.Data = processRequest(
        MyNetworkUsersQuery(
            skip = Optional.present(params.offset),
            first = Optional.present(params.limit),
            search = Optional.present(params.query),
            companies = Optional.presentIfNotNull(params.filters.getIds(HuddleFilter.Company)),
            industries = Optional.presentIfNotNull(params.filters.getIds(HuddleFilter.Industry)),
            clubs = Optional.presentIfNotNull(params.filters.getIds(HuddleFilter.ClubsAndSocieties)),
            yearGroups = Optional.presentIfNotNull(params.filters.getIds(HuddleFilter.YearGroup)),
            interests = Optional.presentIfNotNull(params.filters.getIds(HuddleFilter.Interests)),
            locations = Optional.presentIfNotNull(params.filters.getIds(HuddleFilter.Location)),
            schoolClasses = Optional.presentIfNotNull(params.filters.getIds(HuddleFilter.SchoolClasses)),
            nationalities = Optional.presentIfNotNull(params.filters.getIds(HuddleFilter.Nationality)),
            professionalDirections = Optional.presentIfNotNull(params.filters.getIds(HuddleFilter.ProfessionalDirections)),
            profileTypes = Optional.presentIfNotNull(params.filters.getIds(HuddleFilter.ProfileType)),
            orderBy = Optional.present(listOf(params.sorting.getRequestString()))
        )
    )


    /**
     * Uses the same paging, filter and sort mapping as the other user queries, scoped by id, which
     * is a required plain argument rather than an Optional. For example, if getIds returns ids
     * only for Company, say 3 and 7, the request carries companies [3, 7] and the other nine
     * filter categories are absent.
     */
    suspend fun getNetworkList(id: Int, params: RequestParams): NetworkPlaylistQuery.Data = processRequest(
        NetworkPlaylistQuery(
            id = id,
            skip = Optional.present(params.offset),
            first = Optional.present(params.limit),
            search = Optional.present(params.query),
            companies = Optional.presentIfNotNull(params.filters.getIds(HuddleFilter.Company)),
            industries = Optional.presentIfNotNull(params.filters.getIds(HuddleFilter.Industry)),
            clubs = Optional.presentIfNotNull(params.filters.getIds(HuddleFilter.ClubsAndSocieties)),
            yearGroups = Optional.presentIfNotNull(params.filters.getIds(HuddleFilter.YearGroup)),
            interests = Optional.presentIfNotNull(params.filters.getIds(HuddleFilter.Interests)),
            locations = Optional.presentIfNotNull(params.filters.getIds(HuddleFilter.Location)),
            schoolClasses = Optional.presentIfNotNull(params.filters.getIds(HuddleFilter.SchoolClasses)),
            nationalities = Optional.presentIfNotNull(params.filters.getIds(HuddleFilter.Nationality)),
            professionalDirections = Optional.presentIfNotNull(params.filters.getIds(HuddleFilter.ProfessionalDirections)),
            profileTypes = Optional.presentIfNotNull(params.filters.getIds(HuddleFilter.ProfileType)),
            orderBy = Optional.present(listOf(params.sorting.getRequestString()))
        )
    )

    /**
     * sourceId, sourceType and search use Optional.present, so a null value is still sent as an
     * explicit null. Filter categories differ: they are omitted when getIds returns null.
     * groupType is passed as a plain required argument. No paging or sorting is sent, since the
     * mutation creates a list rather than reading one.
     */
    suspend fun createList(
        type: PlaylistGroupType,
        searchQuery: String?,
        filters: HuddleListFilters,
        sourceId: Int?,
        sourceType: String?,
    ): CreateNetworkPlaylistMutation.Data = processRequest(
        CreateNetworkPlaylistMutation(
            groupType = type,
            sourceId = Optional.present(sourceId),
            sourceType = Optional.present(sourceType),
            search = Optional.present(searchQuery),
            companies = Optional.presentIfNotNull(filters.getIds(HuddleFilter.Company)),
            industries = Optional.presentIfNotNull(filters.getIds(HuddleFilter.Industry)),
            clubs = Optional.presentIfNotNull(filters.getIds(HuddleFilter.ClubsAndSocieties)),
            yearGroups = Optional.presentIfNotNull(filters.getIds(HuddleFilter.YearGroup)),
            interests = Optional.presentIfNotNull(filters.getIds(HuddleFilter.Interests)),
            locations = Optional.presentIfNotNull(filters.getIds(HuddleFilter.Location)),
            schoolClasses = Optional.presentIfNotNull(filters.getIds(HuddleFilter.SchoolClasses)),
            nationalities = Optional.presentIfNotNull(filters.getIds(HuddleFilter.Nationality)),
            professionalDirections = Optional.presentIfNotNull(filters.getIds(HuddleFilter.ProfessionalDirections)),
            profileTypes = Optional.presentIfNotNull(filters.getIds(HuddleFilter.ProfileType))
        )
    )

    /**
     * Works like createList without the source fields. It sends groupType, the search text
     * (present even when null) and only those filter categories for which getIds returns ids.
     */
    suspend fun createSmartList(
        type: PlaylistGroupType,
        searchQuery: String?,
        filters: HuddleListFilters,
    ): CreateNetworkSmartlistMutation.Data = processRequest(
        CreateNetworkSmartlistMutation(
            groupType = type,
            search = Optional.present(searchQuery),
            companies = Optional.presentIfNotNull(filters.getIds(HuddleFilter.Company)),
            industries = Optional.presentIfNotNull(filters.getIds(HuddleFilter.Industry)),
            clubs = Optional.presentIfNotNull(filters.getIds(HuddleFilter.ClubsAndSocieties)),
            yearGroups = Optional.presentIfNotNull(filters.getIds(HuddleFilter.YearGroup)),
            interests = Optional.presentIfNotNull(filters.getIds(HuddleFilter.Interests)),
            locations = Optional.presentIfNotNull(filters.getIds(HuddleFilter.Location)),
            schoolClasses = Optional.presentIfNotNull(filters.getIds(HuddleFilter.SchoolClasses)),
            nationalities = Optional.presentIfNotNull(filters.getIds(HuddleFilter.Nationality)),
            professionalDirections = Optional.presentIfNotNull(filters.getIds(HuddleFilter.ProfessionalDirections)),
            profileTypes = Optional.presentIfNotNull(filters.getIds(HuddleFilter.ProfileType))
        )
    )

    /**
     * Takes no arguments and returns whatever the sidebar query selects. It does not use
     * RequestParams, so no paging, search or filters apply.
     */
    suspend fun getNetworkSidebar(): NetworkSidebarQuery.Data = processRequest(NetworkSidebarQuery())

    /**
     * Sends only the list id. Nothing on the client side is updated here, so callers holding a
     * sidebar result must refresh or adjust it themselves.
     */
    suspend fun deleteList(listId: Int): RemoveNetworkPlaylistMutation.Data = processRequest(
        RemoveNetworkPlaylistMutation(id = listId)
    )

    /**
     * Sends only the new name alongside the id. The list's search and filter settings are not part
     * of this mutation and are not touched by it.
     */
    suspend fun renameNetworkList(id: Int, name: String): UpdateNetworkPlaylistMutation.Data = processRequest(
        UpdateNetworkPlaylistMutation(id = id, name = name)
    )

    /**
     * Sends a greeting to toUserId. Answering an incoming request goes through the two methods
     * below, which share a different mutation.
     */
    suspend fun sendNetworkInvitationRequest(userId: Int): SendConnectionGreetingMutation.Data = processRequest(
        SendConnectionGreetingMutation(toUserId = userId)
    )


    /**
     * Accept and decline differ only in newState, ACCEPTED here and DECLINED below. userId becomes
     * toUserId in both.
     */
    suspend fun acceptNetworkInvitation(userId: Int): ChangeConnectionStateMutation.Data = processRequest(
        ChangeConnectionStateMutation(toUserId = userId, newState = ConnectionType.ACCEPTED)
    )

    /**
     * Uses the same mutation and result type as acceptNetworkInvitation, so the returned Data
     * alone does not show which of the two states was requested.
     */
    suspend fun declineNetworkInvitation(userId: Int): ChangeConnectionStateMutation.Data = processRequest(
        ChangeConnectionStateMutation(toUserId = userId, newState = ConnectionType.DECLINED)
    )
}
