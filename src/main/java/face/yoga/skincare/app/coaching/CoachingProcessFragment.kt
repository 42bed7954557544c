/*
 * Hosts the coaching process screen. Injection, with this fragment as the screen data provider,
 * supplies the factory that the viewModels delegate uses to build CoachingProcessViewModel. Back
 * and continue clicks are forwarded to that view model. The view model also observes this
 * fragment's lifecycle between onStart and onStop.
 */
package face.yoga.skincare.app.coaching

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.binding.CoachingProcessFragmentBinding
import app.resources5.LayoutIds
import face.yoga.skincare.app.base.BaseParamsFragment
import face.yoga.skincare.app.utils.applyFragmentTransitions
import face.yoga.skincare.app.utils.viewBindingFragment
import javax.inject.Inject

class CoachingProcessFragment : BaseParamsFragment<CoachingProcessViewModel, CoachingProcessFragmentBinding>() {

    @Inject
    internal lateinit var viewModelFactory: CoachingProcessViewModel.ViewModelFactory

    override val layoutId: Int = LayoutIds.coaching_process_fragment
    override val viewModel by viewModels<CoachingProcessViewModel> { viewModelFactory }
    override val layoutRes get() = layoutId

    override fun initialize() {
        // viewModelFactory is lateinit and read by the viewModels delegate, so this injection must
        // run before viewModel is first accessed.
        appComponent.coachingComponentBuilder().setScreenDataProvider(this).build().inject(this)
    }

    /**
     * Left empty, so no window insets are applied to this screen.
     */
    override fun applyInsets() {}

    override val binding by viewBindingFragment { view -> CoachingProcessFragmentBinding.bind(view) }

    override fun onStart() {
        super.onStart()
        // Added here and removed in onStop, so the view model observes only while the fragment is
        // started.
        lifecycle.addObserver(viewModel)
    }

    override fun onStop() {
        super.onStop()
        lifecycle.removeObserver(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyFragmentTransitions()
        postponeEnterTransition()
        binding.backButton.setOnClickListener(::onBackClicked)
        binding.continueButton.setOnClickListener(::onContinueClicked)
        // post runs after the current layout pass, so the postponed enter transition starts once
        // the views are laid out.
        binding.root.post {
            startPostponedEnterTransition()
        }
    }


    /**
     * The View parameter is unused; it only matches the click-listener signature for the method
     * reference.
     */
    private fun onBackClicked(view: View) {
        viewModel.handleBackPress()
    }

    private fun onContinueClicked(view: View) {
        viewModel.onContinueClicked()
    }
}
