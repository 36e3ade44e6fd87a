package mba.meet.meetmba.repository.profile

import kotlinx.coroutines.flow.FlowCollector
import mba.meet.meetmba.core.data.error.ApiError
import mba.meet.meetmba.model.user.v2.data.UserContactDetailsData

class ContactDetailsFlow(
    private val withResult: Boolean,
    private val repository: EditProfileRepository,
    private val data: UserContactDetailsData
) {
    /**
     * Sends the contact details to the server, caches the returned user data
     * and emits it when [withResult] is set.
     */
    suspend fun emitTo(collector: FlowCollector<UserContactDetailsData>) {
        val response = repository.apolloService.updateContactDetailsData(data)
        // A null updateAccount counts as a failure and throws, the same as success being false.
        if (response.updateAccount?.success == true) {
            val user = response.updateAccount?.user?.userContactDetails?.let {
                repository.userDataMapper.parse(it, repository.getCurrentUserId())
            }
            //Cache to database
            user?.let {
                // The cache is written before the withResult check, so the database is updated
                // even when nothing is emitted.
                repository.userDAO.insert(it)
            }
            if (!withResult) return

            // If a successful response has no contact details, the flow completes without
            // emitting.
            user?.let {
                collector.emit(it)
            }
        } else {
            throw ApiError.default
        }
    }
}
