/*
 * Defines the contract for the special-discount screen. Subclasses publish DiscountDetails through
 * details and implement the close, buy and expiry callbacks that the fragment invokes. As a
 * LifecycleObserver it can be attached to the fragment's lifecycle. The nested factory lets
 * ViewModelProvider obtain an instance from an injected Provider.
 */
package face.yoga.skincare.app.specialdiscount

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import face.yoga.skincare.app.base.BaseFragmentViewModel
import face.yoga.skincare.app.utils.ProviderFactory as ViewModelCreator
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import navigation2.PopAllScreensUseCase as PopScreenUseCase
import navigation2.PushScreenUseCase
import javax.inject.Provider

abstract class SpecialDiscountViewModel(
  popScreenUseCase: PopScreenUseCase,
  pushScreenUseCase: PushScreenUseCase,
  observeScreenResultUseCase: ObserveScreenResultUseCase
) : BaseFragmentViewModel(popScreenUseCase, pushScreenUseCase, observeScreenResultUseCase), LifecycleObserver {

  /**
   * Public and mutable: the fragment observes it and rebuilds both price lines for each new value.
   */
  val details = MutableLiveData<DiscountDetails>()

  abstract fun onClose()
  abstract fun onBuy()
  abstract fun onExpired()

  class SpecialDiscountViewModelFactory(provider: Provider<SpecialDiscountViewModel>) : ViewModelProvider.Factory {

    private val delegate = ViewModelCreator(provider)

    // Each creation request goes to the creator wrapped around the provider.
    override fun <T : ViewModel> create(modelClass: Class<T>): T = delegate.create(modelClass)
  }
}
