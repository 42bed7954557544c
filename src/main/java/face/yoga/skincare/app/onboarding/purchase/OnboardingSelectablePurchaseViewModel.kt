/*
 * Declares what the selectable onboarding purchase fragment binds to: non-null products keyed by
 * box type, whether the close button is visible, and the disclaimer state, plus handlers for box
 * selection, continue and close. It extends the base fragment view model with the pop, push and
 * screen-result use cases. It is also a lifecycle observer, which the fragment registers in
 * onStart and removes in onStop. The nested factory creates instances through ProviderFactory over
 * an injected provider.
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

abstract class OnboardingSelectablePurchaseViewModel(
  popScreenUseCase: PopScreenUseCase,
  pushScreenUseCase: PushScreenUseCase,
  observeScreenResultUseCase: ObserveScreenResultUseCase
) : BaseFragmentViewModel(popScreenUseCase, pushScreenUseCase, observeScreenResultUseCase),
  LifecycleObserver {

  abstract val products: LiveData<Map<PurchaseBoxType, Product>>
  abstract val closeVisible: LiveData<Boolean>
  abstract val disclaimer: LiveData<DisclaimerState>

  abstract fun onBoxSelected(boxType: PurchaseBoxType)
  abstract fun onContinueClicked()
  abstract fun onCloseClicked()

  class ViewModelFactory(
    provider: Provider<OnboardingSelectablePurchaseViewModel>
  ) : ViewModelProvider.Factory {

    private val viewModelProvider = ProviderFactory(provider)

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
      return viewModelProvider.create(modelClass)
    }
  }
}
