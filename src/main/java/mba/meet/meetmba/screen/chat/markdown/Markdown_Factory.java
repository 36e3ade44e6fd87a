/*
 * Builds Markdown objects for Dagger from three MarkdownProcessor providers, one each for
 * messages, input and sharing. The constructor or create() stores the providers. Each get() call
 * pulls one processor from each provider, in message, input, share order, and passes them to
 * newInstance, which calls the Markdown constructor in that same order.
 */
package mba.meet.meetmba.screen.chat.markdown;

import dagger.internal.Factory;

import javax.inject.Provider;

import mba.meet.meetmba.screen.chat.markdown.processor.MarkdownProcessor;

public final class Markdown_Factory implements Factory<Markdown> {
  private final Provider<MarkdownProcessor> messageMarkdownProcessorProvider;

  private final Provider<MarkdownProcessor> inputMarkdownProcessorProvider;

  private final Provider<MarkdownProcessor> shareMarkdownProcessorProvider;

  public Markdown_Factory(Provider<MarkdownProcessor> messageMarkdownProcessorProvider,
      Provider<MarkdownProcessor> inputMarkdownProcessorProvider,
      Provider<MarkdownProcessor> shareMarkdownProcessorProvider) {
    this.messageMarkdownProcessorProvider = messageMarkdownProcessorProvider;
    this.inputMarkdownProcessorProvider = inputMarkdownProcessorProvider;
    this.shareMarkdownProcessorProvider = shareMarkdownProcessorProvider;
  }

  /**
   * The providers are asked anew on every call, so whether processors are shared or fresh depends
   * on how each provider is scoped, not on this factory.
   */
  @Override
  public Markdown get() {
    return newInstance(messageMarkdownProcessorProvider.get(), inputMarkdownProcessorProvider.get(), shareMarkdownProcessorProvider.get());
  }

  public static Markdown_Factory create(
      Provider<MarkdownProcessor> messageMarkdownProcessorProvider,
      Provider<MarkdownProcessor> inputMarkdownProcessorProvider,
      Provider<MarkdownProcessor> shareMarkdownProcessorProvider) {
    return new Markdown_Factory(messageMarkdownProcessorProvider, inputMarkdownProcessorProvider, shareMarkdownProcessorProvider);
  }

  /**
   * Argument order must match the Markdown constructor; all three parameters have the same type,
   * so swapping two would still compile.
   */
  public static Markdown newInstance(MarkdownProcessor messageMarkdownProcessor,
      MarkdownProcessor inputMarkdownProcessor, MarkdownProcessor shareMarkdownProcessor) {
    return new Markdown(messageMarkdownProcessor, inputMarkdownProcessor, shareMarkdownProcessor);
  }
}
