/*
 * Base view model for onboarding screens that sends analytics as each page starts and is answered,
 * and advances a page counter stored in ConfigRepository. The fragment registers it as a lifecycle
 * observer, so onStart reports the page read at construction. Answering sends an end event and
 * stores the next page number, which the next screen's view model reads as its own step.
 */
package face.yoga.skincare.app.pelvalia.base

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import analytics5.OnboardingEndEvent
import analytics5.OnboardingBoardingEvent
import face.yoga.skincare.app.base.BaseFragmentViewModel
import face.yoga.skincare.domain.navigation.NewOnboardingScreenType
import face.yoga.skincare.domain.navigation.ScreenData
import face.yoga.skincare.domain.navigation.ScreenType
import face.yoga.skincare.domain.navigation.screendata.CalraTorScreenData
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import navigation2.PopAllScreensUseCase
import navigation2.PushScreenUseCase
import repository.ConfigRepository
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
abstract class NewOnboardingBaseViewModel(
    popScreenUseCase: PopAllScreensUseCase,
    pushScreenUseCase: PushScreenUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    private val settingsRepository: ConfigRepository,
    private val sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase
) : BaseFragmentViewModel(popScreenUseCase, pushScreenUseCase, observeScreenResultUseCase),
    DefaultLifecycleObserver {

    /**
     * Merges several answers into one field, e.g. ["A", "B"] becomes "A, B".
     */
    private fun joinAnswers(answers: List<String>): String = answers.joinToString(", ")

    abstract val flowName: String
    /**
     * Read once when the view model is built, so it holds the page stored by the previous screen's
     * answer and ignores later changes.
     */
    open val onboardingStep: Int = settingsRepository.getTodayPage()

    /**
     * The push runs inside viewModelScope, so it happens after this method returns.
     */
    override fun pushScreen(screen: ScreenType, screenData: ScreenData?) {
        viewModelScope.launch {
            if (!settingsRepository.isFirstLaunch()) {
                super.pushScreen(screen, screenData)
                return@launch
            }

            // With stored page 3 and launch count 3 the social proof screen is pushed; with page 4
            // and count 3 the requested screen is pushed.
            val currentPage = settingsRepository.getTodayPage()
            val pageViewed = settingsRepository.getLaunchCount()

            // On the first launch, the social proof screen is shown in place of the matching page
            if (pageViewed == currentPage) {
                // The requested screen is passed along inside CalraTorScreenData rather than
                // pushed directly.
                super.pushScreen(
                    NewOnboardingScreenType.NEW_OB_SOCIAL_PROOF,
                    CalraTorScreenData(screen)
                )
            } else {
                super.pushScreen(screen, screenData)
            }
        }
    }

    fun onAnswer(
        answers: List<String> = listOf(),
        additionalParams: Map<String, String> = emptyMap()
    ) {
        viewModelScope.launch {
            onAnswerSuspend(answers, additionalParams)
        }
    }

    /**
     * Sends the start event on every lifecycle start, so coming back to the screen reports the
     * same step again.
     */
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        viewModelScope.launch {
            sendCustomEventAnalyticsUseCase.run(OnboardingBoardingEvent(onboardingStep))
        }
    }

    suspend fun onAnswerSuspend(
        answers: List<String> = emptyList(),
        additionalParams: Map<String, String> = emptyMap()
    ) {
        // With an empty answer list, the event is sent without an answer value.
        val event = if (answers.isNotEmpty()) {
            OnboardingEndEvent(
                pageNumber = onboardingStep,
                question = flowName,
                answer = joinAnswers(answers),
                parameters = additionalParams
            )
        } else {
            OnboardingEndEvent(
                pageNumber = onboardingStep,
                question = flowName,
                parameters = additionalParams
            )
        }

        sendCustomEventAnalyticsUseCase.run(event)
        // Runs only after the event is sent; with onboardingStep 3 it stores 4 for the next
        // screen.
        settingsRepository.setTodayPage(onboardingStep + 1)
    }
}
