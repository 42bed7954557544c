/*
 * View model for the same screen that passes the navigation use cases to BaseFragmentViewModel and
 * reports WASH_HANDS as its screen type.
 */
package face.yoga.skincare.app.calnovia

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import face.yoga.skincare.app.base.BaseFragmentViewModel
import face.yoga.skincare.app.utils.BaseViewModelFactory
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch
import navigation2.PopAllScreensUseCase
import navigation2.PushScreenUseCase

class CalnoViaViewModel @Inject constructor(
    popScreenUseCase: PopAllScreensUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    pushScreenUseCase: PushScreenUseCase
) : BaseFragmentViewModel(
    popScreenUseCase = popScreenUseCase,
    pushScreenUseCase = pushScreenUseCase,
    observeScreenResultUseCase = observeScreenResultUseCase
) {

    // Nothing to set up for this screen.
    fun setup() {}

    /**
     * The fragment calls this from both the button and its timer. Work launched in viewModelScope
     * is cancelled when the view model is cleared.
     */
    fun onGotItClicked() {
        viewModelScope.launch {
        }
    }

    override fun getScreenType(): GeneralScreenType =
        GeneralScreenType.WASH_HANDS

    /**
     * Wraps the injected Provider in BaseViewModelFactory so the fragment's viewModels delegate
     * can create instances with their dependencies filled in.
     */
    class ViewModelFactory @Inject constructor(
        provider: Provider<CalnoViaViewModel>
    ) : ViewModelProvider.Factory by BaseViewModelFactory(provider)
}
