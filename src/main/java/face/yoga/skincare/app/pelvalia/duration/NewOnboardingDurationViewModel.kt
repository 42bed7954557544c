/*
 * Saves the user's training-duration answer and moves the onboarding flow to the reminder screen.
 * Navigation, analytics and config dependencies go straight to the base view model. The profile,
 * program and suggestion repositories are used only when a card is picked. Within one coroutine,
 * the duration is written to the profile, the onboarding placement is tracked, suggestions are
 * cleared, the answer is reported and the reminder screen is pushed, in that order.
 */
package face.yoga.skincare.app.pelvalia.duration

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import face.yoga.skincare.app.pelvalia.base.NewOnboardingBaseViewModel
import face.yoga.skincare.app.utils.BaseViewModelFactory
import face.yoga.skincare.domain.logger.events.pp.PpRequestPlacement
import face.yoga.skincare.domain.navigation.NewOnboardingScreenType
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import kotlinx.coroutines.launch
import navigation2.PopAllScreensUseCase
import navigation2.PushScreenUseCase
import repository.ConfigRepository
import repository.ProfileRepository
import repository.ProgramRepository
import repository.SuggestedTrainingRepository
import javax.inject.Inject
import javax.inject.Provider

class NewOnboardingDurationViewModel @Inject constructor(
    popScreenUseCase: PopAllScreensUseCase,
    pushScreenUseCase: PushScreenUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase,
    settingsRepository: ConfigRepository,
    private val profileRepository: ProfileRepository,
    private val programStrapiRepository: ProgramRepository,
    private val suggestedTrainingsRepository: SuggestedTrainingRepository,
) : NewOnboardingBaseViewModel(
    popScreenUseCase,
    pushScreenUseCase,
    observeScreenResultUseCase,
    settingsRepository,
    sendCustomEventAnalyticsUseCase
) {

    override val flowName: String get() = "beauty_routine_duration"
    override fun getScreenType() = NewOnboardingScreenType.NEW_OB_DURATION

    /**
     * The duration label is stored as given, with no check against the three card values.
     */
    fun onCardClicked(duration: String) {
        // Stores the chosen duration, refreshes suggestions and moves on to the reminder screen
        viewModelScope.launch {
            // Copying the current profile changes only trainingDuration; all other fields keep
            // their values.
            profileRepository.updateProfile { it.copy(trainingDuration = duration) }
            programStrapiRepository.trackPlacement(PpRequestPlacement.ONBOARDING)
            // The steps run one after another, so if any call throws, the later ones, including
            // the screen push, are skipped.
            suggestedTrainingsRepository.clearSuggestions()
            // The answer goes in as a one-element list, for example listOf("5-15").
            onAnswer(listOf(duration))
            pushScreen(NewOnboardingScreenType.NEW_OB_REMINDER)
        }
    }

    /**
     * Delegates creation to BaseViewModelFactory around the injected Provider; the fragment passes
     * this factory to viewModels.
     */
    class ViewModelFactory @Inject constructor(provider: Provider<NewOnboardingDurationViewModel>) :
        ViewModelProvider.Factory by BaseViewModelFactory(provider)
}
