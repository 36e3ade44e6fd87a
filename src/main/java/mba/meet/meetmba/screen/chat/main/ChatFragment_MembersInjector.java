/*
 * Fills ChatFragment's ten dependency fields from Dagger providers. These are a choosing-list
 * provider, three report senders, an image loader, a Markdown renderer, EmojiCompat, and three
 * assisted factories for the chat, chat options and huddle note list view models. Construction
 * only stores the providers; nothing is fetched until injectMembers runs, which pulls one value
 * from each provider and writes it through the matching static setter. The setters assign the
 * fields directly, so every target field on ChatFragment must be non-private and visible in this
 * package.
 */
package mba.meet.meetmba.screen.chat.main;

import androidx.emoji2.text.EmojiCompat;

import dagger.MembersInjector;

import javax.inject.Provider;

import mba.meet.meetmba.core.presentation.choosing.SimpleChoosingListProvider;
import mba.meet.meetmba.feature.notes.presentation.huddle.list.HuddleNoteListViewModel;
import mba.meet.meetmba.screen.chat.markdown.Markdown;
import mba.meet.meetmba.screen.chat.options.ChatOptionsViewModel;
import mba.meet.meetmba.utils.ImageLoader;
import mba.meet.meetmba.utils.SendHuddleMessageReport;
import mba.meet.meetmba.utils.SendHuddleReport;
import mba.meet.meetmba.utils.SendUserReport;

public final class ChatFragment_MembersInjector implements MembersInjector<ChatFragment> {
  private final Provider<SimpleChoosingListProvider> simpleChoosingListProvider;

  private final Provider<SendUserReport> sendUserReportProvider;

  private final Provider<SendHuddleReport> sendHuddleReportProvider;

  /**
   * Supplies a SendHuddleMessageReport, although both this provider and the ChatFragment field it
   * fills are named sendMessageReport.
   */
  private final Provider<SendHuddleMessageReport> sendMessageReportProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Markdown> markdownProvider;

  private final Provider<EmojiCompat> emojiCompatProvider;

  /**
   * Hands over a factory rather than a view model, so the fragment creates the view model itself
   * by calling create(huddleId), as ChatViewModel_AssistedFactory_Impl shows.
   */
  private final Provider<ChatViewModel.AssistedFactory> viewModelFactoryProvider;

  private final Provider<ChatOptionsViewModel.AssistedFactory> chatOptionsViewModelFactoryProvider;

  private final Provider<HuddleNoteListViewModel.AssistedFactory> notesViewModelFactoryProvider;

  public ChatFragment_MembersInjector(
      Provider<SimpleChoosingListProvider> simpleChoosingListProvider,
      Provider<SendUserReport> sendUserReportProvider,
      Provider<SendHuddleReport> sendHuddleReportProvider,
      Provider<SendHuddleMessageReport> sendMessageReportProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<Markdown> markdownProvider,
      Provider<EmojiCompat> emojiCompatProvider,
      Provider<ChatViewModel.AssistedFactory> viewModelFactoryProvider,
      Provider<ChatOptionsViewModel.AssistedFactory> chatOptionsViewModelFactoryProvider,
      Provider<HuddleNoteListViewModel.AssistedFactory> notesViewModelFactoryProvider) {
    this.simpleChoosingListProvider = simpleChoosingListProvider;
    this.sendUserReportProvider = sendUserReportProvider;
    this.sendHuddleReportProvider = sendHuddleReportProvider;
    this.sendMessageReportProvider = sendMessageReportProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.markdownProvider = markdownProvider;
    this.emojiCompatProvider = emojiCompatProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.chatOptionsViewModelFactoryProvider = chatOptionsViewModelFactoryProvider;
    this.notesViewModelFactoryProvider = notesViewModelFactoryProvider;
  }

  /**
   * Each parameter has a distinct Provider type, so passing the arguments in the wrong order fails
   * to compile instead of filling the wrong field.
   */
  public static MembersInjector<ChatFragment> create(
      Provider<SimpleChoosingListProvider> simpleChoosingListProvider,
      Provider<SendUserReport> sendUserReportProvider,
      Provider<SendHuddleReport> sendHuddleReportProvider,
      Provider<SendHuddleMessageReport> sendMessageReportProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<Markdown> markdownProvider,
      Provider<EmojiCompat> emojiCompatProvider,
      Provider<ChatViewModel.AssistedFactory> viewModelFactoryProvider,
      Provider<ChatOptionsViewModel.AssistedFactory> chatOptionsViewModelFactoryProvider,
      Provider<HuddleNoteListViewModel.AssistedFactory> notesViewModelFactoryProvider) {
    return new ChatFragment_MembersInjector(simpleChoosingListProvider, sendUserReportProvider, sendHuddleReportProvider, sendMessageReportProvider, imageLoaderProvider, markdownProvider, emojiCompatProvider, viewModelFactoryProvider, chatOptionsViewModelFactoryProvider, notesViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ChatFragment instance) {
    injectSimpleChoosingListProvider(instance, simpleChoosingListProvider.get());
    injectSendUserReport(instance, sendUserReportProvider.get());
    injectSendHuddleReport(instance, sendHuddleReportProvider.get());
    injectSendMessageReport(instance, sendMessageReportProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectMarkdown(instance, markdownProvider.get());
    injectEmojiCompat(instance, emojiCompatProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectChatOptionsViewModelFactory(instance, chatOptionsViewModelFactoryProvider.get());
    injectNotesViewModelFactory(instance, notesViewModelFactoryProvider.get());
  }

  /**
   * Each static setter below writes exactly one field and does nothing else, with no null check,
   * so a null argument leaves that field null.
   */
  public static void injectSimpleChoosingListProvider(ChatFragment instance,
      SimpleChoosingListProvider simpleChoosingListProvider) {
    instance.simpleChoosingListProvider = simpleChoosingListProvider;
  }

  public static void injectSendUserReport(ChatFragment instance, SendUserReport sendUserReport) {
    instance.sendUserReport = sendUserReport;
  }

  public static void injectSendHuddleReport(ChatFragment instance,
      SendHuddleReport sendHuddleReport) {
    instance.sendHuddleReport = sendHuddleReport;
  }

  public static void injectSendMessageReport(ChatFragment instance,
      SendHuddleMessageReport sendMessageReport) {
    instance.sendMessageReport = sendMessageReport;
  }

  public static void injectImageLoader(ChatFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectMarkdown(ChatFragment instance, Markdown markdown) {
    instance.markdown = markdown;
  }

  public static void injectEmojiCompat(ChatFragment instance, EmojiCompat emojiCompat) {
    instance.emojiCompat = emojiCompat;
  }

  /**
   * Receives the chat view model factory; the fragment gets a factory to call with a huddle id,
   * not a ready view model.
   */
  public static void injectViewModelFactory(ChatFragment instance,
      ChatViewModel.AssistedFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectChatOptionsViewModelFactory(ChatFragment instance,
      ChatOptionsViewModel.AssistedFactory chatOptionsViewModelFactory) {
    instance.chatOptionsViewModelFactory = chatOptionsViewModelFactory;
  }

  /**
   * Fills the factory for the huddle note list view model, a type that comes from the notes
   * feature package rather than the chat screen.
   */
  public static void injectNotesViewModelFactory(ChatFragment instance,
      HuddleNoteListViewModel.AssistedFactory notesViewModelFactory) {
    instance.notesViewModelFactory = notesViewModelFactory;
  }
}
