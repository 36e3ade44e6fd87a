/*
 * Adapts SendingWorker_Factory to the assisted-factory interface. create(context, parameters)
 * forwards to the delegate, which builds the worker and then fills its injected fields.
 */
package mba.meet.meetmba.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SendingWorker_AssistedFactory_Impl implements SendingWorker_AssistedFactory {
  private final SendingWorker_Factory delegateFactory;

  SendingWorker_AssistedFactory_Impl(SendingWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SendingWorker create(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }

  /**
   * Wraps one adapter in a Provider that returns that same instance on every get, so all callers
   * share it.
   */
  public static Provider<SendingWorker_AssistedFactory> create(
      SendingWorker_Factory delegateFactory) {
    return InstanceFactory.create(new SendingWorker_AssistedFactory_Impl(delegateFactory));
  }
}
