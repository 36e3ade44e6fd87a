/*
 * Provides the MarkdownProcessor returned by ViewModelModule.provideInputMarkdownProcessor. That
 * method needs no inputs, so one shared, stateless factory serves every create call.
 */
package mba.meet.meetmba.hilt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import mba.meet.meetmba.screen.chat.markdown.processor.MarkdownProcessor;

public final class ViewModelModule_ProvideInputMarkdownProcessorFactory implements Factory<MarkdownProcessor> {
  @Override
  public MarkdownProcessor get() {
    return provideInputMarkdownProcessor();
  }

  public static ViewModelModule_ProvideInputMarkdownProcessorFactory create() {
    return ViewModelModule_ProvideInputMarkdownProcessorFactory.InstanceHolder.INSTANCE;
  }

  public static MarkdownProcessor provideInputMarkdownProcessor() {
    return Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideInputMarkdownProcessor());
  }

  /**
   * The JVM initializes this holder only when create first reads INSTANCE, which gives lazy,
   * thread-safe creation of the single factory without locking.
   */
  private static final class InstanceHolder {
    private static final ViewModelModule_ProvideInputMarkdownProcessorFactory INSTANCE = new ViewModelModule_ProvideInputMarkdownProcessorFactory();
  }
}
