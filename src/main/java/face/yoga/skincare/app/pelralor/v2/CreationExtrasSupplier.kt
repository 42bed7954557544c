package face.yoga.skincare.app.pelralor.v2

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Named class for creationExtras supplier in viewModels lazy delegate.
 */
internal class CreationExtrasSupplier(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {
    /**
     * Order is explicit producer, then owner defaults, then empty. The owner lazy is resolved only
     * when no producer is given.
     */
    override fun invoke(): CreationExtras {
        // 1. First try the explicitly provided extras producer
        extrasProducer?.invoke()?.let { return it }

        // 2. Get the owner from the owner lazy
        val owner = ownerLazy.value

        // 3. Return defaults from owner if it has them, otherwise use empty extras
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            // Owners without a default factory get no extras.
            CreationExtras.Empty
        }
    }
}
