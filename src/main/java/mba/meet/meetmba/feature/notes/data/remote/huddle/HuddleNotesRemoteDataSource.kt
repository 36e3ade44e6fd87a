/*
 * Runs GraphQL reads and writes for notes that belong to a huddle. Each method builds a generated
 * Apollo query or mutation from its arguments and hands it to the inherited processRequest. It
 * returns that operation's typed Data. Every call needs the huddleId, and each call except listing
 * and creating also needs a noteId.
 */
package mba.meet.meetmba.feature.notes.data.remote.huddle

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import javax.inject.Inject
import mba.meet.meetmba.CreateHuddleNoteMutation
import mba.meet.meetmba.HuddleNoteQuery
import mba.meet.meetmba.HuddleNotesQuery
import mba.meet.meetmba.RemoveHuddleNoteMutation
import mba.meet.meetmba.UpdateHuddleNoteMutation
import mba.meet.meetmba.core.data.network.apollo.service.ApolloService

class HuddleNotesRemoteDataSource @Inject constructor (
    apolloClient: ApolloClient
): ApolloService(apolloClient) {
    /**
     * The search text is wrapped as Optional.Present, so it is always sent, even when it is an
     * empty string.
     */
    suspend fun getHuddleNotes(
        huddleId: Int,
        searchQuery: String
    ): HuddleNotesQuery.Data {
        return processRequest(
            query = HuddleNotesQuery(huddleId, Optional.Present(searchQuery))
        )
    }

    suspend fun getHuddleNote(
        huddleId: Int,
        noteId: Int
    ): HuddleNoteQuery.Data {
        return processRequest(
            query = HuddleNoteQuery(huddleId, noteId)
        )
    }

    /**
     * The generated mutation takes title, body, huddleId in that order, which differs from this
     * method's parameter order.
     */
    suspend fun createHuddleNote(
        huddleId: Int,
        title: String,
        body: String
    ): CreateHuddleNoteMutation.Data {
        return processRequest(
            mutation = CreateHuddleNoteMutation(title, body, huddleId)
        )
    }

    suspend fun updateHuddleNote(
        huddleId: Int,
        noteId: Int,
        title: String,
        body: String
    ): UpdateHuddleNoteMutation.Data {
        // Title and body are both sent as present values, so every update overwrites both fields
        // together.
        return processRequest(
            mutation = UpdateHuddleNoteMutation(Optional.Present(title), Optional.Present(body), huddleId, noteId)
        )
    }

    suspend fun removeHuddleNote(
        huddleId: Int,
        noteId: Int
    ): RemoveHuddleNoteMutation.Data {
        return processRequest(
            mutation = RemoveHuddleNoteMutation(huddleId, noteId)
        )
    }
}
