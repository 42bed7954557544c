/*
 * Drives an onboarding purchase dialog with a countdown, building on PurchaseDialogViewModel,
 * which receives the billing, network and logging dependencies. onArgumentsReceived has to run
 * first: it stores the source, checks whether the user is unsubscribed, shows the dialog, sets
 * timer visibility and publishes the timer length through LiveData. The unsubscribed check is
 * asked again each time the placement or screen name is read. isShortTimer, set by the first
 * check, steers where onPurchaseFinished navigates, and the same timer details supply the product
 * id for loadSku.
 */
package face.yoga.skincare.app.purchase

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.api.BillingManager
import app.api.NetworkInfoResolver
import app.di.logger.LogShowPurchaseUseCase
import app.factory.dependency.LogBoardingPassUseCase
import app.usecase.UseCaseParams
import face.yoga.skincare.app.utils.BaseViewModelFactory
import face.yoga.skincare.domain.base.Either
import face.yoga.skincare.domain.base.getBooleanOrFalse
import face.yoga.skincare.domain.base.map
import face.yoga.skincare.domain.base.mapSuspend
import face.yoga.skincare.domain.entity.purchase.PurchaseSourceType
import face.yoga.skincare.domain.entity.purchase.PurchaseTimerDialogEntity
import face.yoga.skincare.domain.navigation.result.UnsubscribeResult
import face.yoga.skincare.domain.usecase.onboarding.GetPurchaseTimerDialogDetailsUseCase
import face.yoga.skincare.domain.usecase.onboarding.PushFirstFlowOrMakeupReportIfNeededUseCase
import face.yoga.skincare.domain.usecase.onboarding.SetOnboardingWasPassedUseCase
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch
import navigation2.PopAllScreensUseCase
import navigation2.ReturnResultAction
import subscription.GetIsUserUnsubscribedUseCase
import java.util.concurrent.TimeUnit
import util2.empty

class OnboardingPurchaseTimerDialogViewModel
@Inject
constructor(
    popScreenUseCase: PopAllScreensUseCase,
    purchaseResolver: BillingManager,
    private val setOnboardingWasPassedUseCase: SetOnboardingWasPassedUseCase,
    logShowPurchaseUseCase: LogShowPurchaseUseCase,
    private val logBoardingPassUseCase: LogBoardingPassUseCase,
    private val getPurchaseTimerDialogDetailsUseCase: GetPurchaseTimerDialogDetailsUseCase,
    private val getIsUserUnsubscribedUseCase: GetIsUserUnsubscribedUseCase,
    private val popScreenWithResultUseCase: ReturnResultAction,
    private val pushFirstFlowOrMakeupReportIfNeededUseCase:
        PushFirstFlowOrMakeupReportIfNeededUseCase,
    networkInfoResolver: NetworkInfoResolver,
) : PurchaseDialogViewModel(
    popScreenUseCase,
    purchaseResolver,
    setOnboardingWasPassedUseCase,
    logShowPurchaseUseCase,
    networkInfoResolver,
) {
    // Stays false until the unsubscribed check in onArgumentsReceived delivers a value, so earlier
    // purchase results take the long-timer paths.
    private var isShortTimer = false
    // Only overwritten with non-null arguments, so a later null keeps the earlier source.
    private var source: String? = null

    private suspend fun loadTimerDetails(): Either<UseCaseParams, PurchaseTimerDialogEntity> =
        getPurchaseTimerDialogDetailsUseCase.executeSuspend()

    private fun getOfferType() = if (getIsUserUnsubscribedUseCase().getBooleanOrFalse()) {
        "unsubscribe_offer"
    } else {
        "reask_timer"
    }

    private fun logBoardingPass(isPurchased: Boolean) {
        viewModelScope.launch {
            // Only the plain timer dialog source is logged; the unsubscribe variant and any other
            // source skip it.
            if (purchaseSource2 == PurchaseSourceType.SUBSCRIPTION_ONBOARDING_TIMER_DIALOG_SOURCE
                    .value
            ) {
                logBoardingPassUseCase(isPurchased)
            }
        }
    }

    private val timerMillis = MutableLiveData<Long>()

    fun getTimerMillis(): LiveData<Long> = timerMillis

    private val isTimerVisible = MutableLiveData<Boolean>()

    fun getTimerVisible(): LiveData<Boolean> = isTimerVisible

    private val isDialogVisible = MutableLiveData<Boolean>()

    fun getDialogVisible(): LiveData<Boolean> = isDialogVisible

    fun negativeClicked() {
        viewModelScope.launch {
            // A null value passes this check too, so a tap before onArgumentsReceived has shown
            // the dialog still marks onboarding as passed.
            if (isDialogVisible.value != false) {
                setOnboardingWasPassedUseCase()
            }
            onPurchaseFinished(false)
        }
    }

    fun onArgumentsReceived(source: String?) {
        source?.let {
            this.source = source
        }
        viewModelScope.launch {
            // Visibility and timer values are only set inside this block, so they stay unset if
            // the check yields no value.
            getIsUserUnsubscribedUseCase.executeSuspend().mapSuspend { isShort ->
                isShortTimer = isShort
                if (isShort) {
                    isDialogVisible.value = true
                    isTimerVisible.value = false
                } else {
                    isDialogVisible.value = true
                    isTimerVisible.value = true
                }

                // Timer details are loaded even on the short path; for a subscribed user with
                // timerMinutes 15 this posts 900000 ms.
                loadTimerDetails().map { timerDetails ->
                    // Unsubscribed users get a fixed five-minute timer
                    timerMillis.value =
                        TimeUnit.MINUTES.toMillis((if (isShort) 5 else timerDetails.timerMinutes).toLong())
                }
            }
        }
    }

    override fun getPlacement(): String {
        return getOfferType()
    }

    // Reloads the timer details on each call and keeps only the product id.
    override suspend fun loadSku(): Either<UseCaseParams, String> =
        loadTimerDetails().map { it.productId }

    override fun getScreenName(): String = purchaseSource2

    private val purchaseSource2: String
        get() {
            val isUnsubscribed = getIsUserUnsubscribedUseCase().getBooleanOrFalse()
            return when {
                // Any source outside the two timer values is returned as is, with null giving an
                // empty string; either timer value is replaced by the one matching the current
                // unsubscribed state, whichever was passed.
                source !=
                    PurchaseSourceType
                        .SUBSCRIPTION_ONBOARDING_TIMER_DIALOG_UNSUBSCRIBE_SOURCE.value &&
                    source !=
                        PurchaseSourceType.SUBSCRIPTION_ONBOARDING_TIMER_DIALOG_SOURCE
                            .value -> source ?: String.empty()
                isUnsubscribed ->
                    PurchaseSourceType.SUBSCRIPTION_ONBOARDING_TIMER_DIALOG_UNSUBSCRIBE_SOURCE
                        .value
                else -> PurchaseSourceType.SUBSCRIPTION_ONBOARDING_TIMER_DIALOG_SOURCE.value
            }
        }

    override fun onPurchaseFinished(isPurchased: Boolean) {
        viewModelScope.launch {
            when {
                // Foreign source on the long timer: go to the next flow without logging.
                purchaseSource2 !=
                    PurchaseSourceType.SUBSCRIPTION_ONBOARDING_TIMER_DIALOG_SOURCE.value &&
                    !isShortTimer -> pushFirstFlowOrMakeupReportIfNeededUseCase()
                // Long timer with the timer source logs and moves on; a short-timer purchase pops
                // back with an UnsubscribeResult; a short timer without a purchase matches no
                // branch and leaves the screen where it is.
                isPurchased || !isShortTimer -> {
                    if (isPurchased && isShortTimer) {
                        popScreenWithResultUseCase(
                            UnsubscribeResult(
                                wasPurchase = true,
                            )
                        )
                    } else {
                        logBoardingPass(isPurchased)
                        pushFirstFlowOrMakeupReportIfNeededUseCase()
                    }
                }
            }
        }
    }

    // Builds the view model through BaseViewModelFactory from an injected Provider, so each
    // creation goes through dependency injection.
    class Factory
    @Inject
    constructor(
        provider: Provider<OnboardingPurchaseTimerDialogViewModel>,
    ) : ViewModelProvider.Factory by BaseViewModelFactory(provider)
}
