/*
 * Serves huddle notes from a remote data source and a local cache behind the NotesRepository
 * contract. The read methods emit any cached copy first, then the fresh remote result, which they
 * write back to the cache. The write methods call the server first and touch the cache only after
 * a usable answer. Every flow runs on the injected dispatcher, and retryWhen restarts it from its
 * first step.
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
import mba.meet.meetmba.feature.notes.data.local.huddle.HuddleNotesLocalDataSource
import mba.meet.meetmba.feature.notes.data.model.huddle.HuddleNote
import mba.meet.meetmba.feature.notes.data.remote.huddle.HuddleNotesRemoteDataSource
import mba.meet.meetmba.feature.notes.domain.repository.NotesRepository

class HuddleNotesRepository @Inject constructor(
    private val remoteDataSource: HuddleNotesRemoteDataSource,
    private val localDataSource: HuddleNotesLocalDataSource,
    dispatcher: CoroutineDispatcher
) : BaseRepository(dispatcher), NotesRepository<HuddleNote> {

    override fun getNotes(targetId: Int, query: String): Flow<List<HuddleNote>> =
        flow {
            // The cached list lets the caller show something before the network answers. A null
            // from the cache emits nothing, and each retry emits the cached list again.
            localDataSource.getNotes(targetId, query)?.let { emit(it) }

            var count = 0
            val notes = remoteDataSource.getHuddleNotes(
                huddleId = targetId,
                searchQuery = query
            ).huddleNotes?.mapNotNull {
                // Example: a remote list [A, null, B] gives A position 0 and B position 2. A null
                // huddleNotes field gives an empty list.
                val note = it?.huddleNote?.let { model ->
                    HuddleNote.create(
                        huddleId = targetId,
                        data = model,
                        position = count
                    )
                }
                // The position counts every remote entry, including skipped ones
                count++
                note
            } ?: listOf()

            // The list is cached before it is emitted, even when it is empty, so the next call's
            // first emission matches this result.
            localDataSource.saveNotes(huddleId = targetId, notes = notes)
            emit(notes)
        }
            .retryWhen { cause, _ -> handleException(cause) }
            .flowOn(dispatcher)

    override fun getNote(targetId: Int, noteId: Int): Flow<HuddleNote> =
        flow {
            val currentNote = localDataSource.getNote(targetId, noteId)
            currentNote?.let { emit(it) }

            val note = remoteDataSource.getHuddleNote(
                huddleId = targetId,
                noteId = noteId
            ).huddleNote?.huddleNote?.let {
                // The position comes from the cached copy, so the note keeps its place. With no
                // cached copy it is -1.
                HuddleNote.create(
                    huddleId = targetId,
                    data = it,
                    position = currentNote?.position ?: -1
                )
            }
            // Deleting the cached copy first stops later reads from emitting a note the server no
            // longer returns. The thrown error then goes through handleException like any other.
            if (note == null) {
                localDataSource.deleteNote(targetId, noteId)
                throw ApiError.default
            }

            localDataSource.saveNote(note = note)
            emit(note)
        }
            .retryWhen { cause, _ -> handleException(cause) }
            .flowOn(dispatcher)

    override fun createNote(targetId: Int, note: HuddleNote): Flow<HuddleNote> =
        flow {
            // Only a failed host lookup is retried, as the create request was never sent then.
            val note = HuddleNote.create(
                huddleId = targetId,
                data = remoteDataSource.createHuddleNote(targetId, note.title, note.body)
                    .createHuddleNote
                    ?.huddleNote
                    ?.huddleNote
                    ?: throw ApiError.default
            )

            localDataSource.saveNote(note = note)
            emit(note)
        }
            .retryWhen { cause, _ ->
                (cause is UnknownHostException || cause.cause is UnknownHostException) && handleException(cause)
            }
            .flowOn(dispatcher)

    override fun updateNote(targetId: Int, note: HuddleNote): Flow<Unit> =
        flow {
            // Only a success value of true counts. False or null throws and leaves the cache
            // unchanged, and the position is copied from the passed note.
            val updatedNote = remoteDataSource.updateHuddleNote(
                huddleId = targetId,
                noteId = note.id,
                title = note.title,
                body = note.body
            )
                .updateHuddleNote
                ?.takeIf { it.success == true }
                ?.huddleNote
                ?.huddleNote
                ?.let {
                    HuddleNote.create(
                        huddleId = targetId,
                        data = it,
                        position = note.position
                    )
                }
                ?: throw ApiError.default

            // The cache changes only after the server confirmed the update. Callers get Unit, not
            // the note.
            localDataSource.saveNote(note = updatedNote)
            emit(Unit)
        }
            .retryWhen { cause, _ -> handleException(cause) }
            .flowOn(dispatcher)

    override fun removeNote(targetId: Int, noteId: Int): Flow<Unit> =
        flow {
            remoteDataSource.removeHuddleNote(
                huddleId = targetId,
                noteId = noteId
            )
                .removeHuddleNote
                ?.takeIf { it.success == true }
                ?: throw ApiError.default

            // The local copy is removed only after the server reported success, so a failed
            // removal keeps the note cached.
            localDataSource.deleteNote(huddleId = targetId, noteId = noteId)
            emit(Unit)
        }
            .retryWhen { cause, _ -> handleException(cause) }
            .flowOn(dispatcher)

    // Retries after a second on network failures, gives up on anything else
    private suspend fun handleException(cause: Throwable): Boolean =
        if (cause is ApolloNetworkException || cause is UnknownHostException) {
            // Returning true makes retryWhen collect the flow again after the delay. No attempt
            // count is checked, so retries continue while the network error lasts.
            delay(DEFAULT_REPEAT_TIMEOUT_MILLIS)
            true
        } else {
            false
        }
}
