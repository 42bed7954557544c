/*
 * Screen data for a course, built from an id and a VideoPlacement; isNewCourses defaults to false,
 * and the nullable isBought, area and problem selections default to null.
 */
package face.yoga.skincare.domain.navigation.screendata

import face.yoga.skincare.domain.entity.course.ProblemType
import face.yoga.skincare.domain.entity.userinfo.FacePart
import face.yoga.skincare.domain.logger.events.VideoPlacement
import face.yoga.skincare.domain.navigation.ScreenData

data class CourseDetailsScreenData(
  val id: String,
  val placement: VideoPlacement,
  val isNewCourses: Boolean = false,
  val isBought: Boolean? = null,
  val areaSelectionName: FacePart? = null,
  val problemSelectionName: ProblemType? = null,
  ) : ScreenData
