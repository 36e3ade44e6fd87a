/*
 * Supplies RegistrationData from ViewModelModule.provideRegistrationData. That method takes no
 * arguments, so the factory holds no state and create returns one shared instance.
 */
package mba.meet.meetmba.hilt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import mba.meet.meetmba.feature.authorization.registration.domain.RegistrationData;

public final class ViewModelModule_ProvideRegistrationDataFactory implements Factory<RegistrationData> {
  @Override
  public RegistrationData get() {
    return provideRegistrationData();
  }

  public static ViewModelModule_ProvideRegistrationDataFactory create() {
    return ViewModelModule_ProvideRegistrationDataFactory.InstanceHolder.INSTANCE;
  }

  public static RegistrationData provideRegistrationData() {
    // Each get calls the module again, so whether callers share one RegistrationData depends on
    // what that method returns.
    return Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideRegistrationData());
  }

  private static final class InstanceHolder {
    private static final ViewModelModule_ProvideRegistrationDataFactory INSTANCE = new ViewModelModule_ProvideRegistrationDataFactory();
  }
}
