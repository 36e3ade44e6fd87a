/*
 * Turns navigation requests into calls on the full-screen NavController, with a screen transition
 * picked from NavAnimationType. Both navigateTo overloads build their NavOptions through
 * getNavOptions, which starts from one of the four animation presets in the companion. The
 * action-based path also looks up the action and drops repeat navigation to the current
 * destination. It keeps the time of its last navigation in the companion, so every implementer
 * shares it. Failed navigation calls are logged and never rethrown.
 */
package mba.meet.meetmba.core.presentation.navigation

import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.util.Date
import mba.meet.meetmba.core.R
import mba.meet.meetmba.core.extension.log
import mba.meet.meetmba.core.presentation.fragment.BaseFragment

interface BaseNavigator {
    val bottomNavigationView: BottomNavigationView
    val fullscreenNavController: NavController?

    companion object {

        // Lives in the companion, so one timestamp is shared by every implementer. It starts at
        // class-load time, so the 600 ms window is already running before the first navigation.
        private var lastNavigateTime = Date().time

        private fun getNonAnimNavOptions(): NavOptions.Builder {
            return NavOptions.Builder()
                .setEnterAnim(R.anim.no_anim_zero_time)
                .setPopEnterAnim(R.anim.no_anim_zero_time)
                .setExitAnim(R.anim.no_anim_zero_time)
                .setPopExitAnim(R.anim.no_anim_zero_time)
        }

        private fun getFadeNavOptions(): NavOptions.Builder {
            return NavOptions.Builder()
                .setEnterAnim(R.anim.enter_fade)
                .setPopEnterAnim(R.anim.no_anim)
                .setExitAnim(R.anim.no_anim)
                .setPopExitAnim(R.anim.exit_fade)
        }

        fun getPushNavOptions(): NavOptions.Builder {
            return NavOptions.Builder()
                .setEnterAnim(R.anim.enter_from_right)
                .setPopEnterAnim(R.anim.enter_from_left_partial)
                .setExitAnim(R.anim.exit_to_left_partial)
                .setPopExitAnim(R.anim.exit_to_right)
        }

        fun getPresentNavOptions(): NavOptions.Builder {
            return NavOptions.Builder()
                .setEnterAnim(R.anim.enter_from_bottom)
                .setPopEnterAnim(R.anim.no_anim)
                .setExitAnim(R.anim.no_anim)
                .setPopExitAnim(R.anim.exit_to_bottom)
        }
    }

    enum class NavAnimationType {
        None,
        Fade,
        Push,
        Present
    }

    fun getDefaultType(): NavAnimationType {
        return NavAnimationType.None
    }

    /**
     * The preset builder sets the transitions. From the action's own options, only single-top,
     * restore-state and pop-up-to are copied over, so its animations are replaced by the chosen
     * type.
     */
    private fun getNavOptions(
        navigator: BaseNavigator,
        type: NavAnimationType,
        options: NavOptions?
    ): NavOptions {
        val builder = when (type) {
            NavAnimationType.None -> BaseNavigator.Companion.getNonAnimNavOptions()
            NavAnimationType.Fade -> BaseNavigator.Companion.getFadeNavOptions()
            NavAnimationType.Push -> BaseNavigator.Companion.getPushNavOptions()
            NavAnimationType.Present -> BaseNavigator.Companion.getPresentNavOptions()
        }
        if (options != null) {
            builder.setLaunchSingleTop(options.shouldLaunchSingleTop())
            builder.setRestoreState(options.shouldRestoreState())
            builder.setPopUpTo(
                options.popUpToId,
                options.isPopUpToInclusive(),
                options.shouldPopUpToSaveState()
            )
        }
        return builder.build()
    }

    fun navigateTo(
        direction: NavDirections,
        type: NavAnimationType = getDefaultType(),
        extras: Navigator.Extras? = null
    ) {
        // Looks for the action on the current destination first, then for a global action on the
        // graph. If neither has it, the call returns without navigating or updating the timestamp.
        val navAction = fullscreenNavController?.currentBackStackEntry?.destination?.getAction(
            direction.actionId
        )
            ?: fullscreenNavController?.graph?.getAction(direction.actionId)
            ?: return
        val current = fullscreenNavController?.currentDestination?.id
        val future = navAction.destinationId
        // Ignore repeated navigation to the current destination within 600 ms
        if (current == null || current != future || lastNavigateTime <= Date().time - 600) {
            val options = getNavOptions(this, type, navAction.navOptions)
            try {
                fullscreenNavController?.navigate(direction.actionId, direction.arguments, options, extras)
            } catch (ex: Exception) {
                ex.log()
            }
            // Updated even when navigate threw, so a failed attempt still starts a new 600 ms
            // window.
            lastNavigateTime = Date().time
        }
    }

    fun present(direction: NavDirections) {
        navigateTo(direction, NavAnimationType.Present)
    }

    fun push(direction: NavDirections) {
        navigateTo(direction, NavAnimationType.Push)
    }

    fun navigateTo(
        deepLink: String,
        type: NavAnimationType = getDefaultType()
    ) {
        // No action lookup and no debounce here, and only animation options are applied.
        val options = getNavOptions(this, type, null)
        try {
            fullscreenNavController?.navigate(
                Uri.parse(deepLink),
                options
            )
        } catch (ex: Exception) {
            ex.log()
        }
    }

    fun present(deepLink: String) {
        navigateTo(deepLink, NavAnimationType.Present)
    }

    fun push(deepLink: String) {
        navigateTo(deepLink, NavAnimationType.Push)
    }

    fun navigateUp(fragment: BaseFragment<*>) {
        try {
            // Uses the fragment's own controller rather than fullscreenNavController.
            fragment.findNavController().navigateUp()
        } catch (ex: Exception) {
            ex.log()
        }
    }
}
