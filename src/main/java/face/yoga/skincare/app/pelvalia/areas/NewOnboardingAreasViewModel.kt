/*
 * Handles the focus-area onboarding step. It passes navigation, analytics and config dependencies
 * to the shared onboarding base and gives it a flow name and a screen type. On Continue it records
 * the answers, stores the areas in the profile and opens the name screen. These three steps run in
 * order inside one coroutine on viewModelScope, so they stop if the view model is cleared.
 */
package face.yoga.skincare.app.pelvalia.areas

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import navigation2.PopAllScreensUseCase
import navigation2.PushScreenUseCase
import face.yoga.skincare.app.pelvalia.base.NewOnboardingBaseViewModel
import face.yoga.skincare.app.utils.BaseViewModelFactory
import face.yoga.skincare.domain.entity.userinfo.FacePart
import face.yoga.skincare.domain.navigation.NewOnboardingScreenType
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import repository.ConfigRepository
import repository.ProfileRepository
import kotlinx.coroutines.launch
import javax.inject.Inject
import javax.inject.Provider

class NewOnboardingAreasViewModel @Inject constructor(
    popScreenUseCase: PopAllScreensUseCase,
    pushScreenUseCase: PushScreenUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase,
    settingsRepository: ConfigRepository,
    private val profileRepository: ProfileRepository
) : NewOnboardingBaseViewModel(
    popScreenUseCase,
    pushScreenUseCase,
    observeScreenResultUseCase,
    settingsRepository,
    sendCustomEventAnalyticsUseCase
) {
    class Factory @Inject constructor(
        provider: Provider<NewOnboardingAreasViewModel>
    ) : ViewModelProvider.Factory by BaseViewModelFactory(provider)

    override val flowName: String
        get() = "focus_areas"

    override fun getScreenType(): NewOnboardingScreenType =
        NewOnboardingScreenType.NEW_OB_AREAS

    /**
     * Observed by the fragment to preselect areas in the picker; it starts with no value.
     */
    val selectedAreasLiveData: MutableLiveData<List<FacePart>> = MutableLiveData()

    fun onContinueClicked(areas: List<FacePart>) {
        viewModelScope.launch {
            // Answers are sent as each area's description in selection order, so two selected
            // areas give a two-element list.
            val answerList: List<String> = areas.map { it.description }
            onAnswer(answers = answerList)
            profileRepository.updateProfile {
                // copy replaces only focusAreas and keeps every other profile field.
                it.copy(focusAreas = areas)
            }
            // Runs only after the profile update call returns within the same coroutine.
            pushScreen(NewOnboardingScreenType.NEW_OB_NAME)
        }
    }
}
