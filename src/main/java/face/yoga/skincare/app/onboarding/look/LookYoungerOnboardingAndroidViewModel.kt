/*
 * Sets up the look-younger onboarding step, which comes just before look-more-lifted. It supplies
 * the screen type, answer-type selection and a step index of 2 for logging, and turns the chosen
 * UserChoice into a lowercase answer string. On each choice, the inherited onChoose handles the
 * model first, and only then is the look-more-lifted screen pushed. The constructor passes its six
 * injected use cases to LookYoungerOnboardingViewModel unchanged.
 */
package face.yoga.skincare.app.onboarding.look

import face.yoga.skincare.app.onboarding.models.OnboardingModel
import face.yoga.skincare.app.onboarding.models.UserChoice
import face.yoga.skincare.domain.logger.events.onboarding.ParamSelection
import face.yoga.skincare.domain.navigation.OnboardingScreenType
import face.yoga.skincare.domain.usecase.logger.onboarding.LogCloseOnboardingEventUseCase
import face.yoga.skincare.domain.usecase.logger.onboarding.LogOpenOnboardingEventUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import navigation2.PopAllScreensUseCase as PopScreenUseCase
import navigation2.PushScreenUseCase
import face.yoga.skincare.domain.usecase.PerformHapticFeedbackUseCase
import java.util.Locale
import javax.inject.Inject

class LookYoungerOnboardingAndroidViewModel @Inject constructor(
        popScreenUseCase: PopScreenUseCase,
        pushScreenUseCase: PushScreenUseCase,
        observeScreenResultUseCase: ObserveScreenResultUseCase,
        logOpenOnboardingEventUseCase: LogOpenOnboardingEventUseCase,
        logCloseOnboardingEventUseCase: LogCloseOnboardingEventUseCase,
        performHapticFeedbackUseCase: PerformHapticFeedbackUseCase
) : LookYoungerOnboardingViewModel(
    popScreenUseCase,
    pushScreenUseCase,
    observeScreenResultUseCase,
    logOpenOnboardingEventUseCase,
    logCloseOnboardingEventUseCase,
    performHapticFeedbackUseCase
) {
    /**
     * This screen type names the step for the base class. It differs from
     * LOOK_MORE_LIFTED_ONBOARDING, which is pushed next.
     */
    override fun getScreenType() = OnboardingScreenType.LOOK_YOUNGER_ONBOARDING
    override val paramSelection = ParamSelection.PARAM_SELECTION_ANSWERS
    /**
     * This 2, and the 3 on the screen pushed next, keep the step index rising in navigation order.
     */
    override val paramStepIndex: Int = 2
    /**
     * The model may be null and is passed to super unchanged. Any cast happens only in paramValue.
     */
    override fun onChoose(model: OnboardingModel?) {
        super.onChoose(model)
        // This push runs only after super.onChoose has returned.
        pushScreen(OnboardingScreenType.LOOK_MORE_LIFTED_ONBOARDING)
    }

    /**
     * A non-UserChoice model throws ClassCastException. Locale.ROOT makes Choice.NO log as
     * "no" on every device locale.
     */
    override fun paramValue(model: OnboardingModel) = (model as UserChoice).answer.name.lowercase(Locale.ROOT)

    private companion object

}
