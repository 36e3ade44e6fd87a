/*
 * Sets SendingWorker's three dependency fields from providers. injectMembers pulls one value from
 * each provider and assigns it. SendingWorker_Factory also calls the static inject methods
 * directly after it constructs a worker, so both paths write the same fields in the same order.
 */
package mba.meet.meetmba.worker;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import mba.meet.meetmba.network.RetrofitService;
import mba.meet.meetmba.network.websocket.ScarletBuilder;

public final class SendingWorker_MembersInjector implements MembersInjector<SendingWorker> {
  private final Provider<ScarletBuilder> scarletBuilderProvider;

  private final Provider<RetrofitService> retrofitServiceProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public SendingWorker_MembersInjector(Provider<ScarletBuilder> scarletBuilderProvider,
      Provider<RetrofitService> retrofitServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.scarletBuilderProvider = scarletBuilderProvider;
    this.retrofitServiceProvider = retrofitServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static MembersInjector<SendingWorker> create(
      Provider<ScarletBuilder> scarletBuilderProvider,
      Provider<RetrofitService> retrofitServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new SendingWorker_MembersInjector(scarletBuilderProvider, retrofitServiceProvider, dispatcherProvider);
  }

  /**
   * Calls get on each provider every time it runs. Two injected workers may therefore receive
   * different or shared objects, depending on how each dependency is bound.
   */
  @Override
  public void injectMembers(SendingWorker instance) {
    injectScarletBuilder(instance, scarletBuilderProvider.get());
    injectRetrofitService(instance, retrofitServiceProvider.get());
    injectDispatcher(instance, dispatcherProvider.get());
  }

  /**
   * Writes the field directly, so the field must be visible from this package. The value is stored
   * unchanged.
   */
  public static void injectScarletBuilder(SendingWorker instance, ScarletBuilder scarletBuilder) {
    instance.scarletBuilder = scarletBuilder;
  }

  public static void injectRetrofitService(SendingWorker instance,
      RetrofitService retrofitService) {
    instance.retrofitService = retrofitService;
  }

  public static void injectDispatcher(SendingWorker instance, CoroutineDispatcher dispatcher) {
    instance.dispatcher = dispatcher;
  }
}
