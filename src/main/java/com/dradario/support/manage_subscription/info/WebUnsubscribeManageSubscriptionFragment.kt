/*
 * Shows the unsubscribe link from the fragment argument in a WebView that fills this fragment's
 * layout. Back navigation is bound in onCreate, before any view exists. Once the view is created,
 * the WebView is found, configured and told to load the link.
 */
package com.dradario.support.manage_subscription.info

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import com.dradario.support.manage_subscription.ext.bindBackNavigation
import com.dradario.support.manage_subscription.ext.manageSubscriptionArg
import app.resources5.ViewIdentifiers as ManageSubscriptionIds
import app.resources5.LayoutIds as ManageSubscriptionLayouts

/*
    "Web" unsubscribe fragment
*/

class WebUnsubscribeManageSubscriptionFragment : Fragment(ManageSubscriptionLayouts.al_manage_susbscription_fragment_webview) {

    private var webView: WebView? = null

    /**
     * JavaScript is switched on for the loaded page, which is why the lint warning is suppressed.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun WebView.setupWebView(): WebView = apply {
        settings.javaScriptEnabled = true
        webChromeClient = WebChromeClient()
        // Setting a plain WebViewClient keeps link navigation inside this WebView instead of
        // handing it to another app.
        webViewClient = WebViewClient()
        // A null link is turned into an empty string before loading.
        loadUrl(manageSubscriptionArg.unsubscribeLink.orEmpty())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindBackNavigation()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The WebView is configured and loaded in one chain, each time a view is created for this
        // fragment.
        webView = view.findViewById<WebView>(ManageSubscriptionIds.al_manage_subscription_web_view)!!.setupWebView()
    }
}
