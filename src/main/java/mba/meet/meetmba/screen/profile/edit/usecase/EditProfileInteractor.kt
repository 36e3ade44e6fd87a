/*
 * Groups the profile-editing use cases into one injectable holder, so callers get every handler
 * through a single constructor parameter and reach each one as a read-only property.
 */
package mba.meet.meetmba.screen.profile.edit.usecase

import javax.inject.Inject

class EditProfileInteractor @Inject constructor(
    val togglePrivacyState: TogglePrivacyState,
    val uploadAvatar: UploadAvatar,
    val onSectionBackgroundSelected: OnSectionBackgroundSelected,
    val onItemAdditionalClick: OnItemAdditionalClick,
    val onItemSelected: OnItemSelected,
    val onItemDeleted: OnItemDeleted,
    val onItemChanged: OnItemChanged,
    val onChooseValues: OnChooseValues,
    val onSelectDate: OnSelectDate,
    val onSelectDateRange: OnSelectDateRange,
)
