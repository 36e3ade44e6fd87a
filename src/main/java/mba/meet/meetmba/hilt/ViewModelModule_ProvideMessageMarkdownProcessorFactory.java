/*
 * Supplies the message MarkdownProcessor from ViewModelModule.provideMessageMarkdownProcessor.
 * With no dependencies to hold, the factory is stateless and create hands out one shared instance.
 */
package mba.meet.meetmba.hilt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import mba.meet.meetmba.screen.chat.markdown.processor.MarkdownProcessor;

public final class ViewModelModule_ProvideMessageMarkdownProcessorFactory implements Factory<MarkdownProcessor> {
  @Override
  public MarkdownProcessor get() {
    return provideMessageMarkdownProcessor();
  }

  public static ViewModelModule_ProvideMessageMarkdownProcessorFactory create() {
    // Every call returns the same holder-owned factory, but the module method is still called on
    // each get.
    return ViewModelModule_ProvideMessageMarkdownProcessorFactory.InstanceHolder.INSTANCE;
  }

  public static MarkdownProcessor provideMessageMarkdownProcessor() {
    return Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideMessageMarkdownProcessor());
  }

  private static final class InstanceHolder {
    private static final ViewModelModule_ProvideMessageMarkdownProcessorFactory INSTANCE = new ViewModelModule_ProvideMessageMarkdownProcessorFactory();
  }
}
