package face.yoga.skincare.app.onboarding.purchase

import androidx.lifecycle.ViewModel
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

abstract class OnboardingPurchaseDialogViewModel constructor(
    popScreenUseCase: PopScreenUseCase,
    makePurchaseUseCase: MakePurchaseUseCase,
    getSubscriptionDetailsUseCase: GetSubscriptionDetailsUseCase,
    setOnboardingWasPassedUseCase: SetOnboardingWasPassedUseCase,
    sendPurchasePromoClosedEvent: SendPurchasePromoClosedEventUseCase,
    logShowPurchaseUseCase: LogShowPurchaseUseCase,
) : PurchaseDialogViewModel(
    popScreenUseCase,
    makePurchaseUseCase,
    getSubscriptionDetailsUseCase,
    setOnboardingWasPassedUseCase,
    sendPurchasePromoClosedEvent,
    logShowPurchaseUseCase,
) {
    /**
     * Builds from a Provider of the abstract type, so the injected binding decides which concrete
     * subclass is created.
     */
    class ViewModelFactory(provider: Provider<OnboardingPurchaseDialogViewModel>) : ViewModelProvider.Factory {
        private val provider = ProviderFactory(provider)

        /**
         * The requested modelClass is passed straight to ProviderFactory, which must be able to
         * produce that type from the provider.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return provider.create(modelClass)
        }
    }
}
