/*
 * Declares the abstract contract for a two-plan purchase screen on BaseFragmentViewModel. It
 * exposes the selected plan, one products entity and a loading flag as LiveData, next to loadData,
 * restorePurchases and selectSubscription. Only the three navigation use cases reach the base
 * constructor, and popScreenUseCase is PopAllScreensUseCase through an import alias.
 */
package face.yoga.skincare.app.onboarding.purchase

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import face.yoga.skincare.app.base.BaseFragmentViewModel
import face.yoga.skincare.app.utils.ProviderFactory
import face.yoga.skincare.domain.entity.OnboardingPurchaseProductsEntity_1_10
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import navigation2.PopAllScreensUseCase as PopScreenUseCase
import navigation2.PushScreenUseCase
import javax.inject.Provider

@Suppress("PropertyName")
abstract class OnboardingPurchaseViewModel_1_10(
    popScreenUseCase: PopScreenUseCase,
    pushScreenUseCase: PushScreenUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase
) : BaseFragmentViewModel(
    popScreenUseCase = popScreenUseCase,
    pushScreenUseCase = pushScreenUseCase,
    observeScreenResultUseCase = observeScreenResultUseCase
), LifecycleObserver {

    abstract fun loadData()
    abstract fun restorePurchases()
    abstract fun selectSubscription(type: ObPurchaseSubscriptionType1_10)
    /**
     * Typed by the nested enum, so its value can only be MONTH or WEEK.
     */
    abstract val subscriptionType: LiveData<ObPurchaseSubscriptionType1_10>
    abstract val products: LiveData<OnboardingPurchaseProductsEntity_1_10>
    abstract val productsLoading: LiveData<Boolean>

    /**
     * Adding a constant widens what selectSubscription and subscriptionType carry, and any
     * exhaustive when over this enum must then handle it.
     */
    enum class ObPurchaseSubscriptionType1_10 {
        MONTH,
        WEEK
    }

    class Factory(
        provider: Provider<OnboardingPurchaseViewModel_1_10>
    ) : ViewModelProvider.Factory by ProviderFactory(provider)
}
