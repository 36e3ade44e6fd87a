/*
 * Runs the edit-profile screen. On start it loads the current user's fields once, keeps them in
 * `user`, and maps every ProfileSection into display items and privacy items. These are cached in
 * two EnumMaps that the pager reads by position. Events from the UI arrive through handleEvent and
 * are mostly passed to interactor use cases, which hand back an updated user and the section to
 * persist. The view model then stores that user, remaps and reloads the section, and sends the
 * section's save request through a per-section job that waits 500 ms first. One-off UI actions
 * leave as Event-wrapped effects, while `state` carries the screen mode and its two flags.
 */
package mba.meet.meetmba.screen.profile.edit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import java.util.EnumMap
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onEmpty
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import mba.meet.meetmba.R
import mba.meet.meetmba.core.data.model.choosing.SimpleChoosingSelectedItems
import mba.meet.meetmba.core.extension.catchAndLog
import mba.meet.meetmba.core.presentation.viewmodel.AppBaseViewModel
import mba.meet.meetmba.core.utils.livedata.Event
import mba.meet.meetmba.core.utils.livedata.setEvent
import mba.meet.meetmba.model.profile.EditProfileDataMapper
import mba.meet.meetmba.model.profile.EditProfileOption
import mba.meet.meetmba.model.profile.EditProfilePreviewOption
import mba.meet.meetmba.model.profile.EditProfilePrivacyDataMapper
import mba.meet.meetmba.model.profile.sections.ProfilePrivacyItem
import mba.meet.meetmba.model.profile.sections.ProfileSection
import mba.meet.meetmba.model.profile.sections.ProfileSectionItem
import mba.meet.meetmba.model.user.CurrentUserData
import mba.meet.meetmba.model.user.Gender
import mba.meet.meetmba.model.user.UserPrivacySettings
import mba.meet.meetmba.model.user.v2.UserDTO
import mba.meet.meetmba.model.user.v2.data.UserEducationData
import mba.meet.meetmba.model.user.v2.data.UserPrivacySettingsData
import mba.meet.meetmba.model.user.v2.data.UserProfessionData
import mba.meet.meetmba.repository.profile.EditProfileRepository
import mba.meet.meetmba.screen.profile.edit.usecase.EditProfileInteractor
import mba.meet.meetmba.screen.profile.edit.usecase.OnChooseValues
import mba.meet.meetmba.screen.profile.edit.usecase.OnItemChanged
import mba.meet.meetmba.screen.profile.edit.usecase.OnItemDeleted
import mba.meet.meetmba.screen.profile.edit.usecase.OnItemSelected
import mba.meet.meetmba.screen.profile.edit.usecase.OnSelectDate
import mba.meet.meetmba.screen.profile.edit.usecase.OnSelectDateRange
import mba.meet.meetmba.type.UploadAttachmentInput

/**
 * websiteUrl is only used to build the shareable profile link, and dispatcher only runs the 500 ms
 * wait before a save.
 */
class EditProfileViewModel @Inject constructor(
        private val repository: EditProfileRepository,
        user: CurrentUserData,
        private val websiteUrl: String,
        @Named("default") private val dispatcher: CoroutineDispatcher,
        private val interactor: EditProfileInteractor
) : AppBaseViewModel() {

    /**
     * A missing id becomes 0, and that 0 then appears in the profile link and in the preview
     * effect.
     */
    val userId: Int = user.id ?: 0

    /**
     * Starts as Idle. loadData moves it to Loading and then to Data, and setUpdating only ever
     * edits the Data or PrivacySettings forms.
     */
    private val _state = MutableLiveData<EditProfileContract.State>(EditProfileContract.State.Idle)
    val state: LiveData<EditProfileContract.State>
        get() = _state

    /**
     * Effects are set through setEvent, so each UI action such as share, picker or reload is a
     * separate value and not a lasting state.
     */
    private val _effect = MutableLiveData<Event<EditProfileContract.Effect>>()
    val effect: LiveData<Event<EditProfileContract.Effect>>
        get() = _effect

    /**
     * Recomputed on every read. For userId 42 the path ends in "/network/view/42/profile" after
     * websiteUrl.
     */
    private val profileUrl: String
        get() {
            return "$websiteUrl/network/view/$userId/profile"
        }

    /**
     * Set only after loadData's flow emits. Every handler that reads it before then throws
     * UninitializedPropertyAccessException, so events need the data to be loaded first.
     */
    internal lateinit var user: UserDTO

    /**
     * Both caches are filled per section by setupSectionData. A section that has not been mapped
     * yet reads as an empty list.
     */
    private val data = EnumMap<ProfileSection, List<ProfileSectionItem>>(ProfileSection::class.java)
    private val privacyData = EnumMap<ProfileSection, List<ProfilePrivacyItem>>(ProfileSection::class.java)
    private val mapper = EditProfileDataMapper()
    private val privacyMapper = EditProfilePrivacyDataMapper()
    /**
     * Holds at most one pending save job per section, which performSectionSave cancels and
     * replaces.
     */
    private val saveJobs = EnumMap<ProfileSection, Job>(ProfileSection::class.java)

    /**
     * Each call to start reloads the user from the repository.
     */
    override fun start() {
        super.start()
        loadData()
    }

    private fun loadData() {
        _state.value = EditProfileContract.State.Loading
        // On an error the lambda puts the state back to Idle. On each emission the whole user is
        // replaced and all sections are remapped before the state becomes Data(true, true).
        repository.getCurrentUserFields()
                .catchAndLog { _state.value = EditProfileContract.State.Idle }
                .onEach {
                    user = it
                    ProfileSection.values().forEach(::setupSectionData)
                    _state.value = EditProfileContract.State.Data(true, true)
                }
                .onCompletion {
                    // Runs after the flow ends, either normally or after the error handler. The
                    // first flag is kept, the second is cleared, and the current mode is
                    // preserved: if privacy mode was toggled meanwhile, PrivacySettings stays.
                    // Idle and Loading are left alone.
                    when (_state.value) {
                        is EditProfileContract.State.Data -> _state.value = EditProfileContract.State.Data(true, false)
                        is EditProfileContract.State.PrivacySettings -> _state.value = EditProfileContract.State.PrivacySettings(true, false)
                        else -> {}
                    }
                }
                .launchIn(viewModelScope)
    }

    /**
     * Wraps the position by the number of sections, so with 8 sections position 9 maps to index 1.
     * The position must not be negative, because a negative remainder gives an out-of-range index.
     */
    fun getSection(position: Int): ProfileSection {
        return ProfileSection.values()[position % ProfileSection.values().size]
    }

    fun getData(position: Int) = getData(getSection(position))

    fun getPrivacyData(position: Int) = getPrivacyData(getSection(position))

    private fun getData(section: ProfileSection) = data.getOrElse(section) { listOf() }

    private fun getPrivacyData(section: ProfileSection) = privacyData.getOrElse(section) { listOf() }

    /**
     * Written as an expression, so every branch yields Unit. Events that are not listed are
     * ignored.
     */
    fun handleEvent(event: EditProfileContract.Event) = when (event) {
        EditProfileContract.Event.ShowOptions -> showOptions()
        EditProfileContract.Event.ShowPreviewOptions -> showPreviewOptions()
        is EditProfileContract.Event.OnOptionSelected -> onOptionSelected(event.option)
        is EditProfileContract.Event.OnPreviewOptionSelected -> onPreviewOptionSelected(event.option)
        EditProfileContract.Event.TogglePrivacyMode -> togglePrivacyMode()
        is EditProfileContract.Event.UploadAvatar -> uploadAvatar(event.data)
        is EditProfileContract.Event.OnSectionBackgroundSelected -> onSectionBackgroundSelected(event.section)
        is EditProfileContract.Event.OnItemAdditionalClick -> onItemAdditionalClick(event.item)
        is EditProfileContract.Event.OnItemSelected -> onItemSelected(event.item)
        is EditProfileContract.Event.OnItemDeleted -> onItemDeleted(event.item, event.position)
        is EditProfileContract.Event.OnItemChanged -> onItemChanged(event.item, event.value)
        is EditProfileContract.Event.OnSelectDate -> onSelectDate(event.item, event.day, event.month, event.year)
        is EditProfileContract.Event.OnSelectDateRange -> onSelectDateRange(event.item, event.startMonth, event.startYear, event.endMonth, event.endYear)
        is EditProfileContract.Event.OnSelectValue -> onSelectValue(event.item, event.position)
        is EditProfileContract.Event.OnChooseValues -> onChooseValues(event.item, event.data)
        is EditProfileContract.Event.OnPrivacyItemSelected -> onPrivacyItemSelected(event.item)
        is EditProfileContract.Event.OnSelectPrivacyValue -> onSelectPrivacyValue(event.item, event.value)
        is EditProfileContract.Event.OnLocationReceived -> getLocation(event.item, event.latitude, event.longitude)
        else -> {
            // do nothing
        }
    }

    private fun showOptions() {
        // Offers every EditProfileOption value, in enum order.
        val effect = EditProfileContract.Effect.ShowOptions(EditProfileOption.values().toList())
        _effect.setEvent(effect)
    }

    private fun showPreviewOptions() {
        val effect = EditProfileContract.Effect.ShowPreviewOptions(EditProfilePreviewOption.values().toList())
        _effect.setEvent(effect)
    }

    /**
     * Both options carry the same link from profileUrl and differ only in the effect the UI runs.
     */
    private fun onOptionSelected(option: EditProfileOption) {
        val effect: EditProfileContract.Effect = when (option) {
            EditProfileOption.Share -> EditProfileContract.Effect.Share(profileUrl)
            EditProfileOption.CopyLink -> EditProfileContract.Effect.CopyToClipboard(profileUrl)
        }
        _effect.setEvent(effect)
    }

    /**
     * Turns the chosen preview audience into the matching privacy setting, so the preview shows
     * the profile as that audience would see it.
     */
    private fun onPreviewOptionSelected(option: EditProfilePreviewOption) {
        val privacySettings = when (option) {
            EditProfilePreviewOption.AllNetwork -> UserPrivacySettings.AllNetwork
            EditProfilePreviewOption.MyNetwork -> UserPrivacySettings.MyNetwork
        }
        val effect = EditProfileContract.Effect.OpenProfilePreview(userId, privacySettings)
        _effect.setEvent(effect)
    }

    private fun togglePrivacyMode() {
        // Does nothing while the state is null. Otherwise the interactor computes the next state
        // from the current one and writes it back through the callback.
        interactor.togglePrivacyState.invoke(_state.value ?: return) { _state.value = it }
    }

    private fun uploadAvatar(data: UploadAttachmentInput) {
        // The updating flag is raised before the upload, and both callbacks lower it again.
        setUpdating(true)
        interactor.uploadAvatar.invoke(data, viewModelScope, onFailure = {
            setUpdating(false)
            UploadAvatarErrorHandler(this)(it)
        }) {
            setUpdating(false)
            // The returned basic data replaces the user's own. Personal is only remapped and
            // reloaded, and no section save is started.
            user = user.copy(basicData = it)
            refreshSectionData(ProfileSection.Personal)
        }
    }

    private fun onSectionBackgroundSelected(section: ProfileSection) {
        // A tap on a section background is handled like a tap on the item that the interactor
        // picks for it.
        interactor.onSectionBackgroundSelected.invoke(section) { onItemSelected(it) }
    }

    private fun onItemAdditionalClick(item: ProfileSectionItem) {
        interactor.onItemAdditionalClick.invoke(item) { _effect.setEvent(it) }
    }

    /**
     * The interactor answers with Save or with a UI effect. For Save, `user` must be assigned
     * before saveSection, because saveSection builds its request from `user`.
     */
    internal fun onItemSelected(item: ProfileSectionItem) {
        val params = OnItemSelected.Params(item, user)
        interactor.onItemSelected.invoke(params) {
            when (it) {
                is OnItemSelected.Effect.Save -> {
                    user = it.user
                    saveSection(it.section, true, it.itemId)
                }
                is OnItemSelected.Effect.UiEffect -> {
                    _effect.setEvent(it.effect)
                }
            }
        }
    }

    private fun onItemDeleted(item: ProfileSectionItem, position: Int) {
        val params = OnItemDeleted.Params(item, position, user)
        // The delete flag comes from the interactor. In saveSection only Education and Profession
        // act on it, deleting by itemId.
        interactor.onItemDeleted.invoke(params) {
            when (it) {
                is OnItemDeleted.Effect.Save -> {
                    user = it.user
                    saveSection(it.section, true, it.itemId, it.delete)
                }
                is OnItemDeleted.Effect.UiEffect -> {
                    _effect.setEvent(it.effect)
                }
            }
        }
    }

    /**
     * refresh is false, so neither the cached items nor the UI are rebuilt for this change. No
     * itemId is passed, so id defaults to -1 in saveSection, and for Education or Profession only
     * an entry whose id is -1 can be found.
     */
    private fun onItemChanged(item: ProfileSectionItem, value: String) {
        val params = OnItemChanged.Params(item, value, user)
        interactor.onItemChanged.invoke(params) {
            user = it.user
            saveSection(it.section, false)
        }
    }

    /**
     * A date pick is always saved as an update (delete false) and remaps the section.
     */
    private fun onSelectDate(item: ProfileSectionItem, day: Int, month: Int, year: Int) {
        val params = OnSelectDate.Params(item, user, day, month, year)
        interactor.onSelectDate.invoke(params) {
            user = it.user
            saveSection(it.section, true, it.itemId, false)
        }
    }

    private fun onSelectDateRange(item: ProfileSectionItem, startMonth: Int, startYear: Int, endMonth: Int, endYear: Int) {
        val params = OnSelectDateRange.Params(item, user, startMonth, startYear, endMonth, endYear)
        interactor.onSelectDateRange.invoke(params) {
            user = it.user
            saveSection(it.section, true, it.itemId)
        }
    }

    /**
     * Only gender is set here. The position indexes Gender.values() directly and must lie in its
     * range.
     */
    private fun onSelectValue(item: ProfileSectionItem, position: Int) {
        when (item) {
            is ProfileSectionItem.Personal.Gender -> {
                val gender = Gender.values()[position]
                user = user.copy(personal = user.personal.copy(gender = gender))
                saveSection(ProfileSection.Personal, true)
            }
            else -> {
                // do nothing
            }
        }
    }

    private fun onChooseValues(item: ProfileSectionItem, data: SimpleChoosingSelectedItems) {
        val params = OnChooseValues.Params(item, data, user)
        interactor.onChooseValues.invoke(params) {
            user = it.user
            saveSection(it.section, true, it.itemId, false)
        }
    }

    /**
     * refresh remaps the section before the request is built, and each branch yields one Flow that
     * performSectionSave runs. A `return` inside the run block leaves saveSection itself, so no
     * request is sent and any pending save of that section is not cancelled.
     */
    private fun saveSection(section: ProfileSection, refresh: Boolean, id: Int = -1, delete: Boolean = false) {
        val saveRequest = repository.run {
            if (refresh) refreshSectionData(section)
            when (section) {
                ProfileSection.Personal -> saveBasicData(user.basicData)
                        .combine(savePersonalData(user.personal)) { _, _ -> }
                ProfileSection.BusinessSchool -> saveBusinessSchoolData(user.businessSchool)
                ProfileSection.Education -> {
                    if (delete) {
                        // A delete without a real id (-1) sends nothing.
                        if (id != -1) deleteEducationData(id) else return
                    } else {
                        val educationList = user.education.toMutableList()
                        // toMutableList copies the list but not its entries, so `education` is the
                        // same object that user.education holds.
                        val education = educationList.find { it.id == id } ?: return
                        // enableValidation marks the entry itself before isValid is read. An
                        // invalid entry is remapped but not saved.
                        if (!validateEducation(education)) {
                            refreshSectionData(section)
                            return
                        }
                        // When refresh is true this is a second remap of the section, after the
                        // one at the top.
                        refreshSectionData(section)
                        saveEducationData(education).onEach {
                            // The current list and user take the saved entry (with the server's id,
                            // in the entry's place) only after the server emits, and the section
                            // is remapped. The entry is looked up again in the current list, so
                            // later local changes to other entries are kept.
                            val currentList = user.education.toMutableList()
                            val currentIndex = currentList.indexOfFirst { entry -> entry.id == education.id }
                            // The server's entry is stored with the local order. If the local
                            // order is 2 and the saved entry comes back with order 0, the entry is
                            // kept with order 2.
                            if (currentIndex != -1) currentList[currentIndex] = it.copy(order = education.order)
                            user = user.copy(education = currentList)
                            refreshSectionData(section)
                        }
                    }
                }
                ProfileSection.Profession -> {
                    if (delete) {
                        if (id != -1) deleteProfessionData(id) else return
                    } else {
                        // The same path as for education, except that the order lives in baseData.
                        val professionList = user.professions.toMutableList()
                        val index = professionList.indexOfFirst { it.id == id }
                        val profession = professionList.getOrNull(index) ?: return
                        if (!validateProfession(profession)) {
                            refreshSectionData(section)
                            return
                        }
                        refreshSectionData(section)
                        saveProfessionData(profession).onEach {
                            // As for education, the entry is looked up again in the current list.
                            val currentList = user.professions.toMutableList()
                            val currentIndex = currentList.indexOfFirst { entry -> entry.id == profession.id }
                            // The local baseData.order is kept over the one the server returns, in
                            // the same way as for education.
                            if (currentIndex != -1) currentList[currentIndex] = it.copy(baseData = it.baseData.copy(order = profession.baseData.order))
                            user = user.copy(professions = currentList)
                            refreshSectionData(section)
                        }
                    }
                }
                // These sections send the whole section value from `user`, not a single entry, and
                // ignore id and delete.
                ProfileSection.ProfessionalDirections -> saveProfessionalDirectionData(user.professionalDirections)
                ProfileSection.Interests -> saveInterestData(user.interests)
                ProfileSection.ContactDetails -> saveContactDetailsData(user.contactDetails)
                ProfileSection.FYI -> saveFyiData(user.fyi)
            }
        }
        // Reached only when no branch returned early.
        performSectionSave(section, saveRequest)
    }

    /**
     * The stored job covers only the 500 ms wait. After that, launchIn starts the collection as a
     * separate job in viewModelScope, so cancelling only drops a save that is still waiting. Two
     * edits 300 ms apart send just the second, 500 ms after it was made.
     */
    private fun performSectionSave(section: ProfileSection, request: Flow<*>) {
        // A newer save of the same section replaces a pending one
        saveJobs[section]?.cancel()
        saveJobs[section] = viewModelScope.launch(dispatcher) {
            delay(500)
            // flowOn moves the request and the operators above it, including the onEach writes to
            // `user`, onto Main, where LiveData.value may be set. Every ending path clears the
            // updating flag.
            request
                    .onStart { setUpdating(true) }
                    .catchAndShow { setUpdating(false) }
                    .onEmpty { setUpdating(false) }
                    .onCompletion { setUpdating(false) }
                    .flowOn(Dispatchers.Main)
                    .launchIn(viewModelScope)
        }
    }

    /**
     * Mutates the entry in place, so its validation mode stays on in the cached user for later
     * mappings.
     */
    private fun validateEducation(education: UserEducationData): Boolean {
        education.enableValidation()
        return education.isValid
    }

    /**
     * Validation for professions lives in baseData and mutates it in the same way.
     */
    private fun validateProfession(profession: UserProfessionData): Boolean {
        profession.baseData.enableValidation()
        return profession.baseData.isValid
    }

    /**
     * The cache is updated before the reload effect is sent, so the UI reads the new items when it
     * reloads.
     */
    private fun refreshSectionData(section: ProfileSection) {
        setupSectionData(section)
        _effect.setEvent(EditProfileContract.Effect.ReloadCurrentSection)
    }

    /**
     * Display and privacy items are always rebuilt together from the same user.
     */
    private fun setupSectionData(section: ProfileSection) {
        data[section] = getData(user, section)
        privacyData[section] = getPrivacyData(user, section)
    }

    /**
     * The when has no else, so every ProfileSection has a branch. Personal draws on three parts of
     * the user, and contact details also depend on the official-profile flag.
     */
    private fun getData(user: UserDTO, section: ProfileSection) = when (section) {
        ProfileSection.Personal -> mapper.parsePersonal(user.basicData, user.personal, user.businessSchool)
        ProfileSection.BusinessSchool -> mapper.parseBusinessSchool(user.businessSchool)
        ProfileSection.Education -> mapper.parseEducation(user.education)
        ProfileSection.Profession -> mapper.parseProfessions(user.professions)
        ProfileSection.ProfessionalDirections -> mapper.parseProfessionalDirections(user.professionalDirections)
        ProfileSection.Interests -> mapper.parseInterests(user.interests)
        ProfileSection.ContactDetails -> mapper.parseContactDetails(user.contactDetails, user.officialProfile.isOfficialProfile)
        ProfileSection.FYI -> mapper.parseFyi(user.fyi)
    }

    /**
     * Education and profession privacy comes from each entry's own visibility, not from
     * privacySettings. FYI uses no user data.
     */
    private fun getPrivacyData(user: UserDTO, section: ProfileSection) = when (section) {
        ProfileSection.Personal -> privacyMapper.parsePersonal(user.privacySettings, user.basicData, user.businessSchool)
        ProfileSection.BusinessSchool -> privacyMapper.parseBusinessSchool(user.privacySettings)
        ProfileSection.Education -> privacyMapper.parseEducation(user.education)
        ProfileSection.Profession -> privacyMapper.parseProfessions(user.professions)
        ProfileSection.ProfessionalDirections -> privacyMapper.parseProfessionalDirections(user.privacySettings)
        ProfileSection.Interests -> privacyMapper.parseInterests(user.privacySettings)
        ProfileSection.ContactDetails -> privacyMapper.parseContactDetails(user.privacySettings)
        ProfileSection.FYI -> privacyMapper.parseFyi()
    }

    /**
     * Inactive items open no picker. The picker starts at the index of the item's value in
     * UserPrivacySettings.values(), which is -1 if the value is not found.
     */
    private fun onPrivacyItemSelected(item: ProfilePrivacyItem) {
        if (item.active) {
            val position = UserPrivacySettings.values().indexOf(item.value)
            _effect.setEvent(EditProfileContract.Effect.ShowPrivacyPicker(item, position))
        }
    }

    private fun onSelectPrivacyValue(item: ProfilePrivacyItem, value: UserPrivacySettings) {
        // A user without privacy settings gets fresh ones created for basicData.id, and the chosen
        // field is then copied in.
        val privacySettings = (user.privacySettings ?: UserPrivacySettingsData.create(user.basicData.id)).run {
            when (item) {
                is ProfilePrivacyItem.BusinessSchool.Achievements -> copy(achievements = value)
                is ProfilePrivacyItem.BusinessSchool.ClubsSocieties -> copy(clubs = value)
                is ProfilePrivacyItem.ContactDetails.Email -> copy(email = value)
                is ProfilePrivacyItem.ContactDetails.Phone -> copy(phone = value)
                is ProfilePrivacyItem.ContactDetails.SocialMedia1 -> copy(socialMedia1 = value)
                is ProfilePrivacyItem.ContactDetails.SocialMedia2 -> copy(socialMedia2 = value)
                is ProfilePrivacyItem.ContactDetails.Residence -> copy(residence = value)
                is ProfilePrivacyItem.Personal.Gender -> copy(gender = value)
                is ProfilePrivacyItem.Personal.Nationality -> copy(nationalities = value)
                is ProfilePrivacyItem.Personal.DateOfBirth -> copy(birthDate = value)
                is ProfilePrivacyItem.Personal.Languages -> copy(languages = value)
                is ProfilePrivacyItem.Personal.Location -> copy(location = value)
                is ProfilePrivacyItem.Interests.InterestsItem -> copy(interests = value)
                is ProfilePrivacyItem.ProfessionalDirections.ProfessionalDirectionsItem -> copy(professionalDirections = value)
                is ProfilePrivacyItem.Education.EducationItem -> {
                    // Education visibility is stored on the entry itself. An unknown educationId
                    // changes and saves nothing.
                    val educationList = user.education.toMutableList()
                    educationList.indexOfFirst { it.id == item.educationId }
                            .takeIf { it != -1 }
                            ?.let {
                                educationList[it] = educationList[it].copy(visibility = value)
                                user = user.copy(education = educationList)
                                savePrivacySettings(ProfileSection.Education, item.educationId)
                            }
                    // Leaves onSelectPrivacyValue (run is inline), so the privacy-settings write
                    // and save below are skipped.
                    return
                }
                is ProfilePrivacyItem.Profession.ProfessionItem -> {
                    val professionList = user.professions.toMutableList()
                    professionList.indexOfFirst { it.id == item.professionId }
                            .takeIf { it != -1 }
                            ?.let {
                                // Profession visibility sits in baseData of the matching entry,
                                // and an unknown professionId is ignored.
                                professionList[it] = professionList[it].copy(baseData = professionList[it].baseData.copy(visibility = value))
                                user = user.copy(professions = professionList)
                                savePrivacySettings(ProfileSection.Profession, item.professionId)
                            }
                    // As for education, this leaves the whole function.
                    return
                }
                is ProfilePrivacyItem.Personal.Avatar,
                ProfilePrivacyItem.Personal.FirstName,
                ProfilePrivacyItem.Personal.LastName,
                ProfilePrivacyItem.BusinessSchool.BusinessSchoolItem,
                ProfilePrivacyItem.BusinessSchool.ProfileType,
                ProfilePrivacyItem.BusinessSchool.AdmissionRound,
                ProfilePrivacyItem.BusinessSchool.GraduationYear,
                ProfilePrivacyItem.BusinessSchool.YearGroup,
                ProfilePrivacyItem.BusinessSchool.Class,
                ProfilePrivacyItem.ContactDetails.BusinessSchoolEmail,
                ProfilePrivacyItem.FYI.FYIEveryoneItem,
                ProfilePrivacyItem.FYI.FYIMyNetworkItem -> return
            }
        }
        // Only field-level privacy changes reach here, and they are saved under the item's
        // section.
        user = user.copy(privacySettings = privacySettings)
        savePrivacySettings(getItemSection(item))
    }

    /**
     * Education and profession privacy is saved as a normal entry save, through saveSection with
     * refresh true and the entry id. Every other section saves privacySettings and stores the
     * server's copy when it emits.
     */
    private fun savePrivacySettings(section: ProfileSection, id: Int = -1) {
        // The section is remapped right away, before the save, so the new visibility shows at
        // once.
        refreshSectionData(section)
        // Only the section-wide privacy save needs these settings; a missing value stops that
        // save alone.
        val privacySettings = user.privacySettings
        when (section) {
            ProfileSection.Education,
            ProfileSection.Profession -> saveSection(section, true, id)
            else -> performSectionSave(section, repository.savePrivacySettings(privacySettings ?: return).onEach { user = user.copy(privacySettings = it) })
        }
    }

    /**
     * Only the Data and PrivacySettings forms are changed: the first flag is forced to false and
     * the second takes isUpdating. Data(true, false) with true becomes Data(false, true), and any
     * other state is left unchanged.
     */
    internal fun setUpdating(isUpdating: Boolean) {
        val state = when (val state = _state.value) {
            is EditProfileContract.State.Data -> state.copy(false, isUpdating)
            is EditProfileContract.State.PrivacySettings -> state.copy(false, isUpdating)
            else -> return
        }
        _state.value = state
    }

    /**
     * Each privacy item subtype maps to exactly one section, which savePrivacySettings then saves.
     */
    private fun getItemSection(item: ProfilePrivacyItem) = when (item) {
        is ProfilePrivacyItem.BusinessSchool -> ProfileSection.BusinessSchool
        is ProfilePrivacyItem.ContactDetails -> ProfileSection.ContactDetails
        is ProfilePrivacyItem.Education -> ProfileSection.Education
        is ProfilePrivacyItem.FYI -> ProfileSection.FYI
        is ProfilePrivacyItem.Interests -> ProfileSection.Interests
        is ProfilePrivacyItem.Personal -> ProfileSection.Personal
        is ProfilePrivacyItem.Profession -> ProfileSection.Profession
        is ProfilePrivacyItem.ProfessionalDirections -> ProfileSection.ProfessionalDirections
    }

    /**
     * Coordinates are resolved to a location by the repository. A failure only shows a message,
     * and a result is handled like a chooser pick, so it goes through onChooseValues and is saved.
     */
    private fun getLocation(item: ProfileSectionItem, latitude: Double, longitude: Double) {
        repository.getLocation(latitude, longitude)
                .catchAndLog { sendMessage(R.string.profile_location_cannot_be_found) }
                .onEach {
                    val data = SimpleChoosingSelectedItems.create(it)
                    onChooseValues(item, data)
                }.launchIn(viewModelScope)
    }
}
