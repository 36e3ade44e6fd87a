/*
 * Turns a network user record into a NetworkItem by splitting its fields into per-user parts, each
 * keyed by the numeric user id. The companion create builds these parts from NetworkUserFields.
 * The overridden properties have no stored values; each one reads from those parts every time it
 * is accessed.
 */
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
    override val id get() = basicData.id
    override val name get() = basicData.getFullName()
    override val avatar get() = basicData.avatar
    override val isOfficial get() = officialProfile.isOfficialProfile
    override val yearGroup get() = yearGroupData.yearGroup
    /**
     * Returns the company of the first profession flagged current. create flags every entry
     * current, so this is the first kept profession, or null when there are none.
     */
    override val currentProfession: String? get() = professions.find { it.isCurrent }?.company
    override val location: String? get() = locationData.location
    override val relationStatus: UserRelationStatus? get() = basicData.getUserRelationStatus()

    companion object {
        fun create(data: NetworkUserFields): NetworkUserDTO? {
            // A non-numeric id, such as "abc", makes create return null instead of throwing.
            val userId = data.id.toIntOrNull() ?: return null

            return NetworkUserDTO(
                UserBasicData.create(userId, data.userBasic),
                UserLocation(userId, data.location?.name),
                UserOfficialProfileData.create(userId, data.userOfficialProfile),
                UserYearGroup(userId, data.yearGroup?.name),
                data.currentProfessions?.mapNotNull {
                    if (it == null) return@mapNotNull null
                    // Null entries and entries with a null or non-numeric id are dropped, so the
                    // list can be shorter than the source.
                    val id = it.id?.toIntOrNull() ?: return@mapNotNull null
                    UserCurrentProfession(userId, id, true, it.company.name)
                } ?: listOf()
            )
        }
    }
}
