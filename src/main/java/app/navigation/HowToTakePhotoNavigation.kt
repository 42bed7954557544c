/*
 * Navigates to ViewIdentifiers.howToTakePhotoDialog by default through BaseNavigation, with no
 * screen data.
 */
package app.navigation

import androidx.navigation.NavController
import app.resources5.ViewIdentifiers

class HowToTakePhotoNavigation(
    controller: NavController, id: Int = ViewIdentifiers.howToTakePhotoDialog
) : BaseNavigation(controller, id)
