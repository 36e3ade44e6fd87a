/*
 * Describes one paginated network entry with a nullable id, a required name, optional profile text
 * and relation status, and an official flag.
 */
package mba.meet.meetmba.model.network

import mba.meet.meetmba.core.data.model.pagination.PaginationItem
import mba.meet.meetmba.model.user.UserRelationStatus

interface NetworkItem :
    PaginationItem {
    override val id: Int?
    val avatar: String?
    val name: String
    val location: String?
    val yearGroup: String?
    val currentProfession: String?
    val relationStatus: UserRelationStatus?
    val isOfficial: Boolean
}
