package face.yoga.skincare.app.pelralor.v2

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Named class for viewModelStore supplier in viewModels delegate.
 */
internal class ViewModelStoreSupplier(
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelStore> {
    /**
     * The first call resolves the lazy owner, and later calls reuse it.
     */
    override fun invoke(): ViewModelStore = ownerLazy.value.viewModelStore
}
