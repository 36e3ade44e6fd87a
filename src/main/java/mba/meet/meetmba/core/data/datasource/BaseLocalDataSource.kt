/*
 * Gives local data sources a helper that runs a suspend block and returns null on failure.
 */
package mba.meet.meetmba.core.data.datasource

import mba.meet.meetmba.core.extension.log
import kotlin.coroutines.cancellation.CancellationException

abstract class BaseLocalDataSource {

    protected suspend fun <T> safeCall(block: suspend () -> T?): T? {
        return try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.log()
            null
        }
    }
}
