/*
 * Declares an onboarding purchase view model that adds no members of its own to PurchaseViewModel.
 * It only passes all eight dependencies up the hierarchy and supplies a provider-backed factory.
 * Purchasing, subscription details, marking onboarding as passed, logging and the promo-closed
 * event are all handled in the base class. PopScreenUseCase and
 * SendPurchasePromoClosedEventUseCase are import aliases, so the types actually injected are
 * PopAllScreensUseCase and DailyLaunchPromoClosedUseCase.
 */
package face.yoga.skincare.app.onboarding.purchase

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import face.yoga.skincare.app.purchase.PurchaseViewModel
import app.di.activity.DailyLaunchPromoClosedUseCase as SendPurchasePromoClosedEventUseCase
import face.yoga.skincare.app.utils.ProviderFactory
import app.di.logger.LogShowPurchaseUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import navigation2.PopAllScreensUseCase as PopScreenUseCase
import navigation2.PushScreenUseCase
import face.yoga.skincare.domain.usecase.onboarding.SetOnboardingWasPassedUseCase
import face.yoga.skincare.domain.usecase.purchase.GetSubscriptionDetailsUseCase
import face.yoga.skincare.domain.usecase.purchase.MakePurchaseUseCase
import javax.inject.Provider

abstract class OnboardingPurchaseViewModel_1_7(
    popScreenUseCase: PopScreenUseCase,
    pushScreenUseCase: PushScreenUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    makePurchaseUseCase: MakePurchaseUseCase,
    getSubscriptionDetailsUseCase: GetSubscriptionDetailsUseCase,
    setOnboardingWasPassedUseCase: SetOnboardingWasPassedUseCase,
    logShowPurchaseUseCase: LogShowPurchaseUseCase,
    sendPurchasePromoClosedEvent: SendPurchasePromoClosedEventUseCase,
) : PurchaseViewModel(
    popScreenUseCase = popScreenUseCase,
    pushScreenUseCase = pushScreenUseCase,
    observeScreenResultUseCase = observeScreenResultUseCase,
    makePurchaseUseCase = makePurchaseUseCase,
    getSubscriptionDetailsUseCase = getSubscriptionDetailsUseCase,
    setOnboardingWasPassedUseCase = setOnboardingWasPassedUseCase,
    logShowPurchaseUseCase = logShowPurchaseUseCase,
    sendPurchasePromoClosedEvent = sendPurchasePromoClosedEvent
) {
    /**
     * Lets a fragment's viewModels delegate obtain the injected instance through ProviderFactory.
     */
    class ViewModelFactory(provider: Provider<OnboardingPurchaseViewModel_1_7>) : ViewModelProvider.Factory {
        private val providerFactory = ProviderFactory(provider)

        override fun <T : ViewModel> create(modelClass: Class<T>): T = providerFactory.create(modelClass)
    }
}
