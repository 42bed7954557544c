/*
 * Shows the about screen for a face massage and forwards user actions to MassageAboutViewModel.
 * The view model is created from an injected factory. The fragment fills the title, subtitle and
 * description whenever the massage state emits, and it shows a message when the cancel event
 * fires. The start button only calls onStartClicked, so navigation and the network check stay in
 * the view model.
 */
package face.yoga.skincare.app.pelralor.massage

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import face.yoga.skincare.app.R
import face.yoga.skincare.app.base.BaseViewModelFragment
import face.yoga.skincare.app.databinding.AboutFragmentBinding
import face.yoga.skincare.app.utils.observeLiveData
import face.yoga.skincare.app.utils.setupToolbar
import face.yoga.skincare.app.utils.showMessage
import face.yoga.skincare.app.utils.viewBinding
import javax.inject.Inject

class MassageAboutFragment : BaseViewModelFragment<MassageAboutViewModel, AboutFragmentBinding>() {
    @Inject
    lateinit var massageAboutViewModelFactory: MassageAboutViewModel.Factory
    override val layoutResId = R.layout.about_fragment
    override val binding: AboutFragmentBinding by viewBinding(AboutFragmentBinding::bind)
    /**
     * The delegate reads the factory on first access, so injectDependencies must have run by then
     * or the lateinit field throws.
     */
    override val viewModel: MassageAboutViewModel by viewModels { massageAboutViewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(toolbar = binding.toolbar, navIconRes = R.drawable.ic_back)
        setupClickListeners()
        bindObservers()
        binding.groupMassage.setText(getString(R.string.face_massage_courses))
    }

    override fun injectDependencies() {
        // Building the component with this fragment and injecting it fills
        // massageAboutViewModelFactory.
        getComponent().massageAboutComponent().fragment(this).build().inject(this)
    }

    private fun setupClickListeners() {
        binding.buttonStart.setOnClickListener {
            viewModel.onStartClicked()
        }
    }

    private fun bindObservers() {
        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // binding is not touched afterwards and re-registering on each onViewCreated does not
        // stack them.
        viewModel.getMassageState().observeLiveData(viewLifecycleOwner) { massage ->
            binding.detailTitle.setText(getString(massage.title))
            binding.detailSubtitle.setText(getString(massage.subtitle))
            binding.detailDescription.setText(getString(massage.description))
        }
        viewModel.getCancelEvent().observeLiveData(viewLifecycleOwner) {
            requireContext().showMessage()
        }
    }
}
