/*
 * Checks, under Robolectric, that sign-in tokens and the chosen school can be read back after a
 * restart, and that deleteAuthorizationData clears only the tokens. signIn writes everything
 * through one repository, and each test then calls start again to build a new store and repository
 * over the encrypted preferences, so its checks can only see what was persisted.
 */
package mba.meet.meetmba.storage

import android.app.Application
import com.fasterxml.jackson.databind.ObjectMapper
import kotlinx.coroutines.Dispatchers
import mba.meet.meetmba.core.data.model.auth.AuthorizationData
import mba.meet.meetmba.core.data.storage.SharedPreferencesProvider
import mba.meet.meetmba.feature.authorization.login.data.local.LoginLocalDataSource
import mba.meet.meetmba.network.auth.AuthService
import mba.meet.meetmba.repository.auth.AppAuthRepositoryImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit

/** What the app keeps in SharedPreferences between starts, read through a fresh store each time. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocalStorageTest {

    /**
     * Retrofit.Builder will not build without a base URL, and a base URL with a path must end in a
     * slash.
     */
    private val authService = Retrofit.Builder().baseUrl("http://localhost/").build()
        .create(AuthService::class.java)

    /** A new store and repository, as after a restart of the app. */
    private fun start(): Pair<AppLocalStorageService, AppAuthRepositoryImpl> {
        val storage = AppLocalStorageServiceImpl(
            SharedPreferencesProvider.createEncrypted(RuntimeEnvironment.getApplication())
        )
        // Dispatchers.Unconfined runs coroutine work on the calling thread until its first
        // suspension.
        return storage to AppAuthRepositoryImpl(authService, storage, ObjectMapper(), Dispatchers.Unconfined)
    }

    private fun signIn() {
        // The store built here is discarded, so later reads must come from what reached the
        // preferences.
        val (_, repository) = start()
        repository.setConfiguration("IESE")
        repository.saveAuthorizationData(AuthorizationData(accessToken = "access", refreshToken = "refresh"))
        repository.jwtToken = "jwt"
        repository.wsToken = "ws"
        repository.firebaseToken = "fcm"
    }

    @Test
    fun signInDataAndTheChosenSchoolSurviveARestart() {
        signIn()

        val (storage, repository) = start()
        assertTrue(repository.isLoggedIn)
        assertEquals("access", repository.accessToken)
        assertEquals("refresh", repository.refreshToken)
        assertEquals("jwt", repository.jwtToken)
        assertEquals("ws", repository.wsToken)
        assertEquals("fcm", repository.firebaseToken)
        assertEquals("IESE", LoginLocalDataSource(storage).getLastSchoolShortcut())
    }

    @Test
    fun logOutDeletesTheTokensButKeepsTheChosenSchool() {
        signIn()
        // Logging out also goes through a fresh instance, so the deletion must reach storage to
        // show in the next one.
        start().second.deleteAuthorizationData()

        val (storage, repository) = start()
        assertFalse(repository.isLoggedIn)
        // After deletion the tokens read back as empty strings, not null.
        assertEquals("", repository.accessToken)
        assertEquals("", repository.jwtToken)
        // The school stays readable both as the store's configuration and through
        // LoginLocalDataSource.
        assertEquals("IESE", storage.configuration)
        assertEquals("IESE", LoginLocalDataSource(storage).getLastSchoolShortcut())
    }
}
