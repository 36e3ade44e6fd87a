/*
 * Sets up authorization state when an activity-level view model starts, and exposes that state
 * plus a restart event to the UI. start launches a token refresh in viewModelScope, or uses
 * authorizationDebugData when a subclass supplies one. Each outcome passes through
 * saveAuthorizationData, which stores it in authRepository, lets the subclass prepare dependencies
 * with the access token, and only then posts isAuthorized. A failed refresh is saved as null.
 * deleteAuthorizationData clears the stored data and can fire restartEvent.
 */
package mba.meet.meetmba.core.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import mba.meet.meetmba.core.data.model.auth.AuthorizationData
import mba.meet.meetmba.core.data.repository.AuthRepository
import mba.meet.meetmba.core.extension.catchAndLog
import mba.meet.meetmba.core.utils.livedata.VoidEvent
import mba.meet.meetmba.core.utils.livedata.setEvent

abstract class BaseActivityViewModel : BaseViewModel() {

    /**
     * Lazily wraps _isAuthorized so that observers are notified only when the value differs from
     * the previous one.
     */
    val isAuthorized: LiveData<Boolean> by lazy { Transformations.distinctUntilChanged(_isAuthorized) }
    protected val _isAuthorized = MutableLiveData<Boolean>()

    val _restartEvent = MutableLiveData<VoidEvent>()
    val restartEvent: LiveData<VoidEvent> get() = _restartEvent

    protected abstract val authRepository: AuthRepository
    protected open val authorizationDebugData: AuthorizationData? = null

    override fun start() {
        super.start()
        viewModelScope.launch {
            refreshTokenAndCheckAuthorizationState()
        }
    }

    private suspend fun refreshTokenAndCheckAuthorizationState() {
        val debugData = authorizationDebugData
        if (debugData != null) {
            saveAuthorizationData(debugData, true)
        } else {
            authRepository.refreshAuthData()
                .catchAndLog {
                    saveAuthorizationData(null, true)
                }
                .collect { data ->
                    saveAuthorizationData(data, true)
                }
        }
    }

    protected open fun saveAuthorizationData(
        authorizationData: AuthorizationData?,
        prepareDependencies: Boolean
    ) {
        authRepository.saveAuthorizationData(authorizationData)
        // When this is false, the data is stored, but dependencies are not prepared and
        // isAuthorized is not posted.
        if (!prepareDependencies) return
        val accessToken = authorizationData?.accessToken
        val authorized = authRepository.isLoggedIn
        val isDependenciesPrepared = prepareAppDependencies(accessToken)
        // If the subclass reports that dependencies are not ready, nothing is posted, so observers
        // keep their previous value.
        if (isDependenciesPrepared) {
            _isAuthorized.postValue(authorized)
        }
    }

    protected open fun prepareAppDependencies(accessToken: String?): Boolean {
        return true
    }

    protected fun deleteAuthorizationData(withRestart: Boolean = true) {
        authRepository.deleteAuthorizationData()
        if (withRestart) {
            _restartEvent.setEvent()
        }
    }

    /**
     * Suspends until the refresh flow completes, then returns the token read from authRepository
     * rather than from the flow.
     */
    suspend fun getNewToken(): String? {
        refreshTokenAndCheckAuthorizationState()
        return authRepository.accessToken
    }
}
