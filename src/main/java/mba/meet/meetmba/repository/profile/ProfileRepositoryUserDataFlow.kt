package mba.meet.meetmba.repository.profile

import kotlinx.coroutines.flow.FlowCollector
import mba.meet.meetmba.model.user.UserProfileWrapper

internal suspend fun ProfileRepository.userDataFlow(
    collector: FlowCollector<UserProfileWrapper>,
    id: Int,
    withResult: Boolean
) {
    val cacheUser = getUserFromCache(id)
    // A cached user is emitted first; the network result then follows through CacheAvailableCollector, which marks the cache available.
    if (cacheUser != null) collector.emit(cacheUser)
    getUserFromNetwork(id).collect(CacheAvailableCollector(collector, this, id))
}
