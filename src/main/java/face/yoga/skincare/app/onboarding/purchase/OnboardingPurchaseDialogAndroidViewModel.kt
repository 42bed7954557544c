/*
 * Sets up the onboarding purchase dialog by passing billing, navigation, onboarding-state and
 * logging dependencies up to the shared purchase dialog base and filling in its hooks. The SKU
 * comes from the onboarding purchase details use case, mapped to the product id. When a purchase
 * flow ends, the pass event is logged in a coroutine and the TODAY tab is pushed.
 */
package face.yoga.skincare.app.onboarding.purchase

import androidx.lifecycle.viewModelScope
import app.api.BillingManager
import app.api.NetworkInfoResolver
import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2
import face.yoga.skincare.domain.base.mapResult
import face.yoga.skincare.domain.base.toEither
import face.yoga.skincare.domain.entity.purchase.PurchaseSourceType
import face.yoga.skincare.domain.navigation.TabScreenType
import app.di.logger.LogShowPurchaseUseCase
import app.factory.dependency.LogBoardingPassUseCase
import navigation2.PopAllScreensUseCase as PopScreenUseCase
import navigation2.PushScreenUseCase
import face.yoga.skincare.domain.usecase.onboarding.GetOnboardingPurchaseDetailsUseCase
import face.yoga.skincare.domain.usecase.onboarding.SetOnboardingWasPassedUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Only the last three dependencies are kept as fields; the other five go straight to the base
 * constructor.
 */
class OnboardingPurchaseDialogAndroidViewModel @Inject constructor(
    popScreenUseCase: PopScreenUseCase,
    purchaseResolver: BillingManager,
    setOnboardingWasPassedUseCase: SetOnboardingWasPassedUseCase,
    logShowPurchaseUseCase: LogShowPurchaseUseCase,
    networkInfoResolver: NetworkInfoResolver,
    private val logBoardingPassUseCase: LogBoardingPassUseCase,
    private val pushScreenUseCase: PushScreenUseCase,
    private val getOnboardingPurchaseDetailsUseCase: GetOnboardingPurchaseDetailsUseCase,
) : OnboardingPurchaseDialogViewModel(
    popScreenUseCase,
    purchaseResolver,
    setOnboardingWasPassedUseCase,
    logShowPurchaseUseCase,
    networkInfoResolver,
) {
    override fun getScreenName() = PurchaseSourceType.SUBSCRIPTION_ONBOARDING_DIALOG_SOURCE.value

    override fun getPlacement() = "reask_default"

    private fun logBoardingPass(wasPurchase: Boolean) {
        // The log runs in viewModelScope, so the caller isn't blocked and the work is cancelled
        // when the view model is cleared.
        viewModelScope.launch {
            logBoardingPassUseCase.run(wasPurchase)
        }
    }

    /**
     * Each call runs the details use case again. loadSku issues its own separate request.
     */
    suspend fun getPeriod(): Result2<Failure, String> =
        getOnboardingPurchaseDetailsUseCase.run().mapResult { it.periodText }

    /**
     * A failure from the details use case passes through the mapping unchanged; only a success is
     * reduced to the product id before conversion to Either.
     */
    override suspend fun loadSku() =
        getOnboardingPurchaseDetailsUseCase.run().mapResult { it.productId }.toEither()

    override fun onPurchaseFinished(wasPurchase: Boolean) {
        logBoardingPass(wasPurchase)
        // Logging is launched, not awaited, so navigation to TODAY happens whether or not the
        // purchase went through and before logging completes.
        pushScreenUseCase.execute(PushScreenUseCase.PushScreenRequest(TabScreenType.TODAY))
    }

    private companion object
}
