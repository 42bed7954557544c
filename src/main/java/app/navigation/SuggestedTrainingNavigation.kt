/*
 * Navigates to ViewIdentifiers.suggestedTrainingFragment by default through BaseNavigation,
 * carrying no screen data.
 */
package app.navigation

import androidx.navigation.NavController
import app.resources5.ViewIdentifiers

class SuggestedTrainingNavigation(
    controller: NavController,
    id: Int = ViewIdentifiers.suggestedTrainingFragment,
) : BaseNavigation(controller, id)
