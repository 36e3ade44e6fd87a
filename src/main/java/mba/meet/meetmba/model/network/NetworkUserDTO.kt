package mba.meet.meetmba.model.network

import mba.meet.meetmba.fragment.NetworkUserFields
import mba.meet.meetmba.model.user.UserRelationStatus
import mba.meet.meetmba.model.user.v2.data.UserBasicData
import mba.meet.meetmba.model.user.v2.data.UserOfficialProfileData

data class NetworkUserDTO(
    val basicData: UserBasicData,
    val locationData: UserLocation,
    val officialProfile: UserOfficialProfileData,
    val yearGroupData: UserYearGroup,
    val professions: List<UserCurrentProfession> = emptyList()
): NetworkItem {
    override fun getId() = basicData.id
    override fun getName() = basicData.fullName
    override fun getAvatar() = basicData.avatar
    override fun isOfficial() = officialProfile.isOfficialProfile
    override fun getYearGroup() = yearGroupData.yearGroup
    /**
     * Returns the company of the first current entry, or null when the list is empty or none is
     * current.
     */
    override fun getCurrentProfession(): String? = professions.find { it.isCurrent }?.company
    override fun getLocation(): String? = locationData.location
    override fun getRelationStatus(): UserRelationStatus? = basicData.userRelationStatus

    companion object {
        fun create(data: NetworkUserFields): NetworkUserDTO? {
            // A user whose id does not parse as an Int, such as "abc", is dropped entirely and
            // create returns null.
            val userId = data.id.toIntOrNull() ?: return null

            return NetworkUserDTO(
                UserBasicData.create(userId, data.userBasic),
                UserLocation(userId, data.location?.name),
                UserOfficialProfileData.create(userId, data.userOfficialProfile),
                UserYearGroup(userId, data.yearGroup?.name),
                data.currentProfessions?.mapNotNull {
                    if (it == null) return@mapNotNull null
                    // Null entries and entries with a missing or non-numeric id are skipped
                    // instead of dropping the user.
                    val id = it.id?.toIntOrNull() ?: return@mapNotNull null
                    UserCurrentProfession(userId, id, true, it.company.name)
                } ?: listOf()
            )
        }
    }
}
