/*
 * A view model whose only action, close, pops the screen through the injected
 * PopAllScreensUseCase.
 */
package face.yoga.skincare.app.profile.profilestats.learnmore

import androidx.lifecycle.ViewModelProvider
import app.ui.base.BasePopScreenViewModel
import face.yoga.skincare.app.utils.BaseViewModelFactory
import javax.inject.Inject
import javax.inject.Provider
import navigation2.PopAllScreensUseCase

/** LEARN_MORE sheet about points and levels: it only closes itself. */
class LearnMoreViewModel @Inject constructor(
    popScreenUseCase: PopAllScreensUseCase,
) : BasePopScreenViewModel(popScreenUseCase) {

    fun close() {
        popScreen()
    }

    /**
     * Supplies the Dagger-provided instance to the viewModels delegate.
     */
    class Factory @Inject constructor(
        provider: Provider<LearnMoreViewModel>
    ) : ViewModelProvider.Factory by BaseViewModelFactory(provider)
}
