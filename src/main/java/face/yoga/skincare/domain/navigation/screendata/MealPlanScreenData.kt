/*
 * Navigation payload naming a meal plan and its logging placement.
 */
package face.yoga.skincare.domain.navigation.screendata

import face.yoga.skincare.domain.logger.events.mealplans.MealPlanPlacement
import face.yoga.skincare.domain.navigation.ScreenData

/**
 * isFromPreview defaults to false when the caller omits it.
 */
data class MealPlanScreenData(
    val mealPlanId: String,
    val placement: MealPlanPlacement,
    val isFromPreview: Boolean = false
): ScreenData
