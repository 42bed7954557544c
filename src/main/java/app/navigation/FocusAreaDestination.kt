/*
 * Overrides screenData with FocusAreaScreenData, so ScreenDestination bundles it as an argument
 * and navigates to focusAreaFragment with restore-state options.
 */
package app.navigation

import androidx.annotation.IdRes
import androidx.navigation.NavController
import face.yoga.skincare.domain.navigation.screendata.FocusAreaScreenData
import app.resources5.ViewIdentifiers as FragmentIds

class FocusAreaDestination(
    controller: NavController,
    @IdRes
    id: Int = FragmentIds.focusAreaFragment,
    override val screenData: FocusAreaScreenData,
) : ScreenDestination(
    controller = controller,
    id = id,
)
