/*
 * Builds a HuddleNotesLocalDataSource around a HuddleNotesDao from its provider. Each get()
 * fetches the DAO and constructs a new data source, and newInstance does the same for a DAO the
 * caller already holds.
 */
package mba.meet.meetmba.feature.notes.data.local.huddle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HuddleNotesLocalDataSource_Factory implements Factory<HuddleNotesLocalDataSource> {
  private final Provider<HuddleNotesDao> daoProvider;

  public HuddleNotesLocalDataSource_Factory(Provider<HuddleNotesDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public HuddleNotesLocalDataSource get() {
    return newInstance(daoProvider.get());
  }

  public static HuddleNotesLocalDataSource_Factory create(Provider<HuddleNotesDao> daoProvider) {
    return new HuddleNotesLocalDataSource_Factory(daoProvider);
  }

  public static HuddleNotesLocalDataSource newInstance(HuddleNotesDao dao) {
    return new HuddleNotesLocalDataSource(dao);
  }
}
