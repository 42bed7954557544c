/*
 * Hosts a contact page in a web view whose address comes from the view model. The injected fields
 * are filled in initialize, and the view model is created lazily from the injected factory. The
 * view model emits URLs as a flow, and the fragment loads them once the web view is set up. The
 * view model also observes the fragment's lifecycle between onStart and onStop.
 */
package face.yoga.skincare.app.contactus

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.binding.ContactUsWebBinding
import app.resources5.LayoutIds
import app.webview.FileChooserWebChromeClient
import app.webview.JsMessageBridge
import face.yoga.skincare.app.base.BaseParamsFragment
import face.yoga.skincare.app.utils.viewBindingFragment
import javax.inject.Inject
import kotlinx.coroutines.launch

class ContactUsWebFragment : BaseParamsFragment<ContactUsWebViewModel, ContactUsWebBinding>() {

    @Inject
    lateinit var viewModelFactory: ContactUsWebViewModel.ContactUsViewModelFactory

    @Inject
    lateinit var wcClient: FileChooserWebChromeClient

    override val binding: ContactUsWebBinding by viewBindingFragment {
        ContactUsWebBinding.bind(it)
    }

    override val layoutId = LayoutIds.contact_us_web_fragment

    private val viewModelLazy by viewModels<ContactUsWebViewModel> {
        viewModelFactory
    }

    override val layoutRes: Int = layoutId

    override fun initialize() {
        // The view model's lazy delegate reads viewModelFactory on first access, so this injection
        // has to run before viewModel is used.
        appComponent.contactUsWebComponentBuilder().setScreenDataProvider(this).build().inject(this)
    }

    override val viewModel: ContactUsWebViewModel
        get() = viewModelLazy

    // Loads every non-null URL emitted by the view model into the web view.
    @SuppressLint("SetJavaScriptEnabled")
    private fun observeLink() {
        val flow = viewModel.getUrlFlow()
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection restarts whenever the view lifecycle reaches CREATED and is cancelled
            // with the view, so binding is never touched after the view is gone.
            viewLifecycleOwner.repeatOnLifecycle(
                Lifecycle.State.CREATED
            ) {
                flow.collect { url ->
                    if (url == null)
                        // A null URL leaves the current page loaded.
                        return@collect

                    binding.webView.loadUrl(url)
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        lifecycle.addObserver(viewModel)
    }

    override fun onStop() {
        super.onStop()
        // This removal pairs with the addObserver call in onStart, so a restart does not register
        // the view model twice.
        lifecycle.removeObserver(viewModel)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webChromeClient = wcClient
        // Page scripts reach the bridge under the name JSBridge, which is built with
        // viewModel::onBackPressed as its callback.
        binding.webView.addJavascriptInterface(JsMessageBridge(viewModel::onBackPressed), "JSBridge")
        // This runs last, so every URL loads with JavaScript and the chrome client already in
        // place.
        observeLink()
    }
}
