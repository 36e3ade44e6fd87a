/*
 * Supplies AppDatabase to the graph. get() takes the Application from its provider and passes it
 * to AppModule.provideDatabase. The static provideDatabase lets a caller skip the provider.
 */
package mba.meet.meetmba.hilt;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mba.meet.meetmba.room.AppDatabase;

public final class AppModule_ProvideDatabaseFactory implements Factory<AppDatabase> {
  /**
   * Read on each get() call, never at construction.
   */
  private final Provider<Application> applicationProvider;

  public AppModule_ProvideDatabaseFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppDatabase get() {
    return provideDatabase(applicationProvider.get());
  }

  public static AppModule_ProvideDatabaseFactory create(Provider<Application> applicationProvider) {
    return new AppModule_ProvideDatabaseFactory(applicationProvider);
  }

  /**
   * checkNotNullFromProvides throws if the module method returns null, so callers never receive a
   * null database.
   */
  public static AppDatabase provideDatabase(Application application) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideDatabase(application));
  }
}
