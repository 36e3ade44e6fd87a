/*
 * Fills the webView field of a CalendarFragment: injectMembers takes an AppWebView from the
 * provider and passes it to the static injectWebView, which writes the field directly.
 */
package mba.meet.meetmba.feature.calendar.presentation;

import dagger.MembersInjector;

import javax.inject.Provider;

import mba.meet.meetmba.feature.calendar.presentation.view.AppWebView;

public final class CalendarFragment_MembersInjector implements MembersInjector<CalendarFragment> {
  private final Provider<AppWebView> webViewProvider;

  public CalendarFragment_MembersInjector(Provider<AppWebView> webViewProvider) {
    this.webViewProvider = webViewProvider;
  }

  public static MembersInjector<CalendarFragment> create(Provider<AppWebView> webViewProvider) {
    return new CalendarFragment_MembersInjector(webViewProvider);
  }

  @Override
  public void injectMembers(CalendarFragment instance) {
    injectWebView(instance, webViewProvider.get());
  }

  public static void injectWebView(CalendarFragment instance, AppWebView webView) {
    // The field is written from outside the fragment class, so it must stay visible to this
    // package and cannot be private.
    instance.webView = webView;
  }
}
