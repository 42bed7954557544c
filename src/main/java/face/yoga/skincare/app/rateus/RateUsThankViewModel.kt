/*
 * Backs the rating thank-you screen: closing it launches the finish use case with the source from
 * the injected screen data, in a coroutine scoped to the view model. The nested factory builds
 * instances from an injection provider.
 */
package face.yoga.skincare.app.rateus

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.ui.base.BasePopScreenViewModel
import face.yoga.skincare.app.utils.BaseViewModelFactory
import face.yoga.skincare.domain.navigation.screendata.RateUsScreenData
import face.yoga.skincare.domain.usecase.rateus.FinishCompleteUseCase
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch
import navigation2.PopAllScreensUseCase as PopScreenUseCase

class RateUsThankViewModel @Inject constructor(
    popScreenUseCase: PopScreenUseCase,
    private val screenData: RateUsScreenData,
    private val finishCompleteUseCase: FinishCompleteUseCase,
) : BasePopScreenViewModel(popScreenUseCase), DefaultLifecycleObserver {

    /**
     * Does not call the base implementation, so closing runs only the finish use case and not the
     * pop use case given to the base class.
     */
    override fun popScreen() {
        viewModelScope.launch {
            finishCompleteUseCase(screenData.commonParams.source)
        }
    }

    class RateUsThankViewModelFactory @Inject constructor(
        provider: Provider<RateUsThankViewModel>,
    ) : ViewModelProvider.Factory by BaseViewModelFactory(provider)
}
