/*
 * Shows the how-often-practice FAQ screen: it gets a view model factory by field injection from
 * the FAQ subcomponent, builds its view model with it, observes that view model from start to
 * stop, and forwards close taps to onCloseClicked.
 */
package face.yoga.skincare.app.faq

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import face.yoga.skincare.app.R
import face.yoga.skincare.app.base.BaseFragment
import face.yoga.skincare.app.databinding.FaqHowOftenPracticeFragmentBinding
import face.yoga.skincare.app.utils.requireAppComponent as requireMainMenuComponent
import face.yoga.skincare.app.utils.viewBinding
import javax.inject.Inject

class FaqHowOftenPracticeFragment : BaseFragment<FaqHowOftenPracticeViewModel, FaqHowOftenPracticeFragmentBinding>() {
    override val layoutId: Int = R.layout.faq_how_often_practice_fragment
    override val binding: FaqHowOftenPracticeFragmentBinding by viewBinding(FaqHowOftenPracticeFragmentBinding::bind)
    override fun inject() = requireMainMenuComponent().faqSubComponent().build().inject(this)
    @Inject
    lateinit var viewModelFactory: FaqHowOftenPracticeViewModel.Factory
    /**
     * The lazy delegate calls viewModelFactory on first read, so injection must run before that.
     */
    override val viewModel: FaqHowOftenPracticeViewModel by viewModels { viewModelFactory }
    override fun onStart() {
        super.onStart()
        lifecycle.addObserver(viewModel)
    }
    override fun onStop() {
        super.onStop()
        // Removing on stop lets the next onStart register again and replay ON_START, sending one
        // visibility event per start.
        lifecycle.removeObserver(viewModel)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.closeButton.setOnClickListener { viewModel.onCloseClicked() }
    }
}
