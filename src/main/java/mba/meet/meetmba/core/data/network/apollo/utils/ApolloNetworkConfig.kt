/*
 * Holds a GraphQL server URL, which can be reassigned, and an optional timeout.
 */
package mba.meet.meetmba.core.data.network.apollo.utils

data class ApolloNetworkConfig(
    var serverUrl: String,
    val timeout: Long? = null
)
