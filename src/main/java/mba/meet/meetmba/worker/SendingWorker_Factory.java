/*
 * Builds a SendingWorker in two steps. The constructor takes the runtime Context and
 * WorkerParameters, and then the three provider-backed dependencies are set on its fields through
 * SendingWorker_MembersInjector. The providers are stored once, when the factory is built. Each
 * get asks them for new values, so whether workers share a dependency depends on how it is bound.
 */
package mba.meet.meetmba.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import mba.meet.meetmba.network.RetrofitService;
import mba.meet.meetmba.network.websocket.ScarletBuilder;

public final class SendingWorker_Factory {
  /**
   * Each of these providers is asked for exactly one value per worker built.
   */
  private final Provider<ScarletBuilder> scarletBuilderProvider;

  private final Provider<RetrofitService> retrofitServiceProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public SendingWorker_Factory(Provider<ScarletBuilder> scarletBuilderProvider,
      Provider<RetrofitService> retrofitServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.scarletBuilderProvider = scarletBuilderProvider;
    this.retrofitServiceProvider = retrofitServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * The fields are assigned only after construction, so the SendingWorker constructor cannot rely
   * on scarletBuilder, retrofitService or dispatcher.
   */
  public SendingWorker get(Context context, WorkerParameters workerParams) {
    SendingWorker instance = newInstance(context, workerParams);
    SendingWorker_MembersInjector.injectScarletBuilder(instance, scarletBuilderProvider.get());
    SendingWorker_MembersInjector.injectRetrofitService(instance, retrofitServiceProvider.get());
    SendingWorker_MembersInjector.injectDispatcher(instance, dispatcherProvider.get());
    return instance;
  }

  public static SendingWorker_Factory create(Provider<ScarletBuilder> scarletBuilderProvider,
      Provider<RetrofitService> retrofitServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new SendingWorker_Factory(scarletBuilderProvider, retrofitServiceProvider, dispatcherProvider);
  }

  /**
   * Returns a worker with none of its injected fields set yet.
   */
  public static SendingWorker newInstance(Context context, WorkerParameters workerParams) {
    return new SendingWorker(context, workerParams);
  }
}
