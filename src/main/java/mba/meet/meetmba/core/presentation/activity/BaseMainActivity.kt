/*
 * Base activity that holds two navigation hosts in one layout: a dashboard host with an optional
 * bottom navigation bar, and a fullscreen host. Subclasses supply the graph and menu ids and add
 * or remove each host through startDashboard/stopDashboard and startFullscreen/stopFullscreen.
 * Each host is changed with commitNow, so the stored references match the fragment manager at
 * once. On recreation the hosts are found again by container id, and only the fullscreen graph id
 * is saved. Back presses go through the top fragment, the fullscreen stack, the drawers and then
 * the dashboard stack.
 */
package mba.meet.meetmba.core.presentation.activity

import android.os.Bundle
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.annotation.NavigationRes
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import mba.meet.meetmba.core.R
import mba.meet.meetmba.core.databinding.ActivityMainBinding
import mba.meet.meetmba.core.extension.hideKeyboard
import mba.meet.meetmba.core.extension.isCurrentlyTop
import mba.meet.meetmba.core.presentation.fragment.BaseFragment
import mba.meet.meetmba.core.presentation.navigation.BaseNavigator
import mba.meet.meetmba.core.presentation.viewmodel.BaseActivityViewModel

abstract class BaseMainActivity : AppCompatActivity(), BaseNavigator {

    companion object {

        /**
         * Tag given to the fullscreen host fragment when it is added.
         */
        protected const val FULLSCREEN_NAVHOST_TAG = "FULLSCREEN_NAVHOST"

        private const val STATE_FULLSCREEN_GRAPH = "STATE_FULLSCREEN_GRAPH"
    }

    private var _binding: ActivityMainBinding? = null

    private var isDashboardStarted = false

    private var dashboardNavHostFragment: NavHostFragment? = null

    private var fullscreenNavHostFragment: NavHostFragment? = null

    /**
     * -1 means no fullscreen graph is active; any other value is kept across recreation.
     */
    private var fullscreenNavGraphId = -1

    abstract val viewModel: BaseActivityViewModel

    /**
     * Left at -1 by subclasses without a dashboard, which keeps setupDashboardNavController from
     * creating a host.
     */
    protected open val dashboardNavGraphId = -1

    /**
     * -1 disables the bottom bar: its menu is never inflated and it stays hidden.
     */
    protected open val bottomMenuId = -1

    protected var bottomMenuVisible: Boolean = true
        set(value) {
            // The bar is shown only when requested and a menu id exists, so true has no effect
            // without a menu.
            binding.bnwNavigation.visibility =
                if (value && bottomMenuId != -1) View.VISIBLE else View.GONE
            field = value
        }

    protected val binding: ActivityMainBinding
        get() = _binding!!

    override val fullscreenNavController: NavController?
        get() = fullscreenNavHostFragment?.navController

    private val dashboardNavController: NavController?
        get() = dashboardNavHostFragment?.navController

    val mainContainer: ViewGroup
        get() = binding.root

    protected val lastFullscreenFragment: BaseFragment<*>?
        get() = fullscreenNavHostFragment?.run {
            // The last fragment in the host's child manager is treated as the one on top; the
            // result is null if it is not a BaseFragment.
            childFragmentManager.fragments.last() as? BaseFragment<*>
        }

    protected val lastDashboardFragment: BaseFragment<*>?
        get() = dashboardNavHostFragment?.run {
            childFragmentManager.fragments.last() as? BaseFragment<*>
        }

    protected val lastFragment: BaseFragment<*>?
        get() = lastFullscreenFragment ?: lastDashboardFragment

    override val bottomNavigationView: BottomNavigationView
        get() = binding.bnwNavigation

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // On a fresh start both setup calls return early, because isDashboardStarted is false and
        // fullscreenNavGraphId is -1. The hosts appear only through startDashboard or
        // startFullscreen.
        if (savedInstanceState == null) {
            setupDashboardNavController()
            setupFullscreenNavController()
        } else {
            // The fragment manager restores the host fragments itself, so they are looked up by
            // container id rather than created again.
            fullscreenNavGraphId = savedInstanceState.getInt(STATE_FULLSCREEN_GRAPH, -1)

            dashboardNavHostFragment =
                supportFragmentManager.findFragmentById(R.id.fcv_nav_host_container) as? NavHostFragment
            fullscreenNavHostFragment =
                supportFragmentManager.findFragmentById(R.id.fcv_nav_host_container_fullscreen) as? NavHostFragment

            // Bottom bar listeners are not part of saved state, so they are attached again to the
            // restored controller.
            dashboardNavController?.let { setupBottomNavigation(it) }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Nothing is written when no fullscreen graph is active, and the restore read then falls
        // back to -1.
        if (fullscreenNavGraphId != -1) {
            outState.putInt(STATE_FULLSCREEN_GRAPH, fullscreenNavGraphId)
        }
        super.onSaveInstanceState(outState)
    }

    private fun setupDashboardNavController() {
        if (dashboardNavGraphId == -1 || !isDashboardStarted) return

        val navHostFragment = NavHostFragment.create(dashboardNavGraphId)

        // commitNow makes the host's navController usable immediately after the transaction.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fcv_nav_host_container, navHostFragment)
            .commitNow()

        setupBottomNavigation(navHostFragment.navController)

        dashboardNavHostFragment = navHostFragment
    }

    private fun setupBottomNavigation(navController: NavController) {
        if (bottomMenuId == -1) return

        binding.bnwNavigation.let { bnw ->
            if (bnw.menu.size() == 0) {
                bnw.inflateMenu(bottomMenuId)
            }

            bnw.visibility = View.VISIBLE
            bnw.setupWithNavController(navController)
            // These are set after setupWithNavController, so they replace its item listener with
            // the overridable handlers below.
            bnw.setOnItemSelectedListener(::onNavigationItemSelected)
            bnw.setOnItemReselectedListener(::onNavigationItemReselected)
        }
    }

    protected open fun onNavigationItemSelected(item: MenuItem): Boolean {
        val controller = dashboardNavController ?: return false
        // Returns false when no dashboard host exists, so the tapped item is not marked as
        // selected.
        return NavigationUI.onNavDestinationSelected(item, controller)
    }

    protected open fun onNavigationItemReselected(item: MenuItem) {
        val controller = dashboardNavController ?: return

        val currentDestination = controller.currentDestination ?: return
        val parentDestination = currentDestination.parent ?: return

        // Reselecting the tab whose id matches the current destination's parent graph pops back to
        // that graph's start destination and keeps it, unless isCurrentlyTop reports true.
        if (!controller.isCurrentlyTop() && item.itemId == parentDestination.id) {
            controller.popBackStack(parentDestination.startDestinationId, false)
        }
    }

    private fun setupFullscreenNavController() {
        if (fullscreenNavGraphId == -1) return

        val navHostFragment = NavHostFragment.create(fullscreenNavGraphId)

        supportFragmentManager.beginTransaction()
            .replace(
                R.id.fcv_nav_host_container_fullscreen,
                navHostFragment,
                FULLSCREEN_NAVHOST_TAG
            )
            .commitNow()

        fullscreenNavHostFragment = navHostFragment
    }

    override fun onBackPressed() {
        // A fragment callback that returns true consumes the press and stops the rest of the
        // chain.
        if (lastFragment?.onBackPressedCallback?.invoke() == true) {
            return
        }

        val fullscreen = fullscreenNavController
        // Order: fullscreen stack, end drawer, start drawer, dashboard stack, then the default
        // behaviour, which may finish the activity.
        if (fullscreen != null && !fullscreen.isCurrentlyTop()) {
            fullscreen.navigateUp()
        } else if (binding.dlDashboardDrawer.isDrawerOpen(Gravity.END)) {
            binding.dlDashboardDrawer.closeDrawer(Gravity.END)
        } else if (binding.dlDashboardDrawer.isDrawerOpen(Gravity.START)) {
            binding.dlDashboardDrawer.closeDrawer(Gravity.START)
        } else {
            val dashboard = dashboardNavController
            if (dashboard != null && !dashboard.isCurrentlyTop()) {
                dashboard.navigateUp()
            } else {
                super.onBackPressed()
            }
        }
    }

    override fun onDestroy() {
        // Cleared before super so the binding does not outlive the activity; binding must not be
        // read after this.
        _binding = null
        super.onDestroy()
    }

    protected fun startDashboard() {
        // Repeat calls while a dashboard host exists do nothing.
        if (dashboardNavHostFragment != null) return

        isDashboardStarted = true
        setupDashboardNavController()
    }

    protected fun stopDashboard() {
        val dashboardNavHost = dashboardNavHostFragment ?: return

        // The bar is hidden together with the dashboard whose controller it drives.
        binding.bnwNavigation.visibility = View.GONE

        supportFragmentManager.beginTransaction()
            .remove(dashboardNavHost)
            .commitNow()

        dashboardNavHostFragment = null
        isDashboardStarted = false
    }

    protected fun startFullscreen(@NavigationRes graphId: Int) {
        // Starting the graph that is already active is ignored. A different id replaces whatever
        // host sits in the fullscreen container.
        if (fullscreenNavGraphId == graphId) return

        fullscreenNavGraphId = graphId
        setupFullscreenNavController()
    }

    protected fun stopFullscreen() {
        // Resetting the id to -1 lets the same graph be started again later.
        val fullscreenNavHost = fullscreenNavHostFragment ?: return

        supportFragmentManager.beginTransaction()
            .remove(fullscreenNavHost)
            .commitNow()

        fullscreenNavHostFragment = null
        fullscreenNavGraphId = -1
    }

    protected open fun restartActivity() {
        // Finishes and relaunches with the same intent; nothing happens if intent is null.
        intent?.let {
            finish()
            startActivity(it)
        }
    }

    fun hideKeyboard() {
        // Uses the decor view, so it works without knowing which view has focus; it does nothing
        // while no window token exists.
        window?.decorView?.hideKeyboard()
    }
}
