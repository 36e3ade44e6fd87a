/*
 * Declares the one injection point that fills an App instance's dependencies.
 */
package mba.meet.meetmba.config;

public interface App_GeneratedInjector {
  void injectApp(App app);
}
