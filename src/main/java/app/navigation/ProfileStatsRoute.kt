/*
 * Sends the NavController and an id, by default profileStatsFragment, to
 * SingleTopFragmentDestination.
 */
package app.navigation

import androidx.navigation.NavController
import app.resources5.ViewIdentifiers as FragmentIds

class ProfileStatsRoute(
    controller: NavController,
    id: Int = FragmentIds.profileStatsFragment
) : SingleTopFragmentDestination(controller, id)
