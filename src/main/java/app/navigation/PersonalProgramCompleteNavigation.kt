/*
 * Passes a NavController and a destination id, by default the personal-program complete fragment,
 * to ScreenDestination. It overrides screenData with a required PersonalProgramCompleteScreenData.
 */
package app.navigation

import androidx.navigation.NavController
import app.resources5.ViewIdentifiers
import face.yoga.skincare.domain.navigation.screendata.PersonalProgramCompleteScreenData

class PersonalProgramCompleteNavigation(
    controller: NavController,
    destinationId: Int = ViewIdentifiers.personalProgramCompleteFragment,
    override val screenData: PersonalProgramCompleteScreenData
): ScreenDestination(controller, destinationId)
