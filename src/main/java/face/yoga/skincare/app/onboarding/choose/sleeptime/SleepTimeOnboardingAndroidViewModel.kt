/*
 * Drives the sleep-time onboarding step. Construction fills the inherited items state with one
 * radio choice per SleepTime, each keyed by the enum's value and labelled through
 * UserSleepTimeMapper. A choice goes first to the base onChoose, then a coroutine moves on to the
 * name input screen. paramValue reverses the keying, turning a chosen UserSleepTime back into its
 * SleepTime description for the base class.
 */
package face.yoga.skincare.app.onboarding.choose.sleeptime

import androidx.lifecycle.viewModelScope
import face.yoga.skincare.app.onboarding.mapper.UserSleepTimeMapper
import face.yoga.skincare.app.onboarding.choose.ListChooseView
import face.yoga.skincare.app.onboarding.models.OnboardingModel
import face.yoga.skincare.app.onboarding.models.UserSleepTime
import face.yoga.skincare.domain.entity.userinfo.SleepTime
import face.yoga.skincare.domain.logger.events.onboarding.ParamSelection
import face.yoga.skincare.domain.navigation.OnboardingScreenType
import face.yoga.skincare.domain.usecase.PerformHapticFeedbackUseCase
import face.yoga.skincare.domain.usecase.logger.onboarding.LogCloseOnboardingEventUseCase
import face.yoga.skincare.domain.usecase.logger.onboarding.LogOpenOnboardingEventUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import navigation2.PopAllScreensUseCase as PopScreenUseCase
import navigation2.PushScreenUseCase
import util2.EnumLookup
import kotlinx.coroutines.launch
import javax.inject.Inject

class SleepTimeOnboardingAndroidViewModel @Inject constructor(
    popScreenUseCase: PopScreenUseCase,
    pushScreenUseCase: PushScreenUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    logOpenOnboardingEventUseCase: LogOpenOnboardingEventUseCase,
    logCloseOnboardingEventUseCase: LogCloseOnboardingEventUseCase,
    performHapticFeedbackUseCase: PerformHapticFeedbackUseCase,
    private val userSleepTimeMapper: UserSleepTimeMapper
) : SleepTimeOnboardingViewModel(
    popScreenUseCase,
    pushScreenUseCase,
    observeScreenResultUseCase,
    logOpenOnboardingEventUseCase,
    logCloseOnboardingEventUseCase,
    performHapticFeedbackUseCase
) {

    override val paramStepIndex: Int = 8
    override val paramSelection: ParamSelection = ParamSelection.PARAM_SELECTION_ANSWERS

    /**
     * Fixes the order of the options on screen; Kotlin's toSet keeps iteration order, so this
     * order survives buildChoices.
     */
    private val sleepTimes: List<SleepTime> = listOf(
        SleepTime.UNDER_7_HOURS,
        SleepTime.HOURS_7_8,
        SleepTime.OVER_8_HOURS
    )

    /**
     * Runs after the property initializers above it, so sleepTimes is already set; moving this
     * block above sleepTimes would hand buildChoices a null list.
     */
    init {
        refreshChoices()
    }

    /**
     * Each option pairs the enum's value with its mapped label and the same false flag.
     */
    private fun buildChoices(): Set<ListChooseView.ChooseRadioButtonModel> {
        return sleepTimes.map { sleepTime ->
            ListChooseView.ChooseRadioButtonModel(
                sleepTime.value,
                false,
                userSleepTimeMapper.map(sleepTime)
            )
        }.toSet()
    }

    private fun refreshChoices() {
        val newItems = buildChoices()
        // Replaces the whole set in one assignment, so observers see the full list at once.
        items.value = newItems
    }

    override fun getScreenType() = OnboardingScreenType.SLEEP_TIME_ONBOARDING

    /**
     * The model must be a UserSleepTime or the cast throws; its value maps back to the
     * SleepTime enum for the label.
     */
    override fun paramValue(model: OnboardingModel): String = EnumLookup.find<SleepTime>(
        (model as UserSleepTime).value
    ).description

    /**
     * A null model still navigates, so skipping the question leads to the same next screen.
     * Navigation is launched in viewModelScope, so it is cancelled if the ViewModel is cleared
     * first.
     */
    override fun onChoose(model: OnboardingModel?) {
        super.onChoose(model)
        viewModelScope.launch {
            navigateTo(OnboardingScreenType.NAME_INPUT_ONBOARDING)
        }
    }
}
