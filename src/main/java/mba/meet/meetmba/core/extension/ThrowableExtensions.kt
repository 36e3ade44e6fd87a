package mba.meet.meetmba.core.extension

import mba.meet.meetmba.core.BaseApp

import timber.log.Timber

/**
 * Log the [Throwable]; records the exception and logs it as an error
 */
fun Throwable.log() {
    // Every catch in these extensions goes through here, so each exception is recorded and also
    // logged as an error.
    BaseApp.recordException(this)
    Timber.e(this)
}
