/*
 * View model for a promo purchase screen that offers a week and a quarter subscription box. When
 * the lifecycle starts, one handler loads the two product ids from the onboarding purchase
 * details, fetches details for each, publishes them keyed by box type and preselects the quarter
 * SKU. A second start handler reloads the same ids to log a show event. Box taps update
 * `selectedSku` and the disclaimer, which `onContinueClicked` then buys. On a successful purchase
 * the screen returns a positive result.
 */
package face.yoga.skincare.app.purchase

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope
import util2.empty
import face.yoga.skincare.app.onboarding.purchase.DisclaimerState
import face.yoga.skincare.app.onboarding.purchase.DisclaimerType
import face.yoga.skincare.app.onboarding.purchase.PurchaseBoxType
import face.yoga.skincare.app.st.SendPurchasePromoClosedEventUseCase
import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2
import face.yoga.skincare.domain.base.flatMap
import face.yoga.skincare.domain.base.map
import face.yoga.skincare.domain.base.onSuccess
import face.yoga.skincare.domain.entity.OnboardingSelectablePurchaseEntity
import face.yoga.skincare.domain.entity.Product
import face.yoga.skincare.domain.entity.PurchaseInfo
import face.yoga.skincare.domain.entity.purchase.PurchaseSourceType
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.result.PromoPurchaseScreenResult
import face.yoga.skincare.domain.resolver.HapticEffect
import face.yoga.skincare.domain.usecase.PerformHapticFeedbackUseCase
import face.yoga.skincare.domain.usecase.logger.LogShowPurchaseUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import navigation2.PopAllScreensUseCase as PopScreenUseCase
import navigation2.ReturnResultAction as PopScreenWithResultUseCase
import navigation2.PushScreenUseCase
import face.yoga.skincare.domain.usecase.onboarding.GetOnboardingSelectablePurchaseDetailsUseCase
import face.yoga.skincare.domain.usecase.purchase.GetSubscriptionDetailsUseCase
import face.yoga.skincare.domain.usecase.purchase.MakePurchaseUseCase
import kotlinx.coroutines.launch

class PromoPurchaseSelectableAndroidViewModel(
    popScreenUseCase: PopScreenUseCase,
    pushScreenUseCase: PushScreenUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    private val logShowPurchaseUseCase: LogShowPurchaseUseCase,
    private val getOnboardingSelectablePurchaseDetailsUseCase: GetOnboardingSelectablePurchaseDetailsUseCase,
    private val getSubscriptionDetailsUseCase: GetSubscriptionDetailsUseCase,
    private val makePurchaseUseCase: MakePurchaseUseCase,
    private val sendPurchasePromoClosedEventUseCase: SendPurchasePromoClosedEventUseCase,
    private val performHapticFeedbackUseCase: PerformHapticFeedbackUseCase,
    private val popScreenWithResultUseCase: PopScreenWithResultUseCase
) : PromoPurchaseSelectableViewModel(
    popScreenUseCase,
    pushScreenUseCase,
    observeScreenResultUseCase
) {

    /**
     * Filled only by `getSubscriptionDetails`; `onBoxSelected` reads it and does nothing until it
     * has a value.
     */
    private val productsLiveData = MutableLiveData<Map<PurchaseBoxType, Product>>()
    private val disclaimerLiveData = MutableLiveData<DisclaimerState>()

    /**
     * One source string shared by the details requests, the show log and the purchase.
     */
    private val sourceType: String = PurchaseSourceType.SUBSCRIPTION_PROMO_SOURCE.value

    /**
     * Stays empty until the quarter details load; after that, each box tap overwrites it.
     */
    private var selectedSku: String = String.empty()
    override val screenType: GeneralScreenType
        get() = GeneralScreenType.PROMO_PURCHASE_SELECTABLE
    override val disclaimerState: LiveData<DisclaimerState>
        get() = disclaimerLiveData
    override val products: LiveData<Map<PurchaseBoxType, Product>>
        get() = productsLiveData

    private suspend fun loadOnboardingPurchaseDetails(): Result2<Failure, OnboardingSelectablePurchaseEntity> {
        return getOnboardingSelectablePurchaseDetailsUseCase.execute()
    }

    /**
     * Always a two-element list in the order week, quarter; `getSubscriptionDetails` relies on
     * that order when it reads indexes 0 and 1.
     */
    private suspend fun getSkues() = loadOnboardingPurchaseDetails().map {
        listOf(it.weekProductId, it.quarterProductId)
    }

    /**
     * Runs as a lifecycle observer on ON_START, so it runs again each time the screen restarts.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun getSubscriptionDetails() {
        viewModelScope.launch {
            // The quarter request is nested inside the week request's success branch, so the
            // requests run one after the other, never in parallel. The map is published only once
            // both have answered.
            getSkues().flatMap { skuList ->
                getSubscriptionDetailsUseCase.run(
                    PurchaseInfo(
                        sku = skuList[0],
                        source = sourceType
                    )
                ).flatMap {  week ->
                    getSubscriptionDetailsUseCase.run(
                        PurchaseInfo(
                            sku = skuList[1],
                            source = sourceType
                        )
                    ).map { quarter ->
                        selectedSku = quarter?.sku ?: ""
                        // Published as a whole map, so an observer never sees only one box filled.
                        productsLiveData.value =
                            mapOf(PurchaseBoxType.WEEK to week, PurchaseBoxType.QUARTER to quarter)
                    }
                }
            }
        }
    }

    /**
     * Calls `getSkues` separately, so the onboarding details are loaded a second time rather than
     * shared with `getSubscriptionDetails`.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun sendPurchaseShowEvent() {
        viewModelScope.launch {
            getSkues().flatMap {
                logShowPurchaseUseCase(
                    LogShowPurchaseUseCase.LogShowPurchaseParams(
                        products = it,
                        source = sourceType,
                        tmFlagActualLocation = "promo_content_lock_v1.10"
                    )
                )
            }
        }
    }

    override fun onCloseClicked() {
        // The closed event is sent before the screen is popped.
        sendPurchasePromoClosedEventUseCase(true)
        popScreen()
    }

    override fun onContinueClicked() {
        // The haptic feedback is fired before the purchase call starts.
        viewModelScope.launch {
            performHapticFeedbackUseCase(HapticEffect.LIGHT)
            makePurchaseUseCase.run(
                PurchaseInfo(
                    sku = selectedSku,
                    source = sourceType,
                    tmFlagActualLocation = "promo_content_lock_v1.10"
                )
            ).apply {
                // Only a successful purchase returns `PromoPurchaseScreenResult(true)`; on failure
                // the screen stays open.
                onSuccess {
                    popScreenWithResultUseCase(PromoPurchaseScreenResult(true))
                }
            }
        }
    }

    /**
     * Maps a tapped box to its product and disclaimer. Tapping WEEK selects the week SKU and shows
     * WEEK_TRIAL with that product's price. Tapping QUARTER selects the quarter SKU and shows
     * WITHOUT_TRIAL with no price.
     */
    override fun onBoxSelected(type: PurchaseBoxType) {
        // Taps that arrive before the products load, or on a box with no product, are ignored. In
        // that case the previous selection and disclaimer stay as they were.
        val products = productsLiveData.value ?: return
        val product = products[type] ?: return
        selectedSku = product.sku
        disclaimerLiveData.value = when (type) {
            PurchaseBoxType.WEEK -> DisclaimerState(
                type = DisclaimerType.WEEK_TRIAL,
                price = product.price
            )
            PurchaseBoxType.QUARTER -> DisclaimerState(
                type = DisclaimerType.WITHOUT_TRIAL
            )
        }
    }

    private companion object
}
