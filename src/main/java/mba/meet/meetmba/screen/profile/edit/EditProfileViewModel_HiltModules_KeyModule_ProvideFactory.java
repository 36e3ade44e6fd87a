/*
 * Supplies Dagger with the string from EditProfileViewModel_HiltModules.KeyModule.provide(): the
 * instance get() and the static provide() return the same checked value, and every create() call
 * returns one shared factory.
 */
package mba.meet.meetmba.screen.profile.edit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EditProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the module makes checkNotNullFromProvides throw here rather than pass null on.
    return Preconditions.checkNotNullFromProvides(EditProfileViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initialises this holder, and so the factory, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final EditProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditProfileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
