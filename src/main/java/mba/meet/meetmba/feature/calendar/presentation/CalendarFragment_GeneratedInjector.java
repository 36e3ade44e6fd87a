/*
 * Declares the hook a component uses to fill a CalendarFragment's fields.
 */
package mba.meet.meetmba.feature.calendar.presentation;

public interface CalendarFragment_GeneratedInjector {
  void injectCalendarFragment(CalendarFragment calendarFragment);
}
