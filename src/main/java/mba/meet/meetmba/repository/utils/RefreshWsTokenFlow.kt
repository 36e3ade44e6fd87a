package mba.meet.meetmba.repository.utils

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<String>.refreshWsTokenFlow(
    repository: UtilsRepository,
    withResult: Boolean
) {
    //Get token from local storage and give it
    repository.storageService.wsToken.apply { if (isNotBlank()) emit(this) }
    // Runs even when a stored token was already emitted; a blank stored token is skipped.
    repository.getNewWSToken().collect(RefreshWsTokenCollector(this, repository))
}
