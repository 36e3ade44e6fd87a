package mba.meet.meetmba.core.extension

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.core.content.ContextCompat

import timber.log.Timber

/**
 * Log the [String]; Provides a clean and easy-to-find default tag for debug log statements
 */
fun String.log() {
    Timber.tag("DebugLog").d(this)
}

/**
 * Opens the URL in an external browser specified
 */
fun String.openUrl(context: Context, options: Bundle? = null) {
    val urlWithScheme =
        if (!this.startsWith("https://") && !this.startsWith("http://")) {
            "http://$this"
        } else {
            this
        }
    val uri = Uri.parse(urlWithScheme)
    val browserIntent = Intent(Intent.ACTION_VIEW, uri)
    // If no activity can handle the intent, that also ends up here and is only logged.
    try { // in case of malformed url, don't crash
        ContextCompat.startActivity(
            context,
            browserIntent,
            options,
        )
    } catch (e: Exception) {
        e.log()
    }
}
