/*
 * Declares the hook that fills a RegistrationFragment's injected members.
 */
package mba.meet.meetmba.feature.authorization.registration.presentation;

public interface RegistrationFragment_GeneratedInjector {
  void injectRegistrationFragment(RegistrationFragment registrationFragment);
}
