/*
 * Declares the abstract promo purchase view model, which adds nothing to PurchaseViewModel beyond
 * passing its eight dependencies straight through. It also nests the factory that the fragment
 * uses to obtain it. That factory wraps a Provider of PromoPurchaseViewModel and hands every
 * create request to ProviderFactory, so the concrete instance is whatever the injection graph
 * binds to this abstract type.
 */
package face.yoga.skincare.app.purchase

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.activity.DailyLaunchPromoClosedUseCase as SendPurchasePromoClosedEventUseCase
import face.yoga.skincare.app.utils.ProviderFactory
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import navigation2.PushScreenUseCase
import navigation2.PopAllScreensUseCase as PopScreenUseCase
import face.yoga.skincare.domain.usecase.onboarding.SetOnboardingWasPassedUseCase
import app.di.logger.LogShowPurchaseUseCase
import face.yoga.skincare.domain.usecase.purchase.GetSubscriptionDetailsUseCase
import face.yoga.skincare.domain.usecase.purchase.MakePurchaseUseCase
import javax.inject.Inject
import javax.inject.Provider

abstract class PromoPurchaseViewModel(
    popScreenUseCase: PopScreenUseCase,
    pushScreenUseCase: PushScreenUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    makePurchaseUseCase: MakePurchaseUseCase,
    getSubscriptionDetailsUseCase: GetSubscriptionDetailsUseCase,
    setOnboardingWasPassedUseCase: SetOnboardingWasPassedUseCase,
    showPurchaseUseCase: LogShowPurchaseUseCase,
    sendPurchasePromoClosedEvent: SendPurchasePromoClosedEventUseCase
) : PurchaseViewModel(
    popScreenUseCase,
    pushScreenUseCase,
    observeScreenResultUseCase,
    makePurchaseUseCase,
    getSubscriptionDetailsUseCase,
    setOnboardingWasPassedUseCase,
    showPurchaseUseCase,
    sendPurchasePromoClosedEvent) {

    class ViewModelFactory @Inject constructor(
        provider: Provider<PromoPurchaseViewModel>
    ) : ViewModelProvider.Factory {

        /**
         * ProviderFactory decides what create returns for a given modelClass; this class only
         * adapts it to ViewModelProvider.Factory.
         */
        private val viewModelProvider = ProviderFactory(provider)

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return viewModelProvider.create(modelClass)
        }
    }
}
