package face.yoga.skincare.app.exit

import androidx.lifecycle.ViewModelProvider
import app.ui.base.BasePopScreenViewModel
import face.yoga.skincare.app.utils.BaseViewModelFactory
import javax.inject.Inject
import javax.inject.Provider
import navigation2.CloseCurrentScreenUseCase
import navigation2.PopScreenUseCase

/**
 * EXIT_DIALOG, opened by a back press on a tab: leaving clears the navigator's stack, which closes the
 * app; staying only closes the dialog.
 */
class ExitViewModel @Inject constructor(
    popScreenUseCase: PopScreenUseCase,
    private val closeCurrentScreenUseCase: CloseCurrentScreenUseCase,
) : BasePopScreenViewModel(popScreenUseCase) {

    fun onExitClicked() {
        closeCurrentScreenUseCase.execute(Unit)
    }

    fun onStayClicked() {
        popScreen()
    }

    class ExitViewModelFactory @Inject constructor(
        provider: Provider<ExitViewModel>,
    ) : ViewModelProvider.Factory by BaseViewModelFactory(provider)
}
