/*
 * Hosts the manage-subscription web view. Dependencies are injected into the fragment, the view
 * model comes from the injected factory, and each URL the view model publishes is loaded into the
 * web view. The view model is registered as a lifecycle observer between onStart and onStop.
 * Because of this, its ON_START hook fetches the link each time the fragment becomes visible.
 */
package face.yoga.skincare.app.settings

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import face.yoga.skincare.app.R
import face.yoga.skincare.app.base.BaseViewModelFragment
import face.yoga.skincare.app.databinding.ManageSubscriptionFragmentBinding
import face.yoga.skincare.app.utils.applyInsetsToCutouts
import face.yoga.skincare.app.utils.observeNonNull
import face.yoga.skincare.app.utils.setupToolbar
import face.yoga.skincare.app.utils.viewBinding
import javax.inject.Inject

class ManageSubscriptionFragment :
    BaseViewModelFragment<ManageSubscriptionViewModel, ManageSubscriptionFragmentBinding>() {

    @Inject
    lateinit var viewModelFactory: ManageSubscriptionViewModel.ViewModelFactory

    override val layoutId = R.layout.manage_subscription_fragment

    override val binding by viewBinding(
        viewBindingFactory = ManageSubscriptionFragmentBinding::bind
    )

    /**
     * The view model is created lazily through viewModelFactory, so injectDependencies must have
     * set that lateinit field before the first access.
     */
    override val viewModel: ManageSubscriptionViewModel by viewModels {
        viewModelFactory
    }

    override fun onStart() {
        super.onStart()
        lifecycle.addObserver(viewModel)
    }

    override fun onStop() {
        super.onStop()
        lifecycle.removeObserver(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.root.applyInsetsToCutouts()
        setupToolbar(binding.toolbar)
        observeLink()
        binding.webView.settings.javaScriptEnabled = true
    }

    override fun injectDependencies() {
        appComponent.fragmentComponentBuilder()
            .fragment(this)
            .build()
            .inject(this)
    }

    private fun observeLink() {
        // This is bound to viewLifecycleOwner, so observation ends when the view is destroyed and
        // each link is loaded into the current view's web view.
        viewModel.url.observeNonNull(viewLifecycleOwner) { link ->
            binding.webView.loadUrl(link)
        }
    }
}
