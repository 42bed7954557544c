/*
 * Handles the logout dialog's two actions: cancel pops the screen through the inherited popScreen,
 * while logout runs sign-out in viewModelScope and picks one of two navigation actions from its
 * Boolean result. Factory creates instances by handing every request to a BaseViewModelFactory
 * built over an injected Provider.
 */
package face.yoga.skincare.app.profile.details

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import navigation2.NavigateBackAction
import navigation2.NavigateUpAction
import navigation2.PopAllScreensUseCase
import face.yoga.skincare.app.utils.BaseViewModelFactory
import face.yoga.skincare.domain.usecase.auth.SignOutUseCase
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch
import app.ui.base.BasePopScreenViewModel
import kotlin.reflect.KClass

class LogoutViewModel @Inject constructor(
    popScreenUseCase: PopAllScreensUseCase,
    private val signOutUseCase: SignOutUseCase,
    private val popScreenToTabUseCase: NavigateUpAction,
    private val openNewErrorDialogUseCase: NavigateBackAction
) : BasePopScreenViewModel(
    popScreenUseCase
) {

    /**
     * Launched in viewModelScope, so the sign-out coroutine is cancelled if the view model is
     * cleared before it finishes.
     */
    fun logout() {
        viewModelScope.launch {
            when (signOutUseCase.invoke()) {
                // On success only popScreenToTabUseCase runs; popScreen is not called on this
                // branch.
                true -> {
                    popScreenToTabUseCase.execute()
                }

                false -> {
                    // Sign-out failed: close this dialog and show an error
                    popScreen()
                    // Runs after popScreen, so the pop happens first.
                    openNewErrorDialogUseCase.execute()
                }
            }
        }
    }

    /**
     * Pops the screen without calling sign-out.
     */
    fun cancelClicked() {
        popScreen()
    }

    /**
     * Each create call delegates to the same BaseViewModelFactory, which draws instances from the
     * Provider supplied by dependency injection.
     */
    class Factory @Inject constructor(provider: Provider<LogoutViewModel>) :
        ViewModelProvider.Factory {

        /**
         * Built once per Factory instance and shared by all three create overloads.
         */
        private val viewModelFactory = BaseViewModelFactory(provider)

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return viewModelFactory.create(modelClass)
        }

        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
            return viewModelFactory.create(modelClass, extras)
        }

        /**
         * KClass overload, delegated the same way as the Class-based ones.
         */
        override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T {
            return viewModelFactory.create(modelClass, extras)
        }
    }
}
