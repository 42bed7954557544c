/*
 * Forwards each back press to the Compose fragment's view model handleBackPress, enabled from
 * creation.
 */
package face.yoga.skincare.app.base

import androidx.activity.OnBackPressedCallback

class BaseComposeFragmentBackPressedCallback(
    private val fragment: BaseComposeFragment<*>,
) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        fragment.viewModel.handleBackPress()
    }
}
