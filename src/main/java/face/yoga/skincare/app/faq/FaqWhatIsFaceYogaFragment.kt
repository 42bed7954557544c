/*
 * Shows a FAQ screen whose only wired control is a close button that forwards to the view model.
 * The view model comes from an injected factory and observes this fragment's lifecycle while it is
 * started.
 */
package face.yoga.skincare.app.faq

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import face.yoga.skincare.app.R
import face.yoga.skincare.app.base.BaseFragment
import face.yoga.skincare.app.databinding.FaqWhatIsFaceyogaFragmentBinding
import face.yoga.skincare.app.utils.viewBinding
import javax.inject.Inject

class FaqWhatIsFaceYogaFragment : BaseFragment<FaqWhatIsFaceYogaViewModel, FaqWhatIsFaceyogaFragmentBinding>() {

    @Inject
    lateinit var viewModelFactory: FaqWhatIsFaceYogaViewModel.ViewModelFactory
    /**
     * The delegate is lazy and reads viewModelFactory on first access, so injectDependencies must
     * run before viewModel is first touched.
     */
    override val viewModel: FaqWhatIsFaceYogaViewModel by viewModels { viewModelFactory }

    override val layoutId = R.layout.faq_what_is_faceyoga_fragment
    override val binding by viewBinding { FaqWhatIsFaceyogaFragmentBinding.bind(it) }

    override fun onStart() {
        super.onStart()
        // Paired with the removal in onStop. Adding the observer late still delivers the catch-up
        // events up to the current state.
        lifecycle.addObserver(viewModel)
    }

    override fun onStop() {
        super.onStop()
        lifecycle.removeObserver(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.closeButton.setOnClickListener { viewModel.onCloseClicked() }
    }

    override fun injectDependencies() {
        getAppComponent().faqWhatIsFaceYogaComponent().build().inject(this)
    }
}
