/*
 * Holds no state; popScreen, inherited from BasePopScreenViewModel, closes the dialog through
 * PopAllScreensUseCase, which is imported here under the alias PopScreenUseCase.
 */
package face.yoga.skincare.app.progress

import androidx.lifecycle.ViewModelProvider
import app.ui.base.BasePopScreenViewModel
import face.yoga.skincare.app.utils.BaseViewModelFactory
import javax.inject.Inject
import javax.inject.Provider
import navigation2.PopAllScreensUseCase as PopScreenUseCase

/**
 * HOW_TO_TAKE_PHOTO_DIALOG: the photo tips only close again.
 */
class ProgressDialogViewModel @Inject constructor(
    popScreenUseCase: PopScreenUseCase,
) : BasePopScreenViewModel(popScreenUseCase) {

    /**
     * Lets the viewModels delegate obtain the Dagger-provided instance.
     */
    class ViewModelFactory @Inject constructor(
        provider: Provider<ProgressDialogViewModel>,
    ) : ViewModelProvider.Factory by BaseViewModelFactory(provider)
}
