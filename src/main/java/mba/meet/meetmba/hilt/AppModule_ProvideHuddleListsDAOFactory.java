/*
 * Supplies HuddleListsDAO to the graph. get() takes an AppDatabase from its provider and passes it
 * to AppModule.provideHuddleListsDAO, and checkNotNullFromProvides rejects a null result with an
 * exception.
 */
package mba.meet.meetmba.hilt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mba.meet.meetmba.room.AppDatabase;
import mba.meet.meetmba.room.dao.HuddleListsDAO;

public final class AppModule_ProvideHuddleListsDAOFactory implements Factory<HuddleListsDAO> {
  /**
   * The database comes from this provider when get() runs, not when the factory is built.
   */
  private final Provider<AppDatabase> databaseProvider;

  public AppModule_ProvideHuddleListsDAOFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public HuddleListsDAO get() {
    return provideHuddleListsDAO(databaseProvider.get());
  }

  public static AppModule_ProvideHuddleListsDAOFactory create(Provider<AppDatabase> databaseProvider) {
    return new AppModule_ProvideHuddleListsDAOFactory(databaseProvider);
  }

  /**
   * Static route for callers that already hold the database, bypassing the provider.
   */
  public static HuddleListsDAO provideHuddleListsDAO(AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideHuddleListsDAO(database));
  }
}
