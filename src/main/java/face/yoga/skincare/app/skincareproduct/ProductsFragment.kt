/*
 * Shows the products screen as Compose content inside a fragment. Injection fills the view model
 * factory, and the view model is built from it on first use. Its state flow is collected with
 * lifecycle awareness and drawn by ProductsScreen, with user actions routed back to view model
 * methods. The view model observes the fragment lifecycle only from onStart to onStop.
 */
package face.yoga.skincare.app.skincareproduct

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.fragment.compose.content
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import face.yoga.skincare.app.base.BaseComposeParamsFragment
import javax.inject.Inject

class ProductsFragment : BaseComposeParamsFragment<ProductsViewModel>() {

    @Inject
    lateinit var viewModelFactory: ProductsViewModel.ProductsViewModelFactory
    /**
     * This factory lambda runs on first access, so inject(this) must already have run, or reading
     * the lateinit field throws.
     */
    private val productsViewModel by viewModels<ProductsViewModel> { viewModelFactory }

    override fun initialize() {
        appComponent().productsComponentBuilder()
            .fragment(this)
            .build()
            .inject(this)
    }

    override val viewModel: ProductsViewModel
        get() = productsViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return content {
            // Collection pauses below STARTED, and each new state value recomposes ProductsScreen.
            val state = viewModel.state.collectAsStateWithLifecycle()
            ProductsScreen(
                state.value,
                viewModel::filterSelected,
                viewModel::onProductClicked,
                viewModel::onProductBuyClicked,
                viewModel::openMoreProducts
            )
        }
    }

    override fun onStart() {
        super.onStart()
        // Each add here is matched by a removal in onStop.
        lifecycle.addObserver(viewModel)
    }

    override fun onStop() {
        super.onStop()
        lifecycle.removeObserver(viewModel)
    }
}
