package mba.meet.meetmba.screen.activity

import android.app.Application
import android.content.ComponentName
import com.google.firebase.FirebaseApp
import org.robolectric.Shadows.shadowOf

/**
 * What a device does before the app's code runs and Robolectric doesn't: FirebaseInitProvider initialises Firebase.
 * Robolectric binds services with no binder, so firebase-sessions' lifecycle service is declared unbindable; otherwise
 * its client sends to a null messenger and Crashlytics' handler ends the JVM.
 */
fun prepareFirebase(app: Application) {
    shadowOf(app).declareComponentUnbindable(ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService"))
    FirebaseApp.initializeApp(app)
}
