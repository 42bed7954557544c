/*
 * Returns the ViewModelStore of the lazily held owner, resolving that owner on the first call.
 */
package face.yoga.skincare.app.pelvalia.ml

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class FaceScanningFragmentStoreProducer(private val owner: Lazy<ViewModelStoreOwner>) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }
}
