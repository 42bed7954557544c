/*
 * Targets the recipe list fragment by default and, like the preview destination, exposes a
 * constructor-supplied MealPlanScreenData as screenData.
 */
package app.navigation

import androidx.navigation.NavController
import app.resources5.ViewIdentifiers as FragmentIds
import face.yoga.skincare.domain.navigation.screendata.MealPlanScreenData

class MealPlanRecipeListDestination(
    controller: NavController,
    id: Int = FragmentIds.mealPlanRecipeListFragment,
    screenData: MealPlanScreenData
) : ScreenDestination(controller, id) {
    override val screenData: MealPlanScreenData = screenData
}
