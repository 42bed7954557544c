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
     * The factory is read only on first access, so injection must run before anything touches
     * productsViewModel.
     */
    private val productsViewModel by viewModels<ProductsViewModel> { viewModelFactory }

    override fun initialize() {
        appComponent().productsComponentBuilder()
            .fragment(this)
            .build()
            .inject(this)
    }

    override fun getViewModel(): ProductsViewModel {
        return productsViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return content {
            // Collection runs only while the lifecycle is at least STARTED.
            val state = getViewModel().state.collectAsStateWithLifecycle()
            ProductsScreen(
                state.value,
                getViewModel()::filterSelected,
                getViewModel()::onProductClicked,
                getViewModel()::onProductBuyClicked,
                getViewModel()::moreClicked
            )
        }
    }

    override fun onStart() {
        super.onStart()
        // Added on every start and removed on every stop, so it is never registered twice; on
        // adding, it receives catch-up events up to STARTED, and it never sees ON_DESTROY.
        lifecycle.addObserver(getViewModel())
    }

    override fun onStop() {
        super.onStop()
        lifecycle.removeObserver(getViewModel())
    }
}
