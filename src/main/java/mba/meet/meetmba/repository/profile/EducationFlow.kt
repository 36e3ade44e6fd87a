/*
 * Saves one education entry through the repository's API service, then maps the reply, stores it
 * through userDAO and optionally emits it; a reply whose success flag is not true throws
 * ApiError.default before anything is cached.
 */
package mba.meet.meetmba.repository.profile

import kotlinx.coroutines.flow.FlowCollector
import mba.meet.meetmba.core.data.error.ApiError
import mba.meet.meetmba.fragment.UserEducation
import mba.meet.meetmba.model.user.v2.data.UserEducationData

class EducationFlow(
    private val withResult: Boolean,
    private val data: UserEducationData,
    private val repository: EditProfileRepository
) {
    /**
     * Updates an existing education entry or creates a new one (id == -1),
     * caches the returned entry and emits it when [withResult] is set.
     */
    suspend fun emitTo(collector: FlowCollector<UserEducationData>) {
        // For example, id 7 calls updateEducationData, while id -1 calls createEducationData; both
        // branches yield the same fragment type.
        val user: UserEducation? = if (data.id != -1) {
            val response = repository.apolloService.updateEducationData(data)
            if (response.updateEducation?.success == true) {
                response.updateEducation?.userEducation?.userEducation
            } else {
                throw ApiError.default
            }
        } else {
            val response = repository.apolloService.createEducationData(data)
            if (response.createEducation?.success == true) {
                response.createEducation?.userEducation?.userEducation
            } else {
                throw ApiError.default
            }
        }
        //Mapping
        val mappedUserEducation = user?.let {
            // A successful reply with no entry leaves this null, so caching and emitting are both
            // skipped without error.
            repository.userDataMapper.parse(it, repository.getCurrentUserId(), -1)
        }
        //Cache to database
        mappedUserEducation?.let {
            repository.userDAO.insert(it)
        }

        // Caching already happened above, so the database is updated even when nothing is emitted.
        if (!withResult) return

        mappedUserEducation?.let {
            collector.emit(it)
        }
    }
}
