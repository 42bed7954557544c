/*
 * Backs the meal plan preview screen: it exposes the chosen plan as state, sends analytics when
 * the screen starts and stops, and routes the start button. The plan id and placement from the
 * screen data are reused for loading the plan, for every analytics event and for both start-button
 * routes. Lifecycle callbacks only fire once the class is added as an observer of a lifecycle, and
 * Factory2 creates instances from an injected provider.
 */
package face.yoga.skincare.app.mealplan.preview

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import analytics.events.MealPlanScreenEvent
import face.yoga.skincare.app.base.BaseFragmentViewModel
import face.yoga.skincare.app.utils.BaseViewModelFactory
import face.yoga.skincare.domain.entity.PromoOpenContent
import face.yoga.skincare.domain.entity.strapi.mealplans.MealPlanEntity
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.screendata.MealPlanScreenData
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import navigation2.PopAllScreensUseCase as PopScreenUseCase
import navigation2.PushScreenUseCase
import promo.PromoPurchaseManager
import repository.AppPreferences
import repository.MealPlanRepository

class MealPlanPreviewViewModel @Inject constructor(
    popScreenUseCase: PopScreenUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    pushScreenUseCase: PushScreenUseCase,
    mealPlansRepository: MealPlanRepository,
    private val screenData: MealPlanScreenData,
    private val sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase,
    private val userPrefsRepository: AppPreferences,
    private val promoPurchaseManager: PromoPurchaseManager,
) : BaseFragmentViewModel(
    popScreenUseCase,
    pushScreenUseCase,
    observeScreenResultUseCase,
), DefaultLifecycleObserver {

    override fun getScreenType(): GeneralScreenType = GeneralScreenType.MEAL_PLAN_PREVIEW

    /**
     * Collection starts eagerly when the ViewModel is built and runs in viewModelScope until it is
     * cleared, so readers see null until the repository first emits. The upstream repository flow
     * runs on the IO dispatcher.
     */
    val mealPlan: StateFlow<MealPlanEntity?> =
        mealPlansRepository.observeMealPlan(screenData.mealPlanId)
            .flowOn(Dispatchers.IO)
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Fires on every start, not just the first, so returning from the background logs another open
     * event; onStop sends the matching close event.
     */
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        logEvent(true)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        logEvent(false)
    }

    fun onStartClicked() {
        viewModelScope.launch {
            // The setup check decides the route: completed setup goes straight to the recipe list,
            // otherwise the promo opens. Both routes pass the same plan, placement and from-preview
            // flag.
            if (userPrefsRepository.hasCompletedSetup()) {
                pushScreen(
                    GeneralScreenType.MEAL_PLAN_RECIPE_LIST,
                    MealPlanScreenData(
                        mealPlanId = screenData.mealPlanId,
                        placement = screenData.placement,
                        isFromPreview = true,
                    ),
                )
            } else {
                promoPurchaseManager.openPromo(
                    promo = PromoOpenContent.MealPlan(
                        id = screenData.mealPlanId,
                        placement = screenData.placement,
                        isFromPreview = true,
                    ),
                )
            }
        }
    }

    /**
     * Each call launches its own coroutine, so events are sent without blocking the lifecycle
     * callback. isOpen tells open from close, and isDescription is always true here.
     */
    private fun logEvent(isOpen: Boolean) {
        viewModelScope.launch {
            sendCustomEventAnalyticsUseCase.run(
                MealPlanScreenEvent(
                    isOpen = isOpen,
                    id = screenData.mealPlanId,
                    placement = screenData.placement,
                    isDescription = true,
                )
            )
        }
    }

    /**
     * Every factory call is delegated to a BaseViewModelFactory built from the injected provider,
     * so the injector supplies each instance.
     */
    class Factory2 @Inject constructor(
        provider: Provider<MealPlanPreviewViewModel>,
    ) : ViewModelProvider.Factory by BaseViewModelFactory(provider)

}
