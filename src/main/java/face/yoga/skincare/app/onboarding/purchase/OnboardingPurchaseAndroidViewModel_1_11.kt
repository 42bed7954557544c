/*
 * Drives the onboarding paywall screen for a weekly product. On ON_START it loads purchase
 * details, publishes the week product, schedules the close cross for unattributed users and logs
 * the open and show events. When the purchase action runs, it buys the published product's SKU,
 * marks onboarding as passed and navigates either to the Today tab or to a one-time upsale offer.
 * A cancelled purchase, like a restore request, opens a re-ask dialog whose kind comes from a use
 * case. The purchase action needs productLiveData to have been filled by the ON_START load first.
 */
package face.yoga.skincare.app.onboarding.purchase

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope

import app.di.activity.DailyLaunchPromoClosedUseCase as SendPurchasePromoClosedEventUseCase
import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2 as Result
import face.yoga.skincare.domain.base.mapResult
import face.yoga.skincare.domain.base.mapSuspend
import face.yoga.skincare.domain.base.onFailureSuspend
import face.yoga.skincare.domain.base.onSuccessSuspend
import face.yoga.skincare.domain.entity.OnboardingPurchaseDetailsEntity_1_11
import face.yoga.skincare.domain.entity.OnboardingReaskType
import face.yoga.skincare.domain.entity.Product
import face.yoga.skincare.domain.entity.PurchaseInfo
import face.yoga.skincare.domain.entity.purchase.PurchaseSourceType
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.OnboardingScreenType
import face.yoga.skincare.domain.navigation.TabScreenType
import face.yoga.skincare.domain.navigation.screendata.UpsaleScreenData
import face.yoga.skincare.domain.resolver.HapticEffect
import face.yoga.skincare.domain.usecase.PerformHapticFeedbackUseCase
import face.yoga.skincare.domain.usecase.attribution.GetIsAttributedUseCase
import app.di.logger.LogShowPurchaseUseCase
import app.factory.dependency.LogBoardingPassUseCase
import face.yoga.skincare.domain.usecase.logger.onboarding.LogOpenOnboardingEventUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import navigation2.PopAllScreensUseCase as PopScreenUseCase
import navigation2.PushScreenUseCase
import face.yoga.skincare.domain.usecase.onboarding.GetOnboardingPurchaseProduct_1_11_UseCase
import face.yoga.skincare.domain.usecase.onboarding.GetOnboardingReaskTypeUseCase
import face.yoga.skincare.domain.usecase.onboarding.SetOnboardingWasPassedUseCase
import face.yoga.skincare.domain.usecase.purchase.GetIsCoursesLifetimePremiumUseCase
import face.yoga.skincare.domain.usecase.purchase.MakePurchaseUseCase

import shared.common.core.base.failure.purchase.PurchaseFailure
import util2.empty
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class OnboardingPurchaseAndroidViewModel_1_11 @Inject constructor(
    popScreenUseCase: PopScreenUseCase,
    pushScreenUseCase: PushScreenUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    private val performHapticFeedbackUseCase: PerformHapticFeedbackUseCase,
    private val makePurchaseUseCase: MakePurchaseUseCase,
    private val getOnboardingReaskTypeUseCase: GetOnboardingReaskTypeUseCase,
    private val logOpenOnboardingEventUseCase: LogOpenOnboardingEventUseCase,
    private val logShowPurchaseUseCase: LogShowPurchaseUseCase,
    private val sendPurchasePromoClosedEventUseCase: SendPurchasePromoClosedEventUseCase,
    private val logBoardingPassUseCase: LogBoardingPassUseCase,
    private val setOnboardingWasPassedUseCase: SetOnboardingWasPassedUseCase,
    private val getOnboardingPurchaseProductUseCase: GetOnboardingPurchaseProduct_1_11_UseCase,
    private val getIsAttributedUseCase: GetIsAttributedUseCase,
    private val getIsCoursesLifetimePremiumUseCase: GetIsCoursesLifetimePremiumUseCase,
) : OnboardingPurchaseViewModel_1_11(popScreenUseCase, pushScreenUseCase, observeScreenResultUseCase) {

    /**
     * Holds the week product from the last successful details load. It stays empty until then, and
     * loadData reads it before buying.
     */
    private val productLiveData = MutableLiveData<Product>()
    /**
     * Starts false and is only ever set to true, once the delay in showCross has elapsed; it is
     * exposed as productLoading.
     */
    private val crossVisibleLiveData = MutableLiveData(false)
    /**
     * One source value is shared by the details lookup, the show-event log and PurchaseInfo, so
     * all three report the same source.
     */
    private val source = PurchaseSourceType.SUBSCRIPTION_ONBOARDING_SOURCE.value

    private suspend fun loadPurchaseDetails(): Result<Failure, OnboardingPurchaseDetailsEntity_1_11> {
        return getOnboardingPurchaseProductUseCase.run(source)
    }

    private suspend fun loadSkus(): Result<Failure, List<String>> {
        // Wraps the week product's SKU in a one-element list. If weekProduct or its sku is null,
        // the list still holds one entry from String.empty(), so the show event is still logged.
        return loadPurchaseDetails().mapResult { listOf(it.weekProduct?.sku ?: String.empty()) }
    }

    private fun showCross(delaySeconds: Int) {
        // The delay runs in its own coroutine in viewModelScope and is cancelled with the
        // ViewModel. For example, delaySeconds 5 waits 5000 ms before the cross appears.
        viewModelScope.launch {
            delay(TimeUnit.SECONDS.toMillis(delaySeconds.toLong()))
            crossVisibleLiveData.value = true
        }
    }

    private suspend fun showReaskDialog() {
        getOnboardingReaskTypeUseCase
            .run()
            .mapResult {
                navigateToScreen(
                    when(it) {
                        OnboardingReaskType.DEFAULT ->
                            OnboardingScreenType.ONBOARDING_PURCHASE_DIALOG
                        OnboardingReaskType.TIMER ->
                            OnboardingScreenType.ONBOARDING_PURCHASE_TIMER_DIALOG
                    }
                )
            }
    }

    /**
     * Runs on ON_START alongside the other two ON_START handlers. Each start reloads the details
     * and may schedule another cross delay.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun getSubscriptionDetails() {
        viewModelScope.launch {
            loadPurchaseDetails()
                .mapSuspend {
                    productLiveData.value = it.weekProduct
                    getIsAttributedUseCase.run().mapSuspend { isAttributed ->
                        if (!isAttributed) {
                            showCross(it.crossDelay)
                        }
                    }
                }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun logOpenEvent() {
        viewModelScope.launch {
            logOpenOnboardingEventUseCase.execute(12)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun sendPurchaseShowEvent() {
        viewModelScope.launch {
            // Loads the details a second time through loadSkus rather than reusing the result from
            // getSubscriptionDetails. If that load fails, nothing is logged.
            loadSkus().mapSuspend { skus ->
                logShowPurchaseUseCase.execute(
                    LogShowPurchaseUseCase.ShowPurchaseParams(
                    skus = skus,
                    source = source,
                    variant = AMPLITUDE_ATTR_SALE_CAMPAIGN
                ))
            }
        }
    }

    override fun getScreenType(): OnboardingScreenType = OnboardingScreenType.ONBOARDING_PURCHASE_1_11

    fun onAttachedHook() {}

    override fun loadData() {
        viewModelScope.launch {
            // Returns silently if ON_START has not yet delivered a product or the product has no
            // SKU, so a tap before loading finishes does nothing.
            val product = productLiveData.value ?: return@launch
            val productSku = product.sku ?: return@launch

            performHapticFeedbackUseCase.execute(HapticEffect.LIGHT)

            makePurchaseUseCase
                .run(
                    PurchaseInfo(
                        sku = productSku,
                        source = source,
                        screenId = AMPLITUDE_ATTR_SALE_CAMPAIGN,
                    )
                )
                .onSuccessSuspend {
                    // Post-purchase bookkeeping runs in this order before the destination is
                    // chosen: promo closed event, boarding pass log, then the onboarding-passed
                    // flag.
                    sendPurchasePromoClosedEventUseCase.execute(true)
                    logBoardingPassUseCase.execute(true)

                    setOnboardingWasPassedUseCase()

                    getIsCoursesLifetimePremiumUseCase
                        .run()
                        .mapSuspend {
                            if(it) {
                                // Lifetime flow: show today
                                navigateToScreen(TabScreenType.TODAY)
                            } else {
                                // Non lifetime flow: show onetime offer upsale
                                navigateToScreen(
                                    screen = GeneralScreenType.UPSALE_ONETIME_OFFER,
                                    screenData = UpsaleScreenData(
                                        popScreenType = TabScreenType.TODAY,
                                    )
                                )
                            }
                        }
                }
                .onFailureSuspend {
                    // Only a user cancellation reopens the re-ask dialog; other purchase failures
                    // leave the screen as it is.
                    if (it is PurchaseFailure.Canceled) {
                        showReaskDialog()
                    }
                }
        }
    }

    override val product: LiveData<Product>
        get() = productLiveData

    /**
     * Backed by the cross visibility flag, so observers see true once the delay from showCross has
     * passed.
     */
    override val productLoading: LiveData<Boolean>
        get() = crossVisibleLiveData

    override fun restorePurchases() {
        viewModelScope.launch {
            // Calls no restore use case; it opens the same re-ask dialog that a cancelled purchase
            // does.
            showReaskDialog()
        }
    }

    private companion object {
        /**
         * Sent both as the variant in the show event and as the screenId in PurchaseInfo.
         */
        private const val AMPLITUDE_ATTR_SALE_CAMPAIGN = "attribution_sale_1_11"
    }
}
