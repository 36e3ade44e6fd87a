/*
 * Runs GraphQL queries and mutations through a shared client on behalf of subclasses, and turns
 * any response errors or missing data into an ApiError.
 */
package mba.meet.meetmba.core.data.network.apollo.service

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import mba.meet.meetmba.core.data.error.ApiError

abstract class ApolloService(private val apolloClient: ApolloClient) {

    /**
     * A response that carries errors throws, even when it also has data.
     */
    protected suspend fun <D : Query.Data> processRequest(query: Query<D>) =
        checkErrors(apolloClient.query(query).execute()).data ?: throw ApiError.default

    protected suspend fun <T : Mutation.Data> processRequest(mutation: Mutation<T>) =
        checkErrors(apolloClient.mutation(mutation).execute()).data ?: throw ApiError.default

    private fun <R : Operation.Data> checkErrors(response: ApolloResponse<R>): ApolloResponse<R> {
        // Joins every error message, each followed by a newline, into one string; a null error
        // list gives a null message and the response passes.
        val message = response.errors?.fold("") { acc, error -> acc + error.message + "\n" }
        if (!message.isNullOrBlank()) throw ApiError(message.trimEnd())
        return response
    }

}
