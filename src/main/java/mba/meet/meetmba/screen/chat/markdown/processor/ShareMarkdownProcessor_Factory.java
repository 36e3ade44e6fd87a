/*
 * Supplies ShareMarkdownProcessor instances for Dagger; the processor needs no dependencies, so
 * one shared factory serves every request and each get() builds a new processor.
 */
package mba.meet.meetmba.screen.chat.markdown.processor;

import dagger.internal.Factory;

public final class ShareMarkdownProcessor_Factory implements Factory<ShareMarkdownProcessor> {
  @Override
  public ShareMarkdownProcessor get() {
    return newInstance();
  }

  public static ShareMarkdownProcessor_Factory create() {
    // The holder class loads on first use, so the single factory is created lazily and only once.
    return InstanceHolder.INSTANCE;
  }

  public static ShareMarkdownProcessor newInstance() {
    return new ShareMarkdownProcessor();
  }

  private static final class InstanceHolder {
    private static final ShareMarkdownProcessor_Factory INSTANCE = new ShareMarkdownProcessor_Factory();
  }
}
