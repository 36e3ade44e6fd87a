/*
 * Builds EventCreatorViewModel objects from three injected dependencies plus a huddle id known
 * only at call time. Because get takes that id, the class does not implement Dagger's Factory;
 * EventCreatorViewModel_AssistedFactory_Impl calls get(huddleId) instead.
 */
package mba.meet.meetmba.screen.chat.event;

import javax.inject.Provider;

import mba.meet.meetmba.repository.events.CalendarEventsRepository;
import mba.meet.meetmba.screen.chat.utils.VideoCallUrlGenerator;

public final class EventCreatorViewModel_Factory {
  private final Provider<CalendarEventsRepository> repositoryProvider;

  private final Provider<VideoCallUrlGenerator> videoCallUrlGeneratorProvider;

  private final Provider<ICalendarGenerator> iCalendarGeneratorProvider;

  public EventCreatorViewModel_Factory(Provider<CalendarEventsRepository> repositoryProvider,
      Provider<VideoCallUrlGenerator> videoCallUrlGeneratorProvider,
      Provider<ICalendarGenerator> iCalendarGeneratorProvider) {
    this.repositoryProvider = repositoryProvider;
    this.videoCallUrlGeneratorProvider = videoCallUrlGeneratorProvider;
    this.iCalendarGeneratorProvider = iCalendarGeneratorProvider;
  }

  /**
   * Asks each of the three providers for a value on every call and passes the id last, matching
   * the constructor. For example, get(42) builds EventCreatorViewModel(repository, URL generator,
   * calendar generator, 42).
   */
  public EventCreatorViewModel get(int huddleId) {
    return newInstance(repositoryProvider.get(), videoCallUrlGeneratorProvider.get(), iCalendarGeneratorProvider.get(), huddleId);
  }

  public static EventCreatorViewModel_Factory create(
      Provider<CalendarEventsRepository> repositoryProvider,
      Provider<VideoCallUrlGenerator> videoCallUrlGeneratorProvider,
      Provider<ICalendarGenerator> iCalendarGeneratorProvider) {
    return new EventCreatorViewModel_Factory(repositoryProvider, videoCallUrlGeneratorProvider, iCalendarGeneratorProvider);
  }

  /**
   * Constructs from ready values without touching any provider.
   */
  public static EventCreatorViewModel newInstance(CalendarEventsRepository repository,
      VideoCallUrlGenerator videoCallUrlGenerator, ICalendarGenerator iCalendarGenerator,
      int huddleId) {
    return new EventCreatorViewModel(repository, videoCallUrlGenerator, iCalendarGenerator, huddleId);
  }
}
