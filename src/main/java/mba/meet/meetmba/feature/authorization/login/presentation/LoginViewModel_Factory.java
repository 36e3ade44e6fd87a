/*
 * Creates a LoginViewModel from the login repository, an isOfficial flag and a CustomPattern held
 * as emailPattern. get reads all three providers and passes their values to the constructor in
 * that order. The Boolean from its provider is unboxed into the primitive boolean parameter of
 * newInstance.
 */
package mba.meet.meetmba.feature.authorization.login.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

import mba.meet.meetmba.core.utils.patterns.CustomPattern;
import mba.meet.meetmba.feature.authorization.login.domain.LoginRepository;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<LoginRepository> repositoryProvider;

  /**
   * The flag arrives as a boxed Boolean. If this provider returned null, the unboxing in get would
   * throw a NullPointerException before the view model is built.
   */
  private final Provider<Boolean> isOfficialProvider;

  private final Provider<CustomPattern> emailPatternProvider;

  public LoginViewModel_Factory(Provider<LoginRepository> repositoryProvider,
      Provider<Boolean> isOfficialProvider, Provider<CustomPattern> emailPatternProvider) {
    this.repositoryProvider = repositoryProvider;
    this.isOfficialProvider = isOfficialProvider;
    this.emailPatternProvider = emailPatternProvider;
  }

  @Override
  public LoginViewModel get() {
    return newInstance(repositoryProvider.get(), isOfficialProvider.get(), emailPatternProvider.get());
  }

  public static LoginViewModel_Factory create(Provider<LoginRepository> repositoryProvider,
      Provider<Boolean> isOfficialProvider, Provider<CustomPattern> emailPatternProvider) {
    return new LoginViewModel_Factory(repositoryProvider, isOfficialProvider, emailPatternProvider);
  }

  /**
   * Takes a primitive boolean, so a caller that already has the values skips both the Provider and
   * the unboxing step.
   */
  public static LoginViewModel newInstance(LoginRepository repository, boolean isOfficial,
      CustomPattern emailPattern) {
    return new LoginViewModel(repository, isOfficial, emailPattern);
  }
}
