/*
 * Hands a NavController and a destination id, by default the settings notification dialog, to
 * BaseNavigation.
 */
package app.navigation

import androidx.navigation.NavController
import app.resources5.ViewIdentifiers

class SettingsNotificationDialogNavigation(
    controller: NavController,
    destinationId: Int = ViewIdentifiers.settingsNotificationDialog,
): BaseNavigation(controller, destinationId)
