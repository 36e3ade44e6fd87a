/*
 * Creates an EditProfileApolloService from an ApolloClient through
 * ViewModelModule.provideEditProfileApolloService. The client is resolved from its provider only
 * when get() runs.
 */
package mba.meet.meetmba.hilt;

import com.apollographql.apollo3.ApolloClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mba.meet.meetmba.network.profile.EditProfileApolloService;

public final class ViewModelModule_ProvideEditProfileApolloServiceFactory implements Factory<EditProfileApolloService> {
  /**
   * Only the provider is kept, so the factory is cheap to build and the client is fetched per
   * request.
   */
  private final Provider<ApolloClient> apolloClientProvider;

  public ViewModelModule_ProvideEditProfileApolloServiceFactory(Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public EditProfileApolloService get() {
    // Each call goes through the module again, and no service instance is held by this factory.
    return provideEditProfileApolloService(apolloClientProvider.get());
  }

  public static ViewModelModule_ProvideEditProfileApolloServiceFactory create(Provider<ApolloClient> apolloClientProvider) {
    return new ViewModelModule_ProvideEditProfileApolloServiceFactory(apolloClientProvider);
  }

  public static EditProfileApolloService provideEditProfileApolloService(ApolloClient apolloClient) {
    // Can be called directly with an existing client, and it throws NullPointerException if the
    // module returns null.
    return Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideEditProfileApolloService(apolloClient));
  }
}
