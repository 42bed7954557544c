/*
 * Runs an onboarding paywall that offers two subscription boxes, week and quarter, and enables
 * Continue after a delay. onArgumentsReceived starts two independent coroutines: one waits out the
 * cross delay and then enables Continue; the other logs the shown SKUs, then collects billing
 * products and rebuilds the boxes and the disclaimer on each emission. selectedSku is state shared
 * by three paths: fetchData resets it to the quarter product, onBoxSelected changes it, and
 * onContinueClicked buys it. A purchase result leads either to marking onboarding as passed and
 * pushing the next flow, or to the timer dialog, which closing the screen also opens.
 */
package face.yoga.skincare.app.purchase

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import app.di.logger.LogShowPurchaseUseCase
import app.factory.dependency.LogBoardingPassUseCase
import app.haptics.LightHapticAction
import app.purchase.factory.DisclaimerDetails
import app.purchase.factory.SelectableDetailsEntity
import app.usecase.UseCaseParams
import face.yoga.skincare.app.base.BaseFragmentViewModel
import face.yoga.skincare.app.utils.BaseViewModelFactory
import face.yoga.skincare.domain.base.Either
import face.yoga.skincare.domain.base.getOrNull
import face.yoga.skincare.domain.base.map
import face.yoga.skincare.domain.base.mapSuspend
import face.yoga.skincare.domain.entity.purchase.OnboardingSelectablePurchaseEntity
import face.yoga.skincare.domain.entity.purchase.PurchaseInfo
import face.yoga.skincare.domain.entity.purchase.PurchaseSourceType
import face.yoga.skincare.domain.navigation.OnboardingScreenType
import face.yoga.skincare.domain.navigation.screendata.PaywallSourceScreenData
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import face.yoga.skincare.domain.usecase.onboarding.GetOnboardingSelectablePurchaseDetailsUseCase
import face.yoga.skincare.domain.usecase.onboarding.PushFirstFlowOrMakeupReportIfNeededUseCase
import face.yoga.skincare.domain.usecase.onboarding.SetOnboardingWasPassedUseCase
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import navigation2.PopAllScreensUseCase
import navigation2.PushScreenUseCase
import app.api.BillingManager
import util2.empty
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Provider
import kotlin.reflect.KClass

class OnboardingSelectablePurchaseViewModel @Inject constructor(
    popScreenUseCase: PopAllScreensUseCase,
    pushScreenUseCase: PushScreenUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    private val logShowPurchaseUseCase: LogShowPurchaseUseCase,
    private val getOnboardingSelectablePurchaseDetailsUseCase: GetOnboardingSelectablePurchaseDetailsUseCase,
    private val purchaseResolver: BillingManager,
    private val setOnboardingWasPassedUseCase: SetOnboardingWasPassedUseCase,
    private val logBoardingPassUseCase: LogBoardingPassUseCase,
    private val performHapticFeedbackUseCase: LightHapticAction,
    private val pushFirstFlowOrMakeupReportIfNeededUseCase: PushFirstFlowOrMakeupReportIfNeededUseCase
) : BaseFragmentViewModel(popScreenUseCase, pushScreenUseCase, observeScreenResultUseCase),
    DefaultLifecycleObserver {
    private companion object

    /**
     * Stays null until the first product emission in fetchData, which always writes both the WEEK
     * and QUARTER keys; until then onBoxSelected returns without doing anything.
     */
    private val boxes: MutableLiveData<Map<SelectablePurchaseBoxType, SelectableDetailsEntity?>> =
        MutableLiveData()
    /**
     * Starts false and is set true only once, by the delay coroutine in onArgumentsReceived.
     */
    private val continueEnabled = MutableLiveData(false)
    private val disclaimer = MutableLiveData<DisclaimerDetails>()
    /**
     * The same source value tags both the show-purchase log and the PurchaseInfo sent to billing.
     */
    private val source = PurchaseSourceType.SUBSCRIPTION_ONBOARDING_SOURCE.value
    /**
     * Read by onContinueClicked. It stays empty until fetchData finds the quarter product in the
     * product list.
     */
    private var selectedSku = String.empty()

    fun getDisclaimer(): LiveData<DisclaimerDetails> =
        disclaimer

    fun getContinueEnabled(): LiveData<Boolean> =
        continueEnabled

    fun getBoxes(): LiveData<Map<SelectablePurchaseBoxType, SelectableDetailsEntity?>> =
        boxes

    override fun getScreenType(): OnboardingScreenType =
        OnboardingScreenType.ONBOARDING_SELECTABLE_PURCHASE

    /**
     * Back presses are ignored here because the override does nothing.
     */
    override fun handleBackPress() {}

    fun onArgumentsReceived(argCrossDelay: Int?) {
        viewModelScope.launch {
            // The delay is in seconds. A non-null argument wins; otherwise crossDelay comes from a
            // fresh details load, and 0 is used on failure or null. For example, argCrossDelay 3
            // gives delay(3000), so Continue is enabled after three seconds.
            delay(TimeUnit.SECONDS.toMillis(
                when {
                    argCrossDelay != null -> argCrossDelay.toLong()
                    else -> loadPurchaseDetails().getOrNull()?.crossDelay?.toLong() ?: 0L
                }
            ))
            continueEnabled.value = true
        }
        // Logging happens only when the details load succeeds, but fetchData runs either way.
        // Details are loaded separately here, in getSkues and again in fetchData.
        viewModelScope.launch {
            getSkues().mapSuspend { skus ->
                logShowPurchaseUseCase(
                    LogShowPurchaseUseCase.ShowPurchaseParams(
                        skus = skus,
                        source = source,
                        variant = "selectable"
                    )
                )
            }
            fetchData()
        }
    }

    /**
     * Once details load, this suspends inside collectLatest for as long as the products flow keeps
     * emitting. If the load fails, nothing is collected and the boxes stay unset.
     */
    private suspend fun fetchData() {
        loadPurchaseDetails().mapSuspend { details ->
            purchaseResolver.observeProducts().collectLatest { products ->
                val firstProduct =
                    products.findLast { it.sku == details.weekProductId }
                val secondProduct =
                    products.findLast { it.sku == details.quarterProductId }
                // Each emission resets the selection to the quarter product. It becomes empty if
                // that product is absent, which discards any earlier box choice.
                selectedSku = secondProduct?.sku ?: String.empty()
                // The price is fed into the configured template. A missing product formats with an
                // empty string, so the box still shows its text, just without a price.
                val firstBoxPrice = details.firstPriceText
                    .format(firstProduct?.price ?: String.empty())
                val firstBox = SelectableDetailsEntity(
                    product = firstProduct,
                    badgeText = details.firstBadgeText,
                    periodText = details.firstPeriodText,
                    priceText = firstBoxPrice,
                    daysCount = details.firstDaysCount,
                    disclaimerText = details.firstDisclaimerText
                )
                val secondBoxPrice = details.secondPriceText
                    .format(secondProduct?.price ?: String.empty())
                val secondBox = SelectableDetailsEntity(
                    product = secondProduct,
                    badgeText = details.secondBadgeText,
                    periodText = details.secondPeriodText,
                    priceText = secondBoxPrice,
                    daysCount = details.secondDaysCount,
                    disclaimerText = details.secondDisclaimerText
                )
                boxes.value = mapOf(
                    SelectablePurchaseBoxType.WEEK to firstBox,
                    SelectablePurchaseBoxType.QUARTER to secondBox
                )
                // The disclaimer defaults to the quarter box without trial, matching the default
                // selection set above.
                val disclaimerText = secondBox.disclaimerText.format(
                    secondProduct?.price ?: String.empty()
                )
                disclaimer.value = DisclaimerDetails(
                    DisclaimerType.WITHOUT_TRIAL, disclaimerText
                )
            }
        }
    }

    /**
     * The list is ordered week first, then quarter. A failed load passes through unchanged as the
     * error side of Either.
     */
    private suspend fun getSkues(): Either<UseCaseParams, List<String>> =
        loadPurchaseDetails().map {
            listOf(it.weekProductId, it.quarterProductId)
        }

    private suspend fun loadPurchaseDetails(): Either<UseCaseParams, OnboardingSelectablePurchaseEntity> =
        getOnboardingSelectablePurchaseDetailsUseCase.executeSuspend()

    /**
     * The pass event is logged before onboarding is marked passed. Both run in their own
     * coroutine, so callers do not wait for them.
     */
    private fun logExitFromScreen() {
        viewModelScope.launch {
            logBoardingPassUseCase(true)
            setOnboardingWasPassedUseCase()
        }
    }
    /**
     * Closing does not pop the screen; it opens the timer dialog instead.
     */
    fun onCloseClicked() {
        viewModelScope.launch {
            showTimerDialog()
        }
    }

    private fun showTimerDialog() {
        // The dialog gets its own source value, so purchases made from it are tagged apart from
        // this screen's source.
        this.pushScreen(
            screen = OnboardingScreenType.ONBOARDING_PURCHASE_TIMER_DIALOG,
            screenData = PaywallSourceScreenData(
                source = PurchaseSourceType
                    .SUBSCRIPTION_ONBOARDING_TIMER_DIALOG_SOURCE.value
            )
        )
    }

    fun onContinueClicked() {
        viewModelScope.launch {
            performHapticFeedbackUseCase.performLightHaptic()
            // This buys whatever selectedSku holds at the moment of the click. collectLatest
            // handles each result: true marks onboarding as passed and moves on, false opens the
            // timer dialog. A newer emission cancels the handling still running for the previous
            // one.
            purchaseResolver.observePurchase(
                purchaseInfo = PurchaseInfo(
                    sku = selectedSku,
                    source = source,
                    screenId = "selectable"
                )
            ).collectLatest { isPurchased ->
                if (isPurchased) {
                    logExitFromScreen()
                    pushFirstFlowOrMakeupReportIfNeededUseCase()
                } else {
                    showTimerDialog()
                }
            }
        }
    }

    /**
     * Both branches store the chosen product's SKU and rebuild the disclaimer from its price. They
     * differ only in type: WEEK gives WITH_TRIAL and QUARTER gives WITHOUT_TRIAL. A box without a
     * loaded product returns early and leaves the selection and disclaimer unchanged.
     */
    fun onBoxSelected(type: SelectablePurchaseBoxType) {
        val disclaimerDetails = when (type) {
            SelectablePurchaseBoxType.WEEK -> {
                val details = boxes.value?.get(type) ?: return
                val product = details.product ?: return
                selectedSku = product.sku
                DisclaimerDetails(
                    type = DisclaimerType.WITH_TRIAL,
                    text = details.disclaimerText.format(product.price)
                )
            }
            SelectablePurchaseBoxType.QUARTER -> {
                val details = boxes.value?.get(type) ?: return
                val product = details.product ?: return
                selectedSku = product.sku
                DisclaimerDetails(
                    type = DisclaimerType.WITHOUT_TRIAL,
                    text = details.disclaimerText.format(product.price)
                )
            }
        }
        disclaimer.value = disclaimerDetails
    }

    // Creates the view model through the injected provider.
    class Factory @Inject constructor(
        provider: Provider<OnboardingSelectablePurchaseViewModel>
    ) : ViewModelProvider.Factory {
        /**
         * All three create overloads forward to this delegate, which builds the view model from
         * the injected provider.
         */
        private val delegate = BaseViewModelFactory<OnboardingSelectablePurchaseViewModel>(provider)

        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            delegate.create(modelClass)

        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
            delegate.create(modelClass, extras)

        override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T =
            delegate.create(modelClass, extras)
    }
}
