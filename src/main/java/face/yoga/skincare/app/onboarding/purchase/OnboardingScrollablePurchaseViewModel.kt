/*
 * Declares what a scrollable onboarding purchase screen works with: a live map from box type to
 * product, and handlers for box selection, continue and close. Navigation comes from the base
 * fragment view model, and the class can observe a host lifecycle. The nested factory passes
 * creation to ProviderFactory, which wraps an injected provider.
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

abstract class OnboardingScrollablePurchaseViewModel(
  popScreenUseCase: PopScreenUseCase,
  pushScreenUseCase: PushScreenUseCase,
  observeScreenResultUseCase: ObserveScreenResultUseCase
) : BaseFragmentViewModel(popScreenUseCase, pushScreenUseCase, observeScreenResultUseCase),
  LifecycleObserver {

  /**
   * Values are nullable, so observers must skip boxes whose product has not arrived.
   */
  abstract val products: LiveData<Map<PurchaseBoxType, Product?>>

  abstract fun onBoxSelected(boxType: PurchaseBoxType)
  abstract fun onContinueClicked()
  abstract fun onCloseClicked()

  class ViewModelFactory(
    provider: Provider<OnboardingScrollablePurchaseViewModel>
  ) : ViewModelProvider.Factory {

    private val viewModelProvider = ProviderFactory(provider)

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
      return viewModelProvider.create(modelClass)
    }
  }
}
