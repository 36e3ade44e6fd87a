/*
 * Builds ChatOptionsViewModel objects by combining three injected values with two values the
 * caller supplies, the huddle id and name. The injected values are the repository, the current
 * user data and the website URL string. Because get takes those runtime arguments, callers reach
 * it through the assisted-factory adapter. On each call get reads every provider once and forwards
 * all five values to newInstance.
 */
package mba.meet.meetmba.screen.chat.options;

import javax.inject.Provider;

import mba.meet.meetmba.model.user.CurrentUserData;
import mba.meet.meetmba.repository.chat.ChatOptionsRepository;

public final class ChatOptionsViewModel_Factory {
  private final Provider<ChatOptionsRepository> repositoryProvider;

  private final Provider<CurrentUserData> userProvider;

  private final Provider<String> websiteUrlProvider;

  public ChatOptionsViewModel_Factory(Provider<ChatOptionsRepository> repositoryProvider,
      Provider<CurrentUserData> userProvider, Provider<String> websiteUrlProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userProvider = userProvider;
    this.websiteUrlProvider = websiteUrlProvider;
  }

  /**
   * Providers are read in repository, user, URL order on each call. The huddle id and name pass
   * through unchecked, so a null name reaches the view model as is.
   */
  public ChatOptionsViewModel get(int huddleId, String huddleName) {
    return newInstance(repositoryProvider.get(), userProvider.get(), websiteUrlProvider.get(), huddleId, huddleName);
  }

  public static ChatOptionsViewModel_Factory create(
      Provider<ChatOptionsRepository> repositoryProvider, Provider<CurrentUserData> userProvider,
      Provider<String> websiteUrlProvider) {
    return new ChatOptionsViewModel_Factory(repositoryProvider, userProvider, websiteUrlProvider);
  }

  /**
   * Parameter order matches the ChatOptionsViewModel constructor; the two Strings, websiteUrl and
   * huddleName, could be swapped without a compile error.
   */
  public static ChatOptionsViewModel newInstance(ChatOptionsRepository repository,
      CurrentUserData user, String websiteUrl, int huddleId, String huddleName) {
    return new ChatOptionsViewModel(repository, user, websiteUrl, huddleId, huddleName);
  }
}
