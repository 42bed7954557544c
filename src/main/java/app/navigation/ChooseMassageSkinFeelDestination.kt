/*
 * Navigation target whose id defaults to chooseMassageSkinFeelFragment; the caller may pass
 * another id.
 */
package app.navigation

import androidx.navigation.NavController
import app.resources5.ViewIdentifiers

class ChooseMassageSkinFeelDestination(
    controller: NavController,
    id: Int = ViewIdentifiers.chooseMassageSkinFeelFragment
) : BaseNavigation(controller, id)
