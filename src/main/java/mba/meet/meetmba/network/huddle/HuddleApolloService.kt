/*
 * Wraps huddle GraphQL operations in suspend methods on one class that extends ApolloService, and
 * each method builds one generated Apollo query or mutation and hands it to the inherited
 * processRequest. Most list reads take a RequestParams and copy its paging, search, sort and
 * filter values into operation variables, reading each filter's id list through
 * HuddleListFilters.getIds for one filter type. Single-item actions such as joining, hiding or
 * pinning pass only ids. Mute and unmute reduce the response to a Boolean, while the other methods
 * return the operation's Data as processRequest gives it. The class keeps no state of its own
 * beyond the client passed to its parent, so it requires no order of calls.
 */
package mba.meet.meetmba.network.huddle

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional

import mba.meet.meetmba.ChangeConnectionStateMutation
import mba.meet.meetmba.CreateHuddlesPlaylistMutation
import mba.meet.meetmba.CreateHuddlesSmartlistMutation
import mba.meet.meetmba.CurrentUserConnectionsQuery
import mba.meet.meetmba.DeclinedInvitationsQuery
import mba.meet.meetmba.ExploreHuddlesQuery
import mba.meet.meetmba.HiddenHuddlesQuery
import mba.meet.meetmba.HideHuddleMutation
import mba.meet.meetmba.HuddlesPlaylistQuery
import mba.meet.meetmba.HuddlesSidebarQuery
import mba.meet.meetmba.InvitationAcceptMutation
import mba.meet.meetmba.InvitationDeclineMutation
import mba.meet.meetmba.InvitationRequestSendMutation
import mba.meet.meetmba.JoinHuddleMutation
import mba.meet.meetmba.LeaveHuddleMutation
import mba.meet.meetmba.MarkAsReadMutation
import mba.meet.meetmba.MutePrivateHuddleMutation
import mba.meet.meetmba.MutePublicHuddleMutation
import mba.meet.meetmba.MyHuddlesQuery
import mba.meet.meetmba.PinHuddleToSidebarMutation
import mba.meet.meetmba.ReceivedInvitationsQuery
import mba.meet.meetmba.ReceivedInviteRequestsQuery
import mba.meet.meetmba.RejoinHuddleMutation
import mba.meet.meetmba.RemoveFromHuddlesPlaylistMutation
import mba.meet.meetmba.RemoveHuddlesPlaylistMutation
import mba.meet.meetmba.RenamePinnedHuddleMutation
import mba.meet.meetmba.UnhideHuddleMutation
import mba.meet.meetmba.UnmutePrivateHuddleMutation
import mba.meet.meetmba.UnmutePublicHuddleMutation
import mba.meet.meetmba.UnpinHuddleFromSidebarMutation
import mba.meet.meetmba.UpdateHuddlesPlaylistMutation
import mba.meet.meetmba.core.data.model.choosing.SimpleChoosingListType
import mba.meet.meetmba.core.data.network.apollo.service.ApolloService
import mba.meet.meetmba.model.huddle.filters.HuddleListFilters
import mba.meet.meetmba.repository.RequestParams
import mba.meet.meetmba.type.ConnectionType
import mba.meet.meetmba.type.PlaylistGroupType

/**
 * Service for requests for Huddle
 */

class HuddleApolloService(apolloClient: ApolloClient): ApolloService(apolloClient) {

    /**
     * Filter id lists go through presentIfNotNull, so a null list leaves that variable out of the
     * request entirely. skip, first and search use Optional.Present, so they are always
     * sent, and a null among them goes out as an explicit null. Sorting is sent as a one-element
     * list built from sorting.getRequestString().
     */
    suspend fun getExploreHuddles(params: RequestParams): ExploreHuddlesQuery.Data {
        // Inside run, offset, limit, query, filters and sorting are read from params, so one call
        // asks for one page: offset 40 with limit 20 goes out as skip 40 and first 20.
        return params.run {
            // The result of processRequest is returned directly, so callers receive the generated
            // ExploreHuddlesQuery.Data with no mapping in this class.
            processRequest(
                ExploreHuddlesQuery(
                    skip = Optional.Present(offset),
                    first = Optional.Present(limit),
                    search = Optional.Present(query),
                    businessSchools = Optional.presentIfNotNull(filters.getIds(SimpleChoosingListType.HuddleFilter.BusinessSchool)),
                    officialProfile = Optional.presentIfNotNull(filters.officialProfile),
                    graduations = Optional.presentIfNotNull(filters.getIds(SimpleChoosingListType.HuddleFilter.GraduationYear)),
                    companies = Optional.presentIfNotNull(filters.getIds(SimpleChoosingListType.HuddleFilter.Company)),
                    industries = Optional.presentIfNotNull(filters.getIds(SimpleChoosingListType.HuddleFilter.Industry)),
                    keywords = Optional.presentIfNotNull(filters.getIds(SimpleChoosingListType.HuddleFilter.Keywords)),
                    clubs = Optional.presentIfNotNull(filters.getIds(SimpleChoosingListType.HuddleFilter.ClubsAndSocieties)),
                    interests = Optional.presentIfNotNull(filters.getIds(SimpleChoosingListType.HuddleFilter.Interests)),
                    locations = Optional.presentIfNotNull(filters.getIds(SimpleChoosingListType.HuddleFilter.Location)),
                    yearGroups = Optional.presentIfNotNull(filters.getIds(SimpleChoosingListType.HuddleFilter.YearGroup)),
                    schoolClasses = Optional.presentIfNotNull(filters.getIds(SimpleChoosingListType.HuddleFilter.SchoolClasses)),
                    orderBy = Optional.Present(listOf(sorting.getRequestString()))
                )
            )
        }
    }

    /**
     * Takes the same variables as getExploreHuddles, plus public. public uses
     * Optional.Present, so a null filters.public is sent as an explicit null rather than omitted.
     * Switching it to presentIfNotNull would change what the server receives.
     */
    suspend fun getMyHuddles(params: RequestParams): MyHuddlesQuery.Data {
        return params.run {
            // The filter variables are built the same way as in getExploreHuddles, so a change to
            // the filter mapping there needs the same change here.
            processRequest(
                MyHuddlesQuery(
                    skip = Optional.Present(offset),
                    first = Optional.Present(limit),
                    search = Optional.Present(query),
                    businessSchools = Optional.presentIfNotNull(filters.getIds(SimpleChoosingListType.HuddleFilter.BusinessSchool)),
                    officialProfile = Optional.presentIfNotNull(filters.officialProfile),
                    graduations = Optional.presentIfNotNull(filters.getIds(SimpleChoosingListType.HuddleFilter.GraduationYear)),
                    companies = Optional.presentIfNotNull(filters.getIds(SimpleChoosingListType.HuddleFilter.Company)),
                    industries = Optional.presentIfNotNull(filters.getIds(SimpleChoosingListType.HuddleFilter.Industry)),
                    keywords = Optional.presentIfNotNull(filters.getIds(SimpleChoosingListType.HuddleFilter.Keywords)),
                    clubs = Optional.presentIfNotNull(filters.getIds(SimpleChoosingListType.HuddleFilter.ClubsAndSocieties)),
                    interests = Optional.presentIfNotNull(filters.getIds(SimpleChoosingListType.HuddleFilter.Interests)),
                    locations = Optional.presentIfNotNull(filters.getIds(SimpleChoosingListType.HuddleFilter.Location)),
                    yearGroups = Optional.presentIfNotNull(filters.getIds(SimpleChoosingListType.HuddleFilter.YearGroup)),
                    schoolClasses = Optional.presentIfNotNull(filters.getIds(SimpleChoosingListType.HuddleFilter.SchoolClasses)),
                    public = Optional.Present(filters.public),
                    orderBy = Optional.Present(listOf(sorting.getRequestString()))
                )
            )
        }

    }

    /**
     * Reads the contents of one huddle list. The list is chosen by id, and the other variables are
     * built as in getExploreHuddles.
     */
    suspend fun getHuddleList(id: Int, params: RequestParams): HuddlesPlaylistQuery.Data {
        return params.run {
            // id is a plain Int rather than an Optional, so it is always sent with a value; the
            // public flag used by getMyHuddles is not sent here.
            processRequest(
                HuddlesPlaylistQuery(
                    id = id,
                    skip = Optional.Present(offset),
                    first = Optional.Present(limit),
                    search = Optional.Present(query),
                    businessSchools = Optional.presentIfNotNull(filters.getIds(SimpleChoosingListType.HuddleFilter.BusinessSchool)),
                    officialProfile = Optional.presentIfNotNull(filters.officialProfile),
                    graduations = Optional.presentIfNotNull(filters.getIds(SimpleChoosingListType.HuddleFilter.GraduationYear)),
                    companies = Optional.presentIfNotNull(filters.getIds(SimpleChoosingListType.HuddleFilter.Company)),
                    industries = Optional.presentIfNotNull(filters.getIds(SimpleChoosingListType.HuddleFilter.Industry)),
                    keywords = Optional.presentIfNotNull(filters.getIds(SimpleChoosingListType.HuddleFilter.Keywords)),
                    clubs = Optional.presentIfNotNull(filters.getIds(SimpleChoosingListType.HuddleFilter.ClubsAndSocieties)),
                    interests = Optional.presentIfNotNull(filters.getIds(SimpleChoosingListType.HuddleFilter.Interests)),
                    locations = Optional.presentIfNotNull(filters.getIds(SimpleChoosingListType.HuddleFilter.Location)),
                    yearGroups = Optional.presentIfNotNull(filters.getIds(SimpleChoosingListType.HuddleFilter.YearGroup)),
                    schoolClasses = Optional.presentIfNotNull(filters.getIds(SimpleChoosingListType.HuddleFilter.SchoolClasses)),
                    orderBy = Optional.Present(listOf(sorting.getRequestString()))
                )
            )
        }
    }

    /**
     * Runs ReceivedInvitationsQuery with the same skip, first, search, filter and orderBy
     * variables as getExploreHuddles; filters.public is not read.
     */
    suspend fun getReceivedInvitations(params: RequestParams): ReceivedInvitationsQuery.Data {
        return params.run {
            processRequest(
                ReceivedInvitationsQuery(
                    skip = Optional.Present(offset),
                    first = Optional.Present(limit),
                    search = Optional.Present(query),
                    businessSchools = Optional.presentIfNotNull(filters.getIds(SimpleChoosingListType.HuddleFilter.BusinessSchool)),
                    officialProfile = Optional.presentIfNotNull(filters.officialProfile),
                    graduations = Optional.presentIfNotNull(filters.getIds(SimpleChoosingListType.HuddleFilter.GraduationYear)),
                    companies = Optional.presentIfNotNull(filters.getIds(SimpleChoosingListType.HuddleFilter.Company)),
                    industries = Optional.presentIfNotNull(filters.getIds(SimpleChoosingListType.HuddleFilter.Industry)),
                    keywords = Optional.presentIfNotNull(filters.getIds(SimpleChoosingListType.HuddleFilter.Keywords)),
                    clubs = Optional.presentIfNotNull(filters.getIds(SimpleChoosingListType.HuddleFilter.ClubsAndSocieties)),
                    interests = Optional.presentIfNotNull(filters.getIds(SimpleChoosingListType.HuddleFilter.Interests)),
                    locations = Optional.presentIfNotNull(filters.getIds(SimpleChoosingListType.HuddleFilter.Location)),
                    yearGroups = Optional.presentIfNotNull(filters.getIds(SimpleChoosingListType.HuddleFilter.YearGroup)),
                    schoolClasses = Optional.presentIfNotNull(filters.getIds(SimpleChoosingListType.HuddleFilter.SchoolClasses)),
                    orderBy = Optional.Present(listOf(sorting.getRequestString()))
                )
            )
        }
    }

    /**
     * Builds exactly the same variables as getReceivedInvitations; only the generated operation
     * differs, so the two should be kept in step when filters change.
     */
    suspend fun getDeclinedInvitations(params: RequestParams): DeclinedInvitationsQuery.Data {
        return params.run {
            processRequest(
                DeclinedInvitationsQuery(
                    skip = Optional.Present(offset),
                    first = Optional.Present(limit),
                    search = Optional.Present(query),
                    businessSchools = Optional.presentIfNotNull(filters.getIds(SimpleChoosingListType.HuddleFilter.BusinessSchool)),
                    officialProfile = Optional.presentIfNotNull(filters.officialProfile),
                    graduations = Optional.presentIfNotNull(filters.getIds(SimpleChoosingListType.HuddleFilter.GraduationYear)),
                    companies = Optional.presentIfNotNull(filters.getIds(SimpleChoosingListType.HuddleFilter.Company)),
                    industries = Optional.presentIfNotNull(filters.getIds(SimpleChoosingListType.HuddleFilter.Industry)),
                    keywords = Optional.presentIfNotNull(filters.getIds(SimpleChoosingListType.HuddleFilter.Keywords)),
                    clubs = Optional.presentIfNotNull(filters.getIds(SimpleChoosingListType.HuddleFilter.ClubsAndSocieties)),
                    interests = Optional.presentIfNotNull(filters.getIds(SimpleChoosingListType.HuddleFilter.Interests)),
                    locations = Optional.presentIfNotNull(filters.getIds(SimpleChoosingListType.HuddleFilter.Location)),
                    yearGroups = Optional.presentIfNotNull(filters.getIds(SimpleChoosingListType.HuddleFilter.YearGroup)),
                    schoolClasses = Optional.presentIfNotNull(filters.getIds(SimpleChoosingListType.HuddleFilter.SchoolClasses)),
                    orderBy = Optional.Present(listOf(sorting.getRequestString()))
                )
            )
        }
    }

    /**
     * Sends only paging, search and sort. params.filters is never read, so filter selections have
     * no effect: a request with every filter set and one with none produce the same variables.
     */
    suspend fun getReceivedInviteRequests(params: RequestParams): ReceivedInviteRequestsQuery.Data {
        return params.run {
            processRequest(
                ReceivedInviteRequestsQuery(
                    skip = Optional.Present(offset),
                    first = Optional.Present(limit),
                    search = Optional.Present(query),
                    orderBy = Optional.Present(listOf(sorting.getRequestString()))
                )
            )
        }
    }

    /**
     * Pages through HiddenHuddlesQuery with the same variable set as getExploreHuddles, so hidden
     * huddles can be searched, filtered and sorted like the explore list.
     */
    suspend fun getHiddenHuddles(params: RequestParams): HiddenHuddlesQuery.Data {
        return params.run {
            processRequest(
                HiddenHuddlesQuery(
                    skip = Optional.Present(offset),
                    first = Optional.Present(limit),
                    search = Optional.Present(query),
                    businessSchools = Optional.presentIfNotNull(filters.getIds(SimpleChoosingListType.HuddleFilter.BusinessSchool)),
                    officialProfile = Optional.presentIfNotNull(filters.officialProfile),
                    graduations = Optional.presentIfNotNull(filters.getIds(SimpleChoosingListType.HuddleFilter.GraduationYear)),
                    companies = Optional.presentIfNotNull(filters.getIds(SimpleChoosingListType.HuddleFilter.Company)),
                    industries = Optional.presentIfNotNull(filters.getIds(SimpleChoosingListType.HuddleFilter.Industry)),
                    keywords = Optional.presentIfNotNull(filters.getIds(SimpleChoosingListType.HuddleFilter.Keywords)),
                    clubs = Optional.presentIfNotNull(filters.getIds(SimpleChoosingListType.HuddleFilter.ClubsAndSocieties)),
                    interests = Optional.presentIfNotNull(filters.getIds(SimpleChoosingListType.HuddleFilter.Interests)),
                    locations = Optional.presentIfNotNull(filters.getIds(SimpleChoosingListType.HuddleFilter.Location)),
                    yearGroups = Optional.presentIfNotNull(filters.getIds(SimpleChoosingListType.HuddleFilter.YearGroup)),
                    schoolClasses = Optional.presentIfNotNull(filters.getIds(SimpleChoosingListType.HuddleFilter.SchoolClasses)),
                    orderBy = Optional.Present(listOf(sorting.getRequestString()))
                )
            )
        }
    }

    /**
     * Takes no parameters and sends no variables, so every call issues an identical request.
     */
    suspend fun getHuddlesSidebar(): HuddlesSidebarQuery.Data {
        return processRequest(HuddlesSidebarQuery())
    }

    /**
     * Accepting and declining are separate mutations that each take only the huddle id; the caller
     * chooses between them by which method it calls, not by a flag.
     */
    suspend fun acceptHuddleInvitation(huddleId: Int): InvitationAcceptMutation.Data {
        return processRequest(InvitationAcceptMutation(huddleId))
    }

    /**
     * Counterpart of acceptHuddleInvitation with the same single huddle id argument.
     */
    suspend fun declineHuddleInvitation(huddleId: Int): InvitationDeclineMutation.Data {
        return processRequest(InvitationDeclineMutation(huddleId))
    }

    /**
     * joinHuddle and rejoinHuddle send different mutations with the same argument; nothing here
     * checks which one applies, so the caller must pick.
     */
    suspend fun joinHuddle(huddleId: Int): JoinHuddleMutation.Data {
        return processRequest(JoinHuddleMutation(huddleId))
    }

    suspend fun rejoinHuddle(huddleId: Int): RejoinHuddleMutation.Data {
        return processRequest(RejoinHuddleMutation(huddleId))
    }

    /**
     * Sends only the huddle id; the mutation's Data is returned unchanged.
     */
    suspend fun leaveHuddle(huddleId: Int): LeaveHuddleMutation.Data {
        return processRequest(LeaveHuddleMutation(huddleId))
    }

    /**
     * Passes the huddle id as the mutation's only argument.
     */
    suspend fun sendHuddleInvitationRequest(huddleId: Int): InvitationRequestSendMutation.Data {
        return processRequest(InvitationRequestSendMutation(huddleId))
    }

    /**
     * Builds the same search and filter variables as the list reads but sends no skip, first or
     * orderBy. searchQuery is a non-null String, so search always carries a value, and an empty
     * string is sent as given.
     */
    suspend fun createList(
        type: PlaylistGroupType,
        searchQuery: String,
        filters: HuddleListFilters
    ): CreateHuddlesPlaylistMutation.Data {
        // groupType takes the PlaylistGroupType directly; the filter ids are read from the filters
        // argument, not from a RequestParams.
        return processRequest(
            CreateHuddlesPlaylistMutation(
                groupType = type,
                search = Optional.Present(searchQuery),
                businessSchools = Optional.presentIfNotNull(filters.getIds(SimpleChoosingListType.HuddleFilter.BusinessSchool)),
                officialProfile = Optional.presentIfNotNull(filters.officialProfile),
                graduations = Optional.presentIfNotNull(filters.getIds(SimpleChoosingListType.HuddleFilter.GraduationYear)),
                companies = Optional.presentIfNotNull(filters.getIds(SimpleChoosingListType.HuddleFilter.Company)),
                industries = Optional.presentIfNotNull(filters.getIds(SimpleChoosingListType.HuddleFilter.Industry)),
                keywords = Optional.presentIfNotNull(filters.getIds(SimpleChoosingListType.HuddleFilter.Keywords)),
                clubs = Optional.presentIfNotNull(filters.getIds(SimpleChoosingListType.HuddleFilter.ClubsAndSocieties)),
                interests = Optional.presentIfNotNull(filters.getIds(SimpleChoosingListType.HuddleFilter.Interests)),
                locations = Optional.presentIfNotNull(filters.getIds(SimpleChoosingListType.HuddleFilter.Location)),
                yearGroups = Optional.presentIfNotNull(filters.getIds(SimpleChoosingListType.HuddleFilter.YearGroup)),
                schoolClasses = Optional.presentIfNotNull(filters.getIds(SimpleChoosingListType.HuddleFilter.SchoolClasses))
            )
        )
    }

    /**
     * Takes the same arguments and builds the same variables as createList; only the mutation
     * differs, so any change to the filter mapping belongs in both.
     */
    suspend fun createSmartList(
        type: PlaylistGroupType,
        searchQuery: String,
        filters: HuddleListFilters
    ): CreateHuddlesSmartlistMutation.Data {
        return processRequest(
            CreateHuddlesSmartlistMutation(
                groupType = type,
                search = Optional.Present(searchQuery),
                businessSchools = Optional.presentIfNotNull(filters.getIds(SimpleChoosingListType.HuddleFilter.BusinessSchool)),
                officialProfile = Optional.presentIfNotNull(filters.officialProfile),
                graduations = Optional.presentIfNotNull(filters.getIds(SimpleChoosingListType.HuddleFilter.GraduationYear)),
                companies = Optional.presentIfNotNull(filters.getIds(SimpleChoosingListType.HuddleFilter.Company)),
                industries = Optional.presentIfNotNull(filters.getIds(SimpleChoosingListType.HuddleFilter.Industry)),
                keywords = Optional.presentIfNotNull(filters.getIds(SimpleChoosingListType.HuddleFilter.Keywords)),
                clubs = Optional.presentIfNotNull(filters.getIds(SimpleChoosingListType.HuddleFilter.ClubsAndSocieties)),
                interests = Optional.presentIfNotNull(filters.getIds(SimpleChoosingListType.HuddleFilter.Interests)),
                locations = Optional.presentIfNotNull(filters.getIds(SimpleChoosingListType.HuddleFilter.Location)),
                yearGroups = Optional.presentIfNotNull(filters.getIds(SimpleChoosingListType.HuddleFilter.YearGroup)),
                schoolClasses = Optional.presentIfNotNull(filters.getIds(SimpleChoosingListType.HuddleFilter.SchoolClasses))
            )
        )
    }

    /**
     * Pinning and unpinning are separate mutations that each take only the huddle id.
     */
    suspend fun pinToSidebar(huddleId: Int): PinHuddleToSidebarMutation.Data {
        return processRequest(PinHuddleToSidebarMutation(huddleId))
    }

    suspend fun unpinFromSidebar(huddleId: Int): UnpinHuddleFromSidebarMutation.Data {
        return processRequest(UnpinHuddleFromSidebarMutation(huddleId))
    }

    /**
     * listId identifies a list, not a huddle, and is the only argument of
     * RemoveHuddlesPlaylistMutation.
     */
    suspend fun deleteList(listId: Int): RemoveHuddlesPlaylistMutation.Data {
        return processRequest(RemoveHuddlesPlaylistMutation(listId))
    }

    /**
     * Hiding and unhiding are separate mutations; each sends only the huddle id.
     */
    suspend fun hideHuddle(huddleId: Int): HideHuddleMutation.Data {
        return processRequest(HideHuddleMutation(huddleId))
    }

    suspend fun unhideHuddle(huddleId: Int): UnhideHuddleMutation.Data {
        return processRequest(UnhideHuddleMutation(huddleId))
    }

    /**
     * The mutation takes a list of huddle ids, but this method removes one at a time.
     */
    suspend fun removeFromHuddlesPlaylist(playlistId: Int, huddleId: Int): RemoveFromHuddlesPlaylistMutation.Data {
        // Arguments are positional, playlist first: playlistId 3 with huddleId 7 is sent as 3 and
        // the one-element list [7].
        return processRequest(RemoveFromHuddlesPlaylistMutation(playlistId, listOf(huddleId)))
    }

    /**
     * Expression body with no declared type, so the return type is inferred from what
     * processRequest returns for MarkAsReadMutation rather than written out as in the other
     * methods.
     */
    suspend fun clearUnreads(huddleId: Int) = processRequest(MarkAsReadMutation(huddleId))

    /**
     * Chooses the mutation by visibility and reduces the response to a Boolean. For example,
     * muteHuddle(5, false) runs MutePrivateHuddleMutation(5) and returns its success flag.
     */
    suspend fun muteHuddle(huddleId: Int, isPublic: Boolean): Boolean {
        // The return inside each branch exits the function with that branch's value, so the value
        // of the if expression is not what gets returned.
        return if (isPublic.not()) {
            val result = processRequest(MutePrivateHuddleMutation(huddleId))
            // A null payload and a null success both end as false, so a false result does not tell
            // which of the two happened.
            return result.mutePrivateHuddle?.success ?: false
        } else {
            // isPublic true selects the public mutation with the same huddle id.
            val result = processRequest(MutePublicHuddleMutation(huddleId))
            return result.mutePublicHuddle?.success ?: false
        }
    }

    /**
     * Mirrors muteHuddle: isPublic false runs the private unmute mutation, true runs the public
     * one, and a missing payload or success field gives false.
     */
    suspend fun unmuteHuddle(huddleId: Int, isPublic: Boolean): Boolean {
        return if (isPublic.not()) {
            val result = processRequest(UnmutePrivateHuddleMutation(huddleId))
            // Elvis fallback: if unmutePrivateHuddle or its success is null, the method reports
            // false.
            return result.unmutePrivateHuddle?.success ?: false
        } else {
            val result = processRequest(UnmutePublicHuddleMutation(huddleId))
            return result.unmutePublicHuddle?.success ?: false
        }
    }

    /**
     * isPending and isAnoned are fixed to true, as in the sidebar query, so this asks for the
     * greetings that may still be answered.
     * keywords and orderBy are not sent, so those values in params have no effect here. Unlike
     * the huddle queries, skip and first come last, but as named arguments the order does not
     * matter.
     */
    suspend fun getReceivedGreetings(params: RequestParams): CurrentUserConnectionsQuery.Data {
        // Inside run, query, filters, offset and limit come from params. officialProfile and the
        // id lists are left out when null, as in the huddle queries, and filters.public is not
        // read.
        return params.run {
            // The returned CurrentUserConnectionsQuery.Data is passed back whole, so callers read
            // the connection entries from it directly.
            processRequest(
                CurrentUserConnectionsQuery(
                    isPending = Optional.Present(true),
                    isAnoned = Optional.Present(true),
                    search = Optional.Present(query),
                    officialProfile = Optional.presentIfNotNull(filters.officialProfile),
                    businessSchools = Optional.presentIfNotNull(filters.getIds(SimpleChoosingListType.HuddleFilter.BusinessSchool)),
                    graduations = Optional.presentIfNotNull(filters.getIds(SimpleChoosingListType.HuddleFilter.GraduationYear)),
                    companies = Optional.presentIfNotNull(filters.getIds(SimpleChoosingListType.HuddleFilter.Company)),
                    industries = Optional.presentIfNotNull(filters.getIds(SimpleChoosingListType.HuddleFilter.Industry)),
                    clubs = Optional.presentIfNotNull(filters.getIds(SimpleChoosingListType.HuddleFilter.ClubsAndSocieties)),
                    yearGroups = Optional.presentIfNotNull(filters.getIds(SimpleChoosingListType.HuddleFilter.YearGroup)),
                    interests = Optional.presentIfNotNull(filters.getIds(SimpleChoosingListType.HuddleFilter.Interests)),
                    locations = Optional.presentIfNotNull(filters.getIds(SimpleChoosingListType.HuddleFilter.Location)),
                    schoolClasses = Optional.presentIfNotNull(filters.getIds(SimpleChoosingListType.HuddleFilter.SchoolClasses)),
                    skip = Optional.Present(offset),
                    first = Optional.Present(limit)
                )
            )
        }
    }

    /**
     * userId is sent as toUserId. Accepting and declining use the same mutation and differ
     * only in the status value.
     */
    suspend fun acceptConnectionGreetings(userId: Int): ChangeConnectionStateMutation.Data {
        return processRequest(
            ChangeConnectionStateMutation(
                toUserId = userId,
                newState = ConnectionType.ACCEPTED
            )
        )
    }

    /**
     * Same mutation and target user as acceptConnectionGreetings but with ConnectionType.DECLINED;
     * the returned Data is passed back unchanged.
     */
    suspend fun declineConnectionGreetings(userId: Int): ChangeConnectionStateMutation.Data {
        return processRequest(
            ChangeConnectionStateMutation(
                toUserId = userId,
                newState = ConnectionType.DECLINED
            )
        )
    }

    /**
     * id and name are passed positionally. Because one is Int and the other String, a swapped
     * parameter order in the generated constructor would fail to compile rather than send mixed-up
     * values.
     */
    suspend fun renameHuddle(id: Int, name: String): RenamePinnedHuddleMutation.Data {
        return processRequest(RenamePinnedHuddleMutation(id, name))
    }

    /**
     * The new name is sent as the name variable. The list is identified by id.
     */
    suspend fun renameHuddleList(id: Int, name: String): UpdateHuddlesPlaylistMutation.Data {
        // Uses named arguments, unlike renameHuddle's positional call, so the generated
        // constructor's parameter order does not matter here.
        return processRequest(UpdateHuddlesPlaylistMutation(id = id, name = name))
    }
}
