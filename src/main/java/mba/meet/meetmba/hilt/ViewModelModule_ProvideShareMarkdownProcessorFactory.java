/*
 * Provides the share MarkdownProcessor from ViewModelModule.provideShareMarkdownProcessor. With no
 * inputs to store, create returns a single shared factory.
 */
package mba.meet.meetmba.hilt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import mba.meet.meetmba.screen.chat.markdown.processor.MarkdownProcessor;

public final class ViewModelModule_ProvideShareMarkdownProcessorFactory implements Factory<MarkdownProcessor> {
  @Override
  public MarkdownProcessor get() {
    return provideShareMarkdownProcessor();
  }

  public static ViewModelModule_ProvideShareMarkdownProcessorFactory create() {
    return ViewModelModule_ProvideShareMarkdownProcessorFactory.InstanceHolder.INSTANCE;
  }

  public static MarkdownProcessor provideShareMarkdownProcessor() {
    return Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideShareMarkdownProcessor());
  }

  /**
   * Initialized on the first create call. JVM class initialization makes this single instance
   * thread-safe without synchronization.
   */
  private static final class InstanceHolder {
    private static final ViewModelModule_ProvideShareMarkdownProcessorFactory INSTANCE = new ViewModelModule_ProvideShareMarkdownProcessorFactory();
  }
}
