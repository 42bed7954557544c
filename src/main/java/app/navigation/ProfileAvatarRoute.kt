/*
 * Passes the NavController and an id, defaulting to profileAvatarFragment, to ScreenDestination.
 */
package app.navigation

import androidx.navigation.NavController
import app.resources5.ViewIdentifiers as FragmentIds

class ProfileAvatarRoute(
    controller: NavController,
    id: Int = FragmentIds.profileAvatarFragment
) : ScreenDestination(controller, id)
