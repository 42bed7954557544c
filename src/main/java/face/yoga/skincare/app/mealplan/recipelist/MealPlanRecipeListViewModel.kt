/*
 * Backs the meal plan recipe list screen by turning the repository's stream for one meal plan into
 * a list of day rows, starting from a five-day empty state. Creation marks the plan's preview as
 * shown in preferences. Each lifecycle start and stop sends an open or closed analytics event, so
 * the instance must be registered as a lifecycle observer for those events to fire. Recipe clicks
 * push the recipe screen with the plan id and day, back presses may pop the stack first, and a
 * separate flow keeps the latest motion state Bundle handed in by the view.
 */
package face.yoga.skincare.app.mealplan.recipelist

import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import analytics.events.MealPlanScreenEvent
import face.yoga.skincare.app.base.BaseFragmentViewModel
import app.mealplan.MealPlanRecipeItem
import face.yoga.skincare.app.utils.BaseViewModelFactory
import face.yoga.skincare.domain.entity.strapi.mealplans.MealPlanEntity
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.screendata.MealPlanRecipeScreenData
import face.yoga.skincare.domain.navigation.screendata.MealPlanScreenData
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import javax.inject.Inject
import javax.inject.Provider
import kotlin.reflect.KClass
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import navigation2.PopAllScreensUseCase
import navigation2.PushScreenUseCase
import repository.AppPreferences
import repository.MealPlanRepository

class MealPlanRecipeListViewModel @Inject constructor(
    popScreenUseCase: PopAllScreensUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    pushScreenUseCase: PushScreenUseCase,
    mealPlansRepository: MealPlanRepository,
    private val screenData: MealPlanScreenData,
    private val userPrefsRepository: AppPreferences,
    private val sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase,
) : BaseFragmentViewModel(
    popScreenUseCase,
    pushScreenUseCase,
    observeScreenResultUseCase
), DefaultLifecycleObserver {

    /**
     * Null emissions are dropped, so the state stays at EMPTY until a plan is found. Mapping runs
     * on the IO dispatcher, and Eagerly starts collection as soon as the view model is built and
     * keeps it running until viewModelScope is cancelled.
     */
    val uiState = mealPlansRepository.observeMealPlan(screenData.mealPlanId)
        .filterNotNull()
        .map { mealPlan ->
            MealPlanWithRecipesUi(
                name = mealPlan.name,
                imageUrl = mealPlan.coverImageUrl,
                daysCount = mealPlan.days.size,
                recipes = buildDayItems(mealPlan)
            )
        }
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Eagerly, MealPlanWithRecipesUi.EMPTY)

    /**
     * Day numbers are one-based positions in the plan's day list: for example, three days give
     * items for days 1, 2 and 3, each carrying that day's three meals as they are.
     */
    private fun buildDayItems(mealPlan: MealPlanEntity): List<MealPlanRecipeItem> {
        return buildList {
            mealPlan.days.forEachIndexed { index, day ->
                add(
                    MealPlanRecipeItem(
                        day = index + 1,
                        breakfast = day.breakfast,
                        lunch = day.lunch,
                        dinner = day.dinner,
                    )
                )
            }
        }
    }

    /**
     * Starts as null until the first updateMotionState call; as a StateFlow it hands the latest
     * Bundle to each new collector.
     */
    private val mutableMotionState: MutableStateFlow<Bundle?> = MutableStateFlow(null)
    val motionState = mutableMotionState.asStateFlow()

    /**
     * Runs once per view model instance, not on every screen start.
     */
    init {
        viewModelScope.launch {
            userPrefsRepository.markMealPlanPreviewShown(screenData.mealPlanId)
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onStart(owner)

        logEvent(isOpen = true)
    }

    override fun onStop(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onStop(owner)

        logEvent(isOpen = false)
    }

    /**
     * Both open and close events use the same plan id and placement from the screen data, with the
     * description flag fixed to false.
     */
    private fun logEvent(isOpen: Boolean) {
        viewModelScope.launch {
            sendCustomEventAnalyticsUseCase.run(MealPlanScreenEvent(
                isOpen = isOpen,
                id = screenData.mealPlanId,
                placement = screenData.placement,
                isDescription = false
            ))
        }
    }

    override fun getScreenType(): GeneralScreenType {
        return GeneralScreenType.MEAL_PLAN_RECIPE_LIST
    }

    fun onRecipeClicked(recipeId: String, day: Int) {
        viewModelScope.launch {
            pushScreen(
                GeneralScreenType.MEAL_PLAN_RECIPE,
                MealPlanRecipeScreenData(
                    recipeId = recipeId,
                    mealPlanId = screenData.mealPlanId,
                    day = day
                )
            )
        }
    }

    fun updateMotionState(bundle: Bundle) {
        viewModelScope.launch {
            mutableMotionState.emit(bundle)
        }
    }

    /**
     * For screens opened from a preview, one screen is popped and the base back handling still
     * runs afterwards.
     */
    override fun handleBackPress() {
        if (screenData.isFromPreview) {
            popScreen()
        }

        super.handleBackPress()
    }

    /**
     * Factory that creates the view model through the injected provider.
     */
    class MealPlanRecipeListViewModelFactory @Inject constructor(
        viewModelProvider: Provider<MealPlanRecipeListViewModel>
    ) : ViewModelProvider.Factory {

        /**
         * Each create overload below delegates to this wrapper around the injected provider.
         */
        private val viewModelProvider = BaseViewModelFactory(viewModelProvider)

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return viewModelProvider.create(modelClass)
        }

        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
            return viewModelProvider.create(modelClass, extras)
        }

        override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T {
            return viewModelProvider.create(modelClass, extras)
        }
    }
}
