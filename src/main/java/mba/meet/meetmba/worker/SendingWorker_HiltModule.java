/*
 * Registers SendingWorker's assisted factory in a map keyed by the worker's fully qualified class
 * name, so a lookup by that name finds the factory.
 */
package mba.meet.meetmba.worker;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface SendingWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("mba.meet.meetmba.worker.SendingWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      SendingWorker_AssistedFactory factory);
}
