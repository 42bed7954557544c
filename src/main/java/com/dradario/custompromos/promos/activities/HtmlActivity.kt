/*
 * Fills the container with a JavaScript-enabled WebView that loads the htmlUrl extra, and maps the
 * client callbacks onto PromoActivity. A main-frame error is remembered until onPageFinished,
 * which then ends the screen with RESULT_FAILED; otherwise the page counts as loaded. A navigation
 * that is not a redirect is handled as the promo click instead of being loaded.
 */
package com.dradario.custompromos.promos.activities

import android.annotation.SuppressLint
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout

/**
 * Shows an HTML banner ("htmlUrl" extra); following a link from it runs the campaign's click
 * action.
 */
class HtmlActivity : PromoActivity() {

    @SuppressLint("SetJavaScriptEnabled")
    override fun showContent() {
        val webView = WebView(this).apply {
            settings.javaScriptEnabled = true
            webViewClient = object : WebViewClient() {
                private var loadFailed = false

                override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                    // Errors on sub-resources such as images are ignored; only a failure of the
                    // page itself fails the promo.
                    if (request.isForMainFrame) loadFailed = true
                }

                override fun onPageFinished(view: WebView, url: String) {
                    if (loadFailed) finishWith(RESULT_FAILED) else onContentLoaded()
                }

                override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                    // Returning false for a redirect lets the WebView follow it.
                    if (request.isRedirect) return false
                    onPromoClicked(view)
                    return true
                }
            }
        }
        container.addView(
            webView,
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        )
        // If the extra is absent, let yields null and the elvis branch fails the screen at once.
        intent.getStringExtra(EXTRA_HTML_URL)?.let(webView::loadUrl) ?: finishWith(RESULT_FAILED)
    }

    companion object {
        const val EXTRA_HTML_URL = "htmlUrl"
    }
}
