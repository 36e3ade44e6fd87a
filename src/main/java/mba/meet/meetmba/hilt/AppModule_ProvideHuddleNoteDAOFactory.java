/*
 * Supplies the notes DAO, typed HuddleNotesDao, from an AppDatabase. get() passes the database
 * from its provider to AppModule.provideHuddleNoteDAO, and a null result throws in
 * checkNotNullFromProvides.
 */
package mba.meet.meetmba.hilt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mba.meet.meetmba.feature.notes.data.local.huddle.HuddleNotesDao;
import mba.meet.meetmba.room.AppDatabase;

public final class AppModule_ProvideHuddleNoteDAOFactory implements Factory<HuddleNotesDao> {
  /**
   * The provider is read on each get() call, so the database is resolved only on demand.
   */
  private final Provider<AppDatabase> databaseProvider;

  public AppModule_ProvideHuddleNoteDAOFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public HuddleNotesDao get() {
    return provideHuddleNoteDAO(databaseProvider.get());
  }

  public static AppModule_ProvideHuddleNoteDAOFactory create(Provider<AppDatabase> databaseProvider) {
    return new AppModule_ProvideHuddleNoteDAOFactory(databaseProvider);
  }

  /**
   * Static route used when the caller already has the database, skipping the provider.
   */
  public static HuddleNotesDao provideHuddleNoteDAO(AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideHuddleNoteDAO(database));
  }
}
