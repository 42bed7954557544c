/*
 * Targets progressFragment via SingleTopFragmentDestination, which defaults to single-top launch
 * with state restore.
 */
package app.navigation

import androidx.annotation.IdRes
import androidx.navigation.NavController
import app.resources5.ViewIdentifiers as FragmentIds

class ProgressDestination(
    controller: NavController,
    @IdRes id: Int = FragmentIds.progressFragment,
) : SingleTopFragmentDestination(controller, id)
