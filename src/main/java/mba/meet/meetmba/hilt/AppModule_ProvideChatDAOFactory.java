/*
 * Obtains the ChatDAO from the AppDatabase via AppModule.INSTANCE, with the same flow as the
 * calendar events factory: resolve the database, then call the module.
 */
package mba.meet.meetmba.hilt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mba.meet.meetmba.room.AppDatabase;
import mba.meet.meetmba.room.dao.ChatDAO;

public final class AppModule_ProvideChatDAOFactory implements Factory<ChatDAO> {
  private final Provider<AppDatabase> databaseProvider;

  public AppModule_ProvideChatDAOFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ChatDAO get() {
    return provideChatDAO(databaseProvider.get());
  }

  public static AppModule_ProvideChatDAOFactory create(Provider<AppDatabase> databaseProvider) {
    return new AppModule_ProvideChatDAOFactory(databaseProvider);
  }

  public static ChatDAO provideChatDAO(AppDatabase database) {
    // Callers that already hold a database can use this static method directly. A null DAO throws
    // a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideChatDAO(database));
  }
}
