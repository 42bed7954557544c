/*
 * Declares the abstract contract for a box-style purchase screen on BaseFragmentViewModel. It
 * exposes boxes and a boxesLoading flag as LiveData, plus the loadBoxes, selectBox and
 * restorePurchases actions. The constructor forwards three navigation use cases, with
 * popScreenUseCase typed as PopAllScreensUseCase through an alias.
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
abstract class OnboardingPurchaseViewModelBoxes_1_12(
    popScreenUseCase: PopScreenUseCase,
    pushScreenUseCase: PushScreenUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase
) : BaseFragmentViewModel(
    popScreenUseCase = popScreenUseCase,
    pushScreenUseCase = pushScreenUseCase,
    observeScreenResultUseCase = observeScreenResultUseCase
), LifecycleObserver {

    abstract val boxesLoading: LiveData<Boolean>
    abstract fun loadBoxes()
    abstract fun restorePurchases()
    abstract fun selectBox(type: PurchaseBoxType)
    /**
     * Values are nullable, so a box type can appear in the map with no Product attached.
     */
    abstract val boxes: LiveData<Map<PurchaseBoxType, Product?>>

    class Factory(
        provider: Provider<OnboardingPurchaseViewModelBoxes_1_12>
    ) : ViewModelProvider.Factory by ProviderFactory(provider)
}
