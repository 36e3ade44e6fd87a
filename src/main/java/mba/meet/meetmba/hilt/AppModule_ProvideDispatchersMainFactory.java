/*
 * Supplies the main CoroutineDispatcher from AppModule.provideDispatchersMain. With no
 * dependencies, the factory is shared through a lazily created singleton.
 */
package mba.meet.meetmba.hilt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AppModule_ProvideDispatchersMainFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    // Calls the module method each time; this factory caches nothing.
    return provideDispatchersMain();
  }

  public static AppModule_ProvideDispatchersMainFactory create() {
    return AppModule_ProvideDispatchersMainFactory.InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher provideDispatchersMain() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideDispatchersMain());
  }

  /**
   * Class-initialization holder: INSTANCE is built on the first create() call and is thread-safe
   * through JVM class loading.
   */
  private static final class InstanceHolder {
    private static final AppModule_ProvideDispatchersMainFactory INSTANCE = new AppModule_ProvideDispatchersMainFactory();
  }
}
