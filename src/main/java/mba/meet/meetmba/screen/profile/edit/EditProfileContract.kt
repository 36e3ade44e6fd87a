/*
 * Defines the messages for the edit-profile screen as three sealed hierarchies, with no logic of
 * its own. State describes what the screen shows, Event carries user actions in, and Effect
 * carries one-off commands out to the view. Most events and effects name the ProfileSectionItem or
 * ProfilePrivacyItem they concern, so a picker's reply can travel back with its item.
 */
package mba.meet.meetmba.screen.profile.edit

import java.util.Date
import mba.meet.meetmba.core.data.model.choosing.SimpleChoosingListType
import mba.meet.meetmba.core.data.model.choosing.SimpleChoosingSelectedItems
import mba.meet.meetmba.core.presentation.choosing.SimpleChoosingListMode
import mba.meet.meetmba.model.profile.EditProfileOption
import mba.meet.meetmba.model.profile.EditProfilePreviewOption
import mba.meet.meetmba.model.profile.sections.ProfilePrivacyItem
import mba.meet.meetmba.model.profile.sections.ProfileSection
import mba.meet.meetmba.model.profile.sections.ProfileSectionItem
import mba.meet.meetmba.model.user.UserPrivacySettings
import mba.meet.meetmba.type.UploadAttachmentInput

/**
 * Holds no fields or methods; it only groups the three sealed classes, which are referred to as
 * EditProfileContract.State, Event and Effect.
 */
class EditProfileContract {

    /**
     * Being sealed, State can be matched exhaustively in a when over Idle, Loading, Data and
     * PrivacySettings without an else branch.
     */
    sealed class State {
        object Idle : State()
        object Loading : State()
        /**
         * Data and PrivacySettings carry the same two flags, so the subclass itself is what tells
         * the two views apart.
         */
        data class Data(val newData: Boolean, val isUpdating: Boolean) : State()

        data class PrivacySettings(val newData: Boolean, val isUpdating: Boolean) : State()
    }

    /**
     * Object events carry no payload; data-class events carry the item and the values chosen for
     * it.
     */
    sealed class Event {
        object ShowOptions : Event()
        object ShowPreviewOptions : Event()
        data class OnOptionSelected(val option: EditProfileOption) : Event()
        data class OnPreviewOptionSelected(val option: EditProfilePreviewOption) : Event()
        object TogglePrivacyMode : Event()
        data class UploadAvatar(val data: UploadAttachmentInput) : Event()
        data class OnSectionBackgroundSelected(val section: ProfileSection) : Event()
        data class OnItemAdditionalClick(val item: ProfileSectionItem) : Event()
        data class OnItemSelected(val item: ProfileSectionItem) : Event()
        data class OnPrivacyItemSelected(val item: ProfilePrivacyItem) : Event()
        data class OnItemDeleted(val item: ProfileSectionItem, val position: Int) : Event()
        data class OnItemChanged(val item: ProfileSectionItem, val value: String) : Event()
        data class OnSelectDate(val item: ProfileSectionItem, val day: Int, val month: Int, var year: Int) :
            Event()

        /**
         * The range carries only months and years for its start and end, with no day values.
         */
        data class OnSelectDateRange(
            val item: ProfileSectionItem,
            val startMonth: Int,
            var startYear: Int,
            val endMonth: Int,
            var endYear: Int
        ) : Event()

        data class OnSelectValue(val item: ProfileSectionItem, val position: Int) : Event()
        data class OnSelectPrivacyValue(
            val item: ProfilePrivacyItem, val value: UserPrivacySettings
        ) : Event()

        data class OnChooseValues(
            val item: ProfileSectionItem, val data: SimpleChoosingSelectedItems
        ) : Event()

        data class OnLocationReceived(
            val item: ProfileSectionItem, val latitude: Double, val longitude: Double
        ) : Event()
    }

    /**
     * Effects are one-shot outputs such as option lists, pickers, sharing, clipboard copies,
     * location requests and a reload of the current section.
     */
    sealed class Effect {
        data class ShowOptions(val options: List<EditProfileOption>) : Effect()
        data class ShowPreviewOptions(
            val options: List<EditProfilePreviewOption>
        ) : Effect()

        data class OpenProfilePreview(
            val userId: Int,
            val requestedPrivacy: UserPrivacySettings
        ) : Effect()

        data class Share(val value: String) : Effect()
        data class CopyToClipboard(val value: String) : Effect()
        /**
         * The matching OnLocationReceived event also carries an item, with the latitude and
         * longitude as Doubles.
         */
        data class GetLocation(val item: ProfileSectionItem) : Effect()
        object ReloadCurrentSection : Effect()
        object OpenAvatarPicker : Effect()

        data class ShowSimpleChoosingList(
            val item: ProfileSectionItem,
            val type: SimpleChoosingListType,
            val mode: SimpleChoosingListMode,
            val selectedItems: SimpleChoosingSelectedItems,
        ) : Effect()

        data class ShowPicker(val item: ProfileSectionItem, val values: List<Int>, val selected: Int) :
            Effect()

        data class ShowPrivacyPicker(val item: ProfilePrivacyItem, val selected: Int) : Effect()

        /**
         * The picker receives a java.util.Date, while the answering OnSelectDate event sends back
         * day, month and year as separate Ints.
         */
        data class ShowDatePicker(val item: ProfileSectionItem, val withDays: Boolean, val date: Date) :
            Effect()

        data class ShowDateRangePicker(val item: ProfileSectionItem, val startDate: Date, val endDate: Date) :
            Effect()
    }
}
