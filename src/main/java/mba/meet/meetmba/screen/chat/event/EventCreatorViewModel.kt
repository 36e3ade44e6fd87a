/*
 * Holds one editable calendar-event draft for a huddle in a single LiveData and exposes each field
 * as its own de-duplicated LiveData for the screen. start loads any saved event from the
 * repository, and the setters then replace the draft with modified copies, sometimes filling the
 * paired start or end value as well. The validity flags only change for summary and date after the
 * first finish attempt has switched validation on. finish turns the draft into an ICalendar
 * through the generator and publishes it once, while clear resets the draft and deletes the stored
 * event.
 */
package mba.meet.meetmba.screen.chat.event

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import biweekly.ICalendar
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import mba.meet.meetmba.R
import mba.meet.meetmba.core.data.model.event.EventTimeZone
import mba.meet.meetmba.core.data.model.event.ICalEvent
import mba.meet.meetmba.core.extension.catchAndLog
import mba.meet.meetmba.core.presentation.viewmodel.AppBaseViewModel
import mba.meet.meetmba.core.utils.livedata.Event
import mba.meet.meetmba.core.utils.livedata.setEvent
import mba.meet.meetmba.repository.events.CalendarEventsRepository
import mba.meet.meetmba.screen.chat.utils.VideoCallUrlGenerator

/**
 * The huddleId is supplied per screen through the assisted factory, while the repository and
 * generators are injected.
 */
class EventCreatorViewModel @AssistedInject constructor(
    private val repository: CalendarEventsRepository,
    private val videoCallUrlGenerator: VideoCallUrlGenerator,
    private val iCalendarGenerator: ICalendarGenerator,
    @Assisted
    val huddleId: Int
) : AppBaseViewModel() {

    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(huddleId: Int): EventCreatorViewModel
    }

    private val _isLoading = MutableLiveData(false)
    private val _iCalEvent = MutableLiveData<ICalEvent>()
    /**
     * Stays false while the user edits, so summary and date flags keep their initial true value
     * and no errors show; the first finish call turns it on and clear turns it off.
     */
    private var validationEnabled = false
    val isLoading by lazy { _isLoading.distinctUntilChanged() }

    val summary by lazy { _iCalEvent.map { it.summary }.distinctUntilChanged() }
    val location by lazy { _iCalEvent.map { it.location }.distinctUntilChanged() }
    val description by lazy { _iCalEvent.map { it.description }.distinctUntilChanged() }
    val timeZone by lazy { _iCalEvent.map { it.timeZone }.distinctUntilChanged() }
    val startDate by lazy { _iCalEvent.map { it.startDate to it.isStartTimeSet }.distinctUntilChanged() }
    val endDate by lazy { _iCalEvent.map { it.endDate to it.isEndTimeSet }.distinctUntilChanged() }
    /**
     * Emits true as soon as any field differs from a blank draft; the zone is compared with the
     * device default because loadData fills a missing zone with that same id.
     */
    val canClear by lazy {
        _iCalEvent.map {
            !(it.summary.isNullOrEmpty() &&
                    it.description.isNullOrEmpty() &&
                    it.timeZone == TimeZone.getDefault().id &&
                    it.location.isNullOrEmpty() &&
                    it.startDate == null &&
                    it.endDate == null)
        }
    }

    private val _summaryValid = MutableLiveData(true)
    private val _dateValid = MutableLiveData(true)
    private val _startTimeValid = MutableLiveData(true)
    private val _endTimeValid = MutableLiveData(true)

    val summaryValid by lazy { _summaryValid.distinctUntilChanged() }
    val dateValid by lazy { _dateValid.distinctUntilChanged() }
    val startTimeValid by lazy { _startTimeValid.distinctUntilChanged() }
    val endTimeValid by lazy { _endTimeValid.distinctUntilChanged() }

    private val _resultEvent = MutableLiveData<Event<ICalendar>>()
    val resultEvent: LiveData<Event<ICalendar>>
        get() = _resultEvent

    override fun start() {
        super.start()

        loadData()
    }

    private fun loadData() {
        // Ignores a second start while a load is still running, so two collectors never race to
        // overwrite the draft.
        if (_isLoading.value == true) {
            return
        }
        _isLoading.value = true
        repository.getCalendarEvent(huddleId)
            .catchAndShow()
            .onEach {
                // A null result becomes a fresh blank draft, and a saved event with no zone gets
                // the device zone, so the time-zone LiveData never emits null after loading.
                _iCalEvent.value = it?.let {
                    if (it.timeZone == null) {
                        it.copy(timeZone = TimeZone.getDefault().id)
                    } else {
                        it
                    }
                } ?: ICalEvent(huddleId = huddleId)
            }
            .onCompletion { _isLoading.value = false }
            .launchIn(viewModelScope)
    }

    fun setSummary(text: String?) {
        _iCalEvent.value = getOrCreateEvent().copy(summary = text)
        if (validationEnabled) {
            _summaryValid.value = _iCalEvent.value?.summary.isNullOrBlank().not()
        }
    }

    fun setLocation(text: String) {
        _iCalEvent.value = getOrCreateEvent().copy(location = text)
    }

    fun setDescription(text: String) {
        _iCalEvent.value = getOrCreateEvent().copy(description = text)
    }

    fun setTimeZone(timeZone: EventTimeZone) {
        _iCalEvent.value = getOrCreateEvent().copy(timeZone = timeZone.timeZoneId)
    }

    fun setStartDate(year: Int, month: Int, dayOfMonth: Int) {
        val iCalEvent = getOrCreateEvent()
        val calendar = getCalendar(iCalEvent, iCalEvent.startDate)

        setDate(calendar, year, month, dayOfMonth)
        _iCalEvent.value = iCalEvent.copy(startDate = calendar.time)

        // Copies the chosen day to the end when no end exists yet. This cannot loop: by the time
        // setEndDate runs, the start is already stored, so it skips calling back.
        if (iCalEvent.endDate == null) {
            setEndDate(year, month, dayOfMonth)
        }

        // Only the start date decides date validity, and only once validation is on.
        validateDate()
    }

    private fun validateDate() {
        if (validationEnabled) {
            _dateValid.value = _iCalEvent.value?.startDate != null
        }
    }

    fun setEndDate(year: Int, month: Int, dayOfMonth: Int) {
        val iCalEvent = getOrCreateEvent()
        val calendar = getCalendar(iCalEvent, iCalEvent.endDate)

        setDate(calendar, year, month, dayOfMonth)
        _iCalEvent.value = iCalEvent.copy(endDate = calendar.time)

        if (iCalEvent.startDate == null) {
            setStartDate(year, month, dayOfMonth)
        }
    }

    private fun setDate(calendar: Calendar, year: Int, month: Int, dayOfMonth: Int) {
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, month)
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
    }

    fun setStartTime(hour: Int, minute: Int) {
        val iCalEvent = getOrCreateEvent()
        val calendar = getCalendar(iCalEvent, iCalEvent.startDate)

        setTime(calendar, hour, minute)
        // When no end time is set, the end gets the same clock time plus one hour on the end's own
        // date (or the start's date if there is no end). For example, a start of 14:30 gives an
        // end of 15:30, and 23:30 rolls to 00:30 on the next day.
        if (iCalEvent.isEndTimeSet) {
            _iCalEvent.value = iCalEvent.copy(startDate = calendar.time, isStartTimeSet = true)
        } else {
            val endCalendar = calendar.clone() as Calendar
            iCalEvent.endDate?.let { endCalendar.timeInMillis = it.time }
            setTime(endCalendar, hour, minute)
            endCalendar.add(Calendar.HOUR_OF_DAY, 1)
            _iCalEvent.value = iCalEvent.copy(
                startDate = calendar.time,
                endDate = endCalendar.time,
                isEndTimeSet = true,
                isStartTimeSet = true
            )
        }

        validateTime()
    }

    fun setEndTime(hour: Int, minute: Int) {
        val iCalEvent = getOrCreateEvent()
        val calendar = getCalendar(iCalEvent, iCalEvent.endDate)

        setTime(calendar, hour, minute)
        if (iCalEvent.isStartTimeSet) {
            _iCalEvent.value = iCalEvent.copy(endDate = calendar.time, isEndTimeSet = true)
        } else {
            // Mirror of setStartTime: without a start time, the start becomes the end minus one
            // hour, so an end of 00:30 gives a start of 23:30 on the previous day.
            val startCalendar = calendar.clone() as Calendar
            iCalEvent.startDate?.let { startCalendar.timeInMillis = it.time }
            setTime(startCalendar, hour, minute)
            startCalendar.add(Calendar.HOUR_OF_DAY, -1)
            _iCalEvent.value = iCalEvent.copy(
                startDate = startCalendar.time,
                endDate = calendar.time,
                isEndTimeSet = true,
                isStartTimeSet = true
            )
        }

        validateTime()
    }

    // Uses the device's default time zone; the event itself is not consulted.
    private fun getCalendar(event: ICalEvent, date: Date?): Calendar {
        // With no stored date, the calendar keeps the current moment, so picking a time before a
        // date applies it to today.
        return Calendar.getInstance().also { calendar ->
            date?.let { calendar.time = it }
        }
    }

    /**
     * Runs whether or not validation is on. A flag becomes false only when exactly one of the two
     * times is set. For example, if the end time is set and the start time is cleared, the start
     * flag turns false and the end flag stays true.
     */
    private fun validateTime() {
        _startTimeValid.value = _iCalEvent.value?.isStartTimeSet == true ||
                _iCalEvent.value?.isEndTimeSet?.not() == true
        _endTimeValid.value = _iCalEvent.value?.isEndTimeSet == true ||
                _iCalEvent.value?.isStartTimeSet?.not() == true
    }

    private fun setTime(calendar: Calendar, hour: Int, minute: Int) {
        calendar.set(Calendar.HOUR_OF_DAY, hour)
        calendar.set(Calendar.MINUTE, minute)
        // Clears seconds and milliseconds so the time is exactly the chosen minute
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
    }

    /**
     * Replaces any typed location with a newly generated video-call URL.
     */
    fun addVideoLink() {
        setLocation(videoCallUrlGenerator.create())
    }

    fun finish() {
        // On the first attempt, this only turns validation on and shows errors; it returns early
        // if anything fails.
        if (!checkIfEverythingIsValid()) {
            return
        }

        // The loading flag stays on until the generator flow completes. A failure is logged and
        // shown as the offline message instead of producing a result.
        _isLoading.value = true
        val iCalEvent = getOrCreateEvent()

        iCalendarGenerator.generate(iCalEvent)
            .catchAndLog { sendMessage(R.string.global_you_are_offline_try_again_later) }
            .onEach { _resultEvent.setEvent(it) }
            .onCompletion { _isLoading.value = false }
            .launchIn(viewModelScope)
    }

    private fun checkIfEverythingIsValid(): Boolean {
        // Show all validation messages
        if (validationEnabled.not()) {
            validationEnabled = true
            // Re-applies the current summary so setSummary's validation runs now that the flag is
            // on. If no draft exists yet, this stores a blank one.
            setSummary(_iCalEvent.value?.summary)
            validateDate()
            validateTime()
        }
        // Each flag must be exactly true, so an unset value counts as invalid.
        return _summaryValid.value == true &&
                _dateValid.value == true &&
                _startTimeValid.value == true &&
                _endTimeValid.value == true
    }

    fun clear() {
        // The local draft is reset at once without waiting for the delete. Delete errors are
        // reported through catchAndShow.
        validationEnabled = false
        _iCalEvent.value = ICalEvent(huddleId = huddleId)
        repository.deleteCalendarEvent(huddleId)
            .catchAndShow()
            .launchIn(viewModelScope)
    }

    /**
     * Returns a new blank draft when none is loaded, but does not store it; callers must assign
     * their copy to _iCalEvent.
     */
    fun getOrCreateEvent(): ICalEvent {
        return _iCalEvent.value ?: ICalEvent(huddleId = huddleId)
    }

    /**
     * Keeps the start date but marks its time unset. validateTime then flags the start as invalid
     * if an end time is still set.
     */
    fun clearStartTime() {
        val iCalEvent = getOrCreateEvent()
        _iCalEvent.value = iCalEvent.copy(
            isStartTimeSet = false,
        )
        validateTime()
    }

    /**
     * Counterpart of clearStartTime for the end, with the same effect on validation.
     */
    fun clearEndTime() {
        val iCalEvent = getOrCreateEvent()
        _iCalEvent.value = iCalEvent.copy(
            isEndTimeSet = false,
        )
        validateTime()
    }
}
