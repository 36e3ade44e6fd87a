/*
 * Exposes the view model's show as a Throwable callback; each error passes straight through.
 */
package mba.meet.meetmba.screen.profile.edit

internal class UploadAvatarErrorHandler(private val viewModel: EditProfileViewModel) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) = viewModel.show(throwable)

}
