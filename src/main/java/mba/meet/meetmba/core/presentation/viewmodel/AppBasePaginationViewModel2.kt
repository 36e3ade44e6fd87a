/*
 * Joins BasePaginationViewModel2 with ErrorProcessor, taking debugMode through the constructor;
 * OUT may be nullable, and DAO must be a subtype of OUT.
 */
package mba.meet.meetmba.core.presentation.viewmodel

import mba.meet.meetmba.core.data.error.ErrorProcessor

abstract class AppBasePaginationViewModel2<DAO : OUT, OUT>(override val debugMode: Boolean = false) :
    BasePaginationViewModel2<DAO, OUT>(),
    ErrorProcessor {

    /**
     * Both supertypes declare processError; ErrorProcessor's is used.
     */
    override fun processError(error: Throwable) { super<ErrorProcessor>.processError(error) }
}
