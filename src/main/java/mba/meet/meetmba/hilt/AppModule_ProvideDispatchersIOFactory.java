/*
 * Supplies the IO CoroutineDispatcher from AppModule.provideDispatchersIO. The factory has no
 * dependencies and holds no state, so one shared instance serves every create() call.
 */
package mba.meet.meetmba.hilt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AppModule_ProvideDispatchersIOFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return provideDispatchersIO();
  }

  public static AppModule_ProvideDispatchersIOFactory create() {
    // Returns the same holder-owned instance each time instead of allocating a new factory.
    return AppModule_ProvideDispatchersIOFactory.InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher provideDispatchersIO() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideDispatchersIO());
  }

  /**
   * The JVM initializes INSTANCE only when InstanceHolder is first used, in create(). Class
   * initialization makes that one-time and thread-safe.
   */
  private static final class InstanceHolder {
    private static final AppModule_ProvideDispatchersIOFactory INSTANCE = new AppModule_ProvideDispatchersIOFactory();
  }
}
