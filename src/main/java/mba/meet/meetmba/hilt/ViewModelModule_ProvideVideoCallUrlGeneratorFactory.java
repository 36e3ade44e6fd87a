/*
 * Supplies the VideoCallUrlGenerator from ViewModelModule.provideVideoCallUrlGenerator. That
 * method needs no inputs, so the factory is stateless and shared.
 */
package mba.meet.meetmba.hilt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import mba.meet.meetmba.screen.chat.utils.VideoCallUrlGenerator;

public final class ViewModelModule_ProvideVideoCallUrlGeneratorFactory implements Factory<VideoCallUrlGenerator> {
  @Override
  public VideoCallUrlGenerator get() {
    return provideVideoCallUrlGenerator();
  }

  public static ViewModelModule_ProvideVideoCallUrlGeneratorFactory create() {
    // Returns the holder's single factory, created on first use. The holder idiom lets the JVM
    // handle lazy, thread-safe initialization.
    return ViewModelModule_ProvideVideoCallUrlGeneratorFactory.InstanceHolder.INSTANCE;
  }

  public static VideoCallUrlGenerator provideVideoCallUrlGenerator() {
    return Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideVideoCallUrlGenerator());
  }

  private static final class InstanceHolder {
    private static final ViewModelModule_ProvideVideoCallUrlGeneratorFactory INSTANCE = new ViewModelModule_ProvideVideoCallUrlGeneratorFactory();
  }
}
