/*
 * Registers NetworkListViewModel with Hilt's view model lookup through two Dagger modules.
 * BindsModule puts the instance into a map of ViewModel keyed by the class name, and KeyModule
 * adds the same name to a set of strings.
 */
package mba.meet.meetmba.screen.network;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NetworkListViewModel_HiltModules {
  private NetworkListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key and the string KeyModule returns are the same literal, so a change to one needs the
     * same change to the other.
     */
    @Binds
    @IntoMap
    @StringKey("mba.meet.meetmba.screen.network.NetworkListViewModel")
    public abstract ViewModel binds(NetworkListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "mba.meet.meetmba.screen.network.NetworkListViewModel";
    }
  }
}
