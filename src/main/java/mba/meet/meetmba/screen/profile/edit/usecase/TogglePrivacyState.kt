package mba.meet.meetmba.screen.profile.edit.usecase

import javax.inject.Inject
import mba.meet.meetmba.core.domain.usecase.UseCase
import mba.meet.meetmba.screen.profile.edit.EditProfileContract

class TogglePrivacyState @Inject constructor() :
    UseCase<EditProfileContract.State, EditProfileContract.State>() {

    /**
     * Swaps between Data and PrivacySettings and carries isUpdating over. The pages are always
     * rebuilt for the new mode. Any other state fails.
     */
    override fun run(params: EditProfileContract.State) = when (params) {
        is EditProfileContract.State.Data -> Result.success(
            EditProfileContract.State.PrivacySettings(
                newData = true,
                isUpdating = params.isUpdating
            )
        )
        is EditProfileContract.State.PrivacySettings -> Result.success(
            EditProfileContract.State.Data(
                newData = true,
                isUpdating = params.isUpdating
            )
        )
        else -> defaultFailure()
    }
}
