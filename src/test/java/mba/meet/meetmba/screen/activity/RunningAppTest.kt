package mba.meet.meetmba.screen.activity

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import mba.meet.meetmba.R
import mba.meet.meetmba.config.App
import mba.meet.meetmba.core.data.storage.SharedPreferencesProvider
import mba.meet.meetmba.core.presentation.view.textinput.TextInputView
import mba.meet.meetmba.feature.authorization.login.presentation.LoginFragment
import mba.meet.meetmba.screen.huddles.list.HuddleListFragment
import mba.meet.meetmba.storage.AppLocalStorageServiceImpl
import org.junit.After
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import stubs.backend.StandInBackend
import java.time.Duration

/**
 * Base of the job tests that run the app from its start: the stand-in back end starts before the manifest's App is
 * created and app.server.url points the app at it; each test starts MainActivity as the launcher does.
 */
abstract class RunningAppTest {
    companion object {
        lateinit var backend: StandInBackend

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            backend = StandInBackend.start(port = 0)
            System.setProperty("app.server.url", backend.baseUrl)
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() {
            System.clearProperty("app.server.url")
            backend.stop()
        }
    }

    protected val app get() = RuntimeEnvironment.getApplication() as App
    protected val storage by lazy { AppLocalStorageServiceImpl(SharedPreferencesProvider.createEncrypted(app)) }

    @Before
    fun setUp() {
        prepareFirebase(app)
    }

    protected fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    private val started = mutableListOf<ActivityController<MainActivity>>()

    protected fun start(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).also { started.add(it) }.setup().get()

    /** The activity re-created, as on a rotation. */
    protected fun MainActivity.recreated(): MainActivity = started.first { it.get() === this }.recreate().get()

    /** Destroys the test's activities, so that their screens and view models leave no work for the next test's main looper. */
    @After
    fun closeActivities() {
        started.forEach { it.close() }
    }

    protected fun MainActivity.top(container: Int): Fragment? =
        (supportFragmentManager.findFragmentById(container) as NavHostFragment?)?.childFragmentManager?.fragments?.lastOrNull()

    protected fun MainActivity.onLogin() = top(R.id.fcv_nav_host_container_fullscreen) is LoginFragment

    protected fun MainActivity.onDashboard() = top(R.id.fcv_nav_host_container) is HuddleListFragment

    protected fun MainActivity.type(input: Int, text: String) = findViewById<TextInputView>(input).editText.setText(text)

    protected fun MainActivity.logIn(email: String, password: String) {
        waitUntil { onLogin() }
        type(R.id.input_email, email)
        type(R.id.input_password, password)
        findViewById<View>(R.id.button_sign_in).performClick()
    }

    protected fun signedOutWithSchool(): MainActivity {
        storage.configuration = "LBS"
        return start().apply { waitUntil { onLogin() } }
    }

    /** Signed in from the login screen as one of the seed's users (stubs/backend/seed.json). */
    protected fun signedIn(email: String = "anna@example.com", password: String = "anna-pass-1"): MainActivity =
        signedOutWithSchool().apply { logIn(email, password); waitUntil { onDashboard() } }

    protected fun toast() = ShadowToast.getTextOfLatestToast()?.toString()
}

/** The texts on screen under [view], in layout order. */
fun visibleTexts(view: View): List<String> = when {
    !view.isShown -> emptyList()
    view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
    view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
    else -> emptyList()
}
