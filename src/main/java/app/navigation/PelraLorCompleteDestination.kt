/*
 * Defaults to the pelraLorCompleteFragment id and hands only the controller and id to
 * ScreenDestination, so no nav options argument is given here.
 */
package app.navigation

import androidx.navigation.NavController
import app.resources5.ViewIdentifiers as FragmentIds
import face.yoga.skincare.domain.navigation.screendata.PelraLorCompleteScreenData

/**
 * Completion screen for face care; screenData is narrowed to PelraLorCompleteScreenData.
 */
class PelraLorCompleteDestination(
    controller: NavController,
    id: Int = FragmentIds.pelraLorCompleteFragment,
    screenData: PelraLorCompleteScreenData
) : ScreenDestination(controller, id) {
    /**
     * The constructor value is stored as-is and returned to any reader of screenData.
     */
    override val screenData: PelraLorCompleteScreenData = screenData
}
