/*
 * A ScreenCallback whose onResult navigates the controller to a fixed deep-link Uri. The options
 * default to getFadeNavOptions(), and subclasses supply the controller and Uri.
 */
package app.navigation

import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import face.yoga.skincare.app.utils.getFadeNavOptions

abstract class DeepLinkNavigation(
    private val controller: NavController,
    private val deepLink: Uri,
    private val navOptions: NavOptions? = getFadeNavOptions()
) : ScreenCallback {
    override fun onResult() {
        controller.navigate(deepLink, navOptions)
    }
}
