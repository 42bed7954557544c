/*
 * Shows one meal plan recipe and reports when its screen becomes visible and hidden. The recipe is
 * looked up once, by the recipe id in the screen data, and kept as a state flow that the screen
 * reads through getRecipe. When registered as a lifecycle observer, onStart and onStop each send a
 * recipe analytics event tagged with the recipe id, the meal plan id and the day.
 * openSourceRecommendation pushes the source recommendation screen.
 */
package face.yoga.skincare.app.mealplan.recipe

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import analytics.events.RecipeScreenEvent
import face.yoga.skincare.app.base.BaseFragmentViewModel
import face.yoga.skincare.app.utils.BaseViewModelFactory
import face.yoga.skincare.domain.entity.strapi.mealplans.RecipeEntity
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.screendata.MealPlanRecipeScreenData
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import navigation2.PopAllScreensUseCase
import navigation2.PushScreenUseCase
import repository.MealPlanRepository
import javax.inject.Inject
import javax.inject.Provider

class MealPlanRecipeViewModel @Inject constructor(
    popScreenUseCase: PopAllScreensUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    pushScreenUseCase: PushScreenUseCase,
    mealPlansRepository: MealPlanRepository,
    private val screenData: MealPlanRecipeScreenData,
    private val sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase,
) : BaseFragmentViewModel(popScreenUseCase, pushScreenUseCase, observeScreenResultUseCase),
    DefaultLifecycleObserver {

    /**
     * Eager sharing starts collecting as soon as the view model is built, so readers may get the
     * recipe before they subscribe; the value stays null until the repository first emits, and
     * readers must handle that null.
     */
    private val recipe = mealPlansRepository.observeRecipe(screenData.recipeId)
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    override fun getScreenType(): GeneralScreenType {
        return GeneralScreenType.MEAL_PLAN_RECIPE
    }

    fun getRecipe(): StateFlow<RecipeEntity?> {
        return recipe
    }

    fun openSourceRecommendation() {
        pushScreen(GeneralScreenType.MEAL_PLAN_SOURCE_RECOMMENDATION)
    }

    /**
     * The send runs in viewModelScope without being awaited, so callers return at once and an
     * unfinished send is cancelled when the view model is cleared.
     */
    private fun logEvent(isOpen: Boolean) {
        viewModelScope.launch {
            sendCustomEventAnalyticsUseCase.run(
                RecipeScreenEvent(
                    isOpen = isOpen,
                    id = screenData.recipeId,
                    source = screenData.mealPlanId,
                    day = screenData.day
                )
            )
        }
    }

    /**
     * Each start logs an open event with isOpen true, so going to the background and back logs a
     * new open and close pair.
     */
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        logEvent(true)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        logEvent(false)
    }

    /**
     * Hands view model creation to BaseViewModelFactory, which receives the injected provider.
     */
    class MealPlanRecipeViewModelFactory @Inject constructor(
        provider: Provider<MealPlanRecipeViewModel>
    ) : ViewModelProvider.Factory by BaseViewModelFactory(provider)

}
