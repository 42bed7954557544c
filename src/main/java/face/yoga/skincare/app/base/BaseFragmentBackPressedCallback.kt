/*
 * Forwards each back press to the view-binding fragment's view model handleBackPress, enabled from
 * creation.
 */
package face.yoga.skincare.app.base

import androidx.activity.OnBackPressedCallback

class BaseFragmentBackPressedCallback(
    private val fragment: BaseFragment<*, *>,
) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        fragment.viewModel.handleBackPress()
    }
}
