/*
 * Targets lockedWorkoutDialog by default through ScreenDestination. It also carries a
 * LockedWorkoutScreenData that overrides the base screenData property and has no default, so
 * callers must supply it.
 */
package app.navigation

import androidx.navigation.NavController
import app.resources5.ViewIdentifiers as FragmentIds
import face.yoga.skincare.domain.navigation.screendata.LockedWorkoutScreenData

class LockedWorkoutRoute(
    controller: NavController,
    id: Int = FragmentIds.lockedWorkoutDialog,
    override val screenData: LockedWorkoutScreenData
) : ScreenDestination(controller, id)
