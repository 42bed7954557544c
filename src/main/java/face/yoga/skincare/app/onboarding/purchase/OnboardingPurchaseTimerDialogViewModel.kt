/*
 * Declares the abstract view model that the timer dialog binds to. It adds the timeLeft,
 * closeVisible and priceVisible streams to PurchaseDialogViewModel and forwards each constructor
 * use case to that base by name. The popScreenUseCase parameter is typed through an import alias,
 * so it is really PopAllScreensUseCase. The nested Factory is what the dialog's viewModels
 * delegate receives.
 */
package face.yoga.skincare.app.onboarding.purchase

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import face.yoga.skincare.app.purchase.PurchaseDialogViewModel
import face.yoga.skincare.app.st.SendPurchasePromoClosedEventUseCase
import face.yoga.skincare.app.utils.ProviderFactory
import face.yoga.skincare.domain.usecase.logger.LogShowPurchaseUseCase
import navigation2.PopAllScreensUseCase as PopScreenUseCase
import face.yoga.skincare.domain.usecase.onboarding.SetOnboardingWasPassedUseCase
import face.yoga.skincare.domain.usecase.purchase.GetSubscriptionDetailsUseCase
import face.yoga.skincare.domain.usecase.purchase.MakePurchaseUseCase
import javax.inject.Provider

abstract class OnboardingPurchaseTimerDialogViewModel(
    popScreenUseCase: PopScreenUseCase,
    makePurchaseUseCase: MakePurchaseUseCase,
    getSubscriptionDetailsUseCase: GetSubscriptionDetailsUseCase,
    setOnboardingWasPassedUseCase: SetOnboardingWasPassedUseCase,
    sendPurchasePromoClosedEvent: SendPurchasePromoClosedEventUseCase,
    logShowPurchaseUseCase: LogShowPurchaseUseCase
) : PurchaseDialogViewModel(
    popScreenUseCase = popScreenUseCase,
    makePurchaseUseCase = makePurchaseUseCase,
    getSubscriptionDetailsUseCase = getSubscriptionDetailsUseCase,
    setOnboardingWasPassedUseCase = setOnboardingWasPassedUseCase,
    sendPurchasePromoClosedEvent = sendPurchasePromoClosedEvent,
    logShowPurchaseUseCase = logShowPurchaseUseCase
) {
    /**
     * Remaining countdown in milliseconds; the dialog starts a fresh timer from each value.
     */
    abstract val timeLeft: LiveData<Long>
    abstract val closeVisible: LiveData<Boolean>
    abstract val priceVisible: LiveData<Boolean>

    /**
     * Every ViewModelProvider.Factory call is delegated to a ProviderFactory built around the
     * injected Provider.
     */
    class Factory(
        provider: Provider<OnboardingPurchaseTimerDialogViewModel>
    ) : ViewModelProvider.Factory by ProviderFactory(provider)
}
