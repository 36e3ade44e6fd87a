/*
 * Uploads an avatar through the repository and returns the updated basic user data. The
 * repository's flow is reduced with singleOrNull, and a null result gives the base class's
 * failure. Any exception thrown during the upload is returned as a failed Result.
 */
package mba.meet.meetmba.screen.profile.edit.usecase

import javax.inject.Inject
import kotlinx.coroutines.flow.singleOrNull
import mba.meet.meetmba.core.domain.usecase.SuspendUseCase
import mba.meet.meetmba.model.user.v2.data.UserBasicData
import mba.meet.meetmba.repository.profile.EditProfileRepository
import mba.meet.meetmba.type.UploadAttachmentInput

class UploadAvatar @Inject constructor(
    private val repository: EditProfileRepository
) : SuspendUseCase<UserBasicData, UploadAttachmentInput>() {

    override suspend fun run(params: UploadAttachmentInput) = try {
        val data = repository.uploadAvatar(params).singleOrNull()
        when (data) {
            null -> defaultFailure()
            else -> Result.success(data)
        }
    } catch (e: Exception) {
        Result.failure(e)
    }
}
