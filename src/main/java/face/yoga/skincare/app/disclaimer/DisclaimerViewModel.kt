/*
 * This is the view model for the disclaimer screen. It gets popScreen from BasePopScreenViewModel,
 * which is built with PopAllScreensUseCase imported under the alias PopScreenUseCase. As a
 * lifecycle observer it logs a DisclaimerEvent each time its owner starts.
 */
package face.yoga.skincare.app.disclaimer

import analytics.DisclaimerEvent
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.ui.base.BasePopScreenViewModel
import face.yoga.skincare.app.utils.BaseViewModelFactory
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch
import navigation2.PopAllScreensUseCase as PopScreenUseCase

class DisclaimerViewModel @Inject constructor(
    popScreenUseCase: PopScreenUseCase,
    private val sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase,
) : BasePopScreenViewModel(popScreenUseCase), DefaultLifecycleObserver {
    /**
     * This runs on every start of the observing lifecycle, so one event is sent per fragment
     * start.
     */
    override fun onStart(owner: LifecycleOwner) {
        // Running the use case in viewModelScope cancels it when the view model is cleared.
        viewModelScope.launch {
            sendCustomEventAnalyticsUseCase.run(DisclaimerEvent())
        }
    }

    /**
     * Creation is delegated to BaseViewModelFactory, which is given the injected Provider.
     */
    class ViewModelFactory @Inject constructor(
        provider: Provider<DisclaimerViewModel>,
    ) : ViewModelProvider.Factory by BaseViewModelFactory(provider)
}
