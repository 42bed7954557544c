/*
 * Destination with no screen data that opens settingsCameraPermissionDialog with default options
 * and a null argument bundle.
 */
package app.navigation

import androidx.annotation.IdRes
import androidx.navigation.NavController
import app.resources5.ViewIdentifiers as FragmentIds

class SettingsCameraPermissionDestination(
    controller: NavController,
    @IdRes id: Int = FragmentIds.settingsCameraPermissionDialog,
) : ScreenDestination(controller, id)
