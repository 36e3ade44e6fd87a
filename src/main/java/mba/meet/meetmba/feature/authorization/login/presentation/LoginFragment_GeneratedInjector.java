/*
 * Declares the one entry point through which a LoginFragment receives its injected fields.
 */
package mba.meet.meetmba.feature.authorization.login.presentation;

public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}
