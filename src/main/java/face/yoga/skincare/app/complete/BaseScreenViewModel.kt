package face.yoga.skincare.app.complete

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import face.yoga.skincare.app.base.BaseFragmentViewModel
import face.yoga.skincare.app.utils.ProviderFactory
import face.yoga.skincare.domain.navigation.ScreenType
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import javax.inject.Inject
import javax.inject.Provider
import navigation2.PopAllScreensUseCase as PopScreenUseCase
import navigation2.PushScreenUseCase
import navigation2.ScreenNavigationAction as PopScreenToUseCase

/**
 * The training-complete screen's view model as its fragment sees it: the state to show, and what
 * its buttons do (continue, or play the training again, which is where closing the screen leads).
 */
abstract class BaseScreenViewModel(
    popScreenUseCase: PopScreenUseCase,
    pushScreenUseCase: PushScreenUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
) : BaseFragmentViewModel(popScreenUseCase, pushScreenUseCase, observeScreenResultUseCase) {

    @Inject
    lateinit var popScreenToUseCase: PopScreenToUseCase

    val completeInfo: LiveData<CompleteInfo> get() = getViewState()

    abstract fun getViewState(): LiveData<CompleteInfo>

    abstract fun continueClicked()

    abstract fun onCloseClicked()

    open fun onInit() {}

    fun onContinueClick() = continueClicked()

    fun onPlayAgainClick() = onCloseClicked()

    /** Pops the stack back to [screen], which stays open. */
    protected fun popTo(screen: ScreenType) {
        popScreenToUseCase(PopScreenToUseCase.PopToScreenInput(screen))
    }

    class Factory(provider: Provider<BaseScreenViewModel>) : ViewModelProvider.Factory by ProviderFactory(provider)
}
