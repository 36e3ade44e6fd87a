/*
 * Provides a WorkManager obtained by AppModule.provideWorkManager from the Application, which is
 * resolved from its provider on each get().
 */
package mba.meet.meetmba.hilt;

import android.app.Application;

import androidx.work.WorkManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideWorkManagerFactory implements Factory<WorkManager> {
  private final Provider<Application> applicationProvider;

  public AppModule_ProvideWorkManagerFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WorkManager get() {
    // The Application is looked up at call time, so creating this factory does not touch
    // WorkManager.
    return provideWorkManager(applicationProvider.get());
  }

  public static AppModule_ProvideWorkManagerFactory create(Provider<Application> applicationProvider) {
    return new AppModule_ProvideWorkManagerFactory(applicationProvider);
  }

  public static WorkManager provideWorkManager(Application application) {
    // A null WorkManager from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideWorkManager(application));
  }
}
