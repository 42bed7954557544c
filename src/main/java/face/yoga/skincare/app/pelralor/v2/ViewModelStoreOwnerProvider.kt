package face.yoga.skincare.app.pelralor.v2

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the [ViewModelStoreOwner] produced by [provider] each time it is invoked.
 *
 * @param provider the producer of the owner
 */
internal class ViewModelStoreOwnerProvider(
    private val provider: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {

    /**
     * Calls provider on every invocation, so the owner is not cached here.
     */
    override fun invoke(): ViewModelStoreOwner = provider()
}
