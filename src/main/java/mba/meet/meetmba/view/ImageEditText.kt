/*
 * Lets a keyboard commit rich content such as images or files into the text field, and passes the
 * content URI to attachmentCallback. onCreateInputConnection accepts every MIME type, then wraps
 * the platform input connection so that committed content goes through a listener before the
 * callback sees it.
 */
package mba.meet.meetmba.view

import android.content.Context
import android.net.Uri
import android.os.Build
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.view.inputmethod.EditorInfoCompat
import androidx.core.view.inputmethod.InputConnectionCompat
import mba.meet.meetmba.R

open class ImageEditText(context: Context, attrs: AttributeSet?, defStyleAttr: Int):
        AppCompatEditText(context, attrs, defStyleAttr) {

    constructor(context: Context): this(context, null)

    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, R.attr.editTextStyle)

    var attachmentCallback: ((Uri) -> Unit)? = null

    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection? {
        val inputConnection = super.onCreateInputConnection(outAttrs) ?: return null
        EditorInfoCompat.setContentMimeTypes(outAttrs, arrayOf("*/*"))

        val callback =
                InputConnectionCompat.OnCommitContentListener { inputContentInfo, flags, opts ->
                    val forcePermission = flags and InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION != 0

                    try {
                        // Read permission is requested only on API 25 and up, and only when the
                        // keyboard set the grant flag; if the request throws, returning false
                        // reports the commit as not handled and attachmentCallback never receives
                        // the URI.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1
                                && forcePermission) {
                            inputContentInfo.requestPermission()
                        }
                    } catch (e: Exception) {
                        return@OnCommitContentListener false
                    }

                    attachmentCallback?.invoke(inputContentInfo.contentUri)
                    true
                }

        return InputConnectionCompat.createWrapper(inputConnection, outAttrs, callback)
    }
}
