/*
 * Hosts the promo purchase screen and obtains its view model from an injected factory.
 */
package face.yoga.skincare.app.purchase

import androidx.fragment.app.viewModels
import javax.inject.Inject

class PromoPurchaseFragment : PurchaseFragment <PromoPurchaseViewModel>() {

    @Inject
    lateinit var purchaseViewModelFactory: PromoPurchaseViewModel.ViewModelFactory

    /**
     * viewModels is lazy, so the factory is read on first access, which must come after
     * injectDependencies.
     */
    override val viewModel: PromoPurchaseViewModel by viewModels {
        purchaseViewModelFactory
    }

    override fun injectDependencies() {
        getAppComponent().purchaseComponentBuilder().build().inject(this)
    }
}
