/*
 * Builds a ScreenDestination whose default destination is the extra-course thanks fragment. The
 * caller must supply a CourseDetailsScreenData, which overrides screenData.
 */
package app.navigation

import androidx.navigation.NavController
import app.resources5.ViewIdentifiers
import face.yoga.skincare.domain.navigation.screendata.CourseDetailsScreenData

class ExtraCourseThanksNavigation(
    controller: NavController,
    destinationId: Int = ViewIdentifiers.extraCourseThanksFragment,
    override val screenData: CourseDetailsScreenData
): ScreenDestination(controller, destinationId)
