/*
 * Navigates to ViewIdentifiers.learnMoreDialogFragment by default through BaseNavigation, with no
 * screen data.
 */
package app.navigation

import androidx.navigation.NavController
import app.resources5.ViewIdentifiers

class LearnMoreNavigation(
    controller: NavController,
    id: Int = ViewIdentifiers.learnMoreDialogFragment
) : BaseNavigation(controller, id)
