/*
 * Runs the 1.5 onboarding paywall. On each lifecycle start it loads the week, month and year
 * products into a map keyed by box, logs the show and open events, and schedules the close cross.
 * The screen reads four LiveData holders: products, selected box, disclaimer state and the cross
 * flag kept in isLoading. selectBox and onContinueClicked write back through those same mutable
 * holders. A successful purchase marks the onboarding as passed and opens the Today tab, while a
 * failed purchase or a close goes to a reask dialog chosen by getOnboardingReaskTypeUseCase.
 */
package face.yoga.skincare.app.onboarding.purchase

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope

import app.di.activity.DailyLaunchPromoClosedUseCase as SendPurchasePromoClosedEventUseCase
import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2
import face.yoga.skincare.domain.base.mapResult
import face.yoga.skincare.domain.base.onFailure
import face.yoga.skincare.domain.base.onSuccess
import face.yoga.skincare.domain.entity.OnboardingPurchaseEntity_1_5
import face.yoga.skincare.domain.entity.OnboardingReaskType
import face.yoga.skincare.domain.entity.Product
import face.yoga.skincare.domain.entity.PurchaseInfo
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
import face.yoga.skincare.domain.usecase.onboarding.GetOnboardingPurchase_1_5_DetailsUseCase
import face.yoga.skincare.domain.usecase.onboarding.GetOnboardingPurchase_1_5_ProductInfoUseCase
import face.yoga.skincare.domain.usecase.onboarding.GetOnboardingReaskTypeUseCase
import face.yoga.skincare.domain.usecase.onboarding.SetOnboardingWasPassedUseCase
import face.yoga.skincare.domain.usecase.purchase.MakePurchaseUseCase

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import javax.inject.Inject

class OnboardingPurchaseAndroidViewModel_1_5 @Inject constructor(
    popScreenUseCase: PopScreenUseCase,
    pushScreenUseCase: PushScreenUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    private val logShowPurchaseUseCase: LogShowPurchaseUseCase,
    private val getPurchaseDetailsDetailsUseCase: GetOnboardingPurchase_1_5_DetailsUseCase,
    private val makePurchaseUseCase: MakePurchaseUseCase,
    private val sendPurchasePromoClosedEventUseCase: SendPurchasePromoClosedEventUseCase,
    private val setOnboardingWasPassedUseCase: SetOnboardingWasPassedUseCase,
    private val logOpenOnboardingEventUseCase: LogOpenOnboardingEventUseCase,
    private val logBoardingPassUseCase: LogBoardingPassUseCase,
    private val performHapticFeedbackUseCase: PerformHapticFeedbackUseCase,
    private val getOnboardingProductInfoUseCase: GetOnboardingPurchase_1_5_ProductInfoUseCase,
    private val getOnboardingReaskTypeUseCase: GetOnboardingReaskTypeUseCase
) : OnboardingPurchaseViewModel_1_5(popScreenUseCase, pushScreenUseCase, observeScreenResultUseCase) {

    /**
     * Null until the first product load finishes, and single entries may be null. Both selectBox
     * and selectedSku treat a missing map or entry as nothing to act on.
     */
    private val mutableProductsByBox = MutableLiveData<Map<PurchaseBoxType_1_5, Product?>>()
    /**
     * Starts at YEAR and is set back to YEAR on every product load, so a choice made before that
     * load lands is overwritten.
     */
    private val mutableSelectedBox = MutableLiveData<PurchaseBoxType_1_5>(PurchaseBoxType_1_5.YEAR)
    /**
     * Only scheduleCrossAppearance writes here, always true. Nothing in this class sets it back to
     * false.
     */
    private val mutableIsLoading = MutableLiveData(false)
    /**
     * Has no initial value, so observers receive nothing until selectBox runs with a loaded
     * product for the chosen box.
     */
    private val mutableState = MutableLiveData<DisclaimerState>()

    override fun getScreenType(): OnboardingScreenType = OnboardingScreenType.ONBOARDING_PURCHASE_1_5

    override val state: LiveData<DisclaimerState> = mutableState

    override val isLoading: LiveData<Boolean> = mutableIsLoading

    override val selectedBox: LiveData<PurchaseBoxType_1_5> = mutableSelectedBox

    override val productsByBox: LiveData<Map<PurchaseBoxType_1_5, Product?>> =
        mutableProductsByBox

    /**
     * One value shared by the purchase request, the product-info load and the show event, so all
     * three report the same source.
     */
    private val purchaseSource = PurchaseSourceType.SUBSCRIPTION_ONBOARDING_SOURCE.value

    override fun onCloseClicked() {
        // Closing never leaves the screen directly; it takes the same reask route as a failed
        // purchase.
        viewModelScope.launch {
            showReaskDialog()
        }
    }

    override fun onContinueClicked() {
        viewModelScope.launch {
            performHapticFeedbackUseCase.run(HapticEffect.LIGHT)
            // The SKU is read from the current selection at tap time, not from a value captured
            // when the products loaded.
            val info =
                PurchaseInfo(selectedSku(), purchaseSource, screenId = "onboarding_purchase_1_5")
            makePurchaseUseCase
                .run(info)
                .onSuccess {
                    // onPurchased runs before navigation in the same coroutine, so the events and
                    // the passed flag are issued before the tab switch.
                    onPurchased(true)
                    navigateTo(TabScreenType.TODAY)
                }.onFailure {
                    showReaskDialog()
                }
        }
    }

    override fun selectBox(type: PurchaseBoxType_1_5) {
        mutableSelectedBox.value = type
        // The selection is stored even before products arrive, but the disclaimer changes only
        // when a product exists for that box. For example, picking MONTH while its product is null
        // leaves the previous state.
        mutableProductsByBox.value?.let { products ->
            products[type]?.let { product ->
                mutableState.value = when (type) {
                    // Only the weekly box carries a trial, so only it passes its product price
                    // into the disclaimer.
                    PurchaseBoxType_1_5.WEEK -> DisclaimerState(
                        DisclaimerType.WEEK_TRIAL,
                        product.price
                    )
                    PurchaseBoxType_1_5.MONTH,
                    PurchaseBoxType_1_5.YEAR -> DisclaimerState(DisclaimerType.WITHOUT_TRIAL)
                }
            }
        }
    }

    private suspend fun getPurchaseDetails(): Result2<Failure, OnboardingPurchaseEntity_1_5> =
        getPurchaseDetailsDetailsUseCase.run()

    /**
     * The week, month, year order matches the box order used for productsByBox.
     */
    private suspend fun getSkuList(): Result2<Failure, List<String>> = getPurchaseDetails().mapResult {
            listOf(
                it.weekProductId,
                it.monthProductId,
                it.yearProductId
            )
        }


    /**
     * A null map and a null product both fall through to orEmpty, so this call never returns null.
     */
    private fun selectedSku() = mutableProductsByBox.value?.get(
        mutableSelectedBox.value
    )?.sku.orEmpty()

    /**
     * wasPurchased goes to the promo-closed event and the boarding-pass log, and the onboarding is
     * marked passed whatever its value.
     */
    private suspend fun onPurchased(wasPurchased: Boolean) {
        sendPurchasePromoClosedEventUseCase.execute(wasPurchased)
        logBoardingPassUseCase.run(wasPurchased)
        setOnboardingWasPassedUseCase()
    }

    /**
     * Fires on every ON_START, not once, so returning to the screen reloads products, starts
     * another cross timer and resets the box to YEAR.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun getSubscriptionDetails() {
        viewModelScope.launch {
            getOnboardingProductInfoUseCase.run(purchaseSource).mapResult {
                // The cross timer is started before products are published, and each load launches
                // its own timer.
                scheduleCrossAppearance(it.entity.crossDelay.toLong())
                mutableSelectedBox.value = PurchaseBoxType_1_5.YEAR
                mutableProductsByBox.value = mapOf(
                    PurchaseBoxType_1_5.WEEK to it.weekProduct,
                    PurchaseBoxType_1_5.MONTH to it.monthProduct,
                    PurchaseBoxType_1_5.YEAR to it.yearProduct
                )
            }
        }
    }

    /**
     * Shares its trigger with the other two ON_START handlers. Each launches its own coroutine,
     * and none waits for another.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun sendPurchaseShowEvent() {
        viewModelScope.launch {
            // Fetches the purchase details again instead of reusing the product load, and the log
            // call sits inside the mapResult block on that result.
            getSkuList().mapResult {
                logShowPurchaseUseCase.execute(
                    LogShowPurchaseUseCase.ShowPurchaseParams(
                        skus = it,
                        source = purchaseSource,
                        variant = "onboarding_purchase_1_5"
                    )
                )
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun logOpenEvent() {
        viewModelScope.launch {
            logOpenOnboardingEventUseCase.run(ONBOARDING_PURCHASE_SCROLL)
        }
    }

    private suspend fun showReaskDialog() {
        // The when has one branch per reask type, and each branch sends navigation to one of the
        // two dialog screens.
        getOnboardingReaskTypeUseCase.run().mapResult {
            navigateTo(
                when (it) {
                    OnboardingReaskType.DEFAULT -> OnboardingScreenType.ONBOARDING_PURCHASE_DIALOG
                    OnboardingReaskType.TIMER -> OnboardingScreenType.ONBOARDING_PURCHASE_TIMER_DIALOG
                }
            )
        }
    }

    // Flags the close cross as visible once the configured delay (in seconds) has passed.
    private fun scheduleCrossAppearance(delaySeconds: Long) {
        viewModelScope.launch {
            // For example, a crossDelay of 3 becomes a 3000 ms wait. If the ViewModel is cleared
            // first, viewModelScope cancels the wait and the flag is never set.
            delay(TimeUnit.SECONDS.toMillis(delaySeconds))
            mutableIsLoading.value = true
        }
    }

    companion object {
        private const val ONBOARDING_PURCHASE_SCROLL = 12
    }
}
