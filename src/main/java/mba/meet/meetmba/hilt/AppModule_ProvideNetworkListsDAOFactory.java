/*
 * Supplies NetworkListsDAO to the graph. get() fetches an AppDatabase from its provider and passes
 * it to AppModule.provideNetworkListsDAO, and checkNotNullFromProvides throws instead of returning
 * a null DAO.
 */
package mba.meet.meetmba.hilt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mba.meet.meetmba.room.AppDatabase;
import mba.meet.meetmba.room.dao.NetworkListsDAO;

public final class AppModule_ProvideNetworkListsDAOFactory implements Factory<NetworkListsDAO> {
  /**
   * The database is fetched lazily from this provider on each get(), not at construction.
   */
  private final Provider<AppDatabase> databaseProvider;

  public AppModule_ProvideNetworkListsDAOFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public NetworkListsDAO get() {
    return provideNetworkListsDAO(databaseProvider.get());
  }

  public static AppModule_ProvideNetworkListsDAOFactory create(Provider<AppDatabase> databaseProvider) {
    return new AppModule_ProvideNetworkListsDAOFactory(databaseProvider);
  }

  /**
   * Static entry that skips the provider when the caller already holds the database.
   */
  public static NetworkListsDAO provideNetworkListsDAO(AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideNetworkListsDAO(database));
  }
}
