/*
 * Requires paged items to expose a nullable id and to declare their own equality.
 */
package mba.meet.meetmba.core.data.model.pagination

interface PaginationItem {
    val id: Int?
    override fun equals(other: Any?): Boolean
}
