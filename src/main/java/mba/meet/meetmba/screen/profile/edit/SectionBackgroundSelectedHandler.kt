/*
 * Exposes the view model's onItemSelected as a function value; each call forwards the
 * ProfileSectionItem unchanged.
 */
package mba.meet.meetmba.screen.profile.edit

import mba.meet.meetmba.model.profile.sections.ProfileSectionItem

internal class SectionBackgroundSelectedHandler(private val viewModel: EditProfileViewModel) : (ProfileSectionItem) -> Unit {

    override fun invoke(item: ProfileSectionItem) = viewModel.onItemSelected(item)

}
