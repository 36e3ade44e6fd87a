/*
 * Hands out a ProfileNotesDao by taking an AppDatabase from its provider and asking
 * AppModule.provideProfileNoteDAO for the DAO tied to it.
 */
package mba.meet.meetmba.hilt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mba.meet.meetmba.feature.notes.data.local.profile.ProfileNotesDao;
import mba.meet.meetmba.room.AppDatabase;

public final class AppModule_ProvideProfileNoteDAOFactory implements Factory<ProfileNotesDao> {
  private final Provider<AppDatabase> databaseProvider;

  public AppModule_ProvideProfileNoteDAOFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ProfileNotesDao get() {
    // The database provider is queried on every call, and this class holds no DAO of its own. Any
    // reuse of the database or DAO depends on that provider and the module.
    return provideProfileNoteDAO(databaseProvider.get());
  }

  public static AppModule_ProvideProfileNoteDAOFactory create(Provider<AppDatabase> databaseProvider) {
    return new AppModule_ProvideProfileNoteDAOFactory(databaseProvider);
  }

  public static ProfileNotesDao provideProfileNoteDAO(AppDatabase database) {
    // A null DAO throws NullPointerException rather than being injected.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideProfileNoteDAO(database));
  }
}
