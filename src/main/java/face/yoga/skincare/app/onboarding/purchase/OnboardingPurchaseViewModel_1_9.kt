/*
 * Defines a minimal onboarding purchase view model contract with only continue and close handlers,
 * and no observable state. Navigation dependencies go straight to BaseFragmentViewModel. Hosts can
 * register it as a LifecycleObserver and create it through the provider-backed factory.
 */
package face.yoga.skincare.app.onboarding.purchase

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import face.yoga.skincare.app.base.BaseFragmentViewModel
import face.yoga.skincare.app.utils.ProviderFactory
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import navigation2.PopAllScreensUseCase as PopScreenUseCase
import navigation2.PushScreenUseCase
import javax.inject.Provider

abstract class OnboardingPurchaseViewModel_1_9(
    popScreenUseCase: PopScreenUseCase,
    pushScreenUseCase: PushScreenUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
) : BaseFragmentViewModel(
    popScreenUseCase,
    pushScreenUseCase,
    observeScreenResultUseCase,
),
    LifecycleObserver {

    abstract fun onContinueClicked()
    abstract fun onCloseClicked()

    class ViewModelFactory(provider: Provider<OnboardingPurchaseViewModel_1_9>) : ViewModelProvider.Factory {
        private val providerFactory = ProviderFactory(provider)

        override fun <T : ViewModel> create(modelClass: Class<T>): T = providerFactory.create(modelClass)
    }
}
