package face.yoga.skincare.app.pelralor.v2

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the [ViewModelStore] of the lazily resolved [ViewModelStoreOwner].
 *
 * @param lazy the lazily resolved owner
 * @return the [ViewModelStoreOwner.getViewModelStore] result
 */
internal class ViewModelStoreProvider (
    private val lazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    /**
     * The first call resolves the Lazy owner. viewModelStore is still read on every call.
     */
    override fun invoke(): ViewModelStore = lazy.value.viewModelStore
}
