/*
 * Shows one skincare product and a product list as a Compose screen, with every user action passed
 * straight to the view model. Both values come from view model flows, collected only while the
 * fragment's lifecycle is active. The view model also observes the fragment's lifecycle, but only
 * from onStart to onStop. Injection in initialize must run before the view model is first read.
 */
package face.yoga.skincare.app.today.skincareproducts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.fragment.compose.content
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import face.yoga.skincare.app.base.BaseComposeParamsFragment
import javax.inject.Inject

class SkinCareProductFragment() : BaseComposeParamsFragment<SkinCareProductViewModel>() {


    @Inject
    lateinit var viewModelFactory: SkinCareProductViewModel.ViewModelFactory

    /**
     * The lazy delegate reads viewModelFactory on first access, so that field must already be
     * injected.
     */
    override val viewModel: SkinCareProductViewModel by viewModels { viewModelFactory }

    override fun initialize() {
        appComponent.productsComponentBuilder().fragment(this).build().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = content {


        // Collection pauses below STARTED and resumes later, recomposing the screen with the
        // latest value.
        val product by viewModel.product.collectAsStateWithLifecycle()
        val products by viewModel.products.collectAsStateWithLifecycle()

        ProductScreen(
            entity = product,
            list = products,
            onProductClick = viewModel::onProductClicked,
            onBuyClick = viewModel::onProductBuyClicked,
            onRoutineCheck = viewModel::onHowToUseClicked,
            onShare = viewModel::onDescriptionClicked,
            onBack = viewModel::onBackPressed
        )
    }

    override fun onStart() {
        super.onStart()
        // The view model receives lifecycle events only while the fragment is started.
        lifecycle.addObserver(viewModel)
    }

    override fun onStop() {
        super.onStop()
        lifecycle.removeObserver(viewModel)
    }
}
