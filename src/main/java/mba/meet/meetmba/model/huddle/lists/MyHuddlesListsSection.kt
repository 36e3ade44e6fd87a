/*
 * Gives a mutable view of the sidebar's playlist groups and pinned huddles, plus the huddle count,
 * and HuddleListsDTO implements it.
 */
package mba.meet.meetmba.model.huddle.lists

import mba.meet.meetmba.model.huddle.HuddleListDTO

interface MyHuddlesListsSection {
    val myHuddlesCount: Int
    var exploreHuddlesPlaylists: List<HuddleListDTO>
    var allHuddlesPlaylists: List<HuddleListDTO>
    var myHuddlesPlaylists: List<HuddleListDTO>
    var pinnedHuddles: List<PinnedHuddle>
}
