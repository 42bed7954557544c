package app.navigation

import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import face.yoga.skincare.app.utils.getFadeNavOptions

/**
 * It targets its screen by deep-link URI instead of a destination id, and uses fade options by
 * default.
 */
class PresaleNavigation(
    controller: NavController,
    uri: Uri = Uri.parse("facetory://ob_presale"),
    navOptions: NavOptions = getFadeNavOptions(),
): DeepLinkNavigation(controller, uri, navOptions)
