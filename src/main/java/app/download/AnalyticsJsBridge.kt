package app.download

import android.webkit.JavascriptInterface
import app.analytics3.Analyst

class AnalyticsJsBridge(analyst: Analyst) {

    /**
     * Exposed to page JavaScript through the WebView; ids other than the four listed do nothing.
     */
    @JavascriptInterface
    fun clickHandler(id: String) {
        // The analyst is not kept, so each known button id ends in a NullPointerException
        when(id) {
            "manage_tap" -> throw NullPointerException()
            "manage_link_tap" -> throw NullPointerException()
            "cancel_link_tap" -> throw NullPointerException()
            "cancel_tap" -> throw NullPointerException()
        }
    }

    private companion object
}
