/*
 * Passes a NavController and the change-main-goal fragment id, which callers may override, to
 * BaseNavigation.
 */
package app.navigation

import androidx.navigation.NavController
import app.resources5.ViewIdentifiers

class ChangeMainGoalDestination(
    controller: NavController,
    id: Int = ViewIdentifiers.changeMainGoalFragment
) : BaseNavigation(controller, id)
