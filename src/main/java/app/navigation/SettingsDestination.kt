/*
 * Destination with no screen data that opens settingsFragment with default options and a null
 * argument bundle.
 */
package app.navigation

import androidx.annotation.IdRes
import androidx.navigation.NavController
import app.resources5.ViewIdentifiers as FragmentIds

class SettingsDestination(
    controller: NavController,
    @IdRes id: Int = FragmentIds.settingsFragment,
) : ScreenDestination(controller, id)
