/*
 * Runs a promo paywall with two selectable subscription boxes, exposing them and the current
 * disclaimer as LiveData. On start it loads the onboarding purchase details, matches their two
 * product ids against the billing product stream, publishes both boxes, preselects the quarter
 * product and then logs which skus were shown. Box taps change selectedSku and the disclaimer, and
 * the continue tap buys whatever selectedSku holds at that moment. Close and back send a false
 * closed event and pop the screen; a completed purchase sends true.
 */
package face.yoga.skincare.app.purchase

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import app.api.BillingManager
import app.di.activity.DailyLaunchPromoClosedUseCase
import app.di.logger.LogShowPurchaseUseCase
import app.haptics.LightHapticAction
import app.purchase.factory.DisclaimerDetails
import app.purchase.factory.SelectableDetailsEntity
import app.usecase.UseCaseParams
import face.yoga.skincare.app.base.BaseFragmentViewModel
import face.yoga.skincare.app.utils.BaseViewModelFactory
import face.yoga.skincare.domain.base.Either
import face.yoga.skincare.domain.base.map
import face.yoga.skincare.domain.base.mapSuspend
import face.yoga.skincare.domain.entity.purchase.OnboardingSelectablePurchaseEntity
import face.yoga.skincare.domain.entity.purchase.PurchaseInfo
import face.yoga.skincare.domain.entity.purchase.PurchaseSourceType
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import face.yoga.skincare.domain.usecase.onboarding.GetOnboardingSelectablePurchaseDetailsUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import navigation2.PopAllScreensUseCase
import navigation2.PushScreenUseCase
import promo.PromoPurchaseManager
import util2.empty
import javax.inject.Inject
import javax.inject.Provider
import kotlin.reflect.KClass

/**
 * As a DefaultLifecycleObserver, onStart runs only once this instance is added as an observer to a
 * lifecycle owner; navigation is delegated to the base view model.
 */
class PromoPurchaseSelectableViewModel @Inject constructor(
    popScreenUseCase: PopAllScreensUseCase,
    pushScreenUseCase: PushScreenUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    private val logShowPurchaseUseCase: LogShowPurchaseUseCase,
    private val getOnboardingSelectablePurchaseDetailsUseCase: GetOnboardingSelectablePurchaseDetailsUseCase,
    private val purchaseResolver: BillingManager,
    private val sendDailyLaunchPromoClosedEventUseCase: DailyLaunchPromoClosedUseCase,
    private val performHapticFeedbackUseCase: LightHapticAction,
    private val promoPurchaseManager: PromoPurchaseManager,
    ) : BaseFragmentViewModel(popScreenUseCase, pushScreenUseCase, observeScreenResultUseCase),
    DefaultLifecycleObserver {

    /**
     * Null until the first product emission; from then on it always holds both box types.
     */
    private val _purchaseBoxes = MutableLiveData<Map<SelectablePurchaseBoxType, SelectableDetailsEntity>?>()
    val purchaseBoxes: LiveData<Map<SelectablePurchaseBoxType, SelectableDetailsEntity>?>
        get() = _purchaseBoxes

    private val _disclaimer = MutableLiveData<DisclaimerDetails>()
    val disclaimer: LiveData<DisclaimerDetails>
        get() = _disclaimer

    private val purchaseSource = PurchaseSourceType.SUBSCRIPTION_PROMO_SOURCE.value
    /**
     * Written by every product emission and by selectPurchaseBox; it stays empty until one of them
     * finds a matching product.
     */
    private var selectedSku = String.empty()
    private var productsJob: Job? = null

    override fun handleBackPress() {
        onCloseClicked()
    }

    override fun onStart(owner: LifecycleOwner) {
        // Cancelling first keeps repeated starts from stacking several product collectors.
        productsJob?.cancel()
        productsJob = viewModelScope.launch {
            fetchData()

            // Logging starts only after fetchData returns, and it calls the onboarding details use
            // case a second time to build the sku list.
            getSkues().mapSuspend {
                logShowPurchaseUseCase.execute(
                    LogShowPurchaseUseCase.ShowPurchaseParams(
                        skus = it,
                        source = purchaseSource,
                        variant = purchaseAnalyticsVersion,
                    )
                )
            }
        }
    }

    override fun getScreenType(): GeneralScreenType = GeneralScreenType.PROMO_PURCHASE_SELECTABLE

    private suspend fun fetchData() {
        // With collectLatest, a new product list cancels work on the previous one, and each
        // emission rebuilds both boxes from scratch.
        fetchOnboardingDetails().mapSuspend { uiData ->
            purchaseResolver.observeProducts().collectLatest { billingProducts ->
                val lastThreeMonthsProductWithDetails = billingProducts.lastOrNull { product ->
                    product.sku == uiData.weekProductId
                }
                // lastOrNull takes the last entry when billing lists a sku more than once, and
                // gives null when the sku is absent.
                val quarterProductWithDetails = billingProducts.lastOrNull { product ->
                    product.sku == uiData.quarterProductId
                }
                // Every emission resets the choice to the quarter product, even after the user
                // picked the other box; the disclaimer is not updated here.
                selectedSku = quarterProductWithDetails?.sku ?: String.empty()

                // Price templates are filled with String.format; for example, "%s / week" with
                // price "$4.99" becomes "$4.99 / week", and a missing product leaves " / week".
                val lastThreeMonthsDetailsEntity = SelectableDetailsEntity(
                    product = lastThreeMonthsProductWithDetails,
                    badgeText = uiData.firstBadgeText,
                    periodText = uiData.firstPeriodText,
                    priceText = uiData.firstPriceText.format(lastThreeMonthsProductWithDetails?.price ?: String.empty()),
                    daysCount = uiData.firstDaysCount,
                    disclaimerText = uiData.firstDisclaimerText,
                )

                val quarterDetails = SelectableDetailsEntity(
                    product = quarterProductWithDetails,
                    badgeText = uiData.secondBadgeText,
                    periodText = uiData.secondPeriodText,
                    priceText = uiData.secondPriceText.format(quarterProductWithDetails?.price ?: String.empty()),
                    daysCount = uiData.secondDaysCount,
                    disclaimerText = uiData.secondDisclaimerText,
                )

                // Setting value needs the main thread, which viewModelScope's default dispatcher
                // provides.
                _purchaseBoxes.value = mapOf(
                    SelectablePurchaseBoxType.WEEK to lastThreeMonthsDetailsEntity,
                    SelectablePurchaseBoxType.QUARTER to quarterDetails,
                )
            }
        }
    }

    /**
     * The list order is always the week id and then the quarter id.
     */
    private suspend fun getSkues(): Either<UseCaseParams, List<String>> =
        fetchOnboardingDetails().map { listOf(it.weekProductId, it.quarterProductId) }

    private suspend fun fetchOnboardingDetails(): Either<UseCaseParams, OnboardingSelectablePurchaseEntity> =
        getOnboardingSelectablePurchaseDetailsUseCase.executeSuspend()

    private var purchaseJob: Job? = null

    /**
     * Cancelling the previous job ends the earlier tap's purchase observation, so only the latest
     * tap can close the screen.
     */
    fun onContinueClicked() {
        purchaseJob?.cancel()
        purchaseJob = viewModelScope.launch {
            performHapticFeedbackUseCase.performLightHaptic()

            // Each tap starts a new collection and ends the last tap's one, so a purchase closes
            // the promo once. Only a true emission closes the promo; false leaves the screen open.
            purchaseResolver.observePurchase(
                purchaseInfo = PurchaseInfo(
                    sku = selectedSku,
                    source = purchaseSource,
                    screenId = purchaseAnalyticsVersion
                )
            ).collectLatest { shouldClose ->
                if (shouldClose) {
                    // The closed event is sent before the promo closes.
                    sendDailyLaunchPromoClosedEventUseCase.handlePromoClosed(true)
                    popScreen()
                }
            }
        }
    }

    /**
     * Does nothing if the boxes are not loaded yet, the type has no entry, or the entry has no
     * billing product, so selectedSku only ever takes a real product's sku.
     */
    fun selectPurchaseBox(type: SelectablePurchaseBoxType) {
        _purchaseBoxes.value?.let { purchaseBoxes ->
            purchaseBoxes[type]?.let { entity ->
                entity.product?.let { product ->
                    selectedSku = product.sku
                    // The week box is shown with the trial disclaimer and the quarter box with the
                    // no-trial one; both fill the same price into their own template.
                    when (type) {
                        SelectablePurchaseBoxType.WEEK -> {
                            _disclaimer.value = DisclaimerDetails(
                                type = DisclaimerType.WITH_TRIAL,
                                text = entity.disclaimerText.format(product.price)
                            )
                        }

                        SelectablePurchaseBoxType.QUARTER -> {
                            _disclaimer.value = DisclaimerDetails(
                                type = DisclaimerType.WITHOUT_TRIAL,
                                text = entity.disclaimerText.format(product.price)
                            )
                        }
                    }
                }
            }
        }
    }

    fun onCloseClicked() {
        viewModelScope.launch {
            // The false flag tells a plain dismissal apart from the purchase path, and the event
            // is sent before the pop because both run in order in one coroutine.
            sendDailyLaunchPromoClosedEventUseCase.handlePromoClosed(false)
            popScreen()
        }
    }

    /**
     * All three create overloads forward to one BaseViewModelFactory built around the injected
     * provider.
     */
    class ViewModelFactory @Inject constructor(
        provider: Provider<PromoPurchaseSelectableViewModel>
    ) : ViewModelProvider.Factory {
        private val baseFactory = BaseViewModelFactory(provider)
        override fun <T : ViewModel> create(modelClass: Class<T>): T = baseFactory.create(modelClass)
        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T = baseFactory.create(modelClass, extras)
        override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T = baseFactory.create(modelClass, extras)
    }

    private companion object {
        /**
         * This is sent both as the analytics variant when logging the shown skus and as the
         * screenId of each purchase request.
         */
        const val purchaseAnalyticsVersion = "promo_content_lock_v1.10"
    }

}
