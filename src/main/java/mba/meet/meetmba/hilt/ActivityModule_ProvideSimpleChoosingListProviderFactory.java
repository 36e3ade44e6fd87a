/*
 * Produces a SimpleChoosingListProvider for the current Activity. Each get asks the Activity
 * provider, then the static provideSimpleChoosingListProvider passes that Activity to
 * ActivityModule.INSTANCE and returns the module's result.
 */
package mba.meet.meetmba.hilt;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mba.meet.meetmba.core.presentation.choosing.SimpleChoosingListProvider;

public final class ActivityModule_ProvideSimpleChoosingListProviderFactory implements Factory<SimpleChoosingListProvider> {
    private final Provider<Activity> activityProvider;

    public ActivityModule_ProvideSimpleChoosingListProviderFactory(
            Provider<Activity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public SimpleChoosingListProvider get() {
        return provideSimpleChoosingListProvider(activityProvider.get());
    }

    public static ActivityModule_ProvideSimpleChoosingListProviderFactory create(
            Provider<Activity> activityProvider) {
        return new ActivityModule_ProvideSimpleChoosingListProviderFactory(activityProvider);
    }

    public static SimpleChoosingListProvider provideSimpleChoosingListProvider(Activity activity) {
        // A null result from the module fails here with a NullPointerException instead of being
        // injected. Nothing is cached in this class, so each get calls the module again.
        return Preconditions.checkNotNullFromProvides(ActivityModule.INSTANCE.provideSimpleChoosingListProvider(activity));
    }
}
