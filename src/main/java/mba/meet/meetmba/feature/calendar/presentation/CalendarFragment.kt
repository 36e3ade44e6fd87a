/*
 * Shows the calendar in an injected singleton AppWebView placed inside a swipe-to-refresh layout.
 * The view model supplies network state and the calendar URL through observed values. Each
 * published URL is loaded, and WebView history is cleared once that page finishes. Swipe refresh
 * reloads the current page and keeps its history. Back steps through WebView history first, and
 * the WebView's listeners are removed and the WebView detached when the view is cleared.
 */
package mba.meet.meetmba.feature.calendar.presentation

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.core.view.isVisible
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import mba.meet.meetmba.core.extension.log
import mba.meet.meetmba.core.extension.openUrl
import mba.meet.meetmba.core.presentation.fragment.BaseFragment
import mba.meet.meetmba.feature.calendar.databinding.FragmentCalendarBinding
import mba.meet.meetmba.feature.calendar.presentation.view.AppWebView

@AndroidEntryPoint
class CalendarFragment :
    Hilt_CalendarFragment() {

    @Inject
    lateinit var webView: AppWebView

    // Fragment-scoped view model, started on first access
    private val viewModel: CalendarViewModel by lazy {
        val owner: ViewModelStoreOwner = this
        val value = createViewModelLazy(
            CalendarViewModel::class,
            { owner.viewModelStore },
            factoryProducer = {
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: defaultViewModelProviderFactory
            }
        ).value
        // The view model can come back from its store on later accesses, so start() runs only
        // while it has not started.
        if (!value.isStarted) {
            value.start()
        }
        value
    }
    /**
     * Set by a swipe and cleared in onPageFinished; while set, a page start re-shows the refresh
     * spinner.
     */
    private var isRefreshing = false
    /**
     * Set by reload with isClear; onPageFinished then clears WebView history exactly once.
     */
    private var clearHistoryPending = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentCalendarBinding.inflate(inflater, container, false)
        // The singleton WebView is added on every view creation and removed in onClearView,
        // because a view can have only one parent.
        binding.swipeRefreshLayout.addView(webView)

        this.binding = binding
        return binding.root
    }

    override fun configureFragment() {
        super.configureFragment()
        // Mirrors a load that may still be running on the shared WebView from an earlier view.
        binding.loadingView.setVisibleImmediately(webView.isLoading)
        // Returns true after stepping back in WebView history, and false once no history is left.
        onBackPressedCallback = callback@{
            if (webView.canGoBack()) {
                webView.goBack()
                return@callback true
            }
            return@callback false
        }
        configureWebView()

        viewModel.isNetworkConnected.observe(viewLifecycleOwner) {
            setConnected(it)
        }

        viewModel.calendarUrl.observe(viewLifecycleOwner) {
            reload(it.url)
        }

        viewModel.refreshUrl()
    }

    private fun setConnected(connected: Boolean) {
        // Offline, the centre placeholder shows and the WebView prefers cached pages over the
        // network.
        binding.viewLoadingCenter.visibility = if (connected) View.INVISIBLE else View.VISIBLE
        binding.textCenter.visibility = if (connected) View.INVISIBLE else View.VISIBLE
        webView.settings.cacheMode =
            if (connected) WebSettings.LOAD_DEFAULT else WebSettings.LOAD_CACHE_ELSE_NETWORK
    }

    private fun configureWebView() {
        val viewBinding = binding
        viewBinding.swipeRefreshLayout.setOnRefreshListener {
            isRefreshing = true
            viewBinding.swipeRefreshLayout.isRefreshing = true
            // Passes isClear false so history survives the refresh; with no current URL nothing
            // loads and the spinner stays on.
            webView.url?.apply { reload(this, false) }
        }
        // Hands the download URL to any app that handles ACTION_VIEW; the other parameters are
        // ignored.
        webView.setDownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
            val i = Intent(Intent.ACTION_VIEW)
            i.data = Uri.parse(url)
            startActivity(i)
        }
        webView.listener = (
            object : AppWebView.Listener {
                override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                    // A website-host link whose first path segment is calendar stays in the
                    // WebView; any other link stays only if its host matches the calendar host,
                    // and otherwise opens outside.
                    val isSite = viewModel.websiteUri?.host == request?.url?.host
                    val webViewType = request?.url?.pathSegments?.firstOrNull() == "calendar"
                    if (isSite && webViewType) {
                        return false
                    }
                    if (request?.url?.host != viewModel.calendarUri?.host) {
                        request?.url?.toString()?.openUrl(requireContext())
                        // Returning true tells the WebView the load was handled, so it does not
                        // navigate.
                        return true
                    }
                    return false
                }

                override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                    if (isRefreshing) {
                        viewBinding.swipeRefreshLayout.isRefreshing = true
                    }
                }

                override fun onPageFinished(view: WebView, url: String) {
                    // Every finished page, including in-page navigation, hides both indicators and
                    // ends the refresh state.
                    viewBinding.loadingView.setVisibleImmediately(false)
                    viewBinding.swipeRefreshLayout.isRefreshing = false
                    isRefreshing = false
                    if (clearHistoryPending) {
                        clearHistoryPending = false
                        view.clearHistory()
                    }
                }
            }
        )
    }

    private fun reload(url: String, isClear: Boolean = true) {
        if (isClear) {
            clearHistoryPending = true
        }

        // Counts as a reload when either URL contains the other, e.g. the current page is the
        // requested URL plus a query, so the overlay stays hidden.
        val isReload = webView.url.orEmpty().contains(url) || url.contains(webView.url.orEmpty())
        if (webView.url == null || !isReload) {
            // The overlay shows only when connected; offline, setConnected's placeholder is shown
            // instead.
            binding.loadingView.setVisibleImmediately(viewModel.isNetworkConnected.value == true)
        }

        webView.loadUrl(url)
    }

    fun restart() {
        // Reloads the last published URL with history clearing; does nothing until a URL has
        // arrived.
        viewModel.calendarUrl.value?.url?.apply {
            binding.loadingView.isVisible = true
            reload(this)
        }
    }

    override fun onClearView(binding: FragmentCalendarBinding) {
        // The WebView outlives this view, so callbacks holding this fragment and binding are
        // dropped; errors are logged so super.onClearView still runs.
        try {
            webView.listener = null
            webView.setDownloadListener(null)
            webView.stopLoading()
            binding.swipeRefreshLayout.removeView(webView)
        } catch (e: Exception) {
            e.log()
        }
        super.onClearView(binding)
    }
}
