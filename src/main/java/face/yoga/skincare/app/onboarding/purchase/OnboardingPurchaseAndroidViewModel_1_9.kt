/*
 * Runs the onboarding purchase screen. On ON_START it loads purchase details into LiveData, logs
 * an open event and logs a show-purchase event with both product ids. Continue buys the
 * try-premium product and close buys the unlimited-access product, each read from the last loaded
 * entity. A successful purchase sends the promo-closed and boarding-pass events and marks
 * onboarding as passed, then goes to the Today tab or to a one-time upsale, depending on lifetime
 * premium. A canceled purchase opens a reask dialog whose kind comes from a use case.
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
import face.yoga.skincare.domain.base.flatMapSuspend
import face.yoga.skincare.domain.base.mapSuccess
import face.yoga.skincare.domain.base.onFailureSuspend
import face.yoga.skincare.domain.base.onSuccessSuspend
import face.yoga.skincare.domain.entity.OnboardingPurchaseEntity_1_9
import face.yoga.skincare.domain.entity.OnboardingReaskType
import face.yoga.skincare.domain.entity.PurchaseInfo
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
import face.yoga.skincare.domain.usecase.onboarding.GetOnboardingPurchaseDetails_1_9_UseCase
import face.yoga.skincare.domain.usecase.onboarding.GetOnboardingReaskTypeUseCase
import face.yoga.skincare.domain.usecase.onboarding.SetOnboardingWasPassedUseCase
import face.yoga.skincare.domain.usecase.purchase.GetIsCoursesLifetimePremiumUseCase
import face.yoga.skincare.domain.usecase.purchase.MakePurchaseUseCase
import shared.common.core.base.failure.purchase.PurchaseFailure
import kotlinx.coroutines.launch
import javax.inject.Inject

class OnboardingPurchaseAndroidViewModel_1_9 @Inject constructor(
    popScreenUseCase: PopScreenUseCase,
    pushScreenUseCase: PushScreenUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    private val logShowPurchaseUseCase: LogShowPurchaseUseCase,
    private val getOnboardingPurchaseDetails19UseCase: GetOnboardingPurchaseDetails_1_9_UseCase,
    private val makePurchaseUseCase: MakePurchaseUseCase,
    private val sendPurchasePromoClosedEventUseCase: SendPurchasePromoClosedEventUseCase,
    private val setOnboardingWasPassedUseCase: SetOnboardingWasPassedUseCase,
    private val logOpenOnboardingEventUseCase: LogOpenOnboardingEventUseCase,
    private val logBoardingPassUseCase: LogBoardingPassUseCase,
    private val performHapticFeedbackUseCase: PerformHapticFeedbackUseCase,
    private val getOnboardingReaskTypeUseCase: GetOnboardingReaskTypeUseCase,
    private val getIsCoursesLifetimePremiumUseCase: GetIsCoursesLifetimePremiumUseCase,
) : OnboardingPurchaseViewModel_1_9(popScreenUseCase, pushScreenUseCase, observeScreenResultUseCase) {

    /**
     * Holds the latest loaded entity. It stays null until the first successful load, so clicks
     * before then pass a null sku and no purchase is made.
     */
    private val entityLiveData: MutableLiveData<OnboardingPurchaseEntity_1_9> = MutableLiveData()
    
    /**
     * The same source value goes into both the purchase request and the show-purchase event.
     */
    private val purchaseSource = PurchaseSourceType.SUBSCRIPTION_ONBOARDING_SOURCE.value

    override fun getScreenType(): OnboardingScreenType = OnboardingScreenType.ONBOARDING_PURCHASE_1_9

    fun getEntityData(): LiveData<OnboardingPurchaseEntity_1_9> {
        return entityLiveData
    }

    private suspend fun loadPurchaseDetails(): Result<Failure, OnboardingPurchaseEntity_1_9> {
        return getOnboardingPurchaseDetails19UseCase.run()
    }

    /**
     * Loads details again rather than reading entityLiveData, so the show event does not wait for
     * the other ON_START load. The list order is try-premium, then unlimited-access. A failed load
     * passes its failure through, and no event is logged.
     */
    private suspend fun getSkus(): Result<Failure, List<String>> {
        return loadPurchaseDetails().mapSuccess {
            listOf(
                it.tryPremiumProductId,
                it.unlimitedAccessProductId
            )
        }
    }

    /**
     * The only caller is makePurchase on its success path, and it always passes true.
     */
    private suspend fun onPurchaseFinished(wasPurchased: Boolean) {
        sendPurchasePromoClosedEventUseCase.execute(wasPurchased)
        logBoardingPassUseCase.execute(wasPurchased)
        setOnboardingWasPassedUseCase()
    }

    private fun makePurchase(sku: String?) {
        viewModelScope.launch {
            // A null sku ends the coroutine before any haptic feedback or purchase call.
            sku ?: return@launch
            performHapticFeedbackUseCase.execute(HapticEffect.LIGHT)
            // The block runs only after a successful purchase. Its result is the lifetime-premium
            // check, so a failure from either the purchase or that check reaches onFailureSuspend.
            makePurchaseUseCase(PurchaseInfo(sku, purchaseSource, screenId = "attribution_sale_1_9")).flatMapSuspend {
                onPurchaseFinished(true)
                // True opens the Today tab directly. False opens the one-time upsale offer, which
                // carries Today as its follow-up screen.
                getIsCoursesLifetimePremiumUseCase().onSuccessSuspend {
                    if (it) {
                        openScreen(TabScreenType.TODAY)
                    } else {
                        navigateTo(GeneralScreenType.UPSALE_ONETIME_OFFER, UpsaleScreenData(TabScreenType.TODAY))
                    }
                }
            }.onFailureSuspend {
                // Only a user cancel leads to the reask dialog. Any other failure ends the flow
                // with no navigation.
                if (it is PurchaseFailure.Canceled) {
                    showReaskDialog()
                }
            }
        }
    }

    private suspend fun showReaskDialog() {
        // mapSuccess is used here only for its side effect. If the reask type can't be read, no
        // dialog opens.
        getOnboardingReaskTypeUseCase().mapSuccess {
            when (it) {
                OnboardingReaskType.DEFAULT ->
                    openScreen(OnboardingScreenType.ONBOARDING_PURCHASE_DIALOG)
                OnboardingReaskType.TIMER ->
                    openScreen(OnboardingScreenType.ONBOARDING_PURCHASE_TIMER_DIALOG)
            }
        }
    }

    /**
     * The three ON_START handlers each launch their own coroutine, so there is no set order among
     * the load, the open log and the show log.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun getSubscriptionDetails() {
        viewModelScope.launch {
            loadPurchaseDetails().mapSuccess {
                entityLiveData.setValue(it)
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun logOpenEvent() {
        viewModelScope.launch {
            logOpenOnboardingEventUseCase.log(12)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun sendPurchaseShowEvent() {
        viewModelScope.launch {
            getSkus().onSuccessSuspend {
                logShowPurchaseUseCase.execute(
                    LogShowPurchaseUseCase.ShowPurchaseParams(
                        it,
                        purchaseSource,
                        variant = "attribution_sale_1_9",
                    )
                )
            }
        }
    }

    fun onResume() {
    }

    override fun onContinueClicked() {
        val skus = getEntityData().value
        // Reads the current LiveData value. If details have not loaded yet, the value is null and
        // nothing is bought.
        makePurchase(skus?.tryPremiumProductId)
    }

    override fun onCloseClicked() {
        val skus = getEntityData().value
        // The close action does not dismiss the screen. It starts a purchase of the
        // unlimited-access product.
        makePurchase(skus?.unlimitedAccessProductId)
    }

    private companion object
}
