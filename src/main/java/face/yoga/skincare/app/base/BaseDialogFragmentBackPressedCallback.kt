package face.yoga.skincare.app.base

import androidx.activity.OnBackPressedCallback

/**
 * Back presses call popScreen on the view model rather than dismissing the dialog here.
 */
class BaseDialogFragmentBackPressedCallback(
    private val fragment: BaseDialogFragment<*>,
) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        fragment.viewModel.popScreen()
    }
}
