/*
 * Base for onboarding screens that show a single-choice list: each subclass supplies its own view
 * model and binding, and this class wires them to the shared layout. Once the view exists, every
 * new value of the view model's items rebuilds the buttons in the list view, and each check change
 * there asks the view model for a haptic tap.
 */
package face.yoga.skincare.app.onboarding.choose

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import face.yoga.skincare.app.R
import face.yoga.skincare.app.databinding.ChooseFragmentBinding
import face.yoga.skincare.app.onboarding.BaseOnboardingFragment
import face.yoga.skincare.app.utils.observeLiveData

/**
 * Fragment for onboarding screens that let the user pick one of several options.
 */
abstract class ChooseFragment : BaseOnboardingFragment() {

    abstract override val viewModel: ChooseViewModel

    abstract override val binding: ChooseFragmentBinding

    override val layoutId = R.layout.choose_fragment

    override val progressBar: ProgressBar? get() = binding.progressBar

    override val titleView: TextView get() = binding.textTitle

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with the view lifecycle owner rather than the fragment stops updates after the
        // view is destroyed, so a recreated view is never fed by a stale observer.
        viewModel.items.observeLiveData(viewLifecycleOwner) { items ->
            setChooseButtons(items)
        }
    }

    /**
     * Called on every items emission; setOnChooseAction keeps only one callback, so calling it
     * again replaces the old one instead of stacking haptic taps.
     */
    private fun setChooseButtons(items: Set<ListChooseView.ChooseRadioButtonModel>) {
        binding.listChooseView.apply {
            setItems(items)
            setOnChooseAction {
                viewModel.performHapticFeedback()
            }
        }
    }
}
