/*
 * Adds an onboarding layer over the shared purchase dialog view model and passes its five
 * dependencies straight through. It also supplies a factory that builds instances from an injected
 * provider.
 */
package face.yoga.skincare.app.onboarding.purchase

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.api.BillingManager
import app.api.NetworkInfoResolver
import face.yoga.skincare.app.purchase.PurchaseDialogViewModel
import face.yoga.skincare.app.utils.ProviderFactory
import app.di.logger.LogShowPurchaseUseCase
import navigation2.PopAllScreensUseCase as PopScreenUseCase
import face.yoga.skincare.domain.usecase.onboarding.SetOnboardingWasPassedUseCase
import javax.inject.Provider

abstract class OnboardingPurchaseDialogViewModel constructor(
    popScreenUseCase: PopScreenUseCase,
    purchaseResolver: BillingManager,
    setOnboardingWasPassedUseCase: SetOnboardingWasPassedUseCase,
    logShowPurchaseUseCase: LogShowPurchaseUseCase,
    networkInfoResolver: NetworkInfoResolver,
) : PurchaseDialogViewModel(
    popScreenUseCase,
    purchaseResolver,
    setOnboardingWasPassedUseCase,
    logShowPurchaseUseCase,
    networkInfoResolver,
) {
    /**
     * Each create call is delegated to the ProviderFactory wrapper built once around the injected
     * provider.
     */
    class ViewModelFactory(provider: Provider<OnboardingPurchaseDialogViewModel>) : ViewModelProvider.Factory {
        private val provider = ProviderFactory(provider)

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return provider.create(modelClass)
        }
    }
}
