/*
 * Registers HuddleListsViewModel with Hilt through a map binding and a set entry, both keyed by
 * the view model's fully qualified class name.
 */
package mba.meet.meetmba.screen.huddles.menu.lists;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HuddleListsViewModel_HiltModules {
  private HuddleListsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key and the string KeyModule returns must stay identical, so moving or renaming the
     * class means changing both.
     */
    @Binds
    @IntoMap
    @StringKey("mba.meet.meetmba.screen.huddles.menu.lists.HuddleListsViewModel")
    public abstract ViewModel binds(HuddleListsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "mba.meet.meetmba.screen.huddles.menu.lists.HuddleListsViewModel";
    }
  }
}
