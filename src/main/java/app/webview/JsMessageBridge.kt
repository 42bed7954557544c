/*
 * Runs the given action whenever page JavaScript calls postMessage, ignoring the message text.
 */
package app.webview

import android.webkit.JavascriptInterface

class JsMessageBridge(private val action: () -> Unit) {

    companion object

    @JavascriptInterface
    fun postMessage(message: String) {
        action()
    }
}
