/*
 * Targets the problem fragment by default through ScreenDestination. The caller must supply a
 * ProblemScreenData as screenData.
 */
package app.navigation

import androidx.navigation.NavController
import app.resources5.ViewIdentifiers
import face.yoga.skincare.domain.navigation.screendata.ProblemScreenData

class ProblemNavigation(
    controller: NavController,
    destinationId: Int = ViewIdentifiers.problemFragment,
    override val screenData: ProblemScreenData,
): ScreenDestination(controller, destinationId)
