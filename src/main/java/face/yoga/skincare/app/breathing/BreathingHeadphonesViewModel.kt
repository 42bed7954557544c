/*
 * Handles the two exits from the headphones prompt: the timed end of the animation and the
 * dont-show button. Each exit runs in viewModelScope, sends a HEADPHONES_CLOSED analytics event
 * and then pushes BREATHING_STORIES through the base class. The button path first calls
 * breathingRepository.markStoryShown(false). The nested factory builds instances from an injected
 * Provider so the fragment's viewModels delegate can create this class.
 */
package face.yoga.skincare.app.breathing

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import face.yoga.skincare.app.base.BaseFragmentViewModel
import face.yoga.skincare.app.utils.BaseViewModelFactory
import face.yoga.skincare.domain.logger.events.today.BreathingAnalyticsEvent
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import javax.inject.Inject
import javax.inject.Provider
import kotlin.reflect.KClass
import kotlinx.coroutines.launch
import navigation2.PopAllScreensUseCase
import navigation2.PushScreenUseCase
import repository.BreathingRepository

class BreathingHeadphonesViewModel @Inject constructor(
    popScreenUseCase: PopAllScreensUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    pushScreenUseCase: PushScreenUseCase,
    private val breathingRepository: BreathingRepository,
    private val sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase,
) : BaseFragmentViewModel(
    popScreenUseCase = popScreenUseCase,
    observeScreenResultUseCase = observeScreenResultUseCase,
    pushScreenUseCase = pushScreenUseCase,
) {

    /**
     * Tells the base view model which screen this is.
     */
    override fun getScreenType(): GeneralScreenType = GeneralScreenType.BREATHING_HEADPHONES

    /**
     * The fragment calls this after four resumed seconds; each call sends the event and pushes the
     * screen again.
     */
    fun onAnimationEnded() {
        viewModelScope.launch {
            sendCustomEventAnalyticsUseCase.run(BreathingAnalyticsEvent(BreathingAnalyticsEvent.Action.HEADPHONES_CLOSED))
            pushScreen(GeneralScreenType.BREATHING_STORIES)
        }
    }

    /**
     * Differs from onAnimationEnded only by the repository call, which runs before the event and
     * navigation in the same coroutine.
     */
    fun onDontShowClicked() {
        viewModelScope.launch {
            breathingRepository.markStoryShown(false)
            sendCustomEventAnalyticsUseCase.run(BreathingAnalyticsEvent(BreathingAnalyticsEvent.Action.HEADPHONES_CLOSED))
            pushScreen(GeneralScreenType.BREATHING_STORIES)
        }
    }

    class ViewModelFactory @Inject constructor(
        provider: Provider<BreathingHeadphonesViewModel>,
    ) : ViewModelProvider.Factory {

        /**
         * All three create overloads below delegate here, so every instance comes from the
         * injected Provider.
         */
        private val factory = BaseViewModelFactory<BreathingHeadphonesViewModel>(provider)

        override fun <T : ViewModel> create(modelClass: Class<T>): T = factory.create(modelClass)

        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
            factory.create(modelClass, extras)

        override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T =
            factory.create(modelClass, extras)
    }
}
