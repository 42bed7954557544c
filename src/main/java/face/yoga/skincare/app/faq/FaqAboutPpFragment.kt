/*
 * Shows the About PP FAQ screen: it builds its view model from an injected factory, observes that
 * view model between start and stop, and forwards close taps to onCloseClicked.
 */
package face.yoga.skincare.app.faq

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import face.yoga.skincare.app.R
import face.yoga.skincare.app.base.BaseFragment
import face.yoga.skincare.app.databinding.FaqAboutPpFragmentBinding
import face.yoga.skincare.app.utils.requireAppComponent as requireMainMenuComponent
import face.yoga.skincare.app.utils.viewBinding
import javax.inject.Inject

class FaqAboutPpFragment : BaseFragment<FaqAboutPpViewModel, FaqAboutPpFragmentBinding>() {
    override val layoutId: Int = R.layout.faq_about_pp_fragment
    override val binding: FaqAboutPpFragmentBinding by viewBinding(FaqAboutPpFragmentBinding::bind)
    override fun inject() = requireMainMenuComponent().faqSubComponent().build().inject(this)
    @Inject
    lateinit var viewModelFactory: FaqAboutPpViewModel.Factory
    /**
     * The lazy delegate calls the factory on first read, so viewModelFactory must already be
     * injected by then.
     */
    override val viewModel: FaqAboutPpViewModel by viewModels { viewModelFactory }
    override fun onStart() {
        super.onStart()
        // Adding the observer on each start and removing it on stop replays ON_START to the view
        // model once per start, which sends its visibility event.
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
}
