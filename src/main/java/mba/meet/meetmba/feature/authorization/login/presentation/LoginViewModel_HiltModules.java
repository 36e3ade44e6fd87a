/*
 * Registers LoginViewModel through two modules. BindsModule puts the view model into a
 * String-keyed map of ViewModel, and KeyModule adds the same fully qualified class name to a set
 * of strings. Both keys must stay identical, or a lookup by that name finds no matching map entry.
 */
package mba.meet.meetmba.feature.authorization.login.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LoginViewModel_HiltModules {
  private LoginViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("mba.meet.meetmba.feature.authorization.login.presentation.LoginViewModel")
    public abstract ViewModel binds(LoginViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "mba.meet.meetmba.feature.authorization.login.presentation.LoginViewModel";
    }
  }
}
