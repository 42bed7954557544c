/*
 * Base for destinations reached by URI: onResult navigates the stored NavController to the deep
 * link with the given options, or with NavOptionsUtils defaults when none are passed.
 */
package app.navigation

import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import face.yoga.skincare.app.utils.NavOptionsUtils

abstract class DeepLinkDestination(
    private val controller: NavController,
    private val deepLink: Uri,
    private val navOptions: NavOptions? = NavOptionsUtils.defaultNavOptions(),
): ScreenCallback {

    override fun onResult() {
        controller.navigate(deepLink, navOptions)
    }
}
