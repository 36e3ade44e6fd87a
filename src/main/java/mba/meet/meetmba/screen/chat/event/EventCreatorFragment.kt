/*
 * Lets the user compose a calendar event from a title, description, location, start and end date
 * and time, and a time zone, and hands the result back as an .ics file URI. Text watchers and
 * picker dialogs push every edit into EventCreatorViewModel, and observers in observeViewModel
 * write the view model's LiveData back into the inputs, validation states and toolbar. When the
 * view model emits a finished ICalendar on resultEvent, finish writes it to a cache file through a
 * FileProvider URI. It stores that URI under RESULT_KEY in the current back stack entry's saved
 * state and navigates up. On every pause, the draft event is handed to the activity-scoped
 * MainActivityViewModel.
 */
package mba.meet.meetmba.screen.chat.event

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import biweekly.Biweekly
import biweekly.ICalendar
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import mba.meet.meetmba.R
import mba.meet.meetmba.core.data.model.choosing.SimpleChoosingListType
import mba.meet.meetmba.core.data.model.choosing.SimpleChoosingSelectedItems
import mba.meet.meetmba.core.data.model.event.EventTimeZone
import mba.meet.meetmba.core.extension.log
import mba.meet.meetmba.core.extension.setVisibleOrGone
import mba.meet.meetmba.core.presentation.choosing.SimpleChoosingListMode
import mba.meet.meetmba.core.presentation.choosing.SimpleChoosingListProvider
import mba.meet.meetmba.core.presentation.extensions.showKeyboard
import mba.meet.meetmba.core.presentation.extensions.showToast
import mba.meet.meetmba.core.presentation.view.toolbar.Toolbar
import mba.meet.meetmba.core.presentation.viewmodel.factory.ViewModelFactory
import mba.meet.meetmba.core.utils.livedata.EventObserver
import mba.meet.meetmba.databinding.FragmentEventCreatorBinding
import mba.meet.meetmba.screen.activity.MainActivityViewModel

/**
 * Hilt injects the two lateinit fields before they are used; the generated base class is
 * parameterised by the view binding type.
 */
@AndroidEntryPoint
class EventCreatorFragment :
    Hilt_EventCreatorFragment<FragmentEventCreatorBinding>() {

    /**
     * Used only by showTimeZoneList to open the single-choice time zone list.
     */
    @Inject
    lateinit var simpleChoosingListProvider: SimpleChoosingListProvider

    /**
     * Assisted factory that needs the huddle id from the navigation arguments, so it is called
     * inside the viewModel lazy rather than at injection time.
     */
    @Inject
    lateinit var viewModelFactory: EventCreatorViewModel.AssistedFactory

    /**
     * Supplies huddleId to the view model factory.
     */
    private val args: EventCreatorFragmentArgs by navArgs()

    // Fragment-scoped view model built by the assisted factory and started on first access
    private val viewModel: EventCreatorViewModel by lazy {
        createViewModelLazy(
            EventCreatorViewModel::class,
            { viewModelStore },
            factoryProducer = { ViewModelFactory { viewModelFactory.create(args.huddleId) } }
        ).value.apply {
            // A recreated fragment gets the same view model back from viewModelStore, so the
            // isStarted guard keeps start from running a second time.
            if (!isStarted) {
                start()
            }
        }
    }

    // Activity-scoped view model, started on first access
    private val activityViewModel: MainActivityViewModel by lazy {
        createViewModelLazy(
            MainActivityViewModel::class,
            { requireActivity().viewModelStore },
            factoryProducer = { requireActivity().defaultViewModelProviderFactory }
        ).value.apply {
            // The activity's view model may already have been started by another fragment sharing
            // the same store.
            if (!isStarted) {
                start()
            }
        }
    }

    /**
     * Neither formatter has a time zone set, so both render in the JVM default zone;
     * Locale.ENGLISH keeps the digits ASCII.
     */
    private val dateFormatter = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
    private val timeFormatter = SimpleDateFormat("HH:mm", Locale.ENGLISH)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentEventCreatorBinding.inflate(inflater, container, false).apply {
        // Kept so every later method can reach the views through binding.
        binding = this

    }.root

    override fun configureFragment() {
        super.configureFragment()
        configureToolBar()
        configureLayout()
        observeViewModel()

        // The keyboard request is posted to the title view's queue and runs after 500 ms.
        binding
            .inputTitle
            .postDelayed({
                showKeyboard(binding.inputTitle.editText)
            }, 500L)
    }

    private fun configureToolBar() {
        val title = getString(R.string.huddle_event_toolbar_title)
        binding.toolbar.setTitle(title)
        // Sets an initial center text; the timeZone observer registered later replaces it with the
        // view model's value.
        setTimeZone("")
        binding.toolbar.setButton(
            position = Toolbar.ButtonPosition.LeftOutside,
            icon = R.drawable.ic_arrow_back,
            callback = ::onBackPressed
        )
    }

    private fun configureLayout() {
        // Description input accepts several lines, unlike the other text inputs.
        binding.inputDescription.editText.setSingleLine(false)

        // Each change forwards the whole current text, with null turned into an empty string, so
        // the view model always holds the full value.
        binding.inputTitle.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.setSummary(text?.toString().orEmpty())
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.inputDescription.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.setDescription(text?.toString().orEmpty())
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.inputLocation.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.setLocation(text?.toString().orEmpty())
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // The video-link icon and its label trigger the same action, as do the clear and save
        // pairs below.
        binding.imageVideoLink.setOnClickListener {
            viewModel.addVideoLink()
        }
        binding.textVideoLink.setOnClickListener {
            viewModel.addVideoLink()
        }

        // The date and time fields are not editable or focusable, so a tap runs the click callback
        // that opens a picker instead of showing the keyboard.
        binding.inputStartDate.isEditable = false
        binding.inputStartDate.editText.isFocusable = false
        // The start picker is capped at the current end date and has no lower bound; the end
        // picker below is floored at the start date, so the two dates cannot cross.
        binding.inputStartDate.setClickCallback {
            onDateInputClick(
                date = viewModel.startDate.value?.first,
                min = null,
                max = viewModel.endDate.value?.first,
                onSelect = viewModel::setStartDate
            )
        }
        binding.inputEndDate.isEditable = false
        binding.inputEndDate.editText.isFocusable = false
        binding.inputEndDate.setClickCallback {
            onDateInputClick(
                date = viewModel.endDate.value?.first,
                min = viewModel.startDate.value?.first,
                max = null,
                onSelect = viewModel::setEndDate
            )
        }

        binding.inputStartTime.isEditable = false
        binding.inputStartTime.editText.isFocusable = false
        // The time picker opens at the hour and minute of the current start date, or of now when
        // no start date is set.
        binding.inputStartTime.setClickCallback {
            onTimeInputClick(
                date = viewModel.startDate.value?.first,
                onSelect = viewModel::setStartTime
            )
        }
        binding.imageClearStartTime.setOnClickListener {
            viewModel.clearStartTime()
        }

        binding.inputEndTime.isEditable = false
        binding.inputEndTime.editText.isFocusable = false
        binding.inputEndTime.setClickCallback {
            onTimeInputClick(
                date = viewModel.endDate.value?.first,
                onSelect = viewModel::setEndTime
            )
        }
        binding.imageClearEndTime.setOnClickListener {
            viewModel.clearEndTime()
        }

        binding.imageClear.setOnClickListener {
            viewModel.clear()
        }
        binding.textClear.setOnClickListener {
            viewModel.clear()
        }

        binding.imageSave.setOnClickListener {
            viewModel.finish()
        }
        binding.textSave.setOnClickListener {
            viewModel.finish()
        }
    }

    /**
     * Preselects the current zone by wrapping its id in an EventTimeZone whose id is the zone's
     * raw UTC offset in milliseconds, for example 3600000 for a zone one hour ahead, without
     * daylight saving. The callback takes only the first chosen item and does nothing when the
     * list is empty or the item is not an EventTimeZone.
     */
    fun showTimeZoneList() {
        simpleChoosingListProvider.showSimpleChoosingList(
            type = SimpleChoosingListType.TimeZone,
            mode = SimpleChoosingListMode.Single,
            selectedItems = viewModel.timeZone.value?.let { timeZoneValue ->
                val timeZone = TimeZone.getTimeZone(timeZoneValue)
                val item = EventTimeZone(
                    id = timeZone.rawOffset,
                    timeZoneId = timeZoneValue
                )
                SimpleChoosingSelectedItems().apply {
                    add(item)
                }
            }
        ) { items ->
            val item = items.firstOrNull() as? EventTimeZone

            if (item != null) {
                viewModel.setTimeZone(item)
            }
        }
    }

    /**
     * The calendar starts at now and moves to date when one is given, so the dialog opens on that
     * day. The month is zero-based as in Calendar and is passed to onSelect unchanged. min and max
     * are applied as epoch milliseconds only when present.
     */
    private fun onDateInputClick(
        date: Date?,
        min: Date?,
        max: Date?,
        onSelect: (year: Int, month: Int, dayOfMonth: Int) -> Unit
    ) {
        val calendar = Calendar.getInstance()

        if (date != null) {
            calendar.time = date
        }

        val datePickerDialog = DatePickerDialog(
            requireContext(),
            R.style.DatePickerDialogTheme,
            { _, year, month, dayOfMonth ->
                onSelect(year, month, dayOfMonth)
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )

        if (min != null) {
            datePickerDialog.datePicker.minDate = min.time
        }

        if (max != null) {
            datePickerDialog.datePicker.maxDate = max.time
        }

        datePickerDialog.show()
    }

    /**
     * The final true argument selects a 24-hour picker, matching the HH:mm formatter used to
     * display the time.
     */
    private fun onTimeInputClick(
        date: Date?,
        onSelect: (hourOfDay: Int, minute: Int) -> Unit
    ) {
        val calendar = Calendar.getInstance()

        if (date != null) {
            calendar.time = date
        }

        val timePickerDialog = TimePickerDialog(
            requireContext(),
            R.style.DatePickerDialogTheme,
            { _, hourOfDay, minute ->
                onSelect(hourOfDay, minute)
            },
            calendar.get(Calendar.HOUR_OF_DAY),
            calendar.get(Calendar.MINUTE),
            true
        )

        timePickerDialog.show()
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so updates stop when the view is destroyed
     * while the view model lives on.
     */
    private fun observeViewModel() {
        viewModel.messageToUser.observe(
            viewLifecycleOwner,
            EventObserver { message ->
                showToast(message)
            }
        )
        viewModel.isLoading
            .observe(viewLifecycleOwner) { isLoading ->
                binding.loadingView.setVisibleOrGone(isLoading)
            }

        viewModel.summary.observe(viewLifecycleOwner) { summary ->
            binding.inputTitle.setInputText(summary)
        }

        viewModel.location.observe(viewLifecycleOwner) { location ->
            binding.inputLocation.setInputText(location)
        }

        // setTimeZone accepts null and falls back to the device zone.
        viewModel.timeZone.observe(viewLifecycleOwner, ::setTimeZone)

        viewModel.description.observe(viewLifecycleOwner) { description ->
            binding.inputDescription.setInputText(description)
        }

        viewModel.startDate.observe(viewLifecycleOwner, ::setStartDate)

        viewModel.endDate.observe(viewLifecycleOwner, ::setEndDate)

        viewModel.canClear.observe(viewLifecycleOwner, ::setClearState)

        viewModel.summaryValid.observe(viewLifecycleOwner) { isValid ->
            binding.inputTitle.setValidState(isValid)
        }
        viewModel.dateValid.observe(viewLifecycleOwner) { isValid ->
            binding.inputStartDate.setValidState(isValid)
        }
        viewModel.startTimeValid.observe(viewLifecycleOwner) { isValid ->
            binding.inputStartTime.setValidState(isValid)
        }
        viewModel.endTimeValid.observe(viewLifecycleOwner) { isValid ->
            binding.inputEndTime.setValidState(isValid)
        }

        // A finished ICalendar from the view model drives writing the file and leaving the screen.
        viewModel.resultEvent.observe(
            viewLifecycleOwner,
            EventObserver(::finish)
        )
    }

    /**
     * A null zone falls back to the device default id. The EventTimeZone is built without an
     * offset id only to obtain its title for the toolbar text, and tapping that text reopens the
     * zone list.
     */
    private fun setTimeZone(timeZone: String?) {
        val value = timeZone ?: TimeZone.getDefault().id
        val item = EventTimeZone(
            id = null,
            timeZoneId = value
        )
        val text = getString(R.string.huddle_event_time_zone_param, item.title)
        binding.toolbar.setTextCenter(
            text = text,
            icon = R.drawable.ic_arrow_down_secondary,
            onClick = ::showTimeZoneList
        )
    }

    /**
     * The pair holds the date and whether a time has been set. With a null date both fields are
     * emptied. When the flag is false the time field is cleared and the clear-time icon is hidden
     * even if a date exists.
     */
    private fun setStartDate(date: Pair<Date?, Boolean>) {
        binding.inputStartDate.editText.setText(date.first?.let { dateFormatter.format(it) })
        binding.inputStartTime.editText.setText(if (date.second) date.first?.let { timeFormatter.format(it) } else "")
        binding.imageClearStartTime.isVisible = date.second
    }

    private fun setEndDate(date: Pair<Date?, Boolean>) {
        binding.inputEndDate.editText.setText(date.first?.let { dateFormatter.format(it) })
        binding.inputEndTime.editText.setText(if (date.second) date.first?.let { timeFormatter.format(it) } else "")
        binding.imageClearEndTime.isVisible = date.second
    }

    /**
     * Controls are only dimmed to 30 percent opacity when nothing can be cleared; their click
     * listeners stay active.
     */
    private fun setClearState(canClear: Boolean) {
        binding.imageClear.alpha = if (canClear) 1f else 0.3f
        binding.textClear.alpha = if (canClear) 1f else 0.3f
    }

    /**
     * navigated stays null when the URI is missing or navigator is null, and either case shows the
     * generic error toast.
     */
    private fun finish(iCal: ICalendar) {
        val calendarFileUri = prepareFile(iCal)

        // Stays null when the file could not be prepared or there is no navigator
        val navigated = if (calendarFileUri != null) {
            val navController = findNavController()

            // The URI is stored under RESULT_KEY in the current entry's saved state before
            // navigating, so it is in place when this screen leaves.
            navController
                .currentBackStackEntry
                ?.savedStateHandle
                ?.set(
                    RESULT_KEY,
                    calendarFileUri
                )

            // Clearing happens before navigateUp, so the onPause that follows reads the view model
            // after clear rather than the finished event.
            viewModel.clear()

            navigator?.navigateUp(this)
        } else {
            null
        }

        if (navigated == null) {
            showToast(R.string.global_error)
        }
    }

    /**
     * Any exception, including one from requireContext, is logged and turns the result into null.
     */
    private fun prepareFile(iCal: ICalendar): Uri? {
        var fileUri: Uri? = null

        try {
            // The file name is the first event's summary with slashes replaced so it cannot name a
            // subdirectory; "A/B" becomes "A_B.ics", and a missing summary or event gives
            // "event.ics".
            val file = File(
                requireContext().cacheDir,
                (iCal.events.firstOrNull()?.summary?.value ?: "event").replace('/', '_') + ".ics"
            ).apply {
                createNewFile()
            }

            val uri = FileProvider.getUriForFile(
                requireContext(),
                "mba.meet.meetmba.virtual_campus.fileProvider",
                file
            )

            val outputStream =
                requireContext().contentResolver.openOutputStream(uri)
            // When the resolver returns no stream, nothing is written, yet the URI is still
            // returned.
            if (outputStream != null) {
                Biweekly.write(iCal).go(outputStream)
                outputStream.run {
                    flush()
                    close()
                }
            }

            // Read access is granted to the named package so it can open the URI.
            requireContext().grantUriPermission(
                "mba.meet.meetmba.virtual_campus",
                uri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION or
                        Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
            )
            // takePersistableUriPermission is wrapped in runCatching so that its failure does not
            // discard an otherwise usable URI.
            runCatching {
                requireContext().contentResolver.takePersistableUriPermission(
                    uri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION
                )
            }

            fileUri = uri
        } catch (e: Exception) {
            e.log()
        }

        return fileUri
    }

    /**
     * Runs on every pause, including when navigating away after finish, and saves the current
     * draft to the activity-scoped view model before the base class handles the pause.
     */
    override fun onPause() {
        activityViewModel.saveCalendarEvent(viewModel.getOrCreateEvent())

        super.onPause()
    }

    companion object {
        /**
         * Key under which the .ics file URI is placed in the saved state handle.
         */
        const val RESULT_KEY = "RESULT_CALENDAR_URI"
    }
}
