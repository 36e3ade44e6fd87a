/*
 * Fills the three injectable fields of a HuddleListFragment from providers held since
 * construction. A caller either builds an injector with create and calls injectMembers, which
 * pulls one value from each provider in turn, or calls the static inject methods directly with
 * values it already has. Each inject method assigns the fragment's field directly, so those fields
 * must stay reachable from this package.
 */
package mba.meet.meetmba.screen.huddles.list;

import dagger.MembersInjector;

import javax.inject.Provider;

import mba.meet.meetmba.core.presentation.choosing.SimpleChoosingListProvider;
import mba.meet.meetmba.screen.chat.markdown.processor.MarkdownProcessor;
import mba.meet.meetmba.utils.ImageLoader;

public final class HuddleListFragment_MembersInjector implements MembersInjector<HuddleListFragment> {
  private final Provider<SimpleChoosingListProvider> simpleChoosingListProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<MarkdownProcessor> markdownProcessorProvider;

  public HuddleListFragment_MembersInjector(
      Provider<SimpleChoosingListProvider> simpleChoosingListProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<MarkdownProcessor> markdownProcessorProvider) {
    this.simpleChoosingListProvider = simpleChoosingListProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.markdownProcessorProvider = markdownProcessorProvider;
  }

  public static MembersInjector<HuddleListFragment> create(
      Provider<SimpleChoosingListProvider> simpleChoosingListProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<MarkdownProcessor> markdownProcessorProvider) {
    return new HuddleListFragment_MembersInjector(simpleChoosingListProvider, imageLoaderProvider, markdownProcessorProvider);
  }

  /**
   * Asks every provider for a value on each call, so whether the fragment gets a shared or a fresh
   * object depends on how each provider is bound. The three assignments do not read one another,
   * so their order carries no meaning.
   */
  @Override
  public void injectMembers(HuddleListFragment instance) {
    injectSimpleChoosingListProvider(instance, simpleChoosingListProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectMarkdownProcessor(instance, markdownProcessorProvider.get());
  }

  public static void injectSimpleChoosingListProvider(HuddleListFragment instance,
      SimpleChoosingListProvider simpleChoosingListProvider) {
    instance.simpleChoosingListProvider = simpleChoosingListProvider;
  }

  public static void injectImageLoader(HuddleListFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectMarkdownProcessor(HuddleListFragment instance,
      MarkdownProcessor markdownProcessor) {
    instance.markdownProcessor = markdownProcessor;
  }
}
