/*
 * Sends privacy settings to the server through the repository's Apollo service and fails unless
 * the server confirms success. It then parses the returned settings for the current user, stores
 * them through the user DAO and, when withResult is set, emits them to the collector.
 */
package mba.meet.meetmba.repository.profile

import kotlinx.coroutines.flow.FlowCollector
import mba.meet.meetmba.core.data.error.ApiError
import mba.meet.meetmba.model.user.v2.data.UserPrivacySettingsData

class SavePrivacySettingsFlow(
    private val withResult: Boolean,
    private val repository: EditProfileRepository,
    private val data: UserPrivacySettingsData,
) : suspend FlowCollector<UserPrivacySettingsData>.() -> Unit {
    override suspend fun invoke(collector: FlowCollector<UserPrivacySettingsData>) {
        val result = repository.apolloService.updatePrivacySettings(data)
            .updateAccount
        // A null response counts as failure just like success being false, and both throw
        // ApiError.default.
        if (result?.success != true) {
            throw ApiError.default
        }
        val privacySettings = result.user?.userPrivacySettings?.privacySettings
            ?.let {
                repository.userDataMapper
                    .parse(it, repository.getCurrentUserId())
            }
        privacySettings?.let { repository.userDAO.insert(it) }
        // Storage happens before this check, so with withResult false the DAO is still updated but
        // the flow completes without emitting. Missing settings in the response mean nothing is
        // stored or emitted.
        if (!withResult) return
        privacySettings?.let { collector.emit(it) }

    }
}
