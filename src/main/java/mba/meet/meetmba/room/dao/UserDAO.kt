/*
 * Room data-access interface that caches a user profile split across per-section tables, along
 * with profession dictionaries and the current-user row. Writes go through insert(UserDTO), which
 * runs as one transaction. It merges the network positions with the stored basic row, writes each
 * single section, and clears then re-adds each child list so the cache matches the incoming lists.
 * insert(UserProfessionData) clears a profession's industry and type link rows in the same way
 * before writing the links and dictionary entries. Reads return the assembled UserDTO, the basic
 * row alone, or one current-user row.
 */
package mba.meet.meetmba.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import mba.meet.meetmba.model.dictionaries.Industry
import mba.meet.meetmba.model.dictionaries.IndustryProfessionRef
import mba.meet.meetmba.model.dictionaries.ProfessionType
import mba.meet.meetmba.model.dictionaries.ProfessionTypeProfessionRef
import mba.meet.meetmba.model.user.CurrentUserData
import mba.meet.meetmba.model.user.v2.UserDTO
import mba.meet.meetmba.model.user.v2.data.UserBasicData
import mba.meet.meetmba.model.user.v2.data.UserBusinessSchoolData
import mba.meet.meetmba.model.user.v2.data.UserContactDetailsData
import mba.meet.meetmba.model.user.v2.data.UserEducationData
import mba.meet.meetmba.model.user.v2.data.UserFyiData
import mba.meet.meetmba.model.user.v2.data.UserInterestData
import mba.meet.meetmba.model.user.v2.data.UserOfficialProfileData
import mba.meet.meetmba.model.user.v2.data.UserPersonalData
import mba.meet.meetmba.model.user.v2.data.UserPrivacySettingsData
import mba.meet.meetmba.model.user.v2.data.UserProfessionBaseData
import mba.meet.meetmba.model.user.v2.data.UserProfessionData
import mba.meet.meetmba.model.user.v2.data.UserProfessionalDirectionData

@Dao
interface UserDAO {
    /**
     * REPLACE overwrites a stored row with the same key, so a section saved again replaces the
     * cached one; insert(UserDTO) still deletes its child lists first so removed entries go.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(data: UserBasicData)
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(data: UserPrivacySettingsData)
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(data: UserFyiData)
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(data: UserPersonalData)
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(data: UserInterestData)
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(data: UserProfessionalDirectionData)
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(data: UserBusinessSchoolData)
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(data: UserEducationData)
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(data: UserOfficialProfileData)
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(data: UserProfessionBaseData)
    /**
     * Industry and ProfessionType rows are dictionary entries that several professions can link
     * to, so REPLACE just refreshes the shared entry.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(data: Industry)
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(data: ProfessionType)
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(data: IndustryProfessionRef)
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(data: ProfessionTypeProfessionRef)
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(data: UserContactDetailsData)
    /**
     * ABORT makes a key conflict fail the insert instead of overwriting, so storing a different
     * current user with the same key needs the old row removed first, for example through
     * deleteCurrentUserData.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insert(user: CurrentUserData)

    @Query("DELETE FROM industry_profession_ref WHERE profession_id = :professionId")
    suspend fun deleteIndustryProfessionRefs(professionId: Int)

    @Query("DELETE FROM profession_type_profession_ref WHERE profession_id = :professionId")
    suspend fun deleteProfessionTypeProfessionRefs(professionId: Int)

    /**
     * Delegates each element to insert(UserDTO), so each user gets its own merge and child-list
     * replacement; an empty list writes nothing.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(data: List<UserDTO>) {
        data.forEach { insert(it) }
    }

    /**
     * The deletes and re-inserts form one transaction, so a reader never sees a profession with
     * its links half removed.
     */
    @Transaction
    suspend fun insert(profession: UserProfessionData) {
        val professionId = profession.baseData.id
        // Clearing both link tables for this profession id first means an industry or type dropped
        // from the incoming lists loses its link; the dictionary rows themselves stay.
        deleteIndustryProfessionRefs(professionId)
        deleteProfessionTypeProfessionRefs(professionId)
        insert(profession.baseData)
        profession.industries.forEach {
            // The link is built as (industry id, profession id), and the industry row is then
            // upserted so the dictionary entry is current.
            insert(IndustryProfessionRef(it.id, professionId))
            insert(it)
        }
        profession.types.forEach {
            insert(ProfessionTypeProfessionRef(it.id, professionId))
            insert(it)
        }
    }

    @Transaction
    suspend fun insert(user: UserDTO) {
        val id: Int = user.basicData.id
        // The stored basic row is read before anything is written, because insert(user.basicData)
        // below replaces it.
        val oldBasicData = getUserBasicData(id)
        // Keep the stored network positions unless the incoming expiration id is newer
        if (oldBasicData != null) {
            // Ties keep the stored value too: with stored id 5 and position 12, an incoming id of
            // 3 or 5 is rewritten to 5 with position 12, while an incoming 7 keeps its own id and
            // position.
            if (oldBasicData.allNetworkExpirationId >= user.basicData.allNetworkExpirationId) {
                user.basicData.allNetworkExpirationId = oldBasicData.allNetworkExpirationId
                user.basicData.allNetworkPosition = oldBasicData.allNetworkPosition
            }
            if (oldBasicData.myNetworkExpirationId >= user.basicData.myNetworkExpirationId) {
                user.basicData.myNetworkExpirationId = oldBasicData.myNetworkExpirationId
                user.basicData.myNetworkPosition = oldBasicData.myNetworkPosition
            }
        }
        insert(user.basicData)
        insert(user.fyi)
        insert(user.personal)
        insert(user.officialProfile)
        insert(user.businessSchool)
        insert(user.contactDetails)
        // Each child list is deleted by user id before re-adding, since REPLACE alone would leave
        // rows absent from the new list in place.
        deleteUserInterests(id)
        user.interests.forEach { userInterestData -> insert(userInterestData) }
        deleteUserProfessionalDirections(id)
        user.professionalDirections.forEach { insert(it) }
        deleteUserEducation(id)
        user.education.forEach { insert(it) }
        // Only user_profession rows are cleared here; each profession's industry and type links
        // are cleared inside insert(UserProfessionData).
        deleteUserProfession(id)
        user.professions.forEach { insert(it) }
        // When privacySettings is null, the stored privacy row is left as it was rather than
        // removed.
        user.privacySettings?.let {
            insert(it)
        }
    }

    @Query("DELETE FROM user_education WHERE user_id = :userId AND education_id = :educationId")
    suspend fun deleteUserEducation(userId: Int, educationId: Int)
    @Query("DELETE FROM user_education WHERE user_id = :userId")
    suspend fun deleteUserEducation(userId: Int)
    @Query("DELETE FROM user_interest WHERE user_id = :userId")
    suspend fun deleteUserInterests(userId: Int)
    @Query("DELETE FROM user_profession WHERE user_id = :userId AND profession_id = :professionId")
    suspend fun deleteUserProfession(userId: Int, professionId: Int)
    @Query("DELETE FROM user_profession WHERE user_id = :userId")
    suspend fun deleteUserProfession(userId: Int)
    @Query("DELETE FROM user_professional_direction WHERE user_id = :userId")
    suspend fun deleteUserProfessionalDirections(userId: Int)

    @Transaction
    @Query("SELECT * FROM user_basic_data WHERE user_id = :id")
    suspend fun getUser(id: Int): UserDTO?

    @Query("SELECT * FROM user_basic_data WHERE user_id = :userId")
    suspend fun getUserBasicData(userId: Int): UserBasicData?

    @Transaction
    @Query("SELECT * FROM current_user_data LIMIT 1")
    suspend fun getCurrentUserData(): CurrentUserData?

    /**
     * Removes every row.
     */
    @Query("DELETE FROM current_user_data")
    suspend fun deleteCurrentUserData()
}
