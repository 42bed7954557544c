/*
 * Abstract base for the sales offer view model: it holds the UI state the fragment observes and
 * declares the Skip and Continue handlers that a subclass must implement. The factory builds
 * instances from an injected Provider, so the fragment receives whichever subclass that provider
 * yields.
 */
package face.yoga.skincare.app.salesoffer

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.LifecycleObserver
import face.yoga.skincare.app.base.BaseFragmentViewModel
import face.yoga.skincare.app.utils.ProviderFactory
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import navigation2.PopAllScreensUseCase as PopScreenUseCase
import navigation2.PushScreenUseCase
import javax.inject.Provider

abstract class SalesOfferViewModel(
  popScreenUseCase: PopScreenUseCase,
  pushScreenUseCase: PushScreenUseCase,
  observeScreenResultUseCase: ObserveScreenResultUseCase
) : BaseFragmentViewModel(
  popScreenUseCase,
  pushScreenUseCase,
  observeScreenResultUseCase
), LifecycleObserver {
  /**
   * Public and mutable, so the fragment only reads it and the subclasses fill it with prices.
   */
  val state = MutableLiveData<SalesOfferUiState>()

  abstract fun onSkip()
  abstract fun onContinue()

  class ViewModelFactory(provider: Provider<SalesOfferViewModel>) : ViewModelProvider.Factory {
    private val providerFactory = ProviderFactory(provider)

    // Passes the requested class to ProviderFactory, which is built from the injected provider.
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
      return providerFactory.create(modelClass)
    }
  }
}
