/*
 * Passes the controller and, by default, ViewIdentifiers.profileStatsFragment on to
 * SingleTopFragmentDestination.
 */
package app.navigation

import androidx.navigation.NavController
import app.resources5.ViewIdentifiers

class ProfileStatsNavigation(
    controller: NavController, id: Int = ViewIdentifiers.profileStatsFragment
) : SingleTopFragmentDestination(controller, id)
