/*
 * Drives the onboarding paywall that offers a weekly and a quarterly product in boxes. On every
 * ON_START the purchase details are fetched three separate times: once to fill the box map and
 * preselect the quarter sku, once to wait a configured delay before flipping the flag exposed as
 * boxesLoading, and once to log a show-purchase event. selectBox updates the shared selectedSku,
 * and restorePurchases buys whatever it holds. A successful purchase marks onboarding passed and
 * routes to Today or to an upsale, while a cancelled one opens the reask dialog that loadBoxes
 * also opens. The @OnLifecycleEvent methods run only while this object is registered as a
 * lifecycle observer.
 */
package face.yoga.skincare.app.onboarding.purchase

import androidx.lifecycle.LiveData
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope
import app.di.activity.DailyLaunchPromoClosedUseCase as SendPurchasePromoClosedEventUseCase
import face.yoga.skincare.domain.base.mapSuspend
import face.yoga.skincare.domain.base.onFailureSuspend
import face.yoga.skincare.domain.base.onSuccess
import face.yoga.skincare.domain.base.onSuccessSuspend
import face.yoga.skincare.domain.entity.Product
import face.yoga.skincare.domain.entity.PurchaseInfo
import face.yoga.skincare.domain.entity.OnboardingReaskType
import face.yoga.skincare.domain.entity.purchase.PurchaseSourceType
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.OnboardingScreenType
import face.yoga.skincare.domain.navigation.TabScreenType
import face.yoga.skincare.domain.navigation.screendata.UpsaleScreenData
import face.yoga.skincare.domain.resolver.HapticEffect
import face.yoga.skincare.domain.usecase.PerformHapticFeedbackUseCase
import app.di.logger.LogShowPurchaseUseCase
import app.factory.dependency.LogBoardingPassUseCase
import face.yoga.skincare.domain.usecase.logger.onboarding.LogOpenOnboardingEventUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import navigation2.PopAllScreensUseCase as PopScreenUseCase
import navigation2.PushScreenUseCase
import face.yoga.skincare.domain.usecase.onboarding.GetOnboardingPurchaseDetails_1_12_UseCase
import face.yoga.skincare.domain.usecase.onboarding.GetOnboardingReaskTypeUseCase
import face.yoga.skincare.domain.usecase.onboarding.SetOnboardingWasPassedUseCase
import face.yoga.skincare.domain.usecase.purchase.GetIsCoursesLifetimePremiumUseCase
import face.yoga.skincare.domain.usecase.purchase.MakePurchaseUseCase
import shared.common.core.base.failure.purchase.PurchaseFailure
import util2.empty
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import javax.inject.Inject

class OnboardingPurchaseAndroidViewModelBoxes_1_12 @Inject constructor(
    popScreenUseCase: PopScreenUseCase,
    pushScreenUseCase: PushScreenUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    private val performHapticFeedbackUseCase: PerformHapticFeedbackUseCase,
    private val makePurchaseUseCase: MakePurchaseUseCase,
    private val sendPurchasePromoClosedEventUseCase: SendPurchasePromoClosedEventUseCase,
    private val logBoardingPassUseCase: LogBoardingPassUseCase,
    private val setOnboardingWasPassedUseCase: SetOnboardingWasPassedUseCase,
    private val getIsCoursesLifetimePremiumUseCase: GetIsCoursesLifetimePremiumUseCase,
    private val getOnboardingReaskTypeUseCase: GetOnboardingReaskTypeUseCase,
    private val logShowPurchaseUseCase: LogShowPurchaseUseCase,
    private val logOpenOnboardingEventUseCase: LogOpenOnboardingEventUseCase,
    private val getOnboardingPurchaseDetailsUsecase: GetOnboardingPurchaseDetails_1_12_UseCase,
) : OnboardingPurchaseViewModelBoxes_1_12(
    popScreenUseCase,
    pushScreenUseCase,
    observeScreenResultUseCase,
) {

    override fun getScreenType(): OnboardingScreenType = OnboardingScreenType.ONBOARDING_PURCHASE_DAILY_BOXES_1_12

    /**
     * Keys are always WEEK and QUARTER once loaded; a value is null when the details lack that
     * product, so a box may have nothing to select.
     */
    private val productsData = MutableLiveData<Map<PurchaseBoxType, Product?>>()
    /**
     * Starts false and becomes true only after the delay in scheduleCrossAppearance, so observers
     * of boxesLoading see false until then.
     */
    private val crossVisibleData = MutableLiveData(false)
    private val subscriptionSource = PurchaseSourceType.SUBSCRIPTION_ONBOARDING_SOURCE.value
    /**
     * Empty until details load, and stays empty if there is no quarter product and no box with a
     * product has been selected, so a purchase started that early is sent with an empty sku.
     */
    private var selectedSku = String.empty()

    override val boxesLoading: LiveData<Boolean>
        get() = crossVisibleData

    override val boxes: LiveData<Map<PurchaseBoxType, Product?>>
        get() = productsData
    
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun getSubscriptionDetails() {
        viewModelScope.launch {
            getOnboardingPurchaseDetailsUsecase.execute(subscriptionSource)
                .onSuccess { details ->
                    selectedSku = details.quarterProduct?.sku ?: String.empty()
                    // The whole map is replaced on every ON_START, but selectedSku is reset to the
                    // quarter sku just above, which drops any earlier selectBox choice.
                    productsData.value = mapOf(
                        PurchaseBoxType.WEEK to details.weekProduct,
                        PurchaseBoxType.QUARTER to details.quarterProduct,
                    )
                }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun logOpenEvent() {
        viewModelScope.launch {
            // The argument is passed through to the logger unchanged.
            logOpenOnboardingEventUseCase.execute(12)
        }
    }

    // Shows the close cross once the configured delay has passed.
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun scheduleCrossAppearance() {
        viewModelScope.launch {
            // This fetch is independent of the one in getSubscriptionDetails; if it fails, the
            // flag stays false.
            getOnboardingPurchaseDetailsUsecase.execute(subscriptionSource)
                .onSuccessSuspend { details ->
                    delay(TimeUnit.SECONDS.toMillis(details.crossDelaySeconds.toLong()))
                    crossVisibleData.value = true
                }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun sendPurchaseShowEvent() {
        viewModelScope.launch {
            getOnboardingPurchaseDetailsUsecase.execute(subscriptionSource)
                .onSuccessSuspend { details ->
                    val weekSku = details.weekProduct?.sku ?: String.empty()
                    // Missing products are logged as empty strings, so the list always has two
                    // entries, week first and quarter second.
                    val quarterSku = details.quarterProduct?.sku ?: String.empty()

                    val skuList = listOf(weekSku, quarterSku)
                    logShowPurchaseUseCase.execute(
                        LogShowPurchaseUseCase.ShowPurchaseParams(
                            skuList,
                            subscriptionSource,
                            "ob_1.12_new_daily_boxes",
                        ),
                    )
                }
        }
    }

    /**
     * Failure of the reask-type lookup is ignored, and no dialog is shown then.
     */
    private suspend fun showReaskDialog() {
        getOnboardingReaskTypeUseCase.execute()
            .onSuccess { onboardingReaskType ->
                val screenType = when (onboardingReaskType) {
                    OnboardingReaskType.DEFAULT -> OnboardingScreenType.ONBOARDING_PURCHASE_DIALOG
                    OnboardingReaskType.TIMER -> OnboardingScreenType.ONBOARDING_PURCHASE_TIMER_DIALOG
                }
                navigateTo(screenType)
            }
    }

    /**
     * Despite the name, this does not fetch products; it only opens the reask dialog.
     */
    override fun loadBoxes() {
        viewModelScope.launch {
            showReaskDialog()
        }
    }

    override fun restorePurchases() {
        viewModelScope.launch {
            // Haptic feedback fires before the purchase starts, whatever its outcome.
            performHapticFeedbackUseCase.execute(HapticEffect.LIGHT)
            makePurchaseUseCase.execute(
                PurchaseInfo(selectedSku, subscriptionSource, screenId = "ob_1.12_new_daily_boxes"),
            ).mapSuspend {
                // The steps run in order: promo-closed event, boarding-pass log, marking
                // onboarding passed, and only then the premium lookup that chooses the next
                // screen.
                sendPurchasePromoClosedEventUseCase.execute(true)

                logBoardingPassUseCase.execute(true)
                setOnboardingWasPassedUseCase()
                val isPremium = getIsCoursesLifetimePremiumUseCase.execute()

                // If the premium lookup fails, no navigation happens and the user stays on this
                // screen.
                isPremium.onSuccess {
                    if (it) {
                        // Lifetime premium users go straight to Today; others get the one-time
                        // upsale, which is given Today as its next screen.
                        navigateTo(TabScreenType.TODAY)
                    } else {
                        navigateTo(
                            GeneralScreenType.UPSALE_ONETIME_OFFER,
                            UpsaleScreenData(TabScreenType.TODAY),
                        )
                    }
                }
            }.onFailureSuspend { error ->
                if (error is PurchaseFailure.Canceled) {
                    // Only a user cancellation reopens the reask dialog; any other failure has no
                    // visible effect here.
                    showReaskDialog()
                }
            }
        }
    }

    override fun selectBox(type: PurchaseBoxType) {
        // Does nothing if the boxes have not loaded yet or that box has no product, leaving the
        // previous sku selected.
        productsData.value?.get(type)?.let {
            selectedSku = it.sku
        }
    }

    private companion object
}
