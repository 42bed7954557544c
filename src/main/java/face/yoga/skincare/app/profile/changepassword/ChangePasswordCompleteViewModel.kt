/*
 * View model for the screen shown after a password change succeeds. It reports its screen type to
 * BaseFragmentViewModel and ignores back presses. Its one action sends the user to the profile
 * stats tab through the injected ScreenNavigationAction. The nested factory lets the lifecycle
 * library build instances from an injection Provider.
 */
package face.yoga.skincare.app.profile.changepassword

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import face.yoga.skincare.app.base.BaseFragmentViewModel
import face.yoga.skincare.app.utils.BaseViewModelFactory
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.TabScreenType
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import javax.inject.Inject
import javax.inject.Provider
import kotlin.reflect.KClass
import navigation2.PopAllScreensUseCase
import navigation2.PushScreenUseCase
import navigation2.ScreenNavigationAction

@StabilityInferred(parameters = 0)
class ChangePasswordCompleteViewModel @Inject constructor(
    popScreenUseCase: PopAllScreensUseCase,
    pushScreenUseCase: PushScreenUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    private val popScreenToUseCase: ScreenNavigationAction
) : BaseFragmentViewModel(
    popScreenUseCase,
    pushScreenUseCase,
    observeScreenResultUseCase
) {

    override fun getScreenType(): GeneralScreenType =
        GeneralScreenType.CHANGE_PASSWORD_COMPLETE

    /**
     * The empty body means a back press on this screen starts no navigation from this view model.
     */
    override fun handleBackPress() {}

    fun navigateToProfileStats() {
        // Wraps the PROFILE_STATS tab in a ScreenNavigationInput and hands it to the injected
        // action, not to the push or pop use cases given to the base class.
        popScreenToUseCase.execute(ScreenNavigationAction.ScreenNavigationInput(TabScreenType.PROFILE_STATS))
    }

    class ChangePasswordCompleteViewModelFactory @Inject constructor(
        provider: Provider<ChangePasswordCompleteViewModel>
    ) : ViewModelProvider.Factory {
        /**
         * Every create overload below delegates to this one BaseViewModelFactory, so instances
         * come from the injected Provider.
         */
        private val baseFactory = BaseViewModelFactory(provider)

        override fun <T : ViewModel> create(modelClass: Class<T>): T = baseFactory.create(modelClass)
        override fun <T : ViewModel> create(
            modelClass: Class<T>,
            extras: CreationExtras
        ): T = baseFactory.create(modelClass, extras)

        override fun <T : ViewModel> create(
            modelClass: KClass<T>,
            extras: CreationExtras
        ): T = baseFactory.create(modelClass, extras)
    }
}
