/*
 * Targets the source recommendation fragment; no screenData is declared here, so the
 * ScreenDestination member applies.
 */
package app.navigation

import androidx.navigation.NavController
import app.resources5.ViewIdentifiers as FragmentIds

class MealPlanSourceRecommendationDestination(
    controller: NavController,
    id: Int = FragmentIds.mealPlanSourceRecommendationFragment,
) : ScreenDestination(controller, id)
