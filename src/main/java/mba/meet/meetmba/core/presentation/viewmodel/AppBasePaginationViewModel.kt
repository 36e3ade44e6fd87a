/*
 * Joins the pagination view model base with ErrorProcessor, taking debugMode through the
 * constructor and routing processError to ErrorProcessor; OUT must be non-null.
 */
package mba.meet.meetmba.core.presentation.viewmodel

import mba.meet.meetmba.core.data.error.ErrorProcessor

abstract class AppBasePaginationViewModel<DAO : OUT, OUT : Any>(override val debugMode: Boolean = false) :
    BasePaginationViewModel<DAO, OUT>(),
    ErrorProcessor {

    /**
     * Both supertypes declare processError; ErrorProcessor's is used.
     */
    override fun processError(error: Throwable) { super<ErrorProcessor>.processError(error) }
}
