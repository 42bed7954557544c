/*
 * Targets the course details fragment id by default and holds course details screen data supplied
 * at construction.
 */
package app.navigation

import androidx.annotation.IdRes
import androidx.navigation.NavController
import app.resources5.ViewIdentifiers
import face.yoga.skincare.domain.navigation.screendata.CourseDetailsScreenData

class CourseDetailsRoute constructor(
    controller: NavController,
    @IdRes id: Int = ViewIdentifiers.courseDetailsFragment,
    private val screenData: CourseDetailsScreenData
) : BaseNavigation(controller, id) {

    /**
     * Hands back the same screen data object given to the constructor.
     */
    override fun getScreenData(): CourseDetailsScreenData = screenData
}
