/*
 * Hands a NavController and a destination id, by default the settings camera-permission dialog, to
 * BaseNavigation.
 */
package app.navigation

import androidx.navigation.NavController
import app.resources5.ViewIdentifiers

class CameraPermissionDialogNavigation(
    controller: NavController,
    destinationId: Int = ViewIdentifiers.settingsCameraPermissionDialog
): BaseNavigation(controller, destinationId)
