/*
 * Obtains the CurrentUserData by passing an AppDependencies object, resolved from its provider at
 * get() time, to ViewModelModule.provideCurrentUser.
 */
package mba.meet.meetmba.hilt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mba.meet.meetmba.model.app.AppDependencies;
import mba.meet.meetmba.model.user.CurrentUserData;

public final class ViewModelModule_ProvideCurrentUserFactory implements Factory<CurrentUserData> {
  private final Provider<AppDependencies> dependenciesProvider;

  public ViewModelModule_ProvideCurrentUserFactory(Provider<AppDependencies> dependenciesProvider) {
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public CurrentUserData get() {
    // The dependencies object is looked up per call, so the user data reflects whatever
    // AppDependencies that provider returns now.
    return provideCurrentUser(dependenciesProvider.get());
  }

  public static ViewModelModule_ProvideCurrentUserFactory create(Provider<AppDependencies> dependenciesProvider) {
    return new ViewModelModule_ProvideCurrentUserFactory(dependenciesProvider);
  }

  public static CurrentUserData provideCurrentUser(AppDependencies dependencies) {
    // If the module yields null, NullPointerException is thrown here instead of injecting it.
    return Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideCurrentUser(dependencies));
  }
}
