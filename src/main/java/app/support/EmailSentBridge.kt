/*
 * WebView JavaScript bridge that calls onEmailSent only when clickHandler receives exactly
 * "mailsent".
 */
package app.support

import android.webkit.JavascriptInterface

class EmailSentBridge(
    private val onEmailSent: () -> Unit
) {

    /**
     * WebView calls this on a background thread, so the callback does not run on the main thread.
     */
    @JavascriptInterface
    fun clickHandler(body: String) {
        if (body == "mailsent") {
            onEmailSent()
        }
    }
}
