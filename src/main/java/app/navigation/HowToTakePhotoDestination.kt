/*
 * Destination with no screen data that opens howToTakePhotoDialog with default options and no
 * argument bundle.
 */
package app.navigation

import androidx.annotation.IdRes
import androidx.navigation.NavController
import app.resources5.ViewIdentifiers as FragmentIds

class HowToTakePhotoDestination(
    controller: NavController,
    @IdRes id: Int = FragmentIds.howToTakePhotoDialog,
) : ScreenDestination(controller, id)
