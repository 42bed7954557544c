/*
 * Targets the meal plan preview fragment by default; the MealPlanScreenData given at construction
 * is what the screenData override returns.
 */
package app.navigation

import androidx.navigation.NavController
import app.resources5.ViewIdentifiers as FragmentIds
import face.yoga.skincare.domain.navigation.screendata.MealPlanScreenData

class MealPlanPreviewDestination(
    controller: NavController,
    id: Int = FragmentIds.mealPlanPreviewFragment,
    screenData: MealPlanScreenData
) : ScreenDestination(controller, id) {
    override val screenData: MealPlanScreenData = screenData
}
