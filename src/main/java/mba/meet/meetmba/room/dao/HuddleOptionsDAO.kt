/*
 * Caches a huddle's info, admins and members in Room. Users go into one shared table, and
 * per-huddle reference rows mark which users are admins or members. Each save clears that huddle's
 * old references before inserting the new ones, so the stored set always mirrors the latest list.
 * Reads return the composed HuddleExtendedInfo or HuddleMembers through @Transaction queries.
 */
package mba.meet.meetmba.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query
import androidx.room.Transaction
import mba.meet.meetmba.model.chat.HuddleInfo
import mba.meet.meetmba.model.chat.options.HuddleAdminRef
import mba.meet.meetmba.model.chat.options.HuddleExtendedInfo
import mba.meet.meetmba.model.chat.options.HuddleMemberRef
import mba.meet.meetmba.model.chat.options.HuddleMembers
import mba.meet.meetmba.model.user.User

@Dao
abstract class HuddleOptionsDAO {

    /**
     * User rows are written before their reference rows, and the info row is saved first.
     */
    open fun insertHuddleExtendedInfo(data: HuddleExtendedInfo) {
        val huddleId = data.huddleInfo.id
        insertHuddleInfo(data.huddleInfo)
        insertUsers(data.admins)
        val refs = data.admins.map { HuddleAdminRef(huddleId, it.id) }
        // Clearing first drops admins missing from the new list; an empty admins list leaves the
        // huddle with no admin links.
        clearHuddleAdminRef(huddleId)
        insertHuddleAdminRef(refs)
    }

    open fun insertHuddleMembers(data: HuddleMembers) {
        val huddleId = data.huddleId
        insertUsers(data.members)
        val refs = data.members.map { HuddleMemberRef(huddleId, it.id) }
        // As with admins, removed members lose their link, and an empty list clears all member
        // links.
        clearHuddleMembersRef(huddleId)
        insertHuddleMembersRef(refs)
    }

    /**
     * User rows are left in place; only the info row and both reference sets for this huddle are
     * removed.
     */
    open fun clearHuddleData(huddleId: Int) {
        deleteHuddleInfo(huddleId)
        clearHuddleAdminRef(huddleId)
        clearHuddleMembersRef(huddleId)
    }

    @Insert(onConflict = REPLACE)
    abstract fun insertHuddleInfo(options: HuddleInfo)

    @Insert(onConflict = REPLACE)
    abstract fun insertHuddleAdminRef(options: List<HuddleAdminRef>)

    @Insert(onConflict = REPLACE)
    abstract fun insertHuddleMembersRef(options: List<HuddleMemberRef>)

    @Query("DELETE FROM huddle_admin_ref WHERE huddle_id = :huddleId")
    abstract fun clearHuddleAdminRef(huddleId: Int)

    @Query("DELETE FROM huddle_member_ref WHERE huddle_id = :huddleId")
    abstract fun clearHuddleMembersRef(huddleId: Int)

    @Query("DELETE FROM huddle_info WHERE huddle_id = :huddleId")
    abstract fun deleteHuddleInfo(huddleId: Int)

    @Insert(onConflict = REPLACE)
    abstract fun insertUsers(users: List<User>)

    @Query("SELECT * FROM huddle_info WHERE huddle_id = :huddleId")
    @Transaction
    abstract fun getHuddleInfo(huddleId: Int): HuddleExtendedInfo?

    @Query("SELECT huddle_id FROM huddle_info WHERE huddle_id = :huddleId")
    @Transaction
    abstract fun getHuddleMembers(huddleId: Int): HuddleMembers?
}
