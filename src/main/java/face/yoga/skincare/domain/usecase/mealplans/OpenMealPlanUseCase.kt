/*
 * Opens a meal plan by choosing one of three outcomes, checked in a fixed order: the preview
 * screen when the preview for this ID has not been shown, the recipe list when setup is completed,
 * and otherwise the promo purchase manager's locked-content handling. Because the preview check
 * runs first, even a user with completed setup sees the preview before the recipe list.
 */
package face.yoga.skincare.domain.usecase.mealplans

import face.yoga.skincare.domain.entity.PromoOpenContent
import face.yoga.skincare.domain.logger.events.mealplans.MealPlanPlacement
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.screendata.MealPlanScreenData
import javax.inject.Inject
import navigation2.PushScreenUseCase
import navigation2.PushScreenUseCase.PushScreenInput
import promo.PromoPurchaseManager
import repository.AppPreferences

/**
 * Implements a suspend function type, so callers run it directly as openMealPlan(id, placement).
 */
class OpenMealPlanUseCase @Inject constructor(
    private val userPrefsRepository: AppPreferences,
    private val pushScreenUseCase: PushScreenUseCase,
    private val promoPurchaseManager: PromoPurchaseManager
) : suspend (String, MealPlanPlacement) -> Unit {

    override suspend fun invoke(
        id: String,
        placement: MealPlanPlacement
    ) {
        if (!userPrefsRepository.isMealPlanPreviewShown(id)) {
            pushScreenUseCase.execute(
                PushScreenInput(
                    GeneralScreenType.MEAL_PLAN_PREVIEW,
                    MealPlanScreenData(
                        mealPlanId = id,
                        placement = placement
                    )
                )
            )
            // Returning here ensures each call pushes at most one screen.
            return
        }

        if (userPrefsRepository.hasCompletedSetup()) {
            pushScreenUseCase.execute(
                PushScreenInput(
                    GeneralScreenType.MEAL_PLAN_RECIPE_LIST,
                    MealPlanScreenData(
                        mealPlanId = id,
                        placement = placement
                    )
                )
            )
            return
        }


        promoPurchaseManager.clickLockedContent(
            PromoOpenContent.MealPlan(
                id,
                placement
            )
        )
    }
}
