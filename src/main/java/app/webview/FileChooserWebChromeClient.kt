/*
 * Lets a WebView's file input open the system content picker. onActivityCreated registers a result
 * launcher, onShowFileChooser stores the page's callback and launches the picker, and
 * onFileChooserResult returns the chosen Uris. The instance must be registered as lifecycle
 * callbacks so that getFile exists before any chooser opens.
 */
package app.webview

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity

class FileChooserWebChromeClient : WebChromeClient(), ActivityLifecycleHooks {

    /**
     * This is replaced each time an activity is created, so it belongs to the latest created
     * activity.
     */
    private lateinit var getFile: ActivityResultLauncher<Intent>

    private var fileCallback: ValueCallback<Array<Uri>>? = null

    /**
     * A cancel sends null but keeps fileCallback. OK parses result.data into Uris and then clears
     * fileCallback. Other result codes are ignored.
     */
    private fun onFileChooserResult(result: ActivityResult) {
        when (result.resultCode) {
            Activity.RESULT_CANCELED -> {
                fileCallback?.onReceiveValue(null)
            }

            Activity.RESULT_OK -> {
                fileCallback?.apply {
                    onReceiveValue(WebChromeClient.FileChooserParams.parseResult(result.resultCode, result.data))
                    fileCallback = null
                }
            }
        }
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        // The cast throws ClassCastException for any activity that is not a FragmentActivity.
        getFile = (activity as FragmentActivity).registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ::onFileChooserResult
        )
    }

    override fun onActivityDestroyed(activity: Activity) {
        getFile.unregister()
    }

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: WebChromeClient.FileChooserParams?
    ): Boolean {

        fileCallback = filePathCallback

        getFile.launch(
            Intent(Intent.ACTION_GET_CONTENT)
                .also { intent -> intent.type = "*/*" }
                .also { intent -> intent.addCategory(Intent.CATEGORY_OPENABLE) }
        )

        // Returning true tells the WebView that filePathCallback will be answered.
        return true
    }
}
