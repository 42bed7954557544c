/*
 * Declares the abstract onboarding purchase view model over PurchaseViewModel, with no members
 * beyond a Factory; its constructor only forwards eight use cases by name. The import aliases
 * matter here. SendPurchasePromoClosedEventUseCase is really
 * app.di.activity.DailyLaunchPromoClosedUseCase, and LogShowPurchaseUseCase comes from
 * app.di.logger, unlike in the timer dialog view model. The popScreenUseCase parameter is
 * PopAllScreensUseCase.
 */
package face.yoga.skincare.app.onboarding.purchase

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

/**
 * The parameter named showPurchaseUseCase is handed to the base as logShowPurchaseUseCase, so
 * renaming either side must keep that pairing.
 */
abstract class OnboardingPurchaseViewModel(
    popScreenUseCase: PopScreenUseCase,
    pushScreenUseCase: PushScreenUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    makePurchaseUseCase: MakePurchaseUseCase,
    getSubscriptionDetailsUseCase: GetSubscriptionDetailsUseCase,
    setOnboardingWasPassedUseCase: SetOnboardingWasPassedUseCase,
    showPurchaseUseCase: LogShowPurchaseUseCase,
    sendPurchasePromoClosedEvent: SendPurchasePromoClosedEventUseCase

) : PurchaseViewModel(
    popScreenUseCase = popScreenUseCase,
    pushScreenUseCase = pushScreenUseCase,
    observeScreenResultUseCase = observeScreenResultUseCase,
    makePurchaseUseCase = makePurchaseUseCase,
    getSubscriptionDetailsUseCase = getSubscriptionDetailsUseCase,
    setOnboardingWasPassedUseCase = setOnboardingWasPassedUseCase,
    logShowPurchaseUseCase = showPurchaseUseCase,
    sendPurchasePromoClosedEvent = sendPurchasePromoClosedEvent
) {
    /**
     * Delegates factory calls to a ProviderFactory over the injected Provider, so instances of
     * this abstract class come from the dependency graph.
     */
    class Factory(
        provider: Provider<OnboardingPurchaseViewModel>
    ) : ViewModelProvider.Factory by ProviderFactory(provider)
}
