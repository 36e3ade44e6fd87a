/*
 * Gets the CalendarEventsDAO from the AppDatabase by way of AppModule.INSTANCE. get asks the
 * database provider on each call, then hands the database to the static provideCalendarEventsDAO.
 */
package mba.meet.meetmba.hilt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mba.meet.meetmba.room.AppDatabase;
import mba.meet.meetmba.room.dao.CalendarEventsDAO;

public final class AppModule_ProvideCalendarEventsDAOFactory implements Factory<CalendarEventsDAO> {
  private final Provider<AppDatabase> databaseProvider;

  public AppModule_ProvideCalendarEventsDAOFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CalendarEventsDAO get() {
    return provideCalendarEventsDAO(databaseProvider.get());
  }

  public static AppModule_ProvideCalendarEventsDAOFactory create(
      Provider<AppDatabase> databaseProvider) {
    return new AppModule_ProvideCalendarEventsDAOFactory(databaseProvider);
  }

  public static CalendarEventsDAO provideCalendarEventsDAO(AppDatabase database) {
    // checkNotNullFromProvides turns a null DAO into an immediate NullPointerException rather than
    // letting it surface later at the first query.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideCalendarEventsDAO(database));
  }
}
