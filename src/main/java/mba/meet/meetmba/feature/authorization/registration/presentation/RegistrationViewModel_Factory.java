/*
 * Creates RegistrationViewModel for Dagger from three providers: a RegistrationRepository, a
 * RegistrationData and a CustomPattern passed as the email pattern. get() resolves the three
 * providers in field order and hands them to newInstance(), which passes them to the constructor
 * unchanged. create() builds a factory from providers, and newInstance() serves callers that
 * already hold the three objects.
 */
package mba.meet.meetmba.feature.authorization.registration.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

import mba.meet.meetmba.core.utils.patterns.CustomPattern;
import mba.meet.meetmba.feature.authorization.registration.domain.RegistrationData;
import mba.meet.meetmba.feature.authorization.registration.domain.RegistrationRepository;

public final class RegistrationViewModel_Factory implements Factory<RegistrationViewModel> {
  private final Provider<RegistrationRepository> repositoryProvider;

  private final Provider<RegistrationData> dataProvider;

  private final Provider<CustomPattern> emailPatternProvider;

  public RegistrationViewModel_Factory(Provider<RegistrationRepository> repositoryProvider,
      Provider<RegistrationData> dataProvider, Provider<CustomPattern> emailPatternProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dataProvider = dataProvider;
    this.emailPatternProvider = emailPatternProvider;
  }

  @Override
  public RegistrationViewModel get() {
    // Every call builds a new view model, and nothing is kept between calls, so the view model's
    // lifetime depends on whoever calls get().
    return newInstance(repositoryProvider.get(), dataProvider.get(), emailPatternProvider.get());
  }

  public static RegistrationViewModel_Factory create(
      Provider<RegistrationRepository> repositoryProvider,
      Provider<RegistrationData> dataProvider, Provider<CustomPattern> emailPatternProvider) {
    return new RegistrationViewModel_Factory(repositoryProvider, dataProvider, emailPatternProvider);
  }

  public static RegistrationViewModel newInstance(RegistrationRepository repository,
      RegistrationData data, CustomPattern emailPattern) {
    return new RegistrationViewModel(repository, data, emailPattern);
  }
}
