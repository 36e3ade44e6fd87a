/*
 * Registers CalendarViewModel through two modules that share one key. BindsModule puts the
 * instance into a map of ViewModel keyed by its full class name. KeyModule adds the same name to a
 * set of strings.
 */
package mba.meet.meetmba.feature.calendar.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CalendarViewModel_HiltModules {
  private CalendarViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("mba.meet.meetmba.feature.calendar.presentation.CalendarViewModel")
    public abstract ViewModel binds(CalendarViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay equal to the StringKey on binds above, or the set would hold a name with no
      // matching map entry.
      return "mba.meet.meetmba.feature.calendar.presentation.CalendarViewModel";
    }
  }
}
