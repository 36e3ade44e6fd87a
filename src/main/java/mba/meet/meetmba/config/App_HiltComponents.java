/*
 * Defines the Dagger component tree for the app. SingletonC is the root; below it sit ServiceC and
 * ActivityRetainedC; ActivityC and ViewModelC sit below ActivityRetainedC; FragmentC and ViewC sit
 * below ActivityC; and ViewWithFragmentC sits below FragmentC. Each small builder module names one
 * subcomponent, which makes it a child of whichever component installs the module. Its @Binds maps
 * the nested Builder to the matching Hilt builder type, so component managers can request that
 * builder by the Hilt type. A child sees all its ancestors' bindings, and the injector interfaces
 * a component implements decide which activities and fragments it can inject.
 */
package mba.meet.meetmba.config;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

import mba.meet.meetmba.core.data.network.apollo.hilt.ApolloModule;
import mba.meet.meetmba.core.data.network.retrofit.di.RetrofitModule;
import mba.meet.meetmba.core.presentation.choosing.SimpleChoosingListFragment_GeneratedInjector;
import mba.meet.meetmba.core.presentation.search.SearchViewModel_HiltModules;
import mba.meet.meetmba.feature.authorization.di.AuthorizationModule;
import mba.meet.meetmba.feature.authorization.login.presentation.LoginFragment_GeneratedInjector;
import mba.meet.meetmba.feature.authorization.login.presentation.LoginViewModel_HiltModules;
import mba.meet.meetmba.feature.authorization.registration.presentation.RegistrationFragment_GeneratedInjector;
import mba.meet.meetmba.feature.authorization.registration.presentation.RegistrationViewModel_HiltModules;
import mba.meet.meetmba.feature.calendar.di.CalendarModule;
import mba.meet.meetmba.feature.calendar.di.CalendarViewModelModule;
import mba.meet.meetmba.feature.calendar.presentation.CalendarFragment_GeneratedInjector;
import mba.meet.meetmba.feature.calendar.presentation.CalendarViewModel_HiltModules;
import mba.meet.meetmba.feature.notes.presentation.huddle.details.HuddleNoteDetailsFragment_GeneratedInjector;
import mba.meet.meetmba.feature.notes.presentation.huddle.list.HuddleNoteListFragment_GeneratedInjector;
import mba.meet.meetmba.feature.notes.presentation.profile.details.ProfileNoteDetailsFragment_GeneratedInjector;
import mba.meet.meetmba.feature.notes.presentation.profile.list.ProfileNoteListFragment_GeneratedInjector;
import mba.meet.meetmba.hilt.ActivityModule;
import mba.meet.meetmba.hilt.AppModule;
import mba.meet.meetmba.hilt.RepositoryModule;
import mba.meet.meetmba.hilt.ViewModelModule;
import mba.meet.meetmba.screen.activity.MainActivityViewModel_HiltModules;
import mba.meet.meetmba.screen.activity.MainActivity_GeneratedInjector;
import mba.meet.meetmba.screen.chat.event.EventCreatorFragment_GeneratedInjector;
import mba.meet.meetmba.screen.chat.main.ChatFragment_GeneratedInjector;
import mba.meet.meetmba.screen.chat.preview.ImagePreviewFragment_GeneratedInjector;
import mba.meet.meetmba.screen.chat.reactions.ReactionDetailsFragment_GeneratedInjector;
import mba.meet.meetmba.screen.huddles.list.HuddleListFragment_GeneratedInjector;
import mba.meet.meetmba.screen.huddles.list.HuddleListViewModel_HiltModules;
import mba.meet.meetmba.screen.huddles.menu.lists.HuddleListsViewModel_HiltModules;
import mba.meet.meetmba.screen.huddles.requests.HuddleInviteRequestsFragment_GeneratedInjector;
import mba.meet.meetmba.screen.network.NetworkListFragment_GeneratedInjector;
import mba.meet.meetmba.screen.network.NetworkListViewModel_HiltModules;
import mba.meet.meetmba.screen.network.NetworkListsViewModel_HiltModules;
import mba.meet.meetmba.screen.profile.edit.EditProfileFragment_GeneratedInjector;
import mba.meet.meetmba.screen.profile.edit.EditProfileViewModel_HiltModules;
import mba.meet.meetmba.screen.profile.preview.ProfileFragment_GeneratedInjector;
import mba.meet.meetmba.worker.SendingWorker_HiltModule;

public final class App_HiltComponents {
  /**
   * Private constructor, so the holder itself is never created; only its nested types are used.
   */
  private App_HiltComponents() {
  }

  /**
   * Because SingletonC installs this module, ServiceC becomes a child of the root. Asking for
   * ServiceComponentBuilder then yields ServiceC.Builder.
   */
  @dagger.Module(
      subcomponents = App_HiltComponents.ServiceC.class
  )
  abstract interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * SingletonC installs this module, which makes ActivityRetainedC a direct child of the singleton
   * root. That is why repositories bound in the retained scope can still use network and app-wide
   * bindings.
   */
  @dagger.Module(
      subcomponents = App_HiltComponents.ActivityRetainedC.class
  )
  abstract interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * ActivityRetainedC installs this module, so each ActivityC is built under a retained component.
   * Activities therefore share the retained-scope bindings, such as repositories and
   * authorization.
   */
  @dagger.Module(
      subcomponents = App_HiltComponents.ActivityC.class
  )
  abstract interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * ActivityRetainedC also installs this module, so ViewModelC is a sibling of ActivityC rather
   * than its child. View models therefore cannot see bindings from ActivityModule.
   */
  @dagger.Module(
      subcomponents = App_HiltComponents.ViewModelC.class
  )
  abstract interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * ActivityC installs this module, so fragments see activity bindings plus everything above them.
   */
  @dagger.Module(
      subcomponents = App_HiltComponents.FragmentC.class
  )
  abstract interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * ActivityC installs this module, so a plain ViewC hangs off the activity and has no fragment
   * bindings.
   */
  @dagger.Module(
      subcomponents = App_HiltComponents.ViewC.class
  )
  abstract interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * FragmentC installs this module, so ViewWithFragmentC lives under a fragment and can use that
   * fragment's bindings.
   */
  @dagger.Module(
      subcomponents = App_HiltComponents.ViewWithFragmentC.class
  )
  abstract interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  @Component(
      modules = {
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          ApplicationContextModule.class,
          ApolloModule.class,
          AppModule.class,
          CalendarModule.class,
          RetrofitModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_WorkerFactoryModule.class,
          SendingWorker_HiltModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements App_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint, SingletonComponent,
      GeneratedComponent,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint {
  }

  /**
   * Service-level child with no modules of its own, so a service sees only singleton bindings.
   */
  @Subcomponent
  abstract public static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * The nested Builder is what ServiceCBuilderModule binds. The builders in the other
     * subcomponents follow the same pattern for their own component.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Retained scope that outlives activity recreation. RepositoryModule, AuthorizationModule and
   * ViewModelModule are installed here, so their bindings reach activities, fragments, views and
   * view models below. Each view model with a KeyModule here also has its BindsModule listed in
   * ViewModelC. Both lists hold the same ten view models, and a new view model needs an entry in
   * each.
   */
  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          AuthorizationModule.class,
          CalendarViewModel_HiltModules.KeyModule.class,
          EditProfileViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HuddleListViewModel_HiltModules.KeyModule.class,
          HuddleListsViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          MainActivityViewModel_HiltModules.KeyModule.class,
          NetworkListViewModel_HiltModules.KeyModule.class,
          NetworkListsViewModel_HiltModules.KeyModule.class,
          RegistrationViewModel_HiltModules.KeyModule.class,
          RepositoryModule.class,
          SearchViewModel_HiltModules.KeyModule.class,
          ViewModelModule.class
      }
  )
  abstract public static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint, GeneratedComponent,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Activity-level component. MainActivity_GeneratedInjector is the only activity injector it
   * implements, so MainActivity is the activity injected here. The view-model factory entry points
   * let an activity obtain Hilt's view-model factory. The fragment and view builder entry points
   * open the two child components.
   */
  @Subcomponent(
      modules = {
          ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  abstract public static class ActivityC implements MainActivity_GeneratedInjector,
      ActivityComponent, GeneratedComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint {
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * View-model component, a child of ActivityRetainedC. It holds the BindsModule for each of the
   * ten view models matched by a KeyModule in the retained scope. CalendarViewModelModule adds
   * calendar view-model bindings in this scope only. Implementing ViewModelFactoriesEntryPoint is
   * how the view-model factory reaches these bindings.
   */
  @Subcomponent(
      modules = {
          CalendarViewModelModule.class,
          CalendarViewModel_HiltModules.BindsModule.class,
          EditProfileViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HuddleListViewModel_HiltModules.BindsModule.class,
          HuddleListsViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          MainActivityViewModel_HiltModules.BindsModule.class,
          NetworkListViewModel_HiltModules.BindsModule.class,
          NetworkListsViewModel_HiltModules.BindsModule.class,
          RegistrationViewModel_HiltModules.BindsModule.class,
          SearchViewModel_HiltModules.BindsModule.class
      }
  )
  abstract public static class ViewModelC implements ViewModelComponent, GeneratedComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Fragment component that implements seventeen fragment injector interfaces. A fragment can be
   * injected only if its injector interface is listed here. It also exposes the default view-model
   * factory entry point and the builder for ViewWithFragmentC.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  abstract public static class FragmentC implements SimpleChoosingListFragment_GeneratedInjector,
      LoginFragment_GeneratedInjector, RegistrationFragment_GeneratedInjector,
      CalendarFragment_GeneratedInjector, HuddleNoteDetailsFragment_GeneratedInjector,
      HuddleNoteListFragment_GeneratedInjector, ProfileNoteDetailsFragment_GeneratedInjector,
      ProfileNoteListFragment_GeneratedInjector, EventCreatorFragment_GeneratedInjector,
      ChatFragment_GeneratedInjector, ImagePreviewFragment_GeneratedInjector,
      ReactionDetailsFragment_GeneratedInjector, HuddleListFragment_GeneratedInjector,
      HuddleInviteRequestsFragment_GeneratedInjector, NetworkListFragment_GeneratedInjector,
      EditProfileFragment_GeneratedInjector, ProfileFragment_GeneratedInjector, FragmentComponent,
      GeneratedComponent, DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Child of ActivityC with no extra modules, so views see activity bindings and those above.
   */
  @Subcomponent
  abstract public static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Child of FragmentC with no extra modules, so these views see fragment, activity, retained and
   * singleton bindings.
   */
  @Subcomponent
  abstract public static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }
}
