/*
 * Application that tracks whether an activity is in front and exposes LiveData events for new
 * Firebase tokens and incoming huddle messages, which the messaging service posts to. Activity
 * lifecycle callbacks keep isInBackground current, and refreshWithDelay uses it to decide whether
 * to post a null message event on the main looper. The class also refreshes the websocket token by
 * collecting a repository flow. It gives WorkManager the injected Hilt worker factory and passes
 * memory signals on to Glide and the avatar provider.
 */
package mba.meet.meetmba.config

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.hilt.work.HiltWorkerFactory
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.work.Configuration
import com.bumptech.glide.Glide
import com.google.android.play.core.missingsplits.MissingSplitsManagerFactory
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import mba.meet.meetmba.core.extension.catchAndLog
import mba.meet.meetmba.core.utils.livedata.Event
import mba.meet.meetmba.core.utils.livedata.postEvent
import mba.meet.meetmba.model.HuddleNotificationData
import mba.meet.meetmba.network.websocket.WebSocketTokenRefresher
import mba.meet.meetmba.repository.auth.AppAuthRepository
import mba.meet.meetmba.repository.utils.UtilsRepository
import mba.meet.meetmba.utils.HuddleAvatarProvider

@HiltAndroidApp
class App :
    Hilt_App(),
    Application.ActivityLifecycleCallbacks,
    WebSocketTokenRefresher,
    Configuration.Provider {

    @Inject
    lateinit var huddleAvatarProvider: HuddleAvatarProvider

    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    @Inject
    lateinit var utilsRepository: UtilsRepository

    private val _newFirebaseTokenEvent = MutableLiveData<Event<String>>()
    val newFirebaseTokenEvent: LiveData<Event<String>> = _newFirebaseTokenEvent

    private val _newMessageEvent = MutableLiveData<Event<HuddleNotificationData?>>()
    val newMessageEvent: LiveData<Event<HuddleNotificationData?>> = _newMessageEvent

    /**
     * Starts true and stays so until an activity resumes; only onActivityResumed and
     * onActivityStopped change it.
     */
    var isInBackground: Boolean = true
        private set

    private val handler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }

    override fun onCreate() {
        // When required splits are missing, the app disables itself and returns before
        // super.onCreate, so lifecycle callbacks are never registered and isInBackground stays
        // true.
        if (MissingSplitsManagerFactory.create(this).disableAppIfMissingRequiredSplits()) return
        super.onCreate()
        registerActivityLifecycleCallbacks(this)
    }

    fun setNewFirebaseToken(token: String) {
        _newFirebaseTokenEvent.postEvent(token)
    }

    fun setNewMessageEvent(huddleNotification: HuddleNotificationData?) {
        _newMessageEvent.postEvent(huddleNotification)
    }

    fun refreshWithDelay() {
        handler.run {
            // Dropping every pending callback first makes repeated calls collapse into one: calls
            // at 0 s, 1 s and 2 s fire once, at 5 s.
            removeCallbacksAndMessages(null)
            postDelayed(
                {
                    // The check runs when the delay ends, not when scheduled, so going to the
                    // background during the 3000 ms wait cancels the event.
                    if (!isInBackground) setNewMessageEvent(null)
                },
                3000
            )
        }
    }

    override fun onActivityResumed(activity: Activity) {
        isInBackground = false
    }

    override fun onActivityStopped(activity: Activity) {
        isInBackground = true
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}

    override suspend fun refreshToken(): String {
        val repository = authRepository as AppAuthRepository
        // The flow is collected to completion before wsToken is read, so the returned token is
        // whatever the refresh stored by then.
        utilsRepository.refreshWSToken().catchAndLog().collect()
        return repository.wsToken
    }

    // Workers setup

    override fun getWorkManagerConfiguration(): Configuration {
        // workerFactory must already be injected when WorkManager first requests this
        // configuration, or the lateinit access throws.
        return Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .build()
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        Glide.with(this).onTrimMemory(level)
    }

    override fun onLowMemory() {
        // The avatar provider is cleared before the framework and Glide get the low-memory signal.
        huddleAvatarProvider.clear()
        super.onLowMemory()
        Glide.with(this).onLowMemory()
    }
}
