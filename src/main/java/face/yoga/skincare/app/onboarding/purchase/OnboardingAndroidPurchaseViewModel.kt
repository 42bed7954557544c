/*
 * Onboarding paywall view model that fills in the hooks of OnboardingPurchaseViewModel: it
 * supplies the product id, the SKU and the promo code, and it reacts to each purchase outcome. An
 * open event is logged on lifecycle start. Starting a purchase pushes a reask dialog, and so does
 * a cancelled purchase; the reask type picks which dialog. A successful purchase logs an
 * onboarding pass and then pushes the TODAY tab.
 */
package face.yoga.skincare.app.onboarding.purchase

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope
import app.di.activity.DailyLaunchPromoClosedUseCase as SendPurchasePromoClosedEventUseCase
import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2 as Result
import face.yoga.skincare.domain.base.mapResult
import face.yoga.skincare.domain.entity.OnboardingReaskType
import face.yoga.skincare.domain.entity.purchase.PurchaseSourceType
import face.yoga.skincare.domain.navigation.OnboardingScreenType
import face.yoga.skincare.domain.navigation.TabScreenType
import face.yoga.skincare.domain.resolver.HapticEffect
import face.yoga.skincare.domain.usecase.PerformHapticFeedbackUseCase
import app.di.logger.LogShowPurchaseUseCase
import app.factory.dependency.LogBoardingPassUseCase
import face.yoga.skincare.domain.usecase.logger.onboarding.LogOpenOnboardingEventUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import navigation2.PopAllScreensUseCase as PopScreenUseCase
import navigation2.PushScreenUseCase
import face.yoga.skincare.domain.usecase.onboarding.GetOnboardingPurchaseDetailsUseCase
import face.yoga.skincare.domain.usecase.onboarding.GetOnboardingReaskTypeUseCase
import face.yoga.skincare.domain.usecase.onboarding.SetOnboardingWasPassedUseCase
import face.yoga.skincare.domain.usecase.purchase.GetSubscriptionDetailsUseCase
import face.yoga.skincare.domain.usecase.purchase.MakePurchaseUseCase
import shared.common.core.base.failure.purchase.PurchaseFailure
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Constructor parameters without val are only forwarded to the base class; the private vals are
 * the use cases this subclass calls itself.
 */
class OnboardingAndroidPurchaseViewModel @Inject constructor(
    popScreenUseCase: PopScreenUseCase,
    pushScreenUseCase: PushScreenUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    makePurchaseUseCase: MakePurchaseUseCase,
    getSubscriptionDetailsUseCase: GetSubscriptionDetailsUseCase,
    setOnboardingWasPassedUseCase: SetOnboardingWasPassedUseCase,
    showPurchaseUseCase: LogShowPurchaseUseCase,
    sendPurchasePromoClosedEvent: SendPurchasePromoClosedEventUseCase,
    private val logOpenOnboardingEventUseCase: LogOpenOnboardingEventUseCase,
    private val logBoardingPassUseCase: LogBoardingPassUseCase,
    private val getOnboardingPurchaseDetailsUseCase: GetOnboardingPurchaseDetailsUseCase,
    private val performHapticFeedbackUseCase: PerformHapticFeedbackUseCase,
    private val getOnboardingReaskTypeUseCase: GetOnboardingReaskTypeUseCase,
) : OnboardingPurchaseViewModel(
    popScreenUseCase = popScreenUseCase,
    pushScreenUseCase = pushScreenUseCase,
    observeScreenResultUseCase = observeScreenResultUseCase,
    makePurchaseUseCase = makePurchaseUseCase,
    getSubscriptionDetailsUseCase = getSubscriptionDetailsUseCase,
    setOnboardingWasPassedUseCase = setOnboardingWasPassedUseCase,
    showPurchaseUseCase = showPurchaseUseCase,
    sendPurchasePromoClosedEvent = sendPurchasePromoClosedEvent
) {

    /**
     * Computed once per instance and returned unchanged by the productId getter below.
     */
    private val sourceType = PurchaseSourceType.SUBSCRIPTION_ONBOARDING_SOURCE.value

    /**
     * The annotation calls this on every ON_START of a lifecycle this object observes, so a screen
     * that stops and starts again logs another open.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun logOpenEvent() {
        viewModelScope.launch {
            logOpenOnboardingEventUseCase.log(OPEN_ONBOARDING_ID)
        }
    }

    /**
     * The log runs in viewModelScope, so it is cancelled if the view model is cleared before it
     * finishes.
     */
    private fun logBoardingSuccessPurchasePass() {
        viewModelScope.launch {
            logBoardingPassUseCase.run(true)
        }
    }

    /**
     * render runs only on the value passed through mapResult. The mapped Result is discarded, so
     * nothing here reports a failure from the reask type lookup.
     */
    private suspend fun showReaskDialog() {
        getOnboardingReaskTypeUseCase.run().mapResult {
            render(it)
        }
    }

    /**
     * Returns the purchase source value, not a store product; the SKU comes from loadProductId.
     */
    override val productId: String
        get() = sourceType

    /**
     * A coroutine is launched because showReaskDialog suspends while the reask type is fetched.
     */
    override fun onPurchaseStarted() {
        viewModelScope.launch {
            showReaskDialog()
        }
    }

    /**
     * The light haptic fires first, then the base class runs its continue handling.
     */
    override fun onContinueClicked() {
        performHapticFeedbackUseCase.perform(HapticEffect.LIGHT)
        super.onContinueClicked()
    }

    /**
     * Only a Canceled purchase failure shows the reask dialog; every other failure is ignored by
     * this override.
     */
    override fun onPurchaseFailed(failure: Failure) {
        viewModelScope.launch {
            if (failure is PurchaseFailure.Canceled) {
                showReaskDialog()
            }
        }
    }

    /**
     * The pass is logged in a separate coroutine, so the push to TODAY does not wait for the log
     * to finish.
     */
    override fun onPurchaseSucceeded() {
        logBoardingSuccessPurchasePass()
        pushScreen(TabScreenType.TODAY)
    }

    override fun getScreenType(): OnboardingScreenType {
        return OnboardingScreenType.ONBOARDING_PURCHASE
    }

    /**
     * Each call runs the details use case again; loadProductId does the same, so period and SKU come from
     * separate fetches.
     */
    suspend fun getPeriod(): Result<Failure, String> {
        // The details use case is run fresh here, and only periodText is kept.
        return getOnboardingPurchaseDetailsUseCase.run().mapResult {
            it.periodText
        }
    }

    override val promoCode: String
        get() = PROMO_CODE

    /**
     * Runs the same details use case as getPeriod but keeps only productId, so a second fetch
     * happens whenever both are needed.
     */
    override suspend fun loadProductId(): Result<Failure, String> {
        return getOnboardingPurchaseDetailsUseCase.run().mapResult {
            it.productId
        }
    }

    companion object {
        /**
         * OPEN_ONBOARDING_ID is private and used only by logOpenEvent. PROMO_CODE is public and is
         * also what promoCode returns.
         */
        private const val OPEN_ONBOARDING_ID = 12
        const val PROMO_CODE = "general"
    }

    private fun render(type: OnboardingReaskType) {
        // This when is used as an expression over the enum, so it must be exhaustive: adding a new
        // reask type will not compile until a branch for it is added here.
        val screenType = when (type) {
            OnboardingReaskType.DEFAULT -> OnboardingScreenType.ONBOARDING_PURCHASE_DIALOG
            OnboardingReaskType.TIMER -> OnboardingScreenType.ONBOARDING_PURCHASE_TIMER_DIALOG
        }
        pushScreen(screenType)
    }
}
