package face.yoga.skincare.app.pelralor.v2

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Named class for store owner supplier in viewModels delegate.
 */
internal class StoreOwnerSupplier(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : Function0<ViewModelStoreOwner> {
    /**
     * Calls the producer on every invocation; nothing is cached here.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
