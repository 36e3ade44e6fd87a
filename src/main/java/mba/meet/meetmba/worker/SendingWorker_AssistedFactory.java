/*
 * Assisted factory type through which Hilt's WorkManager integration creates SendingWorker
 * instances.
 */
package mba.meet.meetmba.worker;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface SendingWorker_AssistedFactory extends WorkerAssistedFactory<SendingWorker> {
}
