/*
 * Drives the onboarding purchase timer dialog by extending the shared timer dialog view model with
 * offer choice, two visibility flags and what happens on close. On lifecycle start it reads
 * whether the user is unsubscribed and whether they are attributed, and stores both flags in
 * LiveData. It then loads the dialog details to set the countdown length. The same details supply
 * the product id to buy. While the flag read by getPriceVisible is not false, closing logs the
 * onboarding pass and opens the Today tab; otherwise it only closes the dialog.
 */
package face.yoga.skincare.app.onboarding.purchase

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope
import util2.empty
import face.yoga.skincare.app.st.SendPurchasePromoClosedEventUseCase
import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2 as Result
import face.yoga.skincare.domain.base.isSuccess
import face.yoga.skincare.domain.base.map
import face.yoga.skincare.domain.base.mapSuspend
import face.yoga.skincare.domain.base.onSuccess
import face.yoga.skincare.domain.entity.PurchaseTimerDialogEntity
import face.yoga.skincare.domain.entity.purchase.PurchaseSourceType
import face.yoga.skincare.domain.navigation.TabScreenType
import face.yoga.skincare.domain.usecase.attribution.GetIsAttributedUseCase
import face.yoga.skincare.domain.usecase.logger.LogShowPurchaseUseCase
import face.yoga.skincare.domain.usecase.logger.onboarding.LogBoardingPassUseCase
import navigation2.PopAllScreensUseCase as PopScreenUseCase
import navigation2.PushScreenUseCase
import face.yoga.skincare.domain.usecase.onboarding.GetPurchaseTimerDialogDetailsUseCase
import face.yoga.skincare.domain.usecase.onboarding.SetOnboardingWasPassedUseCase
import face.yoga.skincare.domain.usecase.purchase.GetSubscriptionDetailsUseCase
import face.yoga.skincare.domain.usecase.purchase.MakePurchaseUseCase
import face.yoga.skincare.domain.usecase.userdetails.GetIsUserUnsubscribedUseCase
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch

class OnboardingPurchaseTimerDialogAndroidViewModel(
    popScreenUseCase: PopScreenUseCase,
    makePurchaseUseCase: MakePurchaseUseCase,
    getSubscriptionDetailsUseCase: GetSubscriptionDetailsUseCase,
    private val setOnboardingWasPassedUseCase: SetOnboardingWasPassedUseCase,
    sendPurchasePromoClosedEvent: SendPurchasePromoClosedEventUseCase,
    logShowPurchaseUseCase: LogShowPurchaseUseCase,
    private val logBoardingPassUseCase: LogBoardingPassUseCase,
    private val pushScreenUseCase: PushScreenUseCase,
    private val getPurchaseTimerDialogDetailsUseCase: GetPurchaseTimerDialogDetailsUseCase,
    private val getIsUserUnsubscribedUseCase: GetIsUserUnsubscribedUseCase,
    private val getIsAttributedUseCase: GetIsAttributedUseCase

) : OnboardingPurchaseTimerDialogViewModel(
    popScreenUseCase,
    makePurchaseUseCase,
    getSubscriptionDetailsUseCase,
    setOnboardingWasPassedUseCase,
    sendPurchasePromoClosedEvent,
    logShowPurchaseUseCase
) {

    /**
     * Countdown length in milliseconds, set once the timer details load in initPurchaseDetails.
     */
    private val timerMillis = MutableLiveData<Long>()
    /**
     * Holds the negation of the unsubscribed flag and is exposed through getCloseVisible.
     */
    private val positiveButtonEnabled = MutableLiveData<Boolean>()
    /**
     * Holds the negation of the attributed flag and is exposed through getPriceVisible.
     * onNegativeClicked and closeScreen also read it, and a null value before loading counts as
     * not false.
     */
    private val negativeButtonEnabled = MutableLiveData<Boolean>()

    override fun getCloseVisible(): LiveData<Boolean> = positiveButtonEnabled
    override fun getPriceVisible(): LiveData<Boolean> = negativeButtonEnabled
    override fun getTimeLeft(): LiveData<Long> = timerMillis
    override fun getOfferType(): String {
        return resolveOfferType()
    }

    override fun getPurchaseSource(): String = resolvePurchaseSource()

    /**
     * Picks the unsubscribe source whenever the synchronous unsubscribed check returns a success;
     * the boolean it carries is not read. resolveOfferType makes the same choice between its two
     * strings.
     */
    private fun resolvePurchaseSource() =
        if (getIsUserUnsubscribedUseCase.executeNow().isSuccess) {
            PurchaseSourceType.SUBSCRIPTION_ONBOARDING_TIMER_DIALOG_UNSUBSCRIBE_SOURCE.value
        } else {
            PurchaseSourceType.SUBSCRIPTION_ONBOARDING_TIMER_DIALOG_SOURCE.value
        }

    private fun resolveOfferType() =
        if (getIsUserUnsubscribedUseCase.executeNow().isSuccess) {
            "unsubscribe_offer"
        } else {
            "reask_timer"
        }

    override suspend fun getSku(): Result<Failure, String> {
        return loadPurchaseTimerDetails().map { it.productId }
    }

    private suspend fun loadPurchaseTimerDetails(): Result<Failure, PurchaseTimerDialogEntity> {
        return getPurchaseTimerDialogDetailsUseCase.execute()
    }

    /**
     * Returns a success wrapping an empty string without loading anything.
     */
    override suspend fun getFallbackSku(): Result<Failure, String> = Result.Success(String.empty())

    /**
     * When the flag is false, this goes straight to closeScreen, which then only closes the
     * dialog. Otherwise onboarding is first marked as passed. Only if that succeeds is the dialog
     * hidden and closeScreen called, which logs the pass and opens the Today tab.
     */
    override fun onNegativeClicked() {
        viewModelScope.launch {
            if (negativeButtonEnabled.value == false) {
                closeScreen(false)
            } else {
                setOnboardingWasPassedUseCase.executeNow()
                    .onSuccess {
                        hideDialog()
                        closeScreen(false)
                    }
            }
        }
    }

    override fun closeScreen(wasPurchase: Boolean) {
        // Because the test is != false, a flag that is still null, before initPurchaseDetails sets
        // it, takes the navigation branch.
        if (wasPurchase || negativeButtonEnabled.value != false) {
            logBoardingPass(wasPurchase)
            pushScreenUseCase.execute(PushScreenUseCase.PushScreenRequest(TabScreenType.TODAY))
        } else {
            closeDialog()
        }
    }

    private fun logBoardingPass(wasPurchase: Boolean) {
        // The log call is launched without waiting, so the screen push in closeScreen does not
        // wait for it.
        viewModelScope.launch { logBoardingPassUseCase.execute(wasPurchase) }
    }

    /**
     * Once registered as a lifecycle observer, this runs on each ON_START, so the flags and timer
     * are reloaded each time that lifecycle starts.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun initPurchaseDetails() {
        viewModelScope.launch {
            getIsUserUnsubscribedUseCase.execute()
                .mapSuspend { unsubscribed ->
                    getIsAttributedUseCase.execute()
                        .mapSuspend { attributed ->
                            negativeButtonEnabled.value = !attributed
                            positiveButtonEnabled.value = !unsubscribed
                            loadPurchaseTimerDetails().map { timerDetails ->
                                // Unsubscribed users always get a five-minute timer
                                val timeMinutes = if (unsubscribed) 5 else timerDetails.timerMinutes
                                // For example, a user who is not unsubscribed and has timerMinutes
                                // of 15 gets 900000 ms, while an unsubscribed user gets 300000 ms.
                                timerMillis.value = TimeUnit.MINUTES.toMillis(timeMinutes.toLong())
                            }
                        }
                }
        }
    }

}
