/*
 * Runs GraphQL reads and writes for notes attached to a user profile. Each method builds a
 * generated Apollo operation and returns the Data that the inherited processRequest yields.
 * Listing and creating use the userId, while fetching, updating and removing a single note use
 * only the noteId.
 */
package mba.meet.meetmba.feature.notes.data.remote.profile

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import javax.inject.Inject
import mba.meet.meetmba.CreateProfileNoteMutation
import mba.meet.meetmba.ProfileNoteQuery
import mba.meet.meetmba.ProfileNotesQuery
import mba.meet.meetmba.RemoveProfileNoteMutation
import mba.meet.meetmba.UpdateProfileNoteMutation
import mba.meet.meetmba.core.data.network.apollo.service.ApolloService

class ProfileNotesRemoteDataSource @Inject constructor (
    apolloClient: ApolloClient
): ApolloService(apolloClient) {
    /**
     * Lists every note for the given userId, with no search argument.
     */
    suspend fun getHuddleNotes(
        userId: Int
    ): ProfileNotesQuery.Data {
        return processRequest(
            query = ProfileNotesQuery(userId)
        )
    }

    suspend fun getHuddleNote(
        noteId: Int
    ): ProfileNoteQuery.Data {
        return processRequest(
            query = ProfileNoteQuery(noteId)
        )
    }

    /**
     * The mutation receives title, body, userId in that order.
     */
    suspend fun createHuddleNote(
        userId: Int,
        title: String,
        body: String
    ): CreateProfileNoteMutation.Data {
        return processRequest(
            mutation = CreateProfileNoteMutation(title, body, userId)
        )
    }

    suspend fun updateHuddleNote(
        noteId: Int,
        title: String,
        body: String
    ): UpdateProfileNoteMutation.Data {
        // Both title and body are always sent as present values, so an update replaces both
        // fields.
        return processRequest(
            mutation = UpdateProfileNoteMutation(Optional.Present(title), Optional.Present(body), noteId)
        )
    }

    /**
     * The generated removal mutation is built from noteId alone.
     */
    suspend fun removeHuddleNote(
        huddleId: Int,
        noteId: Int
    ): RemoveProfileNoteMutation.Data {
        return processRequest(
            mutation = RemoveProfileNoteMutation(noteId)
        )
    }
}
