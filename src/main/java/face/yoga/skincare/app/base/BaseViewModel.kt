package face.yoga.skincare.app.base

import androidx.lifecycle.ViewModel
import navigation2.PopAllScreensUseCase as PopScreenUseCase

/**
 * A view model that can only leave its screen: [popScreen] pops the top screen.
 */
abstract class BaseViewModel(
    private val popScreenUseCase: PopScreenUseCase
) : ViewModel() {

    fun popScreen() {
        popScreenUseCase()
    }
}
