package app.navigation

import androidx.navigation.NavController
import androidx.navigation.NavOptions
import app.resources5.ViewIdentifiers as FragmentIds
import face.yoga.skincare.app.utils.getFadeNavOptions

/**
 * It targets its screen by fragment id, and uses fade options by default.
 */
class PresaleNavigation(
    controller: NavController,
    id: Int = FragmentIds.presaleFragment,
    navOptions: NavOptions = getFadeNavOptions(),
): BaseNavigation(controller, id, navOptions)
