/*
 * Groups one problem type with optional lists of courses, videos and meal plans and a more-visible
 * flag; every list defaults to null.
 */
package app.course.ui

import face.yoga.skincare.app.pelralor.v2.courses.CourseItem
import face.yoga.skincare.domain.entity.course.ProblemType
import face.yoga.skincare.domain.entity.course.VideoTrainingEntity
import face.yoga.skincare.domain.entity.strapi.mealplans.MealPlanEntity

data class ProblemUi(
    val problem: ProblemType,
    val courses: List<CourseItem>? = null,
    val videos: List<VideoTrainingEntity>? = null,
    val mealPlans: List<MealPlanEntity>? = null,
    val isMoreVisible: Boolean = false
)
