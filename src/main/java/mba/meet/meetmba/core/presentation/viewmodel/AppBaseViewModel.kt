/*
 * Joins BaseViewModel with ErrorProcessor, taking debugMode through the constructor (default
 * false) and resolving the processError clash toward ErrorProcessor.
 */
package mba.meet.meetmba.core.presentation.viewmodel

import mba.meet.meetmba.core.data.error.ErrorProcessor

abstract class AppBaseViewModel(override val debugMode: Boolean = false) : BaseViewModel(),
    ErrorProcessor {

    /**
     * Both supertypes declare processError; ErrorProcessor's is used.
     */
    override fun processError(error: Throwable) { super<ErrorProcessor>.processError(error) }
}
