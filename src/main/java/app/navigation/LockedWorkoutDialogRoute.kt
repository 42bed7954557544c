/*
 * Targets the locked-workout dialog id by default and carries locked-workout screen data fixed at
 * construction.
 */
package app.navigation

import androidx.annotation.IdRes
import androidx.navigation.NavController
import app.resources5.ViewIdentifiers
import face.yoga.skincare.domain.navigation.screendata.LockedWorkoutScreenData

class LockedWorkoutDialogRoute constructor(
    controller: NavController,
    @IdRes id: Int = ViewIdentifiers.lockedWorkoutDialog,
    private val screenData: LockedWorkoutScreenData
) : BaseNavigation(controller, id) {

    /**
     * Returns the same screen data object passed to the constructor.
     */
    override fun getScreenData(): LockedWorkoutScreenData = screenData
}
