/*
 * Base view model for screens on a push/pop screen stack. Every navigation helper funnels into
 * pushScreen or popScreen, which call the injected use cases. From construction on, results
 * addressed to the screen named by getScreenType are passed to onScreenResult. Back presses flow
 * from handleBackPress to onBackPressed, which picks an exit dialog or a pop.
 */
package face.yoga.skincare.app.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import face.yoga.skincare.domain.base.mapSuspend
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.ScreenData
import face.yoga.skincare.domain.navigation.ScreenNavigator
import face.yoga.skincare.domain.navigation.ScreenType
import face.yoga.skincare.domain.navigation.TabScreenType
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import navigation2.PopAllScreensUseCase as PopScreenUseCase
import navigation2.PushScreenUseCase

abstract class BaseFragmentViewModel(
    private val popScreenUseCase: PopScreenUseCase,
    private val pushScreenUseCase: PushScreenUseCase,
    private val observeScreenResultUseCase: ObserveScreenResultUseCase
) : ViewModel() {
    /**
     * Runs inside the base constructor, so getScreenType is called before subclass properties are
     * initialized and must not depend on them.
     */
    init {
        observeFlowResult()
    }

    // Forwards every result delivered to this screen to onScreenResult
    private fun observeFlowResult() {
        // Collection is tied to viewModelScope and stops when the view model is cleared.
        viewModelScope.launch {
            observeScreenResultUseCase(getScreenType()).mapSuspend {
                // A null flow from the use case means no results are collected.
                it?.collectLatest {
                    onScreenResult(it)
                }
            }
        }
    }

    /** A back press; handled by [onBackPressed] unless overridden. */
    open fun handleBackPress() {
        onBackPressed()
    }

    open fun onBackPressed() {
        // On a tab screen, back opens the exit dialog instead of popping; any other screen type is
        // popped.
        if (getScreenType() is TabScreenType) {
            pushScreen(GeneralScreenType.EXIT_DIALOG)
        } else {
            popScreen()
        }
    }

    fun popScreen() {
        popScreenUseCase()
    }

    protected open fun pushScreen(screen: ScreenType, screenData: ScreenData? = null) {
        pushScreenUseCase(PushScreenUseCase.PushScreenInput(screen, screenData))
    }

    /** Other names screens use for [pushScreen]. */
    fun navigateTo(screen: ScreenType, screenData: ScreenData? = null) = pushScreen(screen, screenData)

    fun openScreen(screen: ScreenType, screenData: ScreenData? = null) = pushScreen(screen, screenData)

    protected fun navigateToScreen(screen: ScreenType, screenData: ScreenData? = null) = pushScreen(screen, screenData)

    /**
     * Ignores results by default; subclasses override to react.
     */
    open fun onScreenResult(result: ScreenNavigator.Result) {}

    abstract fun getScreenType(): ScreenType

}
