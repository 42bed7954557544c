/*
 * Pairs CourseDetailsScreenData with the extraCourseDetailsFragment id by default and passes the
 * NavController and id to ScreenDestination; callers may supply another id.
 */
package app.navigation

import androidx.navigation.NavController
import app.resources5.ViewIdentifiers
import face.yoga.skincare.domain.navigation.screendata.CourseDetailsScreenData

class CourseDetailsDestination(
    controller: NavController,
    id: Int = ViewIdentifiers.extraCourseDetailsFragment,
    override val screenData: CourseDetailsScreenData,
) : ScreenDestination(controller, id)
