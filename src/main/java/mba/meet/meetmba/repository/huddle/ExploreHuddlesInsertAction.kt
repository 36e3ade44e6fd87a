/*
 * When invoked, writes the data list of one ApiArray page of huddles into the repository's
 * huddleDAO.
 */
package mba.meet.meetmba.repository.huddle

import mba.meet.meetmba.model.ApiArray
import mba.meet.meetmba.model.huddle.HuddleDTO

internal class ExploreHuddlesInsertAction(
    private val repository: HuddleRepository,
    private val data: ApiArray<HuddleDTO>
) {
    suspend operator fun invoke() {
        repository.huddleDAO.insert(data.data)
    }
}
