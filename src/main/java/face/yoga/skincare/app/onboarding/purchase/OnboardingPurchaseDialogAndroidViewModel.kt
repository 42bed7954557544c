package face.yoga.skincare.app.onboarding.purchase

import androidx.lifecycle.viewModelScope
import face.yoga.skincare.app.st.SendPurchasePromoClosedEventUseCase
import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2
import face.yoga.skincare.domain.base.mapResult
import face.yoga.skincare.domain.entity.purchase.PurchaseSourceType
import face.yoga.skincare.domain.navigation.TabScreenType
import face.yoga.skincare.domain.usecase.logger.LogShowPurchaseUseCase
import face.yoga.skincare.domain.usecase.logger.onboarding.LogBoardingPassUseCase
import navigation2.PopAllScreensUseCase as PopScreenUseCase
import navigation2.PushScreenUseCase
import face.yoga.skincare.domain.usecase.onboarding.GetOnboardingPurchaseDetailsUseCase
import face.yoga.skincare.domain.usecase.onboarding.SetOnboardingWasPassedUseCase
import face.yoga.skincare.domain.usecase.purchase.GetSubscriptionDetailsUseCase
import face.yoga.skincare.domain.usecase.purchase.MakePurchaseUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Onboarding variant of the purchase dialog. Its period and SKU come from the onboarding purchase
 * details, and finishing it opens the Today tab.
 */
class OnboardingPurchaseDialogAndroidViewModel @Inject constructor(
    popScreenUseCase: PopScreenUseCase,
    makePurchaseUseCase: MakePurchaseUseCase,
    getSubscriptionDetailsUseCase: GetSubscriptionDetailsUseCase,
    setOnboardingWasPassedUseCase: SetOnboardingWasPassedUseCase,
    sendPurchasePromoClosedEvent: SendPurchasePromoClosedEventUseCase,
    logShowPurchaseUseCase: LogShowPurchaseUseCase,
    private val logBoardingPassUseCase: LogBoardingPassUseCase,
    private val pushScreenUseCase: PushScreenUseCase,
    private val getOnboardingPurchaseDetailsUseCase: GetOnboardingPurchaseDetailsUseCase,
) : OnboardingPurchaseDialogViewModel(
    popScreenUseCase,
    makePurchaseUseCase,
    getSubscriptionDetailsUseCase,
    setOnboardingWasPassedUseCase,
    sendPurchasePromoClosedEvent,
    logShowPurchaseUseCase,
) {
    override val sourceType = PurchaseSourceType.SUBSCRIPTION_ONBOARDING_DIALOG_SOURCE.value

    override val reaskDefault = "reask_default"

    private fun logBoardingPass(wasPurchase: Boolean) {
        // Fire-and-forget: the navigation below does not wait for this log, and the coroutine is
        // cancelled if the view model is cleared first.
        viewModelScope.launch {
            logBoardingPassUseCase.run(wasPurchase)
        }
    }

    /**
     * Each call runs the details use case again. getSku issues its own separate request.
     */
    override suspend fun getPeriod(): Result2<Failure, String> =
        getOnboardingPurchaseDetailsUseCase.run().mapResult { it.periodText }

    override suspend fun getSku(): Result2<Failure, String> =
        getOnboardingPurchaseDetailsUseCase.run().mapResult { it.productId }

    /**
     * Runs whether or not a purchase happened. Only the logged flag differs; navigation is the
     * same.
     */
    override fun onPurchaseFinished(wasPurchase: Boolean) {
        logBoardingPass(wasPurchase)
        pushScreenUseCase.run(PushScreenUseCase.PushScreenRequest(TabScreenType.TODAY))
    }

    private companion object
}
