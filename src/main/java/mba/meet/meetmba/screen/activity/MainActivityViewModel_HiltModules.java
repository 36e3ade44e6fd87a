/*
 * Registers MainActivityViewModel with Hilt under its fully qualified class name. KeyModule adds
 * that name to a string set, and BindsModule maps the same string key to the view model instance.
 */
package mba.meet.meetmba.screen.activity;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MainActivityViewModel_HiltModules {
  private MainActivityViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey below character for character, or the lookup finds no binding.
      return "mba.meet.meetmba.screen.activity.MainActivityViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("mba.meet.meetmba.screen.activity.MainActivityViewModel")
    public abstract ViewModel binds(MainActivityViewModel vm);
  }
}
