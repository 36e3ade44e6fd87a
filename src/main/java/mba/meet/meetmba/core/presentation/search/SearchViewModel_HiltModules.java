/*
 * Registers SearchViewModel in two multibindings. BindsModule maps the class's fully qualified
 * name to the instance as a ViewModel, and KeyModule adds the same name to a set of strings, so
 * the two literals must stay identical.
 */
package mba.meet.meetmba.core.presentation.search;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SearchViewModel_HiltModules {
  /**
   * Private, so the class serves only as a holder for the nested modules.
   */
  private SearchViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("mba.meet.meetmba.core.presentation.search.SearchViewModel")
    public abstract ViewModel binds(SearchViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "mba.meet.meetmba.core.presentation.search.SearchViewModel";
    }
  }
}
