/*
 * Loads a URL into the repository's WebView, skipping the load when the view already has a URL
 * equal to the shared last-loaded value.
 */
package mba.meet.meetmba.repository.utils

import kotlinx.coroutines.CoroutineScope

class ReloadWebViewUrl(private val rawUrl: String?, private val repository: UtilsRepository) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Null and blank input both fall back to "about:blank".
        val url = rawUrl?.let {
            if (it.isBlank()) "about:blank" else it
        } ?: "about:blank"
        if (
            repository.webView.url == null ||
            url != UtilsRepository.lastMainWebViewUrl
        ) {
            UtilsRepository.lastMainWebViewUrl = url
            repository.webView.loadUrl(url)
        }
    }
}
