package mba.meet.meetmba.core.extension

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

import mba.meet.meetmba.core.R

/**
 * Copy the [CharSequence] to the clipboard.
 * Provide [label] to keep track of what's currently copied
 * Provide [toast] as the string resource to display after copy
 */
fun CharSequence.copyToClipboard(context: Context, label: String, @StringRes toast: Int?) {
    val clipboard = ContextCompat.getSystemService(context, ClipboardManager::class.java)
    val clipData = ClipData.newPlainText(label, this)
    // A missing clipboard service skips the copy, but the toast below is still shown.
    clipboard?.setPrimaryClip(clipData)
    toast?.let { context.showToast(it) }
}

/**
 * Create a new share sheet for other apps, and share this [CharSequence]
 */
fun CharSequence.share(
    context: Context,
    title: String = context.getString(R.string.global_share),
    options: Bundle? = null,
) {
    val shareIntent = Intent()
    shareIntent.action = Intent.ACTION_SEND
    shareIntent.putExtra(Intent.EXTRA_TEXT, this)
    shareIntent.type = "text/plain"

    try {
        // Any failure to open the chooser is only logged, so the caller is never told that sharing
        // did not start.
        val chooserIntent = Intent.createChooser(shareIntent, title)
        ContextCompat.startActivity(context, chooserIntent, options)
    } catch (e: Exception) {
        e.log()
    }
}
