/*
 * Supplies NetworkDAO from an AppDatabase. get() takes the database from its provider and passes
 * it to AppModule.provideNetworkDAO, and a null result throws in checkNotNullFromProvides.
 */
package mba.meet.meetmba.hilt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mba.meet.meetmba.room.AppDatabase;
import mba.meet.meetmba.room.dao.NetworkDAO;

public final class AppModule_ProvideNetworkDAOFactory implements Factory<NetworkDAO> {
  /**
   * Read on each get() call, so the database is obtained only when a DAO is requested.
   */
  private final Provider<AppDatabase> databaseProvider;

  public AppModule_ProvideNetworkDAOFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public NetworkDAO get() {
    return provideNetworkDAO(databaseProvider.get());
  }

  public static AppModule_ProvideNetworkDAOFactory create(Provider<AppDatabase> databaseProvider) {
    return new AppModule_ProvideNetworkDAOFactory(databaseProvider);
  }

  /**
   * Static route for callers that already hold the database.
   */
  public static NetworkDAO provideNetworkDAO(AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideNetworkDAO(database));
  }
}
