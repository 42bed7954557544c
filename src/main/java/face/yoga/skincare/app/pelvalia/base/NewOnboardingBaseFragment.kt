/*
 * Registers the fragment's view model as a lifecycle observer from attach until detach, so the
 * view model receives callbacks such as onStart only while attached.
 */
package face.yoga.skincare.app.pelvalia.base

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import androidx.viewbinding.ViewBinding
import face.yoga.skincare.app.base.BaseFragment

@StabilityInferred(parameters = 0)
abstract class NewOnboardingBaseFragment<VM : NewOnboardingBaseViewModel, VB : ViewBinding> :
    BaseFragment<VM, VB>() {

    override fun onAttach(context: Context) {
        super.onAttach(context)
        lifecycle.addObserver(viewModel)
    }

    override fun onDetach() {
        super.onDetach()
        lifecycle.removeObserver(viewModel)
    }
}
