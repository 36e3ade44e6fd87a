/*
 * Lets fragments inject callback interfaces by casting the host Activity. If the activity doesn't
 * implement the interface, the cast throws ClassCastException when the interface is injected.
 */
package mba.meet.meetmba.hilt

import android.app.Activity
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import mba.meet.meetmba.core.presentation.choosing.SimpleChoosingListProvider
import mba.meet.meetmba.feature.authorization.login.presentation.LoginFragment

@Module
@InstallIn(ActivityComponent::class)
object ActivityModule {

    @Provides
    fun provideSimpleChoosingListProvider(activity: Activity): SimpleChoosingListProvider {
        // The binding is unscoped, so the cast runs again on each injection.
        return activity as SimpleChoosingListProvider
    }

    @Provides
    fun provideLoginFragmentListener(activity: Activity): LoginFragment.LoginFragmentListener {
        return activity as LoginFragment.LoginFragmentListener
    }
}
