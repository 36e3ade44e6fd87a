/*
 * Drives the whole app through MainActivity against the back end that RunningAppTest starts,
 * checking where a cold start lands, the school choice, login errors, password reset, the hidden
 * registration screen, logout and token refresh. Each test builds its activities with start() or
 * the signedIn helpers and polls with waitUntil, which runs the main looper between checks.
 * Results are read from views, the latest toast, the app's encrypted storage and the back end's
 * state. Several tests depend on storage outliving an activity within one test, so a later start()
 * sees the session or school an earlier one saved. opens() probes the back end's huddle socket
 * directly with OkHttp to tell whether a token is still accepted.
 */
package mba.meet.meetmba.screen.activity

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.runBlocking
import mba.meet.meetmba.R
import mba.meet.meetmba.core.presentation.view.textinput.TextInputView
import mba.meet.meetmba.feature.authorization.login.presentation.LoginFragmentDirections
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit

/**
 * Signing in, out and up from the app's start (the manifest's App, MainActivity) against the stand-in back end, and the
 * errors the login screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class SessionStartTest : RunningAppTest() {
    /** Whether the stand-in's WebSocket accepts the token. */
    private fun opens(token: String): Boolean {
        // Whichever listener callback fires first completes the future; a later complete call on a
        // finished CompletableFuture has no effect, so a failure after a successful open leaves
        // the answer true.
        val result = CompletableFuture<Boolean>()
        // The token rides in the query string of the huddle socket URL, and the request goes
        // through a new OkHttpClient rather than the app's own client.
        OkHttpClient().newWebSocket(Request.Builder().url("${backend.webSocketUrl}/huddle/?token=$token").build(), object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                result.complete(true)
                // Code 1000 is the WebSocket normal closure; the socket is closed once the answer
                // is known so it does not stay open for the rest of the run.
                webSocket.close(1000, null)
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                // A refused handshake lands here and reports the token as not accepted.
                result.complete(false)
            }
        })
        // Waits at most ten seconds; if neither callback fired, get throws a TimeoutException and
        // the test fails instead of hanging.
        return result.get(10, TimeUnit.SECONDS)
    }

    @Test
    fun startShowsLoginSignedOutAndTheDashboardSignedIn() {
        // With nothing stored yet, the first start lands on the login screen.
        val first = start()
        waitUntil { first.onLogin() }
        assertFalse(first.onDashboard())
        first.finish()

        // signedIn stores the school and the session; finishing the activity leaves them in
        // storage for the next start.
        signedIn().finish()

        // Nothing signed out in between, so the saved session sends this start to the dashboard.
        val again = start()
        waitUntil { again.onDashboard() }
        assertFalse(again.onLogin())
    }

    @Test
    fun chosenSchoolIsShownAndKept() {
        val activity = start()
        waitUntil { activity.onLogin() }
        // Clicking the school field opens a search screen whose search field and list are polled
        // for below.
        activity.findViewById<TextInputView>(R.id.input_school).editText.performClick()
        lateinit var row: View
        waitUntil { activity.findViewById<View?>(R.id.edt_search) != null }
        // The school list searches from three characters on (GetVirtualCampusesFlow).
        activity.findViewById<TextView>(R.id.edt_search).text = "IESE"
        // Polls until one laid-out row reads the school's full name; each row is cast to TextView,
        // so the list's rows are taken to be plain text views.
        waitUntil {
            activity.findViewById<RecyclerView?>(R.id.rv_list)?.let { list ->
                (0 until list.childCount).map(list::getChildAt).firstOrNull { (it as TextView).text == "IESE Business School" }
            }?.also { row = it } != null
        }
        row.performClick()

        waitUntil { activity.onLogin() }
        assertEquals("IESE Business School", activity.findViewById<TextInputView>(R.id.input_school).editText.text.toString())
        // The choice is stored under the short code that was typed into the search, not under the
        // full name the field shows.
        assertEquals("IESE", storage.configuration)
        activity.finish()

        // A fresh activity reads the stored choice back into the school field.
        val again = start()
        waitUntil { again.onLogin() }
        assertEquals("IESE Business School", again.findViewById<TextInputView>(R.id.input_school).editText.text.toString())
    }

    @Test
    fun logInReachesTheDashboardAndShowsTheServersRefusalOrTheFieldCheck() {
        val activity = signedOutWithSchool()
        // An empty password fails the field check, which colours the password field's underline
        // red.
        activity.logIn("anna@example.com", "")
        val line = activity.findViewById<TextInputView>(R.id.input_password).findViewById<View>(R.id.view_input_line)
        assertEquals(ContextCompat.getColor(app, R.color.red), (line.background as ColorDrawable).color)

        activity.type(R.id.input_password, "wrong")
        activity.findViewById<View>(R.id.button_sign_in).performClick()
        // The wrong password reaches the server; either of two refusal texts is accepted, and the
        // screen must stay on login.
        waitUntil { toast() != null }
        assertTrue(toast(), toast() in setOf("No active account found with the given credentials", "Please enter valid credentials"))
        assertTrue(activity.onLogin())

        activity.type(R.id.input_password, "anna-pass-1")
        activity.findViewById<View>(R.id.button_sign_in).performClick()
        waitUntil { activity.onDashboard() }
        // Only a successful login leaves a non-empty JWT in storage.
        assertTrue(storage.jwtToken.isNotEmpty())
    }

    @Test
    fun resetPasswordAnswersAndAnUnknownAddressShowsTheServersError() {
        val activity = signedOutWithSchool()
        activity.type(R.id.input_email, "anna@example.com")
        activity.findViewById<View>(R.id.text_forgot_password).performClick()
        waitUntil { toast() != null }
        assertEquals(app.getString(R.string.login_reset_password_message), toast())

        activity.type(R.id.input_email, "nobody@example.com")
        activity.findViewById<View>(R.id.text_forgot_password).performClick()
        // The latest toast still holds the first reset message, so the wait is for a different
        // text rather than for any toast.
        waitUntil { toast() != app.getString(R.string.login_reset_password_message) }
        assertEquals("No account with this e-mail.", toast())
    }

    @Test
    fun registrationIsHiddenButItsScreenCreatesTheAccount() {
        val activity = signedOutWithSchool()
        assertEquals(View.GONE, activity.findViewById<View>(R.id.text_sign_up).visibility)

        // The sign-up link is hidden, so the test navigates straight to the registration
        // destination through the fullscreen nav controller.
        activity.fullscreenNavController!!.navigate(LoginFragmentDirections.actionRegistration())
        waitUntil { activity.findViewById<View?>(R.id.input_first_name) != null }
        activity.type(R.id.input_first_name, "Fay")
        activity.type(R.id.input_last_name, "Moss")
        activity.type(R.id.input_email, "fay@example.com")
        activity.type(R.id.input_password, "fay-pass-6")
        activity.type(R.id.input_confirm_password, "fay-pass-6")
        activity.findViewById<View>(R.id.button_sign_up).performClick()

        waitUntil { activity.onLogin() }
        // The back end's user list is read while holding the lock on backend.state, so the read
        // does not interleave with a change made under that lock.
        assertTrue(synchronized(backend.state) { backend.state.users.any { it.email == "fay@example.com" && it.firstName == "Fay" } })
    }

    @Test
    fun logOutReturnsToLoginAndDeletesTheServersToken() {
        val activity = signedIn()
        val wsToken = storage.wsToken
        // Before logout the socket token is accepted, giving the later refusal a baseline.
        assertTrue(opens(wsToken))

        activity.findViewById<View>(R.id.text_logout).performClick()
        // Logging out finishes the activity and clears the stored access token.
        waitUntil { activity.isFinishing }
        assertEquals("", storage.accessToken)
        // The same socket token is now refused by the server.
        assertFalse(opens(wsToken))

        // Starts the intent that logout launched, as the system would, and expects it to show the
        // login screen.
        val restarted = Robolectric.buildActivity(MainActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        waitUntil { restarted.onLogin() }
    }

    @Test
    fun refusedAccessTokenIsRefreshedAndTheRequestGoesThrough() {
        signedIn()
        val wsToken = storage.wsToken
        // Puts a token the server will not take into the interceptor, so that refreshToken has to
        // get a new one.
        app.authorizationInterceptor.authToken = "stale"

        val newToken = runBlocking { app.refreshToken() }

        assertNotEquals(wsToken, newToken)
        assertTrue(opens(newToken))
        // The refresh also replaced the interceptor's token, so later requests go out with the new
        // one.
        assertNotEquals("stale", app.authorizationInterceptor.authToken)
    }
}
