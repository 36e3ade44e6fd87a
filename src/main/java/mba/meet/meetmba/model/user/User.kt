/*
 * Models a huddle member as a pagination item, built from HuddleUserFields with missing text
 * fields turned into empty strings.
 */
package mba.meet.meetmba.model.user

import mba.meet.meetmba.core.data.model.pagination.PaginationItem
import mba.meet.meetmba.fragment.HuddleUserFields

data class User(
    override val id: Int,
    val name: String,
    val avatar: String?,
    val schoolClass: String,
    val yearGroup: String,
    var isRemoved: Boolean? = null
) : PaginationItem {
    // Lazy, calculated and cached on first use
    val classYearGroup by lazy {
        // Blank parts are dropped: class "A" with year group "Y1" gives "(A, Y1)", only "Y1" gives
        // "(Y1)", and neither gives "".
        val items = listOf(schoolClass, yearGroup)
            .filter { it.isNotBlank() }
            .joinToString(separator = ", ")

        if (items.isNotEmpty()) "($items)" else ""
    }

    companion object {
        /**
         * The id is passed in separately rather than read from fields, and isRemoved keeps its
         * null default.
         */
        fun create(userId: Int, fields: HuddleUserFields) = User(
            id = userId,
            name = fields.fullName.orEmpty(),
            avatar = fields.avatar?.path,
            schoolClass = fields.schoolClass?.name.orEmpty(),
            yearGroup = fields.yearGroup?.name.orEmpty()
        )
    }
}
