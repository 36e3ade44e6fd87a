/*
 * Supplies HuddleDAO from an AppDatabase. get() takes the database from its provider and passes it
 * to AppModule.provideHuddleDAO, and a null result throws in checkNotNullFromProvides.
 */
package mba.meet.meetmba.hilt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mba.meet.meetmba.room.AppDatabase;
import mba.meet.meetmba.room.dao.HuddleDAO;

public final class AppModule_ProvideHuddleDAOFactory implements Factory<HuddleDAO> {
  /**
   * Queried on each get() call, so the database is resolved only when a DAO is requested.
   */
  private final Provider<AppDatabase> databaseProvider;

  public AppModule_ProvideHuddleDAOFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public HuddleDAO get() {
    return provideHuddleDAO(databaseProvider.get());
  }

  public static AppModule_ProvideHuddleDAOFactory create(Provider<AppDatabase> databaseProvider) {
    return new AppModule_ProvideHuddleDAOFactory(databaseProvider);
  }

  /**
   * Static path for callers that already hold an AppDatabase instance.
   */
  public static HuddleDAO provideHuddleDAO(AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideHuddleDAO(database));
  }
}
