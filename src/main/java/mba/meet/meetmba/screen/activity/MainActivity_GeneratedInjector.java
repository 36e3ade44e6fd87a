/*
 * Declares the injection entry point for MainActivity.
 */
package mba.meet.meetmba.screen.activity;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
