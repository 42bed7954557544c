package face.yoga.skincare.app.base

import androidx.activity.OnBackPressedCallback

/**
 * Back presses go to the view model's onBackPressed (by default popScreen) rather than dismissing
 * the dialog here.
 */
class BaseDialogFragmentBackPressedCallback(
    private val fragment: BaseDialogFragment<*>,
) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        fragment.viewModel.onBackPressed()
    }
}
