/*
 * Extends SingleTopFragmentDestination rather than ScreenDestination, defaulting to the
 * newPelraLorFragment id.
 */
package app.navigation

import androidx.navigation.NavController
import app.resources5.ViewIdentifiers as FragmentIds

class NewPelraLorDestination(
    controller: NavController,
    id: Int = FragmentIds.newPelraLorFragment
) : SingleTopFragmentDestination(controller, id)
