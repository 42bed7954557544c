/*
 * Base ViewModel whose pop and back actions run the injected use case, imported as
 * PopAllScreensUseCase under the alias PopScreenUseCase.
 */
package app.ui.base

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import navigation2.PopAllScreensUseCase as PopScreenUseCase

@StabilityInferred(parameters = 0)
abstract class BasePopScreenViewModel(
    private val popScreenUseCase: PopScreenUseCase,
) : ViewModel() {

    /**
     * onBackPressed calls this method, so overriding it also changes back-press handling.
     */
    open fun popScreen() {
        popScreenUseCase.execute()
    }

    /** A back press pops the screen unless overridden. */
    open fun onBackPressed() {
        popScreen()
    }
}
