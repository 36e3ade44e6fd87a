/*
 * Holds a user's basic profile as a pagination item built from a UserBasic fragment by create,
 * which keeps the avatar's path and the raw relation status string. The chat check maps that
 * string through UserRelationStatus and needs Accepted.
 */
package mba.meet.meetmba.model.user.v2.data

import mba.meet.meetmba.core.data.model.pagination.PaginationItem
import mba.meet.meetmba.fragment.UserBasic
import mba.meet.meetmba.model.user.UserRelationStatus

data class UserBasicData(
    override val id: Int,
    val email: String?,
    val firstName: String?,
    val lastName: String?,
    val avatar: String?,
    val conversationId: Int?,
    var relationStatus: String?
) : PaginationItem {

    /**
     * These counters start at 0 and sit outside the constructor, so equals, hashCode and copy
     * ignore them.
     */
    var allNetworkExpirationId: Int = 0
    var myNetworkExpirationId: Int = 0

    var allNetworkPosition: Int = 0
    var myNetworkPosition: Int = 0

    /**
     * Trim drops the joining space when a part is null, e.g. "Ann" with a null last name gives
     * "Ann".
     */
    fun getFullName(): String {
        return "${firstName.orEmpty()} ${lastName.orEmpty()}".trim()
    }

    fun getFullNameTwoLines(): String {
        return "${firstName.orEmpty()}\n${lastName.orEmpty()}".trim()
    }

    fun getCanChatWithUser(): Boolean {
        return getUserRelationStatus() == UserRelationStatus.Accepted
    }

    fun getUserRelationStatus(): UserRelationStatus? {
        return relationStatus?.let { UserRelationStatus.get(it) }
    }

    companion object {
        fun create(userId: Int, data: UserBasic): UserBasicData {
            return UserBasicData(
                userId,
                data.email,
                data.firstName,
                data.lastName,
                data.avatar?.path,
                data.conversationId,
                data.relationStatus
            )
        }
    }
}
