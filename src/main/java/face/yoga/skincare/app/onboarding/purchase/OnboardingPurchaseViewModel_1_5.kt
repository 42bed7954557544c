/*
 * Defines the view model contract for an onboarding purchase screen with three boxes (week, month
 * and year). It exposes the selected box, the product for each box, a disclaimer state and a
 * loading flag, along with handlers for box selection, continue and close. The navigation use
 * cases pass unchanged to BaseFragmentViewModel. Because it is also a LifecycleObserver, a host
 * can register it.
 */
package face.yoga.skincare.app.onboarding.purchase

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import face.yoga.skincare.app.base.BaseFragmentViewModel
import face.yoga.skincare.app.utils.ProviderFactory
import face.yoga.skincare.domain.entity.Product
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import navigation2.PopAllScreensUseCase as PopScreenUseCase
import navigation2.PushScreenUseCase
import javax.inject.Provider

abstract class OnboardingPurchaseViewModel_1_5(
    popScreenUseCase: PopScreenUseCase,
    pushScreenUseCase: PushScreenUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
) : BaseFragmentViewModel(
    popScreenUseCase,
    pushScreenUseCase,
    observeScreenResultUseCase,
),
    LifecycleObserver {

    abstract val selectedBox: LiveData<PurchaseBoxType_1_5>
    /**
     * A box can map to null, so observers must skip boxes that have no product.
     */
    abstract val productsByBox: LiveData<Map<PurchaseBoxType_1_5, Product?>>
    abstract val state: LiveData<DisclaimerState>
    abstract val isLoading: LiveData<Boolean>

    abstract fun selectBox(boxType: PurchaseBoxType_1_5)
    abstract fun onContinueClicked()
    abstract fun onCloseClicked()

    /**
     * Builds instances by handing each request to a ProviderFactory that wraps the injected
     * provider, rather than constructing them directly.
     */
    class ViewModelFactory(provider: Provider<OnboardingPurchaseViewModel_1_5>) : ViewModelProvider.Factory {
        private val providerFactory = ProviderFactory(provider)

        override fun <T : ViewModel> create(modelClass: Class<T>): T = providerFactory.create(modelClass)
    }

    enum class PurchaseBoxType_1_5 {
        WEEK,
        MONTH,
        YEAR
    }
}
