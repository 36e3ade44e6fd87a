/*
 * Serves profile notes by pairing a local cache with remote calls, each exposed as a cold Flow
 * that runs on the injected dispatcher. Reads emit the cached value first, if there is one, then
 * fetch from the server, write the result back to the cache and emit it again. Writes go to the
 * server first and touch the cache only after the server confirms. Network failures restart the
 * whole flow after a fixed delay, with no retry limit, so a reader can see the cached value again
 * on each attempt.
 */
package mba.meet.meetmba.feature.notes.data.repository

import com.apollographql.apollo3.exception.ApolloNetworkException
import java.net.UnknownHostException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.retryWhen
import mba.meet.meetmba.core.data.error.ApiError
import mba.meet.meetmba.core.data.repository.BaseRepository
import mba.meet.meetmba.feature.notes.data.local.profile.ProfileNotesLocalDataSource
import mba.meet.meetmba.feature.notes.data.model.profile.ProfileNote
import mba.meet.meetmba.feature.notes.data.remote.profile.ProfileNotesRemoteDataSource
import mba.meet.meetmba.feature.notes.domain.repository.NotesRepository

class ProfileNotesRepository @Inject constructor(
    private val localDataSource: ProfileNotesLocalDataSource,
    private val remoteDataSource: ProfileNotesRemoteDataSource,
    dispatcher: CoroutineDispatcher,
) : BaseRepository(dispatcher), NotesRepository<ProfileNote> {

    override fun getNotes(targetId: Int, query: String) = flow {
        localDataSource.getNotes(targetId, query)
            ?.also { emit(it) /* cache data */ }
        // Null notes and notes without a userNote are dropped after indexing, so positions keep
        // the server order but can have gaps: [a, null, c] saves a at position 0 and c at position
        // 2.
        remoteDataSource.getHuddleNotes(targetId).notes
            ?.mapIndexed { index, note ->
                note?.userNote?.let { ProfileNote.create(targetId, it, index) }
            }
            .orEmpty().filterNotNull()
            .also { localDataSource.saveNotes(targetId, it) /* update cache */ }
            .also { emit(it) /* up-to-date data */ }
    }.retryWhen { cause, _ ->
        when (cause) {
            is ApolloNetworkException,
            is UnknownHostException -> true.also { delay(DEFAULT_REPEAT_TIMEOUT_MILLIS) }
            else -> false
        }
    }.flowOn(dispatcher)

    /**
     * Emits the cached note if one exists, then replaces it with the server copy.
     */
    override fun getNote(targetId: Int, noteId: Int) = flow {
        val cachedNote = localDataSource.getNote(targetId, noteId)
            ?.also { emit(it) /* cache data */ }
        // The cached position is kept because a single-note fetch has no list index; a note that
        // was never cached gets -1.
        val note = remoteDataSource
            .getHuddleNote(noteId).note?.userNote
            ?.let { ProfileNote.create(targetId, it, cachedNote?.position ?: -1) }
            ?: run {
                // A missing note on the server removes the stale cached copy before failing, and
                // ApiError is not retried, so the flow ends with that error.
                localDataSource.deleteNote(targetId, noteId)
                throw ApiError.default
            }
        localDataSource.saveNote(note)
        emit(note)
    }.retryWhen { cause, _ ->
        when (cause) {
            is ApolloNetworkException,
            is UnknownHostException -> true.also { delay(DEFAULT_REPEAT_TIMEOUT_MILLIS) }
            else -> false
        }
    }.flowOn(dispatcher)

    override fun createNote(
        targetId: Int,
        note: ProfileNote,
    ): Flow<ProfileNote> = flow {
        // The request carries only the title and body; the saved note is built solely from the
        // server reply.
        val note = remoteDataSource
            .createHuddleNote(targetId, note.title, note.body)
            .createNote?.note?.userNote
            ?.let { ProfileNote.create(targetId, it) }
            ?: throw ApiError.default
        localDataSource.saveNote(note)
        emit(note)
    }.retryWhen { cause, _ ->
        // Only a failed host lookup is retried, as the create request was never sent then.
        when {
            // Also retries when the lookup failure is the direct cause of another exception.
            cause is UnknownHostException || cause.cause is UnknownHostException -> true.also { delay(DEFAULT_REPEAT_TIMEOUT_MILLIS) }
            else -> false
        }
    }.flowOn(dispatcher)

    override fun updateNote(
        targetId: Int,
        note: ProfileNote,
    ): Flow<Unit> = flow {
        // Only a reply with success set to true and a returned note counts; the cache keeps the
        // caller's position, and any other reply throws.
        remoteDataSource.updateHuddleNote(
            noteId = note.id,
            title = note.title,
            body = note.body,
        ).updateNote
            ?.takeIf { it.success == true }
            ?.note?.userNote
            ?.let { ProfileNote.create(targetId, it, note.position) }
            ?.also { localDataSource.saveNote(it) }
            ?.also { emit(Unit) }
            ?: throw ApiError.default
    }.retryWhen { cause, _ ->
        when (cause) {
            is ApolloNetworkException,
            is UnknownHostException -> true.also { delay(DEFAULT_REPEAT_TIMEOUT_MILLIS) }
            else -> false
        }
    }.flowOn(dispatcher)

    override fun removeNote(
        targetId: Int,
        noteId: Int,
    ): Flow<Unit> = flow {
        // The cached note is deleted only after the server reports success; a false or missing
        // flag throws and leaves the cache unchanged.
        remoteDataSource.removeHuddleNote(targetId, noteId)
            .removeNote?.success
            ?.takeIf { it }
            ?.also { localDataSource.deleteNote(targetId, noteId) }
            ?.also { emit(Unit) }
            ?: throw ApiError.default
    }.retryWhen { cause, _ ->
        when (cause) {
            is ApolloNetworkException,
            is UnknownHostException -> true.also { delay(DEFAULT_REPEAT_TIMEOUT_MILLIS) }
            else -> false
        }
    }.flowOn(dispatcher)
}
