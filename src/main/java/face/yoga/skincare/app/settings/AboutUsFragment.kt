/*
 * Shows the About Us settings screen. It displays the app version, shows the privacy card only
 * when the view model reports consent can be shown, and passes privacy and terms clicks to the
 * view model. initialize injects the factory and PrivacyManager, and viewModel is created from
 * that factory. The consent listener is registered through reset in onViewCreated and removed
 * through refresh in onDestroyView, so it lives as long as the view. The view model observes the
 * fragment lifecycle only between onStart and onStop.
 */
package face.yoga.skincare.app.settings

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.binding.AboutBinding as AboutUsFragmentBinding
import app.resources5.LayoutIds
import app.resources5.StringResources
import face.yoga.skincare.app.base.BaseFragment
import face.yoga.skincare.app.utils.configToolbarWithNavController
import face.yoga.skincare.app.utils.observeNonNull
import face.yoga.skincare.app.utils.viewBindingFragment
import javax.inject.Inject
import privacy.PrivacyManager

class AboutUsFragment : BaseFragment<AboutUsViewModel, AboutUsFragmentBinding>() {
    @Inject
    lateinit var viewModelFactory: AboutUsViewModel.AboutUsViewModelFactory
    @Inject
    lateinit var consentManager: PrivacyManager

    override val binding: AboutUsFragmentBinding by viewBindingFragment(AboutUsFragmentBinding::bind)
    override val layoutRes: Int = LayoutIds.about_us_fragment
    override val viewModel: AboutUsViewModel by viewModels { viewModelFactory }

    override fun initialize() {
        appComponent.aboutUsComponentBuilder().build().inject(this)
    }

    private fun observeViewModel() {
        // Observing with viewLifecycleOwner ties these observers to the view, so a recreated view
        // does not pile up duplicate observers.
        viewModel.getConsentStatus().observeNonNull(viewLifecycleOwner) { isConsentCanBeShown ->
            binding.cardPrivacy.isVisible = isConsentCanBeShown
        }

        viewModel.getSystemInfo().observeNonNull(viewLifecycleOwner) { version ->
            binding.textVersion.text = getString(StringResources.version_n, version)
        }
    }

    private fun onPrivacyClicked(view: View) {
        viewModel.onPrivacyClicked()
    }

    private fun onTermsClicked(view: View) {
        viewModel.onTermsClicked()
    }

    override fun onDestroyView() {
        // Remove consent listener
        consentManager.refresh()
        // The listener is removed here because onViewCreated adds it again each time the view is
        // recreated.
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Adding the observer in onStart and removing it in onStop means the view model gets
        // lifecycle events only while the fragment is started.
        lifecycle.addObserver(viewModel)
    }

    override fun onStop() {
        super.onStop()
        lifecycle.removeObserver(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        configToolbarWithNavController(binding.toolbar)

        observeViewModel()

        // Add consent listener
        consentManager.reset()

        binding.cardPrivacy.setOnClickListener(::onPrivacyClicked)
        binding.cardTerms.setOnClickListener(::onTermsClicked)
    }
}
