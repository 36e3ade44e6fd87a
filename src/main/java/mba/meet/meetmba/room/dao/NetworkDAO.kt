/*
 * Caches network users in Room. Each NetworkUserDTO is split across the basic data, official
 * profile, personal, business school and profession tables, and the paged queries join those
 * tables back into DTOs. Writing a user first reconciles list bookkeeping with any stored basic
 * row. It then replaces the basic and official profile rows, and updates or inserts each detail
 * row. Two lists share the basic row, each with its own expiration id and position. Deletes drop
 * rows whose expiration id falls below a minimum given by the caller.
 */
package mba.meet.meetmba.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import mba.meet.meetmba.model.network.NetworkUserDTO
import mba.meet.meetmba.model.network.UserCurrentProfession
import mba.meet.meetmba.model.network.UserLocation
import mba.meet.meetmba.model.network.UserYearGroup
import mba.meet.meetmba.model.user.UserRelationStatus
import mba.meet.meetmba.model.user.v2.data.UserBasicData
import mba.meet.meetmba.model.user.v2.data.UserBusinessSchoolData
import mba.meet.meetmba.model.user.v2.data.UserOfficialProfileData
import mba.meet.meetmba.model.user.v2.data.UserPersonalData
import mba.meet.meetmba.model.user.v2.data.UserProfessionBaseData

@Dao
interface NetworkDAO {
    /**
     * Returns null when no basic row exists for the id; insert then keeps the incoming values as
     * they are.
     */
    @Query("SELECT * FROM user_basic_data WHERE user_id = :userId")
    suspend fun getUserBasicData(userId: Int): UserBasicData?

    suspend fun insert(data: List<NetworkUserDTO>) {
        // Users are written one at a time in list order; an empty list writes nothing.
        data.forEach { insert(it) }
    }

    suspend fun insert(user: NetworkUserDTO) {
        // Keep the stored list expiration ids and positions unless the incoming ones are newer.
        val basicData = this.getUserBasicData(user.id)?.also {
            // Equal ids keep the stored values. For example, a stored id 5 with position 2 against
            // an incoming id 3 makes the incoming user carry 5 and 2, while an incoming id 7 keeps
            // its own id and position.
            if (it.allNetworkExpirationId >= user.basicData.allNetworkExpirationId) {
                user.basicData.allNetworkExpirationId = it.allNetworkExpirationId
                user.basicData.allNetworkPosition = it.allNetworkPosition
            }
            if (it.myNetworkExpirationId >= user.basicData.myNetworkExpirationId) {
                user.basicData.myNetworkExpirationId = it.myNetworkExpirationId
                user.basicData.myNetworkPosition = it.myNetworkPosition
            }
        } ?: user.basicData

        // This writes user.basicData, which the block above may have changed in place; REPLACE
        // overwrites any existing row with a conflicting key.
        insert(user.basicData)
        insert(user.officialProfile)

        updateOrInsert(user.locationData)
        updateOrInsert(user.yearGroupData)
        updateOrInsert(user.professions)
    }

    // Inserts a new row only when the update touched no existing one.
    private suspend fun updateOrInsert(location: UserLocation) {
        // Room returns the number of rows the update changed, matched by the entity's primary key;
        // ABORT makes a constraint conflict throw instead of writing.
        val updatedRecords = update(location)
        if (updatedRecords == 0) {
            insert(UserPersonalData.create(location))
        }
    }

    /**
     * Same pattern as for location: a zero count means no row matched, so a business school row is
     * built from the group and inserted.
     */
    private suspend fun updateOrInsert(group: UserYearGroup) {
        val updatedRecords = update(group)
        if (updatedRecords == 0) {
            insert(UserBusinessSchoolData.create(group))
        }
    }

    /**
     * Each profession is handled on its own, so some may update existing rows while others are
     * inserted; an empty list writes nothing.
     */
    private suspend fun updateOrInsert(professions: List<UserCurrentProfession>) {
        professions.forEach { updateOrInsert(it) }
    }

    private suspend fun updateOrInsert(profession: UserCurrentProfession) {
        val updatedRecords = update(profession)
        if (updatedRecords == 0) {
            insert(UserProfessionBaseData.create(profession))
        }
    }

    @Update(onConflict = OnConflictStrategy.ABORT)
    suspend fun update(data: UserLocation): Int

    @Update(onConflict = OnConflictStrategy.ABORT)
    suspend fun update(data: UserCurrentProfession): Int

    @Update(onConflict = OnConflictStrategy.ABORT)
    suspend fun update(data: UserYearGroup): Int

    /**
     * These inserts serve insert(user) and the updateOrInsert fallbacks; REPLACE swaps out any row
     * whose key conflicts.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(data: UserBasicData)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(data: UserOfficialProfileData)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(data: UserPersonalData)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(data: UserBusinessSchoolData)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(data: UserProfessionBaseData)

    /**
     * The inner joins drop any user missing one of the three detail rows; professions are read
     * apart. Only names holding the query are kept (an empty query keeps all). Pages follow
     * myNetworkPosition ascending, and the offset counts rows, not positions.
     */
    @Query(
        "SELECT * FROM user_basic_data " +
                "INNER JOIN user_official_profile_data officialProfile ON officialProfile.user_id = user_basic_data.user_id " +
                "INNER JOIN user_personal personalData ON personalData.user_id = user_basic_data.user_id " +
                "INNER JOIN user_business_school schoolData ON schoolData.user_id = user_basic_data.user_id " +
                "WHERE relation_status = :relation " +
                "AND (IFNULL(first_name, '') || ' ' || IFNULL(last_name, '')) LIKE '%' || :query || '%' " +
                "ORDER BY my_network_position ASC " +
                "LIMIT :limit OFFSET :offset"
    )
    /**
     * relation defaults to the Accepted status key. Null names become empty strings, so a user
     * named Ann Lee is matched as "Ann Lee" and the query "n L" finds them; SQLite's LIKE ignores
     * case for ASCII letters.
     */
    suspend fun getMyNetwork(limit: Int, offset: Int, query: String, relation: String = UserRelationStatus.Accepted.key): List<NetworkUserDTO>

    /**
     * Rows are matched by user id. Any row with the given status that is expired and has all
     * three detail rows is deleted.
     */
    @Transaction
    @Query(
        "DELETE FROM user_basic_data WHERE relation_status = :relation AND user_id IN (" +
                "SELECT user_id FROM user_basic_data WHERE my_network_expiration_id < :minExpirationId INTERSECT " +
                "SELECT user_basic_data.user_id AS user_id FROM user_basic_data " +
                "INNER JOIN user_official_profile_data officialProfile ON officialProfile.user_id = user_basic_data.user_id " +
                "INNER JOIN user_personal personalData ON personalData.user_id = user_basic_data.user_id " +
                "INNER JOIN user_business_school schoolData ON schoolData.user_id = user_basic_data.user_id " +
                "WHERE my_network_expiration_id < :minExpirationId " +
                "ORDER BY user_id ASC" +
                ")"
    )
    /**
     * For example, with minExpirationId 10 an accepted user whose my-network expiration id is 9 is
     * deleted, and one with 10 is kept; only user_basic_data rows are deleted by this statement.
     */
    suspend fun deleteMyNetwork(minExpirationId: Int, relation: String = UserRelationStatus.Accepted.key)

    /**
     * Unlike deleteMyNetwork, this ignores relation status and detail rows: any basic row with a
     * non-null all-network position and an expiration id below the minimum is deleted.
     */
    @Transaction
    @Query("DELETE FROM user_basic_data WHERE all_network_position IS NOT NULL AND all_network_expiration_id < :minExpirationId")
    suspend fun deleteAllNetwork(minExpirationId: Int)

    /**
     * This uses the same inner-join and name filter as getMyNetwork; pages follow
     * allNetworkPosition.
     */
    @Query(
        "SELECT * FROM user_basic_data " +
                "INNER JOIN user_official_profile_data officialProfile ON officialProfile.user_id = user_basic_data.user_id " +
                "INNER JOIN user_personal personalData ON personalData.user_id = user_basic_data.user_id " +
                "INNER JOIN user_business_school schoolData ON schoolData.user_id = user_basic_data.user_id " +
                "WHERE all_network_position IS NOT NULL " +
                "AND (IFNULL(first_name, '') || ' ' || IFNULL(last_name, '')) LIKE '%' || :query || '%' " +
                "ORDER BY all_network_position ASC " +
                "LIMIT :limit OFFSET :offset"
    )
    /**
     * Rows whose all-network position is null are left out, so users stored only for the
     * my-network list never appear here.
     */
    suspend fun getAllNetwork(limit: Int, offset: Int, query: String): List<NetworkUserDTO>
}
