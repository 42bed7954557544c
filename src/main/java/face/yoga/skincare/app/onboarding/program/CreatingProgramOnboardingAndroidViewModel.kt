/*
 * Drives the onboarding step shown while the user's program is being created, then sends the user
 * onward. Building the view model starts program creation in a coroutine and keeps its Job. When
 * the user continues, onChoose waits for that Job and checks premium status. A premium user has
 * onboarding marked passed and goes to the Today tab; anyone else has the onboarding purchase flag
 * set, attribution analytics sent, and a purchase screen picked from the attribution's purchase
 * type. The first six injected use cases are passed to the base class, and the rest are used only
 * here.
 */
package face.yoga.skincare.app.onboarding.program

import androidx.lifecycle.viewModelScope
import face.yoga.skincare.app.onboarding.models.OnboardingModel
import face.yoga.skincare.domain.base.onSuccess
import face.yoga.skincare.domain.entity.OnboardingPurchaseType
import face.yoga.skincare.domain.logger.events.custom.BoardingPassEvent
import face.yoga.skincare.domain.logger.events.onboarding.ParamSelection
import face.yoga.skincare.domain.navigation.OnboardingScreenType
import face.yoga.skincare.domain.navigation.TabScreenType
import face.yoga.skincare.domain.usecase.CreateProgramUseCase
import face.yoga.skincare.domain.usecase.PerformHapticFeedbackUseCase
import face.yoga.skincare.domain.usecase.attribution.GetAttributionDetailsUseCase
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase
import app.factory.dependency.LogBoardingPassUseCase
import face.yoga.skincare.domain.usecase.logger.onboarding.LogCloseOnboardingEventUseCase
import face.yoga.skincare.domain.usecase.logger.onboarding.LogOpenOnboardingEventUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import navigation2.PopAllScreensUseCase as PopScreenUseCase
import navigation2.PushScreenUseCase
import face.yoga.skincare.domain.usecase.onboarding.SetOnboardingWasPassedUseCase
import app.onboarding.di.BooleanActionUseCase as UpdateIsObPurchaseShouldShowUseCase
import face.yoga.skincare.domain.usecase.purchase.HasPremiumUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import javax.inject.Inject

class CreatingProgramOnboardingAndroidViewModel @Inject constructor(
    popScreenUseCase: PopScreenUseCase,
    pushScreenUseCase: PushScreenUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    logOpenOnboardingEventUseCase: LogOpenOnboardingEventUseCase,
    logCloseOnboardingEventUseCase: LogCloseOnboardingEventUseCase,
    performHapticFeedbackUseCase: PerformHapticFeedbackUseCase,
    private val hasPremiumUseCase: HasPremiumUseCase,
    private val createProgramUseCase: CreateProgramUseCase,
    private val setOnboardingWasPassedUseCase: SetOnboardingWasPassedUseCase,
    private val logBoardingPassUseCase: LogBoardingPassUseCase,
    private val getAttributionDetailsUseCase: GetAttributionDetailsUseCase,
    private val sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase,
    private val updateIsObPurchaseShouldShowUseCase: UpdateIsObPurchaseShouldShowUseCase,
) : CreatingProgramOnboardingViewModel(
    popScreenUseCase,
    pushScreenUseCase,
    observeScreenResultUseCase,
    logOpenOnboardingEventUseCase,
    logCloseOnboardingEventUseCase,
    performHapticFeedbackUseCase,
) {

    override val paramStepIndex = 11

    /**
     * Assigned by createProgram during construction, so it is already set when onChoose joins it.
     */
    private lateinit var createProgramJob: Job

    /**
     * Starts creation at once, so it runs while the screen is on display rather than after the
     * user taps.
     */
    init {
        createProgram()
    }

    private fun createProgram() {
        // Runs in viewModelScope, so creation is cancelled if the view model is cleared; the
        // result of execute is not used.
        createProgramJob = viewModelScope.launch {
            createProgramUseCase.execute()
        }
    }

    /**
     * Setting Unit as the value lets observers of keyboardHiddenEvent react to the keyboard
     * closing.
     */
    override fun onKeyboardDismissed() {
        keyboardHiddenEvent.value = Unit
    }

    override fun getScreenType(): OnboardingScreenType =
        OnboardingScreenType.CREATING_PLAN

    fun onScreenShown() = Unit

    /**
     * This step sends no parameter selection, which fits paramValue returning null for every
     * model.
     */
    override val paramSelection: ParamSelection = ParamSelection.PARAM_SELECTION_NO_NEED_SEND

    override fun paramValue(model: OnboardingModel): String? = null

    override fun onChoose(model: OnboardingModel?) {
        // The base class handling runs first, before the coroutine that decides where to go next.
        super.onChoose(model)
        viewModelScope.launch {
            // The next screen depends on the program, so wait until it has been created.
            createProgramJob.join()
            // Only a successful premium check is acted on here; this code starts no navigation for
            // a failed check.
            hasPremiumUseCase.execute()
                .onSuccess { isPurchased ->
                    if (isPurchased) {
                        // In this branch isPurchased is always true, so the boarding pass is
                        // always logged as purchased.
                        logBoardingPassUseCase.run(isPurchased)
                        // Onboarding is marked passed before the jump to the Today tab.
                        setOnboardingWasPassedUseCase()
                        navigateTo(TabScreenType.TODAY)
                    } else {
                        // The flag is set before the attribution lookup, so it stays set even if
                        // that lookup fails and no screen opens.
                        updateIsObPurchaseShouldShowUseCase.execute(true)
                        val res = getAttributionDetailsUseCase.execute()
                        // Analytics and navigation run only when attribution details are found.
                        res.onSuccess { attribution ->
                            val event = BoardingPassEvent(
                                attribution.campaign,
                                attribution.mediaSource,
                                attribution.adSet,
                                attribution.purchaseType.value
                            )

                            // The event is sent before navigation, with the purchase type's value
                            // as its last field.
                            sendCustomEventAnalyticsUseCase.send(event)

                            // Picks the purchase screen from the attribution's purchase type:
                            // SELECTABLE opens ONBOARDING_SELECTABLE_PURCHASE, and OB_PURCHASE_1_5
                            // opens ONBOARDING_PURCHASE_1_5. Types not listed fall through to the
                            // empty else branch and open no screen.
                            when (attribution.purchaseType) {
                                OnboardingPurchaseType.GENERAL -> navigateTo(OnboardingScreenType.ONBOARDING_PURCHASE)
                                OnboardingPurchaseType.SELECTABLE -> navigateTo(OnboardingScreenType.ONBOARDING_SELECTABLE_PURCHASE)
                                OnboardingPurchaseType.SCROLLABLE -> navigateTo(OnboardingScreenType.ONBOARDING_SCROLLABLE_PURCHASE)
                                OnboardingPurchaseType.OB_PURCHASE_1_5 -> navigateTo(OnboardingScreenType.ONBOARDING_PURCHASE_1_5)
                                OnboardingPurchaseType.OB_PURCHASE_1_7 -> navigateTo(OnboardingScreenType.ONBOARDING_PURCHASE_1_7)
                                OnboardingPurchaseType.OB_PURCHASE_1_9 -> navigateTo(OnboardingScreenType.ONBOARDING_PURCHASE_1_9)
                                OnboardingPurchaseType.OB_PURCHASE_1_10 -> navigateTo(OnboardingScreenType.ONBOARDING_PURCHASE_1_10)
                                OnboardingPurchaseType.OB_PURCHASE_1_11 -> navigateTo(OnboardingScreenType.ONBOARDING_PURCHASE_1_11)
                                OnboardingPurchaseType.OB_PURCHASE_1_12_DAILY_BOXES -> navigateTo(
                                    OnboardingScreenType.ONBOARDING_PURCHASE_DAILY_BOXES_1_12
                                )
                                else -> {}
                            }
                        }
                    }
                }
        }
    }
}
