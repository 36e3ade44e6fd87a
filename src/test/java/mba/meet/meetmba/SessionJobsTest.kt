package mba.meet.meetmba

import android.os.Looper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import mba.meet.meetmba.core.BaseApp
import mba.meet.meetmba.core.data.network.retrofit.interceptor.AuthorizationHeaderInterceptor
import mba.meet.meetmba.core.data.network.retrofit.di.RetrofitModule
import mba.meet.meetmba.core.data.network.retrofit.utils.RetrofitNetworkConfig
import mba.meet.meetmba.core.data.network.retrofit.utils.TokenRefreshAuthenticator
import mba.meet.meetmba.core.data.storage.SharedPreferencesProvider
import mba.meet.meetmba.core.utils.patterns.CustomPattern
import mba.meet.meetmba.feature.authorization.login.data.local.LoginLocalDataSource
import mba.meet.meetmba.feature.authorization.login.data.model.LoginForm
import mba.meet.meetmba.feature.authorization.login.data.remote.LoginApolloService
import mba.meet.meetmba.feature.authorization.login.data.remote.LoginRemoteDataSource
import mba.meet.meetmba.feature.authorization.login.data.remote.LoginRetrofitService
import mba.meet.meetmba.feature.authorization.login.data.repository.LoginRepositoryImpl
import mba.meet.meetmba.feature.authorization.login.presentation.LoginViewModel
import mba.meet.meetmba.network.RetrofitService
import mba.meet.meetmba.network.auth.AuthService
import mba.meet.meetmba.repository.StandInSession
import mba.meet.meetmba.repository.auth.AppAuthRepositoryImpl
import mba.meet.meetmba.storage.AppLocalStorageServiceImpl
import okhttp3.logging.HttpLoggingInterceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Session jobs against the stand-in back end below the start (MainActivity doesn't compile yet): the login screen's
 * checks and the server's errors as its model hands them to the screen (S3, S4), and a refused access token refreshed
 * by the Application's AuthTokenRefresher (S7).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SessionJobsTest.SessionApp::class)
class SessionJobsTest {
    class SessionApp : BaseApp()

    private val session = StandInSession()
    private val app = RuntimeEnvironment.getApplication() as SessionApp
    private val storage = AppLocalStorageServiceImpl(SharedPreferencesProvider.createEncrypted(app))
    private val retrofit = session.retrofit(null)
    private val login = LoginViewModel(
        LoginRepositoryImpl(
            LoginLocalDataSource(storage),
            LoginRemoteDataSource(retrofit.create(LoginRetrofitService::class.java), LoginApolloService(session.apollo(null))),
            Dispatchers.IO
        ),
        false,
        CustomPattern.EMAIL
    ).apply {
        storage.configuration = "LBS"
        start()
        listOf(isLoading, passwordValid).forEach { it.observeForever {} }
    }

    @After
    fun tearDown() = session.backend.stop()

    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    private fun message(): Any? {
        var message: Any? = null
        waitUntil { login.messageToUser.value?.handle { message = it }; message != null }
        return message
    }

    @Test
    fun logInChecksTheFieldsAndShowsTheServersRefusal() {
        login.setEmail("anna@example.com")
        assertFalse(login.logIn())
        assertFalse(login.passwordValid.value!!)

        login.setPassword("wrong")
        assertTrue(login.logIn())
        val refusal = message()
        assertTrue("$refusal", refusal in setOf("No active account found with the given credentials", "Please enter valid credentials"))
        assertNull(login.loginEvent.value)
        assertFalse(login.isLoading.value!!)
    }

    @Test
    fun resetPasswordConfirmsAndAnUnknownAddressShowsTheServersError() {
        login.setEmail("anna@example.com")
        login.resetPassword()
        assertEquals(R.string.login_reset_password_message, message())

        login.setEmail("nobody@example.com")
        login.resetPassword()
        assertEquals("No account with this e-mail.", message())
    }

    @Test
    fun refusedAccessTokenIsRefreshedByTheApplicationAndTheRequestGoesThrough() {
        val interceptor = AuthorizationHeaderInterceptor("stale")
        val client = RetrofitModule.provideOkHttpClient(
            RetrofitNetworkConfig(session.backend.restUrl, 10), HttpLoggingInterceptor(), "1.0", interceptor, TokenRefreshAuthenticator(app)
        )
        val mapper = RetrofitModule.provideObjectMapper(SimpleDateFormat("yyyy-MM-dd", Locale.US))
        val rest = RetrofitModule.provideRetrofit(
            RetrofitNetworkConfig(session.backend.restUrl, 10), RetrofitModule.provideNullOnEmptyConverterFactory(),
            RetrofitModule.provideJacksonConverterFactory(mapper), client
        )
        app.authRepository = AppAuthRepositoryImpl(rest.create(AuthService::class.java), storage, mapper, Dispatchers.IO)
        app.authorizationInterceptor = interceptor
        val signedIn = runBlocking { retrofit.create(LoginRetrofitService::class.java).logIn(LoginForm("anna@example.com", "anna-pass-1")) }
        storage.saveAuthorizationData(signedIn.accessToken, signedIn.refreshToken)

        assertTrue(runBlocking { rest.create(RetrofitService::class.java).obtainWSToken() }.isNotEmpty())
        assertNotEquals("stale", interceptor.authToken)
        assertNotEquals(signedIn.accessToken, storage.accessToken)
        assertEquals(storage.accessToken, interceptor.authToken)
    }
}
