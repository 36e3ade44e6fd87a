/*
 * Appends a huddle to a playlist through the service, emitting the success flag only when
 * withResult is set.
 */
package mba.meet.meetmba.repository.chat

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Boolean>.appendToHuddlesPlaylistFlow(
    repository: ChatRepository,
    playlistId: Int,
    huddleId: Int,
    withResult: Boolean,
) {
    val data = repository.apolloService.appendToPlayList(playlistId, huddleId)
    // A null payload or flag reads as false.
    val success = data.appendToHuddlesPlaylist?.success ?: false

    if (!withResult) return

    emit(success)
}
