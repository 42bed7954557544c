/*
 * Supplies ViewModel creation extras: a given producer's non-null result wins, then the lazily
 * resolved owner's default extras when it offers a default factory, else CreationExtras.Empty.
 */
package face.yoga.skincare.app.pelvalia.ml

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class FaceScanningFragmentExtrasProducer(
    private val producer: (() -> CreationExtras?)?,
    private val owner: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return producer?.invoke()
            ?: (owner.value as? HasDefaultViewModelProviderFactory)
                ?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
