/*
 * Groups course items, meal plans and article items, and each list defaults to null on its own.
 */
package app.course.ui

import face.yoga.skincare.app.pelralor.v2.courses.CourseItem
import face.yoga.skincare.domain.entity.strapi.mealplans.MealPlanEntity

data class AcneUi(
    val courses: List<CourseItem>? = null,
    val mealPlans: List<MealPlanEntity>? = null,
    val articles: List<CourseItem>? = null
)
