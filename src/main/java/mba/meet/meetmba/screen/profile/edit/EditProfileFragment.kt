/*
 * Shows an editable profile as a horizontally snapping pager of sections, with a tab strip and a
 * toolbar, and passes every user action to the view model as an Event. Adapter callbacks, toolbar
 * buttons, dialogs, pickers and the photo and location flows all end in viewModel.handleEvent.
 * Results come back through the State LiveData, which handleState turns into loading, toolbar and
 * pager updates, and through one-shot Effects, which handleEffect turns into dialogs, navigation
 * and system calls. The initialLoad flag decides whether the pager is built from scratch or only
 * refreshed. The locationItem field carries the requesting item across the asynchronous permission
 * request.
 */
package mba.meet.meetmba.screen.profile.edit

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.transition.AutoTransition
import androidx.transition.Transition
import androidx.transition.TransitionManager
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import javax.inject.Inject
import mba.meet.meetmba.NavigationFullscreenDirections
import mba.meet.meetmba.R
import mba.meet.meetmba.core.data.model.choosing.SimpleChoosingListType
import mba.meet.meetmba.core.data.model.choosing.SimpleChoosingSelectedItems
import mba.meet.meetmba.core.extension.copyToClipboard
import mba.meet.meetmba.core.extension.hideKeyboard
import mba.meet.meetmba.core.extension.log
import mba.meet.meetmba.core.extension.share
import mba.meet.meetmba.core.presentation.choosing.SimpleChoosingListMode
import mba.meet.meetmba.core.presentation.choosing.SimpleChoosingListProvider
import mba.meet.meetmba.core.presentation.extensions.autoCleared
import mba.meet.meetmba.core.presentation.extensions.navViewModels
import mba.meet.meetmba.core.presentation.extensions.showToast
import mba.meet.meetmba.core.presentation.options.OptionsDialog
import mba.meet.meetmba.core.presentation.options.OptionsRVAdapter
import mba.meet.meetmba.core.presentation.view.toolbar.Toolbar
import mba.meet.meetmba.core.utils.livedata.EventObserver
import mba.meet.meetmba.databinding.FragmentEditProfileBinding
import mba.meet.meetmba.extensions.getFileName
import mba.meet.meetmba.extensions.getMediaType
import mba.meet.meetmba.extensions.getRequestBody
import mba.meet.meetmba.model.profile.EditProfileOption
import mba.meet.meetmba.model.profile.EditProfilePreviewOption
import mba.meet.meetmba.model.profile.sections.ProfilePrivacyItem
import mba.meet.meetmba.model.profile.sections.ProfileSection
import mba.meet.meetmba.model.profile.sections.ProfileSectionItem
import mba.meet.meetmba.model.user.UserPrivacySettings
import mba.meet.meetmba.screen.profile.adapter.ProfilePrivacyItemRVAdapter
import mba.meet.meetmba.screen.profile.edit.EditProfileContract.Effect
import mba.meet.meetmba.screen.profile.edit.EditProfileContract.Event
import mba.meet.meetmba.screen.profile.edit.EditProfileContract.State
import mba.meet.meetmba.screen.profile.edit.adapter.EditProfileRVAdapter
import mba.meet.meetmba.screen.profile.edit.adapter.EditProfileTabAdapter
import mba.meet.meetmba.type.UploadAttachmentInput
import mba.meet.meetmba.utils.ImageLoader
import mba.meet.meetmba.utils.SimpleTransitionListener
import mba.meet.meetmba.view.picker.DatePickerDialog
import mba.meet.meetmba.view.picker.DateRangePickerDialog
import mba.meet.meetmba.view.picker.PickerDialog
import org.apache.commons.io.IOUtils

@AndroidEntryPoint
class EditProfileFragment : Hilt_EditProfileFragment<FragmentEditProfileBinding>() {
    @Inject
    lateinit var simpleChoosingListProvider: SimpleChoosingListProvider

    /**
     * The view model is looked up with the navigation_dashboard graph id, not with this fragment,
     * so it is not tied to this fragment's view.
     */
    private val viewModel by navViewModels<EditProfileViewModel>(R.id.navigation_dashboard)

    /**
     * Stays true until setupPager runs. While it is true, configurePager starts from the adapter's
     * initial position instead of the page currently visible.
     */
    private var initialLoad = true

    private val optionsDialog by autoCleared { OptionsDialog(requireContext()) }
    /**
     * The initializer refers to listener and privacyListener, which are declared further down, so
     * it must not be evaluated before the fragment has finished constructing. The adapter gets
     * function references to the view model's getData and getPrivacyData rather than a data
     * snapshot.
     */
    private val adapter by autoCleared { EditProfileRVAdapter(
        imageLoader, viewModel.userId, viewModel::getData, viewModel::getPrivacyData, listener, privacyListener) }

    /**
     * Set to true only on the rationale branch of getLocation and never set back, so later denials
     * also show the toast.
     */
    private var showNoLocationPermissionMessage = false

    /**
     * The item that asked for a location. The permission callback carries only a Boolean, so the
     * item has to be kept here until the result arrives.
     */
    private var locationItem: ProfileSectionItem? = null

    @Inject
    lateinit var imageLoader: ImageLoader

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The fragment instance can outlive its view, so each new binding must go through
        // setupPager again.
        initialLoad = true
        binding = FragmentEditProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Registered in a property initializer so that registration happens while the fragment is
     * being created, as the Activity Result API requires. On a grant, getLocation() uses the
     * stored locationItem.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (isGranted) {
            getLocation()
        } else if (showNoLocationPermissionMessage) {
            showToast(R.string.profile_location_permissions_denied_message)
        }
    }

    /**
     * The toolbar is set up before observing, because the first delivered state already calls
     * setTextCenter, setUpdating and the button tint.
     */
    override fun configureFragment() {
        configureLayout()
        observeViewModel()
    }

    /**
     * Each callback maps one-to-one onto an Event and changes nothing in the UI itself. Any
     * visible result comes back as a State or Effect.
     */
    private val listener = object : EditProfileRVAdapter.InteractionListener {
        override fun onClick(item: ProfileSectionItem) {
            viewModel.handleEvent(Event.OnItemSelected(item))
        }

        override fun onDelete(item: ProfileSectionItem, position: Int) {
            viewModel.handleEvent(Event.OnItemDeleted(item, position))
        }

        override fun onChange(item: ProfileSectionItem, value: String) {
            viewModel.handleEvent(Event.OnItemChanged(item, value))
        }

        override fun onAdditionalClick(item: ProfileSectionItem) {
            viewModel.handleEvent(Event.OnItemAdditionalClick(item))
        }

        override fun onSectionBackgroundClick(section: ProfileSection) {
            viewModel.handleEvent(Event.OnSectionBackgroundSelected(section))
        }
    }

    private val privacyListener = object : ProfilePrivacyItemRVAdapter.InteractionListener {
        override fun onClick(item: ProfilePrivacyItem) {
            viewModel.handleEvent(Event.OnPrivacyItemSelected(item))
        }
    }

    private fun configureLayout() {
        configureToolBar()
    }

    private fun configureToolBar() {
        binding.toolbar.setTitle(getString(R.string.profile_title))
        // The logo button gets an empty handler, so tapping it does nothing.
        binding.toolbar.setButton(Toolbar.ButtonPosition.LeftOutside, R.drawable.ic_logo) {}
        binding.toolbar.setButton(
            Toolbar.ButtonPosition.LeftInside,
            R.drawable.ic_options,
            this::showOptions
        )
        binding.toolbar.setButton(
            Toolbar.ButtonPosition.RightInside,
            R.drawable.ic_profile_preview,
            this::showPreviewOptions
        )
        // The tint of this privacy toggle is switched in configurePager to show the current mode.
        binding.toolbar.setButton(
            Toolbar.ButtonPosition.RightOutside,
            R.drawable.ic_lock,
            this::togglePrivacyMode
        )
    }

    fun showOptions() {
        viewModel.handleEvent(Event.ShowOptions)
    }

    fun showPreviewOptions() {
        viewModel.handleEvent(Event.ShowPreviewOptions)
    }

    fun togglePrivacyMode() {
        viewModel.handleEvent(Event.TogglePrivacyMode)
    }

    /**
     * State is observed directly, so a newly created view receives the latest state at once.
     * Messages and effects go through EventObserver instead.
     */
    private fun observeViewModel() {
        viewModel.messageToUser.observe(viewLifecycleOwner, EventObserver {
            showToast(it)
        })

        viewModel.state.observe(viewLifecycleOwner, ::handleState)
        viewModel.effect.observe(viewLifecycleOwner, EventObserver(::handleEffect))
    }

    /**
     * The loading view is visible only for State.Loading. The Data and PrivacySettings states
     * always update the toolbar, but they rebuild or rebind the pager only on first load or when
     * newData is set, so a change to isUpdating alone never touches the pages.
     */
    private fun handleState(state: State) {
        binding.loadingView.visibility = if (state is State.Loading) {
            View.VISIBLE
        } else {
            View.GONE
        }

        if (state is State.Data) {
            binding.toolbar.setTextCenter("")
            binding.toolbar.setUpdating(state.isUpdating)

            if (initialLoad || state.newData) {
                configurePager(false)
            }
        } else if (state is State.PrivacySettings) {
            binding.toolbar.setTextCenter(R.string.profile_privacy_settings, R.color.text_accent)
            binding.toolbar.setUpdating(state.isUpdating)

            if (initialLoad || state.newData) {
                configurePager(true)
            }
        }
    }

    /**
     * Because the pager snaps to one page, the first visible item is the section on screen.
     * LinearLayoutManager returns NO_POSITION (-1) when nothing is laid out.
     */
    private val pagerCurrentPosition: Int
        get() = (binding.viewPager.layoutManager as LinearLayoutManager)
            .findFirstVisibleItemPosition()

    /**
     * There are three paths: first load builds the pager; a change of mode fades the pager out,
     * switches the adapter's mode and fades it back in; the same mode with new data rebinds in
     * place. For example, on page 3 a privacy toggle gives pagerPosition 3, a 100 ms fade to
     * INVISIBLE, then privacyMode is set, the pager scrolls back to 3 and fades in.
     */
    private fun configurePager(privacyMode: Boolean) {
        val pagerPosition = if (initialLoad) {
            adapter.getInitialPosition()
        } else {
            pagerCurrentPosition
        }

        if (initialLoad) {
            setupPager(pagerPosition)
        } else if (privacyMode != adapter.privacyMode) {
            val position = pagerPosition

            val transitionListener = object : SimpleTransitionListener() {
                override fun onTransitionEnd(transition: Transition) {
                    adapter.privacyMode = privacyMode
                    binding.viewPager.scrollToPosition(position)

                    // Posting delays the fade-in until after the adapter's mode change has been
                    // processed, so the new pages are what becomes visible.
                    binding.root.post {
                        TransitionManager.beginDelayedTransition(binding.viewPager)
                        binding.viewPager.visibility = View.VISIBLE
                    }
                }
            }

            val transition = AutoTransition()
            transition.duration = 100
            transition.addListener(transitionListener)

            TransitionManager.beginDelayedTransition(binding.viewPager, transition)
            binding.viewPager.visibility = View.INVISIBLE
        } else {
            // The same mode with new data gives no per-item change information, so every page is
            // rebound and the pager then returns to the page the user was on.
            adapter.notifyDataSetChanged()
            binding.viewPager.scrollToPosition(pagerPosition)
        }

        // This runs on every call, including the first load, so the lock button always matches the
        // mode being shown.
        if (privacyMode) {
            binding.toolbar.setButtonTint(Toolbar.ButtonPosition.RightOutside, R.color.colorAccent)
        } else {
            binding.toolbar.removeButtonTint(Toolbar.ButtonPosition.RightOutside)
        }
    }

    private fun setupPager(pagerPosition: Int) {
        // This is cleared first so setupPager runs only once per view. Every later state goes
        // through the mode-toggle or refresh branches in configurePager.
        initialLoad = false

        binding.viewPager.setHasFixedSize(true)

        // Stable ids must be enabled before the adapter is attached. RecyclerView throws if they
        // are changed once the adapter has registered observers.
        adapter.setHasStableIds(true)

        binding.viewPager.adapter = adapter
        binding.viewPager.scrollToPosition(pagerPosition)

        val snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(binding.viewPager)

        (binding.viewPager.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        // Tab titles come from viewModel.getSection, and tapping a tab scrolls the pager directly
        // without sending an Event.
        val tabAdapter = EditProfileTabAdapter(
            binding.viewPager,
            viewModel::getSection
        ) { binding.viewPager.scrollToPosition(it) }

        binding.tabLayout.setHasFixedSize(true)
        // The tabs get the same snap helper and starting position as the pager, so both start on
        // the same section.
        binding.tabLayout.setUpWithAdapter(tabAdapter, binding.viewPager, snapHelper, pagerPosition)
    }

    /**
     * The keyboard is hidden for every effect except ReloadCurrentSection, so a section refresh
     * does not close the keyboard while the user is typing in a field.
     */
    private fun handleEffect(effect: Effect) {
        if (effect != Effect.ReloadCurrentSection) {
            binding.root.hideKeyboard()
        }

        when (effect) {
            is Effect.ShowOptions -> showOptions(effect.options)
            is Effect.ShowPreviewOptions -> showPreviewOptions(effect.options)
            is Effect.OpenProfilePreview -> openProfilePreview(effect.userId, effect.requestedPrivacy)
            is Effect.CopyToClipboard -> copyToClipboard(effect.value)
            is Effect.Share -> share(effect.value)
            Effect.ReloadCurrentSection -> reloadCurrentSection()
            Effect.OpenAvatarPicker -> openAvatarPicker()
            is Effect.ShowDatePicker -> showDatePicker(effect.item, effect.withDays, effect.date)
            is Effect.ShowDateRangePicker -> showDateRangePicker(effect.item, effect.startDate, effect.endDate)
            is Effect.ShowPicker -> showPicker(effect.item, effect.values, effect.selected)
            is Effect.ShowPrivacyPicker -> showPrivacyPicker(effect.item, effect.selected)
            is Effect.ShowSimpleChoosingList -> showSimpleChoosingList(
                effect.item, effect.type, effect.mode, effect.selectedItems)
            is Effect.GetLocation -> getLocation(effect.item)
        }
    }

    private fun showOptions(options: List<EditProfileOption>) {
        // Both option lists share one dialog, so while either list is open a second request of
        // either kind is dropped rather than replacing its adapter.
        if (optionsDialog.isShowing) return

        val optionsAdapter = OptionsRVAdapter<EditProfileOption> {
            // The dialog closes before the selection is forwarded, so an effect triggered by the
            // choice can open the dialog again.
            optionsDialog.dismiss()
            viewModel.handleEvent(Event.OnOptionSelected(it))
        }
        optionsAdapter.replaceData(options)

        optionsDialog.setAdapter(optionsAdapter)
        optionsDialog.show()
    }

    private fun showPreviewOptions(options: List<EditProfilePreviewOption>) {
        if (optionsDialog.isShowing) return

        val optionsAdapter = OptionsRVAdapter<EditProfilePreviewOption> {
            optionsDialog.dismiss()
            viewModel.handleEvent(Event.OnPreviewOptionSelected(it))
        }
        optionsAdapter.replaceData(options)

        optionsDialog.setAdapter(optionsAdapter)
        optionsDialog.show()
    }

    private fun openProfilePreview(userId: Int, requestedPrivacy: UserPrivacySettings) {
        // If there is no navigator, the preview request is silently dropped.
        navigator?.push(NavigationFullscreenDirections.actionProfile(userId, requestedPrivacy))
    }

    private fun copyToClipboard(value: String) {
        val context = requireContext()
        // "Profile Link" is the clip label shown to the system clipboard, not the copied text.
        value.copyToClipboard(context, "Profile Link", R.string.global_copied_to_clipboard)
    }

    private fun share(value: String) {
        val context = requireContext()
        value.share(context, value)
    }

    private fun reloadCurrentSection() {
        // Only the visible page is rebound, so other sections keep their scroll and input state.
        adapter.notifyItemChanged(pagerCurrentPosition)
    }

    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult

        // A single picked item may arrive as clip data; otherwise the uri is in the intent data
        val clipData = result.data?.clipData
        if (clipData != null) {
            // Only exactly one item is accepted. A clip with two or more items is ignored without
            // any message.
            if (clipData.itemCount == 1) {
                copyFileToCacheAndSetAttachment(clipData.getItemAt(0).uri)
            }
        } else {
            result.data?.data?.let { copyFileToCacheAndSetAttachment(it) }
        }
    }

    private fun openAvatarPicker() {
        val intent = Intent(Intent.ACTION_PICK).apply {
            type = "image/*"
        }

        try {
            resultLauncher.launch(intent)
        } catch (e : Exception) {
            e.log()
            showToast(e.message ?: "Error")
        }
    }

    private fun copyFileToCacheAndSetAttachment(uri: Uri) {
        // Returns quietly if the fragment is already detached when the picker result arrives.
        val context = this.context ?: return

        val requestBody = uri.getRequestBody(requireContext()) ?: return
        // The size is converted from bytes to MiB and must not exceed 99.5. For example,
        // 104,857,600 bytes is 100 MiB and is rejected, while 52,428,800 bytes (50 MiB) passes. An
        // unknown length of -1 also passes.
        if ((requestBody.contentLength() / 1024.0f / 1024.0f) > 99.5f / 1.0f) {
            showToast(R.string.chat_too_big_attachment)
            return
        }

        // The whole file is read into memory and encoded with Base64.DEFAULT, which inserts line
        // breaks every 76 characters. The stream is closed in finally even if reading throws.
        val inputStream = context.contentResolver.openInputStream(uri)
        val base64Content = try {
            Base64.encodeToString(IOUtils.toByteArray(inputStream), Base64.DEFAULT)
        } finally {
            inputStream?.close()
        }

        val name = uri.getFileName(context)

        val mediaType = uri.getMediaType(context).toString()

        val uploadAttachmentInput = UploadAttachmentInput(name, mediaType, base64Content)
        // The upload itself is done by the view model. This fragment only builds the name, media
        // type and encoded content.
        viewModel.handleEvent(Event.UploadAvatar(uploadAttachmentInput))
    }

    private fun showDatePicker(item: ProfileSectionItem, withDays : Boolean, date: Date) {
        // The item is captured in the callback so the chosen date is applied to the field that
        // opened the picker.
        val dialog = DatePickerDialog(date, withDays) { year, month, day ->
            viewModel.handleEvent(Event.OnSelectDate(item, year, month, day))
        }

        dialog.show(childFragmentManager, DatePickerDialog.TAG)
    }

    private fun showDateRangePicker(item: ProfileSectionItem, startDate: Date, endDate: Date) {
        // The callback returns only days and months for both ends of the range, and the item is
        // captured the same way as for the single date.
        val dialog = DateRangePickerDialog(startDate, endDate) { startDay, startMonth, endDay, endMonth ->
            viewModel.handleEvent(Event.OnSelectDateRange(item, startDay, startMonth, endDay, endMonth))
        }

        dialog.show(childFragmentManager, DateRangePickerDialog.TAG)
    }

    private fun showPicker(item: ProfileSectionItem, values: List<Int>, selected: Int) {
        val dialog = PickerDialog(values, selected) {
            viewModel.handleEvent(Event.OnSelectValue(item, it))
        }

        dialog.show(childFragmentManager, PickerDialog.TAG)
    }

    private fun showPrivacyPicker(item: ProfilePrivacyItem, selected: Int) {
        // Labels are listed in the enum's declaration order. Both the incoming selected index and
        // the returned index are positions in values(), so reordering the enum changes which
        // setting an index means.
        val privacyValues = UserPrivacySettings.values().map { it.text }
        val dialog = PickerDialog(privacyValues, selected) {
            val privacyValue = UserPrivacySettings.values()[it]
            viewModel.handleEvent(Event.OnSelectPrivacyValue(item, privacyValue))
        }

        dialog.show(childFragmentManager, PickerDialog.TAG)
    }

    private fun showSimpleChoosingList(
        item: ProfileSectionItem, type: SimpleChoosingListType, mode: SimpleChoosingListMode,
        selectedItems: SimpleChoosingSelectedItems) {

        // The chosen values are sent back together with the item that asked for them.
        simpleChoosingListProvider.showSimpleChoosingList(type, mode, selectedItems) {
            viewModel.handleEvent(Event.OnChooseValues(item, it))
        }
    }

    /**
     * Granted means the location is read immediately. If a rationale should be shown, the code
     * requests permission and arranges a toast on denial. Otherwise, on a first request or after a
     * permanent denial, it requests without any follow-up message.
     */
    private fun getLocation(item: ProfileSectionItem) {
        locationItem = item

        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION)
            == PackageManager.PERMISSION_GRANTED) {
            getLocation()
        } else if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
            showNoLocationPermissionMessage = true
            requestPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)

        } else {
            requestPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }

    /**
     * Returns when no item is waiting. Only the network provider's last cached fix is read and no
     * new fix is requested, so a null result means that provider has nothing stored yet.
     */
    private fun getLocation() {
        val item = locationItem ?: return

        val locationService = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val location = locationService.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
        if (location == null) {
            showToast(R.string.profile_location_cannot_be_found)
            return
        }

        val longitude = location.longitude
        val latitude = location.latitude

        // The event takes latitude before longitude, the reverse of the order in which the two
        // values are read just above.
        viewModel.handleEvent(Event.OnLocationReceived(item, latitude, longitude))
    }

    /**
     * Jumps back to the adapter's initial section. It needs a live binding, so it must be called
     * only while the view exists.
     */
    fun refresh() {
        binding.viewPager.scrollToPosition(adapter.getInitialPosition())
    }
}
