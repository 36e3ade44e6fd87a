/*
 * Supplies MessageMarkdownProcessor instances for Dagger; the processor needs no dependencies, so
 * one shared factory serves every request and each get() builds a new processor.
 */
package mba.meet.meetmba.screen.chat.markdown.processor;

import dagger.internal.Factory;

public final class MessageMarkdownProcessor_Factory implements Factory<MessageMarkdownProcessor> {
  @Override
  public MessageMarkdownProcessor get() {
    return newInstance();
  }

  public static MessageMarkdownProcessor_Factory create() {
    // The holder class loads on first use, so the single factory is created lazily and only once.
    return InstanceHolder.INSTANCE;
  }

  public static MessageMarkdownProcessor newInstance() {
    return new MessageMarkdownProcessor();
  }

  private static final class InstanceHolder {
    private static final MessageMarkdownProcessor_Factory INSTANCE = new MessageMarkdownProcessor_Factory();
  }
}
