/*
 * Shows the page whose URL arrives in the intent inside a WebView, and lets subclasses reuse that
 * screen. onCreate reads the system-UI flag, hides system UI if it is set, and then builds the
 * view through createWebView, which also stores it in the webView field. onKeyDown reads that
 * field to send Back through the page history first. onWindowFocusChanged applies the system-UI
 * handling again only when the same flag is set.
 */
package com.dradario.support.mail

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import app.support.EmailSentBridge
import utils.SystemUiUtils

abstract class BaseSendMailActivity : AppCompatActivity() {

    private var webView: WebView? = null
    private var shouldHideSystemUi: Boolean = true

    @SuppressLint("SetJavaScriptEnabled", "AddJavascriptInterface")
    private fun createWebView(): WebView {
        // The URL extra is required: if it is missing, this throws during onCreate, so the
        // activity fails to start instead of showing an empty view.
        val htmlUrl = intent.getStringExtra(EXTRA_SEND_URL)
            ?: throw IllegalStateException("provide contact with support url")
        // Lets the page close this screen from JavaScript
        val emailSentBridge = EmailSentBridge(::finish)
        return WebView(this).apply {
            settings.javaScriptEnabled = true
            settings.allowFileAccess = true
            // Page scripts reach the bridge object under the global name "Android".
            addJavascriptInterface(emailSentBridge, "Android")
            // Setting a plain WebViewClient keeps link navigation inside this WebView instead of
            // passing it to another app.
            webViewClient = WebViewClient()
            // Downloads are handed over to an external viewer
            setDownloadListener { url, _, _, _, _ ->
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
        }.also { it.loadUrl(htmlUrl); webView = it }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The flag defaults to true, so callers that omit the extra get the hidden system UI.
        shouldHideSystemUi = intent.getBooleanExtra(EXTRA_SHOULD_HIDE_SYSTEM_UI, true)
        if (shouldHideSystemUi) {
            SystemUiUtils.hideSystemUi(activity = this)
        }
        setContentView(createWebView())
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The local copy allows a smart cast on the mutable nullable field.
        val webView = webView
        if (webView != null && event.action == KeyEvent.ACTION_DOWN) {
            // Back walks the page history first. Only when there is no history left does it fall
            // through to the default handling, which closes the activity.
            if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
                webView.goBack()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (shouldHideSystemUi) {
            SystemUiUtils.onWindowFocusChanged(this, hasFocus)
        }
    }

    companion object {
        /**
         * Callers must put these keys in the starting intent.
         */
        const val EXTRA_SEND_URL = "http_url"
        const val EXTRA_SHOULD_HIDE_SYSTEM_UI = "should_hide_system_ui"
    }
}
