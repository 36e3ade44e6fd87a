/*
 * Supplies InputMarkdownProcessor instances for Dagger; the processor needs no dependencies, so
 * one shared factory serves every request and each get() builds a new processor.
 */
package mba.meet.meetmba.screen.chat.markdown.processor;

import dagger.internal.Factory;

public final class InputMarkdownProcessor_Factory implements Factory<InputMarkdownProcessor> {
  @Override
  public InputMarkdownProcessor get() {
    return newInstance();
  }

  public static InputMarkdownProcessor_Factory create() {
    // The holder class loads on first use, so the single factory is created lazily and only once.
    return InstanceHolder.INSTANCE;
  }

  public static InputMarkdownProcessor newInstance() {
    return new InputMarkdownProcessor();
  }

  private static final class InstanceHolder {
    private static final InputMarkdownProcessor_Factory INSTANCE = new InputMarkdownProcessor_Factory();
  }
}
