/*
 * Hands a NavController and a destination id, by default the settings fragment, to BaseNavigation.
 */
package app.navigation

import androidx.navigation.NavController
import app.resources5.ViewIdentifiers

class SettingsNavigation(
    controller: NavController,
    destinationId: Int = ViewIdentifiers.settingsFragment
): BaseNavigation(controller, destinationId)
