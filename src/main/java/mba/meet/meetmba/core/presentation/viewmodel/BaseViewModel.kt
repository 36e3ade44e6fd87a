/*
 * Gives view models a started flag, a stream of messages for the user and one error path: flows
 * wrapped by catchAndShow send any upstream error to show, which logs it and hands it to the
 * subclass's processError before an optional follow-up action runs.
 */
package mba.meet.meetmba.core.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import mba.meet.meetmba.core.extension.log
import mba.meet.meetmba.core.utils.livedata.Event
import mba.meet.meetmba.core.utils.livedata.postEvent

abstract class BaseViewModel : ViewModel() {

    /** indication that ViewModel initialized data */
    var isStarted = false
        private set

    /** Live data for messages to show to the user */
    val messageToUser: LiveData<Event<Any>>
        get() = _messageToUser

    private val _messageToUser: MutableLiveData<Event<Any>> by lazy { MutableLiveData() }

    /** start to work with data */
    open fun start() {
        isStarted = true
    }

    /** processing the error*/
    protected abstract fun processError(error: Throwable)

    /**
     * The action runs only after show, so the error is already processed when it resets state;
     * errors thrown further downstream are not caught here.
     */
    protected fun <T> Flow<T>.catchAndShow(
        action: (suspend FlowCollector<T>.(Throwable) -> Unit)? = null
    ) = this.catch { error ->
        show(error)
        if (action != null) action(error)
    }

    fun show(error: Throwable) {
        error.log()
        processError(error)
    }

    fun sendMessage(msg: Any) {
        _messageToUser.postEvent(msg)
    }
}
