/*
 * Fetches calendar URL data from the GraphQL server by running CalendarUrlQuery through the
 * inherited processRequest.
 */
package mba.meet.meetmba.feature.calendar.data.remote

import com.apollographql.apollo3.ApolloClient

import javax.inject.Inject

import mba.meet.meetmba.CalendarUrlQuery
import mba.meet.meetmba.core.data.network.apollo.service.ApolloService

class CalendarRemoteDataSource @Inject constructor(
    apolloClient: ApolloClient
) : ApolloService(apolloClient) {
    /**
     * Returns the raw query data; the repository picks the URL out of it.
     */
    suspend fun getCalendarUrl(): CalendarUrlQuery.Data {
        return processRequest(CalendarUrlQuery())
    }
}
