/*
 * Lists meal plan placements, each with its analytics string.
 */
package face.yoga.skincare.domain.logger.events.mealplans

enum class MealPlanPlacement(val analyticsName : String) {
    PROBLEM_SCREEN("problem_screen"), SKIN_CARE_SCREEN("skin_care_screen")
}
