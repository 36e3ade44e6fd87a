/*
 * Writes the data of one fetched page to the DAO; MyHuddlesCollector runs it through the
 * repository's safeCall.
 */
package mba.meet.meetmba.repository.huddle

import mba.meet.meetmba.model.ApiArray
import mba.meet.meetmba.model.huddle.HuddleDTO

internal class HuddlesInsertCall(
        private val repository: HuddleRepository,
        private val array: ApiArray<HuddleDTO>
) {
    suspend operator fun invoke() = repository.huddleDAO.insert(array.data)
}
