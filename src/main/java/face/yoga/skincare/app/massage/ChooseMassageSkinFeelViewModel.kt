/*
 * Handles the screen where the user picks how their skin feels in the morning. The choice is
 * logged as an analytics event and saved to the massage repository, and the save's mapSuspend
 * block raises a submitting flag and triggers a light haptic. onPreparingFinished lowers the flag,
 * reads the massage from the same repository and pushes the massage-about screen for it. Pushing
 * and popping screens come from BaseFragmentViewModel. The nested Factory builds the view model
 * from an injected provider.
 */
package face.yoga.skincare.app.massage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import face.yoga.skincare.app.base.BaseFragmentViewModel
import face.yoga.skincare.app.utils.BaseViewModelFactory
import face.yoga.skincare.domain.base.mapSuspend
import face.yoga.skincare.domain.entity.MorningSkinFeel
import face.yoga.skincare.domain.logger.events.today.LiftingMassageAnalyticsEvent
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.screendata.FaceMassageScreenData
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import navigation2.PopAllScreensUseCase
import navigation2.PushScreenUseCase
import app.haptics.LightHapticAction
import repository.MassageRepository
import kotlinx.coroutines.launch
import kotlin.reflect.KClass
import javax.inject.Inject
import javax.inject.Provider

class ChooseMassageSkinFeelViewModel @Inject constructor(
    popScreenUseCase: PopAllScreensUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    pushScreenUseCase: PushScreenUseCase,
    private val performHapticFeedbackLightUseCase: LightHapticAction,
    private val massagesRepository: MassageRepository,
    private val sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase,
) : BaseFragmentViewModel(
    popScreenUseCase = popScreenUseCase,
    pushScreenUseCase = pushScreenUseCase,
    observeScreenResultUseCase = observeScreenResultUseCase
) {

    /**
     * Starts false and is only set true inside the save's mapSuspend block. Observers see the
     * change through the read-only isSubmitting view.
     */
    private val mutableIsSubmitting = MutableLiveData(false)
    val isSubmitting: LiveData<Boolean> = mutableIsSubmitting

    /**
     * Gives the base view model the type of this screen, CHOOSE_MASSAGE_SKIN_FEEL.
     */
    override fun getScreenType(): GeneralScreenType {
        return GeneralScreenType.CHOOSE_MASSAGE_SKIN_FEEL
    }

    fun onMorningSkinSelected(morningSkinFeel: MorningSkinFeel) {
        viewModelScope.launch {
            // The analytics event goes out before the save is attempted, so a selection is logged
            // whatever the save returns.
            val event = LiftingMassageAnalyticsEvent(
                action = LiftingMassageAnalyticsEvent.Action.SKIN_STATE_SELECTED,
                skinFeel = morningSkinFeel
            )
            sendCustomEventAnalyticsUseCase.run(event)
            massagesRepository.saveMorningSkinFeel(morningSkinFeel).mapSuspend {
                // The flag and the haptic run inside the mapSuspend block after the save, and
                // onPreparingFinished resets the flag to false.
                mutableIsSubmitting.value = true
                performHapticFeedbackLightUseCase.performLightHaptic()
            }
        }
    }

    /**
     * Clears the flag synchronously, before the coroutine starts, so it already reads false while
     * the repository lookup and navigation are still pending.
     */
    fun onPreparingFinished() {
        mutableIsSubmitting.value = false
        viewModelScope.launch {
            // If the repository yields no massage entity, the id falls back to 0 and the
            // MASSAGE_ABOUT screen still opens, marked as coming from the lifting flow.
            massagesRepository.getMassage().mapSuspend { entity ->
                pushScreen(
                    GeneralScreenType.MASSAGE_ABOUT,
                    FaceMassageScreenData(
                        idMassage = entity?.id ?: 0,
                        isFromLifting = true,
                    ),
                )
            }
        }
    }

    /**
     * All three create overloads go to one BaseViewModelFactory that wraps the provider, so every
     * path builds the view model through injection.
     */
    class Factory @Inject constructor(
        provider: Provider<ChooseMassageSkinFeelViewModel>,
    ) : ViewModelProvider.Factory {

        private val viewModelFactory = BaseViewModelFactory(provider)

        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            viewModelFactory.create(modelClass)

        override fun <T : ViewModel> create(
            modelClass: Class<T>, extras: CreationExtras
        ): T = viewModelFactory.create(modelClass, extras)

        override fun <T : ViewModel> create(
            modelClass: KClass<T>, extras: CreationExtras
        ): T = viewModelFactory.create(modelClass, extras)

    }

}
