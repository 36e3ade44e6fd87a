/*
 * Registers HuddleListViewModel with Hilt in two halves that share one string key, the view
 * model's fully qualified class name.
 */
package mba.meet.meetmba.screen.huddles.list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HuddleListViewModel_HiltModules {
  private HuddleListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the view model into a map of ViewModel entries; this key must stay equal to the string
     * KeyModule returns, so a rename or move touches both.
     */
    @Binds
    @IntoMap
    @StringKey("mba.meet.meetmba.screen.huddles.list.HuddleListViewModel")
    public abstract ViewModel binds(HuddleListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "mba.meet.meetmba.screen.huddles.list.HuddleListViewModel";
    }
  }
}
