/*
 * Builds CalendarRemoteDataSource for Dagger around an ApolloClient. create() wraps the client
 * provider, get() resolves it and delegates to newInstance(), which constructs the data source.
 */
package mba.meet.meetmba.feature.calendar.data.remote;

import com.apollographql.apollo3.ApolloClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CalendarRemoteDataSource_Factory implements Factory<CalendarRemoteDataSource> {
  private final Provider<ApolloClient> apolloClientProvider;

  public CalendarRemoteDataSource_Factory(Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public CalendarRemoteDataSource get() {
    // No caching: each call fetches the client from the provider and returns a new data source.
    // Whether the client itself is shared depends on the provider's scope.
    return newInstance(apolloClientProvider.get());
  }

  public static CalendarRemoteDataSource_Factory create(
      Provider<ApolloClient> apolloClientProvider) {
    return new CalendarRemoteDataSource_Factory(apolloClientProvider);
  }

  public static CalendarRemoteDataSource newInstance(ApolloClient apolloClient) {
    return new CalendarRemoteDataSource(apolloClient);
  }
}
