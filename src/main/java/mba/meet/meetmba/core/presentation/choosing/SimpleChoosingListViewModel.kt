/*
 * Backs a searchable, paged picker over one dictionary chosen by a SimpleChoosingListType, in
 * single, single-with-custom or multiple selection mode. Each change to searchQuery reloads pages
 * through loadDataRequest, which routes the query, limit and offset to the matching repository
 * call. processedData is what the list shows, and positions passed to checkIfSelected and select
 * index into its current value. In multiple mode, picks accumulate in a private set whose size and
 * changed row are published as events until finish emits the set. Single modes complete on the
 * first pick.
 */
package mba.meet.meetmba.core.presentation.choosing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import mba.meet.meetmba.core.data.model.choosing.SimpleChoosingListItemDTO
import mba.meet.meetmba.core.data.model.choosing.SimpleChoosingListType
import mba.meet.meetmba.core.data.model.choosing.SimpleChoosingSelectedItems
import mba.meet.meetmba.core.domain.dictionary.SharedDictionariesRepository
import mba.meet.meetmba.core.domain.dictionary.SimpleChoosingListItem
import mba.meet.meetmba.core.presentation.viewmodel.AppBasePaginationViewModel
import mba.meet.meetmba.core.utils.livedata.Event
import mba.meet.meetmba.core.utils.livedata.setEvent

class SimpleChoosingListViewModel @AssistedInject constructor(
    private val repository: SharedDictionariesRepository,
    @Assisted private val type: SimpleChoosingListType,
    @Assisted val mode: SimpleChoosingListMode,
    @Assisted selectedItems: SimpleChoosingSelectedItems?
) : AppBasePaginationViewModel<SimpleChoosingListItem, SimpleChoosingListItem>() {

    /**
     * In the single modes, the field starts with the title of the first preselected item. The
     * initializer bypasses the setter, so nothing loads until start().
     */
    var searchQuery: String = if (mode != SimpleChoosingListMode.Multiple && selectedItems != null) {
        selectedItems.firstOrNull()?.title ?: ""
    } else {
        ""
    }
        set(value) {
            // Assigning the same text again is ignored, so it does not trigger a redundant reload.
            if (value == field) return
            field = value
            loadData(true)
        }
    /**
     * The source is only data, so the custom row is recomputed when a reload emits, not when
     * searchQuery is assigned. For example, query "MBA" with loaded titles ["MBA London"] yields
     * [custom "MBA", "MBA London"]. If a loaded title equals "MBA", no custom row is added.
     */
    val processedData by lazy {
        if (mode == SimpleChoosingListMode.SingleWithCustom) {
            MediatorLiveData<List<SimpleChoosingListItem>>().also { live ->
                live.addSource(data) { list ->
                    var newList = list
                    // Offer the typed query as a custom entry when no loaded item matches it exactly
                    if (searchQuery.isNotBlank() && list.none { it.title == searchQuery }) {
                        // The custom row takes the query as its text and is placed first, which
                        // shifts every loaded item's position by one.
                        newList = listOf(SimpleChoosingListItemDTO(-1000, searchQuery)) + newList
                    }
                    live.value = newList
                }
            }
        } else {
            data
        }
    }

    private val _refreshItemEvent: MutableLiveData<Event<Int>> = MutableLiveData<Event<Int>>()
    val refreshItemEvent: LiveData<Event<Int>> = _refreshItemEvent
    private val _completeEvent: MutableLiveData<Event<SimpleChoosingSelectedItems>> =
        MutableLiveData<Event<SimpleChoosingSelectedItems>>()
    val completeEvent: LiveData<Event<SimpleChoosingSelectedItems>> = _completeEvent
    private val _selectedItemsCount: MutableLiveData<Int> =
        MutableLiveData<Int>(selectedItems?.size ?: 0)
    val selectedItemsCount: LiveData<Int> = _selectedItemsCount

    /**
     * Inside this initializer, selectedItems still names the constructor argument, so the property
     * starts as a separate collection filled with the passed items.
     */
    private val selectedItems: SimpleChoosingSelectedItems =
        SimpleChoosingSelectedItems().also {
            if (selectedItems != null) {
                it.addAll(selectedItems)
            }
        }

    override fun start() {
        super.start()
        loadData()
    }

    override fun loadDataRequest(limit: Int, offset: Int): Flow<List<SimpleChoosingListItem>> {
        // The Profile filter has no backing call and gets a flow that emits nothing, so no items
        // are loaded for it.
        val method = when (type) {
            SimpleChoosingListType.Playlists -> repository::getPlaylists
            is SimpleChoosingListType.HuddleFilter.Profile -> return emptyFlow()
            SimpleChoosingListType.HuddleFilter.BusinessSchool -> repository::getOrganizations
            SimpleChoosingListType.HuddleFilter.Company -> repository::getCompanies
            SimpleChoosingListType.HuddleFilter.ClubsAndSocieties -> repository::getClubs
            SimpleChoosingListType.HuddleFilter.GraduationYear -> repository::getGraduations
            SimpleChoosingListType.HuddleFilter.Industry -> repository::getIndustries
            SimpleChoosingListType.HuddleFilter.Interests -> repository::getInterests
            SimpleChoosingListType.HuddleFilter.Keywords -> repository::getKeywords
            SimpleChoosingListType.HuddleFilter.Location -> repository::getLocations
            SimpleChoosingListType.HuddleFilter.Nationality -> repository::getCountries
            SimpleChoosingListType.HuddleFilter.ProfessionalDirections -> repository::getProfessionalDirections
            SimpleChoosingListType.HuddleFilter.SchoolClasses -> repository::getSchoolClasses
            SimpleChoosingListType.HuddleFilter.ProfileType -> repository::getProfileTypes
            SimpleChoosingListType.HuddleFilter.YearGroup -> repository::getYearGroups
            SimpleChoosingListType.TimeZone -> repository::getTimeZones
            SimpleChoosingListType.BusinessSchool -> repository::getVirtualCampuses
            SimpleChoosingListType.LocationPrediction -> repository::getLocationPredictions
            SimpleChoosingListType.Language -> repository::getLanguages
            SimpleChoosingListType.Institution -> repository::getInstitutions
            SimpleChoosingListType.Qualification -> repository::getQualifications
            SimpleChoosingListType.Subject -> repository::getSchoolSubjects
            SimpleChoosingListType.Grade -> repository::getSchoolGrades
            SimpleChoosingListType.Position -> repository::getPositions
            SimpleChoosingListType.Department -> repository::getDepartments
            SimpleChoosingListType.ProfessionType -> repository::getEmploymentForms
        }
        // Every source gets the current query, so the paging offsets apply within the filtered
        // results.
        return method.invoke(searchQuery, limit, offset)
    }

    /**
     * Selection is matched by title, not by identity. An out-of-range position, or data that has
     * not loaded yet, reads as not selected.
     */
    fun checkIfSelected(position: Int): Boolean {
        val item = processedData.value?.getOrNull(position)
        return item?.let {
            selectedItems.any { selectedItem -> selectedItem.title == it.title }
        } ?: false
    }

    fun select(position: Int) {
        // A tap before data arrives, or on a stale position, is dropped silently.
        val item = processedData.value?.getOrNull(position) ?: return
        when (mode) {
            SimpleChoosingListMode.Single, SimpleChoosingListMode.SingleWithCustom ->
                _completeEvent.setEvent(SimpleChoosingSelectedItems().apply { add(item) })

            SimpleChoosingListMode.Multiple -> {
                // The tap toggles the item. removeAll returns true when a title match was removed;
                // otherwise the item is added. For example, with ["A"] selected, tapping "A"
                // leaves the set empty and the count at 0.
                if (!selectedItems.removeAll {
                        it.title == item.title
                    }) {
                    selectedItems.add(item)
                }
                _selectedItemsCount.value = selectedItems.size
                // Emits the position so the view can redraw only that row.
                _refreshItemEvent.setEvent(position)
            }
        }
    }

    fun finish() {
        // Orders the result alphabetically by title before it is handed back.
        if (selectedItems.size > 1) {
            selectedItems.sortBy {
                it.title
            }
        }
        _completeEvent.setEvent(selectedItems)
    }

    /**
     * Dagger supplies the repository, and the caller provides the type, mode and initial selection
     * at creation.
     */
    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(
            type: SimpleChoosingListType,
            mode: SimpleChoosingListMode,
            selectedItems: SimpleChoosingSelectedItems?
        ): SimpleChoosingListViewModel
    }
}
