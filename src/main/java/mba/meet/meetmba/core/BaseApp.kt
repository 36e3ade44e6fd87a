/*
 * Base Application that sets light mode, plants a debug log tree and configures crash reporting on
 * start, and also acts as the auth token refresher. getNewToken asks the injected repository for
 * fresh auth data, saves it, then pushes the stored access token into the header interceptor. The
 * analytics helpers log each event or property locally before sending it to Firebase Analytics.
 */
package mba.meet.meetmba.core

import android.app.Application
import android.os.Bundle
import androidx.appcompat.app.AppCompatDelegate
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase
import javax.inject.Inject
import mba.meet.meetmba.core.data.network.retrofit.auth.AuthTokenRefresher
import mba.meet.meetmba.core.data.network.retrofit.interceptor.AuthorizationHeaderInterceptor
import mba.meet.meetmba.core.data.repository.AuthRepository
import mba.meet.meetmba.core.extension.catchAndLog
import mba.meet.meetmba.core.extension.log
import timber.log.Timber

abstract class BaseApp : Application(), AuthTokenRefresher {
    private var isDebug = false

    protected open fun isDebug() = isDebug

    override fun onCreate() {
        super.onCreate()

        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        // Subclasses decide this by overriding isDebug(); with the default, no debug tree is
        // planted.
        if (isDebug()) {
            Timber.plant(Timber.DebugTree())
        }

        initCrashlytics()
    }

    override suspend fun getNewToken(): String {
        // collect suspends until the flow completes, so every emitted value is saved before the
        // token is read below.
        authRepository.refreshAuthData().catchAndLog().collect {
            authRepository.saveAuthorizationData(it)
        }

        // The returned token is also set on the interceptor so later requests carry it.
        return authRepository.accessToken.also { token ->
            authorizationInterceptor.authToken = token
        }
    }

    @Inject
    lateinit var authRepository: AuthRepository

    @Inject
    lateinit var authorizationInterceptor: AuthorizationHeaderInterceptor

    fun sendAnalyticsEvent(name: String, bundle: Bundle?) {
        "Firebase Analytics: $name".log()
        Firebase.analytics.logEvent(name, bundle)
    }

    fun setUserProperty(name: String, value: String) {
        "Firebase User Property: $name - $value".log()
        Firebase.analytics.setUserProperty(name, value)
    }

    private fun initCrashlytics() {
        try {
            val crashlytics = FirebaseCrashlytics.getInstance()
            // Collection is turned off in debug builds, and setup errors are logged rather than
            // thrown during startup.
            crashlytics.setCrashlyticsCollectionEnabled(!isDebug())
        } catch (e: Exception) {
            e.log()
        }
    }

    companion object {
        /**
         * This lives on the companion so it can be called without an app instance.
         */
        fun recordException(throwable: Throwable) {
            try {
                FirebaseCrashlytics.getInstance().recordException(throwable)
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }
}
