/*
 * A WebView with the horizontal scrollbar off, JavaScript, DOM storage and file access on, and
 * default caching. An internal WebViewClient records whether a page is loading. It also passes URL
 * overriding and page start and finish events to the optional listener, so callers set listener
 * rather than replacing webViewClient.
 */
package mba.meet.meetmba.feature.calendar.presentation.view

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

class AppWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : WebView(context, attrs, defStyle, defStyleRes) {

    var listener: Listener? = null

    /**
     * Starts as true before any page event. onPageStarted sets it and onPageFinished clears it,
     * and only this class can write it.
     */
    var isLoading = true
        private set

    init {
        isHorizontalScrollBarEnabled = false
        with(settings) {
            javaScriptEnabled = true
            domStorageEnabled = true
            allowFileAccess = true
            cacheMode = WebSettings.LOAD_DEFAULT
        }
        webViewClient = object : WebViewClient() {
            // With no listener set this returns false, so the WebView loads the URL itself.
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
                listener?.shouldOverrideUrlLoading(view, request) ?: false

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // The flag is updated before the listener runs, so a listener that reads isLoading
                // sees the new state.
                isLoading = true
                listener?.onPageStarted(view, url, favicon)
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                isLoading = false
                listener?.onPageFinished(view, url)
            }
        }
    }

    interface Listener {
        fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean
        fun onPageStarted(view: WebView, url: String, favicon: Bitmap?)
        fun onPageFinished(view: WebView, url: String)
    }
}
