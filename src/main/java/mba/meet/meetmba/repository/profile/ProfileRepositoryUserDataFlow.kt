package mba.meet.meetmba.repository.profile

import kotlinx.coroutines.flow.FlowCollector
import mba.meet.meetmba.model.user.UserProfileWrapper

internal suspend fun ProfileRepository.userDataFlow(
    collector: FlowCollector<UserProfileWrapper>,
    id: Int,
    withResult: Boolean
) {
    val cacheUser = getUserFromCache(id)
    // A cached user is emitted first; the network result then follows through userDataCollector.
    if (cacheUser != null) collector.emit(cacheUser)
    getUserFromNetwork(id).collect(userDataCollector(collector, this, id))
}
