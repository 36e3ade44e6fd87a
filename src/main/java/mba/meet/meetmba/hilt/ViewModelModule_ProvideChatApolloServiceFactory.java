/*
 * Creates a ChatApolloService from an ApolloClient through
 * ViewModelModule.provideChatApolloService, resolving the client only at get() time.
 */
package mba.meet.meetmba.hilt;

import com.apollographql.apollo3.ApolloClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mba.meet.meetmba.network.chat.ChatApolloService;

public final class ViewModelModule_ProvideChatApolloServiceFactory implements Factory<ChatApolloService> {
  private final Provider<ApolloClient> apolloClientProvider;

  public ViewModelModule_ProvideChatApolloServiceFactory(Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public ChatApolloService get() {
    // Nothing is cached, so each call produces whatever the module returns for the client the
    // provider hands over at that moment.
    return provideChatApolloService(apolloClientProvider.get());
  }

  public static ViewModelModule_ProvideChatApolloServiceFactory create(Provider<ApolloClient> apolloClientProvider) {
    return new ViewModelModule_ProvideChatApolloServiceFactory(apolloClientProvider);
  }

  public static ChatApolloService provideChatApolloService(ApolloClient apolloClient) {
    // Can be called directly with a client, and it still enforces a non-null result with
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideChatApolloService(apolloClient));
  }
}
