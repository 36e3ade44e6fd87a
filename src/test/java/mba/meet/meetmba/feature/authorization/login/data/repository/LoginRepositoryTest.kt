/*
 * Checks the login repository against a session's backend, reached through Retrofit and Apollo
 * clients the session builds when passed null, with its local data source on encrypted
 * SharedPreferences inside Robolectric's application. Each remote method returns a flow the tests
 * read with single(). One test also builds the registration repository on the same Retrofit
 * client, so an account it creates on the backend can then sign in. tearDown stops the backend
 * after each test.
 */
package mba.meet.meetmba.feature.authorization.login.data.repository

import android.app.Application
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import mba.meet.meetmba.core.data.error.ApiError
import mba.meet.meetmba.core.data.storage.SharedPreferencesProvider
import mba.meet.meetmba.feature.authorization.login.data.local.LoginLocalDataSource
import mba.meet.meetmba.feature.authorization.login.data.remote.LoginApolloService
import mba.meet.meetmba.feature.authorization.login.data.remote.LoginRemoteDataSource
import mba.meet.meetmba.feature.authorization.login.data.remote.LoginRetrofitService
import mba.meet.meetmba.feature.authorization.registration.data.remote.RegistrationRemoteDataSource
import mba.meet.meetmba.feature.authorization.registration.data.remote.RegistrationRetrofitService
import mba.meet.meetmba.feature.authorization.registration.data.repository.RegistrationRepositoryImpl
import mba.meet.meetmba.repository.StandInSession
import mba.meet.meetmba.storage.AppLocalStorageServiceImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Signing in: both credentials, the server's refusal as the screen shows it, a new account, the last school. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginRepositoryTest {
    private val session = StandInSession()
    private val storage = AppLocalStorageServiceImpl(SharedPreferencesProvider.createEncrypted(RuntimeEnvironment.getApplication()))
    private val retrofit = session.retrofit(null)
    private val repository = LoginRepositoryImpl(
        LoginLocalDataSource(storage),
        LoginRemoteDataSource(retrofit.create(LoginRetrofitService::class.java), LoginApolloService(session.apollo(null))),
        Dispatchers.IO
    )

    @After
    fun tearDown() = session.backend.stop()

    @Test
    fun logInGivesBothCredentialsAndAWrongPasswordTheServersMessage() = runBlocking {
        // logIn yields an object holding both tokens, and obtainJwtToken a single token string;
        // both must be non-empty for a known user.
        assertTrue(repository.logIn("anna@example.com", "anna-pass-1").single().refreshToken!!.isNotEmpty())
        assertTrue(repository.obtainJwtToken("anna@example.com", "anna-pass-1").single().isNotEmpty())

        // A refused login makes the flow throw; the !! fails the test if no exception came.
        val refused = runCatching { repository.logIn("anna@example.com", "wrong").single() }.exceptionOrNull()!!

        // ApiError.create turns the thrown exception into the error whose message is the server's
        // text.
        assertEquals("No active account found with the given credentials", ApiError.create(refused)?.message)
    }

    @Test
    fun registeredAccountCanLogIn() = runBlocking {
        val registration = RegistrationRepositoryImpl(
            RegistrationRemoteDataSource(retrofit.create(RegistrationRetrofitService::class.java)), Dispatchers.IO
        )
        registration.register("Fay", "Moss", "fay@example.com", "fay-pass-6").single()

        // The backend's state is read under its own lock because the backend may be changing it on
        // another thread.
        assertEquals("Fay" to "Moss", synchronized(session.backend.state) {
            session.backend.state.users.single { it.email == "fay@example.com" }.let { it.firstName to it.lastName }
        })
        assertTrue(repository.logIn("fay@example.com", "fay-pass-6").single().accessToken!!.isNotEmpty())
    }

    @Test
    fun lastSchoolIsTheChosenConfiguration() {
        // With no configuration stored the shortcut is empty; once storage.configuration is set,
        // the repository returns that same value.
        assertEquals("", repository.getLastSchoolShortcut())
        storage.configuration = "IESE"
        assertEquals("IESE", repository.getLastSchoolShortcut())
    }
}
