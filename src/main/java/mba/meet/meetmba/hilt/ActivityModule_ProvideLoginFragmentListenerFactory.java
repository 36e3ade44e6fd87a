/*
 * Supplies LoginFragment.LoginFragmentListener for the current Activity by delegating to
 * ActivityModule.INSTANCE. get pulls the Activity from its provider on each call and routes it
 * through the static method, which callers may also use directly.
 */
package mba.meet.meetmba.hilt;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mba.meet.meetmba.feature.authorization.login.presentation.LoginFragment;

public final class ActivityModule_ProvideLoginFragmentListenerFactory implements Factory<LoginFragment.LoginFragmentListener> {
    private final Provider<Activity> activityProvider;

    public ActivityModule_ProvideLoginFragmentListenerFactory(Provider<Activity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public LoginFragment.LoginFragmentListener get() {
        return provideLoginFragmentListener(activityProvider.get());
    }

    public static ActivityModule_ProvideLoginFragmentListenerFactory create(
            Provider<Activity> activityProvider) {
        return new ActivityModule_ProvideLoginFragmentListenerFactory(activityProvider);
    }

    public static LoginFragment.LoginFragmentListener provideLoginFragmentListener(Activity activity) {
        // checkNotNullFromProvides throws a NullPointerException if the module method returns
        // null, so a null listener never reaches an injected field.
        return Preconditions.checkNotNullFromProvides(ActivityModule.INSTANCE.provideLoginFragmentListener(activity));
    }
}
