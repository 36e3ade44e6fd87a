/*
 * Supplies the AppWebView binding: get() first resolves the Application from its provider, then
 * asks CalendarModule.INSTANCE to build the view from it.
 */
package mba.meet.meetmba.feature.calendar.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mba.meet.meetmba.feature.calendar.presentation.view.AppWebView;

public final class CalendarModule_ProvideWebViewFactory implements Factory<AppWebView> {
  private final Provider<Application> applicationProvider;

  public CalendarModule_ProvideWebViewFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppWebView get() {
    return provideWebView(applicationProvider.get());
  }

  public static CalendarModule_ProvideWebViewFactory create(
      Provider<Application> applicationProvider) {
    return new CalendarModule_ProvideWebViewFactory(applicationProvider);
  }

  public static AppWebView provideWebView(Application application) {
    // A null from the module method throws here, so it never reaches a field that expects a view.
    return Preconditions.checkNotNullFromProvides(CalendarModule.INSTANCE.provideWebView(application));
  }
}
