package mba.meet.meetmba.repository.huddle

import mba.meet.meetmba.model.ApiArray
import mba.meet.meetmba.model.huddle.HuddleDTO

/**
 * Stores one page of the initial load of my huddles.
 */
internal fun loadInitialMyHuddlesBlock(repository: HuddleRepository, value: ApiArray<HuddleDTO>): suspend () -> Unit =
    { repository.insertMyHuddles(value) }
