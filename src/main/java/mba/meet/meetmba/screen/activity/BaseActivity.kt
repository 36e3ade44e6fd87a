package mba.meet.meetmba.screen.activity

import mba.meet.meetmba.core.presentation.activity.BaseMainActivity
import mba.meet.meetmba.core.presentation.viewmodel.BaseActivityViewModel

/**
 * The app's activities: [BaseMainActivity] (the dashboard and fullscreen navigation containers)
 * with the activity's own view model type.
 */
abstract class BaseActivity<VM : BaseActivityViewModel> : BaseMainActivity() {
    abstract override val viewModel: VM
}
