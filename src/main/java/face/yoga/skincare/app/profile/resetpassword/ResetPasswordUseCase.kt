package face.yoga.skincare.app.profile.resetpassword

import androidx.lifecycle.ViewModelProvider
import face.yoga.skincare.app.base.BaseFragmentViewModel
import face.yoga.skincare.app.utils.BaseViewModelFactory
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import javax.inject.Inject
import javax.inject.Provider
import navigation2.PopAllScreensUseCase
import navigation2.PushScreenUseCase

/**
 * View model of RESET_PASSWORD_COMPLETE, the screen telling that the reset link was sent. It only
 * leaves the screen, through the base back handling.
 */
class ResetPasswordUseCase @Inject constructor(
    popScreenUseCase: PopAllScreensUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    pushScreenUseCase: PushScreenUseCase,
) : BaseFragmentViewModel(popScreenUseCase, pushScreenUseCase, observeScreenResultUseCase) {

    override fun getScreenType() = GeneralScreenType.RESET_PASSWORD_COMPLETE

    class Factory @Inject constructor(
        provider: Provider<ResetPasswordUseCase>
    ) : ViewModelProvider.Factory by BaseViewModelFactory(provider)
}
