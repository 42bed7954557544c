/*
 * Full-screen WebView activity that shows FAQ content. onCreate reads the system UI flag and
 * builds the WebView from the "http_or_file_url" extra. A file URL is loaded directly; anything
 * else, including a missing extra, is downloaded, with a cached faq.html or a bundled asset as
 * fallbacks. Page loads are reported to the Analyst that the subclass supplies, mailto links go to
 * onMailTo, and the back key walks web history.
 */
package com.dradario.support.faq

import android.annotation.SuppressLint
import android.content.Intent
import android.net.MailTo
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.analytics3.Analyst
import app.download.AnalyticsJsBridge
import app.download.AsyncFileDownloader
import androidx.appcompat.app.AppCompatActivity
import com.dradario.support.ZalriNo
import java.io.File
import utils.SystemUiUtils

abstract class BaseFaqActivity : AppCompatActivity() {

    /**
     * Defaults to true, but onCreate overwrites it from the intent before any focus change reads
     * it.
     */
    private var shouldHideSystemUi: Boolean = true

    /**
     * Assigned only at the end of createWebView, so onKeyDown checks for null.
     */
    private var webView: WebView? = null
    private var loadTask: AsyncFileDownloader? = null

    /**
     * Called once for the JavaScript bridge and again on every finished page.
     */
    protected abstract fun getFaqConfig(): Analyst

    @SuppressLint("SetJavaScriptEnabled", "AddJavascriptInterface")
    private fun createWebView(): WebView {
        return WebView(this).apply {
            val httpOrFileUrl = intent.getStringExtra("http_or_file_url")
            settings.setAppCacheEnabled(true)
            settings.javaScriptEnabled = true
            settings.allowFileAccess = true

            // Page scripts reach this analytics bridge as the global object "Android".
            addJavascriptInterface(AnalyticsJsBridge(getFaqConfig()), "Android")

            webViewClient = object : WebViewClient() {

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    getFaqConfig().event("faq_viewed")
                }

                // A link that parses as mailto goes to onMailTo, and its return decides whether
                // loading is skipped. If the request is null, the string "null" fails to parse and
                // the default handling applies.
                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    val mailTo = ZalriNo.parseMailTo(request?.url.toString())
                    return if (mailTo != null) {
                        onMailTo(mailTo)
                    } else {
                        super.shouldOverrideUrlLoading(view, request)
                    }
                }
            }

            // Downloads are not fetched in-page; the URL is handed to whatever app handles
            // ACTION_VIEW.
            setDownloadListener { url, _, _, _, _ ->
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
            if (httpOrFileUrl != null && isFileUrl(httpOrFileUrl)) {
                loadUrl(httpOrFileUrl)
            } else {
                loadContent(this, httpOrFileUrl)
            }
            webView = this
        }
    }

    private fun loadContent(view: WebView, httpUrl: String?) {
        // The failure path checks this same fixed path, so a copy already there can still be shown
        // when the download fails.
        val cachedFile = cacheDir.absolutePath + "/faq.html"
        loadTask = AsyncFileDownloader(object : AsyncFileDownloader.DownloadListener2 {

            override fun onSuccess(path: String) {
                view.loadUrl(toFileUrl(path))
            }

            override fun onFailure() {
                if (File(cachedFile).exists()) {
                    view.loadUrl(toFileUrl(cachedFile))
                } else {
                    view.loadUrl("file:///android_asset/support_tools_default.html")
                }
            }
        })

        // The URL may be null here; it is passed along with the cache path.
        loadTask?.execute(httpUrl, cachedFile)
    }

    private fun isFileUrl(url: String): Boolean {
        return url.startsWith("file://")
    }

    protected open fun onMailTo(mailTo: MailTo): Boolean {
        return false
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        shouldHideSystemUi = intent.getBooleanExtra("should_hide_system_ui", true)
        if (shouldHideSystemUi) {
            SystemUiUtils.hideSystemUi(this)
        }
        setContentView(createWebView())
    }

    override fun onDestroy() {
        super.onDestroy()
        // The listener is cleared before cancelling, so a result that arrives late no longer calls
        // loadUrl on this activity's WebView.
        loadTask?.setListener(null)
        loadTask?.cancel(true)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        val webView = webView
        if (webView != null) {
            // Back is consumed only when the WebView has history. Otherwise it falls through to
            // the default handling.
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
                webView.goBack()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Focus changes can bring the system bars back, so hiding is reapplied whenever the flag
        // is set.
        if (shouldHideSystemUi) {
            SystemUiUtils.updateSystemUi(this, hasFocus)
        }
    }

    companion object

    private fun toFileUrl(path: String): String {
        return "file:///$path"
    }
}
