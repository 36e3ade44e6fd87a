/*
 * Saves one profession entry by updating it on the server when it has an id, or creating it
 * otherwise. Either path throws ApiError.default unless the server reports success. The returned
 * profession is parsed for the current user and written to the user DAO. It is emitted only when
 * withResult is true.
 */
package mba.meet.meetmba.repository.profile

import kotlinx.coroutines.flow.FlowCollector
import mba.meet.meetmba.core.data.error.ApiError
import mba.meet.meetmba.model.user.v2.data.UserProfessionData

class SaveProfessionDataFlow(
    private val withResult: Boolean,
    private val data: UserProfessionData,
    private val repository: EditProfileRepository,
) : suspend FlowCollector<UserProfessionData>.() -> Unit {
    override suspend fun invoke(collector: FlowCollector<UserProfessionData>) {
        // An id of -1 marks a profession that does not exist on the server yet.
        val profession = if (data.id != -1) {
            val result = repository.apolloService.updateProfessionData(data)
                .updateProfession
            if (result?.success != true) {
                throw ApiError.default
            }

            // Both branches yield the same nested userProfession value, so the parsing below
            // serves updates and creations alike.
            result.userProfession?.userProfession

        } else {
            val result = repository.apolloService.createProfessionData(data)
                .createProfession
            if (result?.success != true) {
                throw ApiError.default
            }

            result.userProfession?.userProfession
        }

        val professionData = profession?.let {
            repository.userDataMapper
                .parse(profession, repository.getCurrentUserId(), -1)
        }
        professionData?.let { repository.userDAO.insert(it) }
        // The DAO write comes first, so a save without a result still refreshes the local copy.
        if (!withResult) return
        professionData?.let { collector.emit(it) }
    }
}
