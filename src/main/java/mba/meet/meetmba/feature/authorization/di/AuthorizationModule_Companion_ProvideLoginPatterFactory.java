/*
 * Supplies the login pattern for injection by calling
 * AuthorizationModule.Companion.provideLoginPatter and rejecting a null result. The factory keeps
 * no state, so create always returns the one shared instance.
 */
package mba.meet.meetmba.feature.authorization.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import mba.meet.meetmba.core.utils.patterns.CustomPattern;

public final class AuthorizationModule_Companion_ProvideLoginPatterFactory implements Factory<CustomPattern> {
  @Override
  public CustomPattern get() {
    return provideLoginPatter();
  }

  public static AuthorizationModule_Companion_ProvideLoginPatterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CustomPattern provideLoginPatter() {
    return Preconditions.checkNotNullFromProvides(AuthorizationModule.Companion.provideLoginPatter());
  }

  /**
   * This holder class is loaded only when create first reads INSTANCE, so the single factory is
   * built once, on first use, under the JVM's class-initialization lock.
   */
  private static final class InstanceHolder {
    private static final AuthorizationModule_Companion_ProvideLoginPatterFactory INSTANCE = new AuthorizationModule_Companion_ProvideLoginPatterFactory();
  }
}
