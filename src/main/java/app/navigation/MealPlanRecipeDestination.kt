/*
 * Targets the meal plan recipe fragment unless another id is passed, carrying a
 * MealPlanRecipeScreenData that overrides the inherited screenData property.
 */
package app.navigation

import androidx.navigation.NavController
import app.resources5.ViewIdentifiers as FragmentIds
import face.yoga.skincare.domain.navigation.screendata.MealPlanRecipeScreenData

class MealPlanRecipeDestination(
    controller: NavController,
    id: Int = FragmentIds.mealPlanRecipeFragment,
    screenData: MealPlanRecipeScreenData
) : ScreenDestination(controller, id) {
    override val screenData: MealPlanRecipeScreenData = screenData
}
