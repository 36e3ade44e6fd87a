/*
 * Supplies HuddleOptionsDAO to the graph. get() takes an AppDatabase from its provider and passes
 * it to AppModule.provideHuddleOptionsDAO. checkNotNullFromProvides throws rather than returning a
 * null DAO.
 */
package mba.meet.meetmba.hilt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mba.meet.meetmba.room.AppDatabase;
import mba.meet.meetmba.room.dao.HuddleOptionsDAO;

public final class AppModule_ProvideHuddleOptionsDAOFactory implements Factory<HuddleOptionsDAO> {
  /**
   * The provider is held rather than a database, so the database is fetched only when get() runs.
   */
  private final Provider<AppDatabase> databaseProvider;

  public AppModule_ProvideHuddleOptionsDAOFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public HuddleOptionsDAO get() {
    return provideHuddleOptionsDAO(databaseProvider.get());
  }

  public static AppModule_ProvideHuddleOptionsDAOFactory create(Provider<AppDatabase> databaseProvider) {
    return new AppModule_ProvideHuddleOptionsDAOFactory(databaseProvider);
  }

  /**
   * Static form for callers that already hold an AppDatabase and need no provider.
   */
  public static HuddleOptionsDAO provideHuddleOptionsDAO(AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideHuddleOptionsDAO(database));
  }
}
