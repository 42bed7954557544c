/*
 * Declares the abstract contract for a single-product purchase screen on BaseFragmentViewModel. It
 * exposes a Product and a productLoading flag as LiveData, plus the loadData and restorePurchases
 * actions. The constructor only forwards three navigation use cases, with popScreenUseCase typed
 * as PopAllScreensUseCase through an import alias. Factory delegates to a ProviderFactory over the
 * injected Provider.
 */
package face.yoga.skincare.app.onboarding.purchase

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import face.yoga.skincare.app.base.BaseFragmentViewModel
import face.yoga.skincare.app.utils.ProviderFactory
import face.yoga.skincare.domain.entity.Product
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import navigation2.PopAllScreensUseCase as PopScreenUseCase
import navigation2.PushScreenUseCase
import javax.inject.Provider

@Suppress("PropertyName")
abstract class OnboardingPurchaseViewModel_1_11(
    popScreenUseCase: PopScreenUseCase,
    pushScreenUseCase: PushScreenUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase
) : BaseFragmentViewModel(
    popScreenUseCase = popScreenUseCase,
    pushScreenUseCase = pushScreenUseCase,
    observeScreenResultUseCase = observeScreenResultUseCase
), LifecycleObserver {

    abstract val product: LiveData<Product>
    abstract val productLoading: LiveData<Boolean>
    abstract fun loadData()
    abstract fun restorePurchases()

    class Factory(
        provider: Provider<OnboardingPurchaseViewModel_1_11>
    ) : ViewModelProvider.Factory by ProviderFactory(provider)
}
