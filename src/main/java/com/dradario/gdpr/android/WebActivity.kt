/*
 * Full-screen in-app browser for a URL passed as an intent extra. createIntent packs the url,
 * title and screen orientation; onCreate reads them back, configures the WebView and loads the
 * page. Back presses walk the WebView history before closing the activity. System bars are hidden
 * on creation and hidden again whenever their visibility changes.
 */
package com.dradario.gdpr.android

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import app.consent.resources.GdprId
import app.consent.resources.GdprLayout
import app.consent.resources.hideSystemBars
import com.dradario.gdpr.android.controller.ScreenOrientation
import com.dradario.gdpr.android.controller.applyRequestedOrientation
import com.dradario.gdpr.android.controller.putScreenOrientation

internal class WebActivity : AppCompatActivity(GdprLayout.al_gdpr_activity_web) {

    /**
     * Back goes to the previous page while the WebView has history, and only leaves the activity
     * once none is left.
     */
    override fun onBackPressed() {
        val webView: WebView = findViewById(GdprId.wv_content)
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window?.hideSystemBars()
        // Hides the bars again each time the system reveals them, keeping the screen full-screen.
        window?.decorView?.setOnSystemUiVisibilityChangeListener {
            onSystemUiChanged(it)
        }

        applyRequestedOrientation()

        findViewById<ImageView>(GdprId.btn_webview_close)?.setOnClickListener {
            onCloseClicked(it)
        }
        // Without a url extra the title and WebView are left untouched and nothing loads.
        intent.extras?.getString(URL)?.let { url ->
            findViewById<TextView>(GdprId.tv_webview_title)?.text =
                intent?.extras?.getString(TITLE).orEmpty()
            val webView: WebView = findViewById(GdprId.wv_content)
            webView.settings.javaScriptEnabled = true
            webView.settings.builtInZoomControls = true
            webView.settings.displayZoomControls = false
            // A plain WebViewClient keeps followed links inside this WebView rather than handing
            // them to an external browser.
            webView.webViewClient = WebViewClient()

            CookieManager.getInstance().setAcceptCookie(true)
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)

            // The URL is loaded only while the WebView has no back history.
            if (!webView.canGoBack()) {
                webView.loadUrl(url)
            }
        }
    }

    private fun onSystemUiChanged(visibility: Int) {
        window?.hideSystemBars()
    }

    private fun onCloseClicked(view: View) {
        finish()
    }

    companion object {

        private const val URL: String = "url"
        private const val TITLE: String = "title"

        /**
         * The extra keys here match the ones onCreate reads, so launching through this method
         * supplies url, title and orientation together.
         */
        fun createIntent(
            activity: FragmentActivity,
            title: String,
            url: String,
            screenOrientation: ScreenOrientation
        ): Intent {
            return Intent(activity, WebActivity::class.java)
                .putExtra(URL, url)
                .putExtra(TITLE, title)
                .putScreenOrientation(screenOrientation)
        }
    }
}
