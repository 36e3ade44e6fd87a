/*
 * Stores a page's huddles in the local DAO, ignoring its paging flag.
 */
package mba.meet.meetmba.repository.huddle

import mba.meet.meetmba.model.ApiArray
import mba.meet.meetmba.model.huddle.HuddleDTO

internal suspend fun HuddleRepository.insertMyHuddles(array: ApiArray<HuddleDTO>) {
    huddleDAO.insert(array.data)
}
