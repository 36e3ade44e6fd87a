/*
 * Provides a UserDAO by resolving an AppDatabase and asking AppModule.provideUserDAO for the DAO
 * that belongs to it.
 */
package mba.meet.meetmba.hilt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mba.meet.meetmba.room.AppDatabase;
import mba.meet.meetmba.room.dao.UserDAO;

public final class AppModule_ProvideUserDAOFactory implements Factory<UserDAO> {
  private final Provider<AppDatabase> databaseProvider;

  public AppModule_ProvideUserDAOFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public UserDAO get() {
    // The database is resolved on each call, and no DAO is stored in this factory.
    return provideUserDAO(databaseProvider.get());
  }

  public static AppModule_ProvideUserDAOFactory create(Provider<AppDatabase> databaseProvider) {
    return new AppModule_ProvideUserDAOFactory(databaseProvider);
  }

  public static UserDAO provideUserDAO(AppDatabase database) {
    // A null DAO from the module throws NullPointerException before any injection target sees it.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideUserDAO(database));
  }
}
