/*
 * Supplies the 1.7 onboarding purchase screen's specifics to a shared base view model: its screen
 * type, how its SKU is loaded, the purchase source and promo values, and what to do after a
 * purchase attempt. On success it logs the boarding pass with true and navigates to the Today tab.
 * On failure it starts a coroutine in viewModelScope that loads the re-ask type and opens one of
 * two purchase dialogs. When this object is registered as a lifecycle observer, an open event is
 * logged on every start of that lifecycle.
 */
package face.yoga.skincare.app.onboarding.purchase

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope
import app.di.activity.DailyLaunchPromoClosedUseCase as SendPurchasePromoClosedEventUseCase
import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2
import face.yoga.skincare.domain.base.handleResult
import face.yoga.skincare.domain.entity.OnboardingReaskType
import face.yoga.skincare.domain.entity.purchase.PurchaseSourceType
import face.yoga.skincare.domain.navigation.OnboardingScreenType
import face.yoga.skincare.domain.navigation.TabScreenType
import app.di.logger.LogShowPurchaseUseCase
import app.factory.dependency.LogBoardingPassUseCase
import face.yoga.skincare.domain.usecase.logger.onboarding.LogOpenOnboardingEventUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import navigation2.PopAllScreensUseCase as PopScreenUseCase
import navigation2.PushScreenUseCase
import face.yoga.skincare.domain.usecase.onboarding.GetOnboardingPurchaseSku_1_7_UseCase
import face.yoga.skincare.domain.usecase.onboarding.GetOnboardingReaskTypeUseCase
import face.yoga.skincare.domain.usecase.onboarding.SetOnboardingWasPassedUseCase
import face.yoga.skincare.domain.usecase.purchase.GetSubscriptionDetailsUseCase
import face.yoga.skincare.domain.usecase.purchase.MakePurchaseUseCase
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Only the dependencies used directly here are kept as fields; the rest are passed straight
 * through to the base class constructor.
 */
class OnboardingPurchaseAndroidViewModel_1_7 @Inject constructor(
    popScreenUseCase: PopScreenUseCase,
    pushScreenUseCase: PushScreenUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    makePurchaseUseCase: MakePurchaseUseCase,
    getSubscriptionDetailsUseCase: GetSubscriptionDetailsUseCase,
    setOnboardingWasPassedUseCase: SetOnboardingWasPassedUseCase,
    logShowPurchaseUseCase: LogShowPurchaseUseCase,
    sendPurchasePromoClosedEvent: SendPurchasePromoClosedEventUseCase,
    private val getOnboardingPurchaseSku_1_7_UseCase: GetOnboardingPurchaseSku_1_7_UseCase,
    private val logBoardingPassUseCase: LogBoardingPassUseCase,
    private val getOnboardingReaskTypeUseCase: GetOnboardingReaskTypeUseCase,
    private val logOpenOnboardingEventUseCase: LogOpenOnboardingEventUseCase
) : OnboardingPurchaseViewModel_1_7(
    popScreenUseCase = popScreenUseCase,
    pushScreenUseCase = pushScreenUseCase,
    observeScreenResultUseCase = observeScreenResultUseCase,
    makePurchaseUseCase = makePurchaseUseCase,
    getSubscriptionDetailsUseCase = getSubscriptionDetailsUseCase,
    setOnboardingWasPassedUseCase = setOnboardingWasPassedUseCase,
    logShowPurchaseUseCase = logShowPurchaseUseCase,
    sendPurchasePromoClosedEvent = sendPurchasePromoClosedEvent
) {
    /**
     * Read once from the enum at construction and exposed through productId below.
     */
    private val purchaseSourceValue = PurchaseSourceType.SUBSCRIPTION_ONBOARDING_SOURCE.value
    /**
     * Fixed promo code returned by promoCode for every purchase made from this screen.
     */
    private val attributionSaleName = "attribution_sale_1_7"

    override fun getScreenType(): OnboardingScreenType = OnboardingScreenType.ONBOARDING_PURCHASE_1_7

    /**
     * The SKU comes asynchronously from the 1.7 use case; a Failure result is passed back to the
     * base class unchanged.
     */
    override suspend fun loadProductId(): Result2<Failure, String> {
        return getOnboardingPurchaseSku_1_7_UseCase.run()
    }

    /**
     * Returns the onboarding subscription source value, not the SKU loaded by loadProductId.
     */
    override val productId: String
        get() = purchaseSourceValue

    override val promoCode: String
        get() = attributionSaleName

    override fun onPurchaseStarted() {

    }

    fun onPurchaseReset() {

    }

    /**
     * Logging comes first, so the pass is recorded before navigation away from the onboarding
     * screen begins.
     */
    override fun onPurchaseSucceeded() {
        // True marks that onboarding ended with a purchase.
        logBoardingPassUseCase.execute(true)
        navigateTo(TabScreenType.TODAY)
    }

    /**
     * The failure value is ignored; every kind of failure leads to the same re-ask flow. A
     * coroutine is needed because showReaskDialog is suspending.
     */
    override fun onPurchaseFailed(failure: Failure) {
        viewModelScope.launch {
            showReaskDialog()
        }
    }

    /**
     * The when covers both re-ask types with no else branch, so adding a new OnboardingReaskType
     * stops this from compiling until it is mapped to a screen.
     */
    private suspend fun showReaskDialog() {
        handleResult(getOnboardingReaskTypeUseCase.execute()) {
            navigateTo(
                when (it) {
                    OnboardingReaskType.DEFAULT -> OnboardingScreenType.ONBOARDING_PURCHASE_DIALOG
                    OnboardingReaskType.TIMER -> OnboardingScreenType.ONBOARDING_PURCHASE_TIMER_DIALOG
                }
            )
        }
    }

    /**
     * Because this fires on each ON_START, returning to the screen from the background logs the
     * open event again.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun logOpenEvent() {
        viewModelScope.launch {
            logOpenOnboardingEventUseCase.log(12)
        }
    }

    private companion object
}
