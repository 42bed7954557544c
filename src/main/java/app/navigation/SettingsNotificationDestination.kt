/*
 * Destination with no screen data that opens settingsNotificationDialog with default options and a
 * null argument bundle.
 */
package app.navigation

import androidx.annotation.IdRes
import androidx.navigation.NavController
import app.resources5.ViewIdentifiers as FragmentIds

class SettingsNotificationDestination(
    controller: NavController,
    @IdRes id: Int = FragmentIds.settingsNotificationDialog,
) : ScreenDestination(controller, id)
