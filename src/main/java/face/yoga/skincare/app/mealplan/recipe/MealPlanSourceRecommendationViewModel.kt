/*
 * Gives the recipe-source screen its place in the shared fragment navigation. It reports its own
 * screen type to the base class, and the image tap calls the base popScreen. The nested factory
 * lets the view-model machinery build the class from the injection graph.
 */
package face.yoga.skincare.app.mealplan.recipe

import androidx.lifecycle.ViewModelProvider
import face.yoga.skincare.app.base.BaseFragmentViewModel
import face.yoga.skincare.app.utils.BaseViewModelFactory
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import navigation2.PopAllScreensUseCase
import navigation2.PushScreenUseCase
import javax.inject.Inject
import javax.inject.Provider

/**
 * The recipe source recommendations page: a bundled web page under a close image. It takes no
 * screen data; tapping the image leaves the screen.
 */
class MealPlanSourceRecommendationViewModel @Inject constructor(
    popScreenUseCase: PopAllScreensUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    pushScreenUseCase: PushScreenUseCase,
) : BaseFragmentViewModel(popScreenUseCase, pushScreenUseCase, observeScreenResultUseCase) {

    override fun getScreenType(): GeneralScreenType {
        return GeneralScreenType.MEAL_PLAN_SOURCE_RECOMMENDATION
    }

    fun onImageClicked() {
        popScreen()
    }

    /**
     * Passes the injected Provider to BaseViewModelFactory and delegates every Factory call to
     * that instance.
     */
    class MealPlanSourceRecommendationViewModelFactory @Inject constructor(
        provider: Provider<MealPlanSourceRecommendationViewModel>
    ) : ViewModelProvider.Factory by BaseViewModelFactory(provider)
}
