package mba.meet.meetmba.screen.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import com.google.firebase.Firebase
import com.google.firebase.perf.performance
import com.google.firebase.perf.metrics.Trace
import com.tinder.scarlet.Lifecycle
import com.tinder.scarlet.lifecycle.android.AndroidLifecycle
import dagger.hilt.android.AndroidEntryPoint
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import mba.meet.meetmba.NavigationFullscreenDirections
import mba.meet.meetmba.R
import mba.meet.meetmba.config.App
import mba.meet.meetmba.config.NotificationProvider
import mba.meet.meetmba.core.data.model.auth.AppAuthorizationData
import mba.meet.meetmba.core.data.model.choosing.SimpleChoosingListType
import mba.meet.meetmba.core.data.model.choosing.SimpleChoosingSelectedItems
import mba.meet.meetmba.core.data.model.school.School
import mba.meet.meetmba.core.extension.log
import mba.meet.meetmba.core.extension.showToast
import mba.meet.meetmba.core.presentation.choosing.SimpleChoosingListFragment
import mba.meet.meetmba.core.presentation.choosing.SimpleChoosingListMode
import mba.meet.meetmba.core.presentation.choosing.SimpleChoosingListProvider
import mba.meet.meetmba.core.presentation.inset.RootViewDeferringInsetsCallback
import mba.meet.meetmba.core.presentation.view.loading.LoadingView
import mba.meet.meetmba.core.utils.livedata.EventObserver
import mba.meet.meetmba.feature.authorization.login.presentation.LoginFragment
import mba.meet.meetmba.feature.calendar.presentation.CalendarFragment
import mba.meet.meetmba.model.HuddleNotificationData
import mba.meet.meetmba.network.websocket.SimpleLifecycle
import mba.meet.meetmba.screen.chat.main.ChatFragment
import mba.meet.meetmba.screen.huddles.list.HuddleListFragment
import mba.meet.meetmba.screen.network.NetworkListFragment
import mba.meet.meetmba.screen.profile.edit.EditProfileFragment

/**
 * [MainActivity] is the main activity of the app
 *
 * It implements:
 * - [LoginFragment.LoginFragmentListener] to give to the authorization module some instructions
 * - [SimpleChoosingListProvider] to give possibility to open some simple lists on any Fragments
 * - [NotificationProvider] to prepare local notifications about new huddle messages
 */
@AndroidEntryPoint
class MainActivity :
    Hilt_MainActivity(),
    NotificationProvider,
    SimpleChoosingListProvider,
    LoginFragment.LoginFragmentListener {
    // View Models
    override val viewModel by lazy {
        // The view model comes from this activity's viewModelStore. It is started only once, even
        // across recreations.
        ViewModelLazy(
            MainActivityViewModel::class,
            { viewModelStore },
            { defaultViewModelProviderFactory }
        ).value.apply {
            // Start the view model
            if (!isStarted) start()
        }
    }

    // Data
    private val handler by lazy { Handler(Looper.getMainLooper()) }
    private var loadingView: LoadingView? = null
    private var refreshJob: Job? = null
    private var wantNextRefresh = false
    /**
     * Every read of this property creates a new trace.
     */
    override val performanceTrace: Trace
        get() = Firebase.performance.newTrace("prepare_notification_service")

    override val context: Context
        get() = this

    private val app get() = application as App

    // Functions
    override fun onCreate(savedInstanceState: Bundle?) {
        // Call before super.onCreate(savedInstanceState) to install the Splash Screen
        installSplashScreen()

        super.onCreate(savedInstanceState)

        // Runs only when the view model has no lifecycle yet. After a recreation, the view model
        // keeps the lifecycle and SimpleLifecycle set here.
        if (viewModel.simpleLifecycle == null) {
            val simpleLifecycle = SimpleLifecycle()

            // Set the new lifecycle
            viewModel.lifecycle = AndroidLifecycle
                .ofApplicationForeground(app)
                .combineWith(simpleLifecycle)

            // Save this object for later usage
            viewModel.simpleLifecycle = simpleLifecycle
        }

        loadingView = LoadingView(this).also {
            binding.root.addView(it)
        }

        // Observe view model data
        observeViewModel()

        // Make the activity draw beyond the edges of the parent container
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // Create a Root View Deferring Insets Callback. This will make sure that
        // the app isn't laid out underneath the system bars.
        val callback = RootViewDeferringInsetsCallback(
            persistentInsetTypes = WindowInsetsCompat.Type.systemBars(),
            deferredInsetTypes = WindowInsetsCompat.Type.ime()
        )
        ViewCompat.setWindowInsetsAnimationCallback(binding.root, callback)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, callback)
    }

    private fun observeViewModel() {
        // Get message to show to the user
        viewModel.messageToUser.observe(this, EventObserver { showToast(it) })

        // Observe authorization state
        viewModel.isAuthorized.observe(this) { isAuthorized ->
            loadingView?.let(binding.root::removeView)
            loadingView = null

            if (isAuthorized) {
                // The fullscreen graph and the dashboard are set up before checkIntent, so the
                // intent is checked only after both are started.
                startFullscreen(R.navigation.navigation_fullscreen)
                startDashboard()

                // Hide Calendar bottom menu if authorized user doesn't have to see it
                if (!viewModel.calendarAvailable) {
                    // The calendar tab is removed per authorized user. Deep links to /calendar
                    // then leave the selected tab unchanged.
                    binding.bnwNavigation.menu.removeItem(R.id.destination_calendar)
                }

                // The launch intent is checked here, once, when the user is first signed in.
                // Later intents arrive through onNewIntent.
                if (viewModel.shouldCheckExtras) {
                    checkIntent(intent)
                    viewModel.shouldCheckExtras = false
                }

                // Set a property that helps to collect information about users from a concrete
                // instance
                app.setUserProperty(
                    name = "Instance",
                    value = viewModel.appConfiguration.key
                )
            } else {
                stopDashboard()
                // On sign-out the dashboard is stopped before the authorization graph is shown.
                startFullscreen(R.navigation.navigation_authorization)
            }
        }

        // If the current activity has some problems, we can restart it using this Event
        viewModel.restartEvent.observe(this, EventObserver { restartActivity() })

        // Observe on firebase id token changes to be able to react
        app.newFirebaseTokenEvent.observe(this, EventObserver(viewModel::sendFirebaseToken))

        // Observe on new messages to be able to see changes on the start list
        app.newMessageEvent.observe(this, EventObserver(::onNewMessage))
    }

    /**
     * Called when the activity already exists and we use the [Intent.FLAG_ACTIVITY_SINGLE_TOP] flag
     * to create a new activity
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        // Intents that arrive while not authorized are dropped and never replayed.
        if (viewModel.isAuthorized.value == true) {
            intent?.let(::checkIntent)
        }
    }

    private fun checkIntent(intent: Intent) {
        val data = intent.data

        if (data != null) {
            checkDeepLinkData(data)
        } else {
            val extras = intent.extras

            if (extras != null) {
                checkExtras(extras)
            }
        }
    }

    private fun checkDeepLinkData(data: Uri) {
        val configuration = viewModel.appConfiguration
        val host = URL(configuration.websiteUrl)
        val link = data.toString()

        // A plain substring test on the whole link. Links from another host are ignored.
        if (!link.contains(host.host)) {
            // It means that this isn't the link that belongs to this instance
            // We have nothing to check further
            return
        }

        if (link.endsWith("/explore", ignoreCase = true)) {
            // Explore page
            binding.bnwNavigation.selectedItemId = R.id.destination_huddle_list

            (lastDashboardFragment as? HuddleListFragment)?.let {
                it.selectInitialExplore()

                // Remove HuddleChat page
                fullscreenNavController?.popBackStack(R.id.destination_chat, true)
            }
        } else if (link.endsWith("/calendar", ignoreCase = true)) {
            // Calendar page
            // Select the Calendar tab only if it's available for the authorized user
            if (viewModel.calendarAvailable) {
                binding.bnwNavigation.selectedItemId = R.id.destination_calendar
            }

            // Remove HuddleChat page
            fullscreenNavController?.popBackStack(R.id.destination_chat, true)
        } else if (link.contains("/network/view", ignoreCase = true)) {
            // Profile page
            data.pathSegments?.getOrNull(2)?.toIntOrNull()?.let {
                // Send this member id to the profile page
                val directions = NavigationFullscreenDirections.actionProfile(
                    userId = it
                )

                // Navigation is deferred to a later pass of the main looper. onDestroy removes any
                // posts still pending.
                handler.post {
                    push(directions)
                }
            }
        } else {
            // Chat page
            handleHuddleDeepLink(data)
        }
    }

    private fun handleHuddleDeepLink(data: Uri) {
        // Check that the huddle ID is set
        val huddleId = data.getQueryParameter("id")?.toIntOrNull() ?: return

        // Both the camelCase and the snake_case parameter names are accepted. The camelCase one
        // wins when both are present.
        val noteId = data.getQueryParameter("noteId") ?: data.getQueryParameter("note_id")

        // A note id takes precedence over a message id when both are present. A value that is not
        // numeric is ignored here.
        if (noteId?.toIntOrNull() != null) {
            // This is a request to open the huddle with focus on a huddle note
            // Replace existing fragment
            val directions = NavigationFullscreenDirections.actionChat(
                huddleId = huddleId,
                fromNotification = true,
                noteId = noteId.toIntOrNull()!!
            )

            handler.post {
                push(directions)
            }
            return
        }

        val messageId = data.getQueryParameter("messageId") ?: data.getQueryParameter("message_id")

        if (messageId?.toIntOrNull() != null) {
            // Check that we aren't on the HuddleChat page with the same huddle
            val fragment = lastFullscreenFragment as? ChatFragment

            // Same huddle already open: scroll to the message in place instead of pushing a second
            // chat page.
            if (fragment?.huddleId == huddleId) {
                fragment.goToMessage(messageId.toIntOrNull()!!)
            } else {
                // This is a request to open the huddle with focus on a huddle message
                // Replace existing fragment
                val directions = NavigationFullscreenDirections.actionChat(
                    huddleId = huddleId,
                    fromNotification = true,
                    messageId = messageId.toIntOrNull()!!
                )

                handler.post {
                    push(directions)
                }
            }
        } else {
            // Check that we aren't on the HuddleChat page with the same huddle
            val fragment = lastFullscreenFragment as? ChatFragment

            // We are on HuddleChat page with same huddle. Do nothing.
            if (fragment?.huddleId == huddleId) return

            // This is a request to open the huddle
            // Replace existing fragment
            val directions = NavigationFullscreenDirections.actionChat(
                huddleId = huddleId,
                fromNotification = true
            )

            handler.post {
                push(directions)
            }
        }
    }

    private fun checkExtras(extras: Bundle) {
        // -1 stands for "no huddle". A huddleId extra whose value is actually -1 is treated as
        // absent.
        val huddleId = extras.getInt("huddleId", -1).takeIf { it != -1 }

        // We have an huddle ID that needs to be opened
        if (huddleId != null) {
            val huddleName = extras.getString("huddleName", "")
            // When the extra is missing, the chat is opened as if it came from a notification.
            val fromNotification = extras.getBoolean("fromNotification", true)

            val directions = NavigationFullscreenDirections.actionChat(
                huddleId = huddleId,
                fromNotification = fromNotification,
                huddleName = huddleName
            )

            handler.post {
                push(directions)
            }
        }
    }

    private fun onNewMessage(data: HuddleNotificationData?) {
        // Refresh the huddle list silently
        refreshHuddleList(null)

        // The list refresh happens even when there is no notification data.
        data ?: return

        // Check that we aren't on the HuddleChat page with the same huddle
        val fragment = lastFullscreenFragment as? ChatFragment

        // We are on HuddleChat page with same huddle. Do nothing.
        if (fragment?.huddleId == data.huddleId) return

        // Fill data
        try {
            // The new message is on another huddle
            // -> Prepare a local notification
            prepareHuddleNotification(data)
        } catch (e: Exception) {
            // A failure while preparing the notification is logged and does not propagate.
            e.log()
        }
    }

    fun refreshHuddleList(huddleId: Int?) {
        if (isDestroyed) return

        // Throttle: the first call refreshes at once and starts a 2000 ms window. Calls made
        // inside that window only set wantNextRefresh, so several calls become one more refresh
        // when the window ends. For example, calls at 0, 500 and 1500 ms give a refresh at 0 ms
        // and one more at about 2000 ms.
        if (refreshJob?.isActive == true) {
            wantNextRefresh = true
            return
        }

        // Refresh list silently
        val fragment = lastDashboardFragment as? HuddleListFragment
        fragment?.refreshSilent(huddleId)

        // Wait 2 seconds before the next refresh, so the huddle list isn't refreshed needlessly
        refreshJob = viewModel.viewModelScope.launch(Dispatchers.Main) {
            delay(2000)

            if (wantNextRefresh) {
                wantNextRefresh = false
                // The job is still active while this block runs, so it is cleared here. Otherwise
                // the recursive call would see isActive == true and only set the flag again.
                refreshJob = null

                // The huddleId passed is the one captured by the first call of the window. Ids
                // from calls inside the window are not kept.
                refreshHuddleList(huddleId)
            }
        }
    }

    fun signOut() {
        viewModel.signOut()
    }

    override fun showSimpleChoosingList(
        type: SimpleChoosingListType,
        mode: SimpleChoosingListMode,
        selectedItems: SimpleChoosingSelectedItems?,
        callback: (SimpleChoosingSelectedItems) -> Unit
    ) {
        // Go to the SimpleChoosingList page
        val directions = NavigationFullscreenDirections.actionSimpleChoosingList(
            type = type,
            mode = mode,
            selectedItems = selectedItems
        )

        present(directions)

        // Observe result after returning to the previous screen
        fullscreenNavController?.currentBackStackEntry
            ?.takeIf { it.destination.id == R.id.destination_simple_choosing_list }
            ?.let { entry ->
                entry.savedStateHandle
                    .getLiveData<SimpleChoosingSelectedItems>(SimpleChoosingListFragment.RESULT_KEY)
                    .observe(entry) {
                        // Call back with it
                        callback(it)
                    }
            }
    }

    override fun showSimpleChoosingList(
        direction: NavDirections,
        callback: (SimpleChoosingSelectedItems) -> Unit
    ) {
        // Go to the SimpleChoosingList page
        present(direction)

        // Observe result after returning to the previous screen
        fullscreenNavController?.currentBackStackEntry
            ?.takeIf { it.destination.id == R.id.destination_simple_choosing_list }
            ?.let { entry ->
                entry.savedStateHandle
                    .getLiveData<SimpleChoosingSelectedItems>(SimpleChoosingListFragment.RESULT_KEY)
                    .observe(entry) {
                        // Call back with it
                        callback(it)
                    }
            }
    }

    // Restart or refresh the current dashboard page when its tab is reselected
    override fun onNavigationItemReselected(item: MenuItem) {
        // The base handling runs before the per-tab restart or refresh.
        super.onNavigationItemReselected(item)

        // Call reselect functions
        when (item.itemId) {
            R.id.destination_huddle_list -> {
                (lastDashboardFragment as? HuddleListFragment)?.restart()
            }
            R.id.destination_calendar -> {
                (lastDashboardFragment as? CalendarFragment)?.restart()
            }
            R.id.destination_edit_profile -> {
                (lastDashboardFragment as? EditProfileFragment)?.refresh()
            }
            R.id.destination_network_list -> {
                (lastDashboardFragment as? NetworkListFragment)?.restart()
            }
        }
    }

    /**
     * The websocket lifecycle is aborted before the restart, so the connection does not outlive
     * this activity instance.
     */
    override fun restartActivity() {
        // Close websocket if has connection
        viewModel.simpleLifecycle?.lifecycleRegistry?.onNext(Lifecycle.State.Stopped.AndAborted)

        // Restart the activity
        super.restartActivity()
    }

    override fun onDestroy() {
        // Cancels the pending throttled refresh and any queued navigation, so neither runs against
        // a destroyed activity.
        refreshJob?.cancel()
        refreshJob = null
        handler.removeCallbacksAndMessages(null)

        super.onDestroy()
    }

    override val bottomMenuId = R.menu.menu_dashboard

    override val dashboardNavGraphId = R.navigation.navigation_dashboard

    /**
     * Receives instructions from the authorization module. The configuration is stored by the view
     * model.
     */
    override fun setAppConfiguration(school: School) {
        viewModel.setAppConfiguration(school)
    }

    /**
     * Completing authorization starts the dashboard through the view model, which then updates
     * isAuthorized.
     */
    override fun setAuthorizationData(data: AppAuthorizationData) {
        viewModel.startDashboard(data)
    }
}
