package face.yoga.skincare.app.pelralor.v2

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Returns a [CreationExtras] for use with the [ViewModelProvider.Factory] created by
 * a `by viewModels` property delegate.
 *
 * If [extrasProducer] is provided, it is used to supply the viewModel creation extras,
 * otherwise default extras (via the [HasDefaultViewModelProviderFactory]
 * of the [ViewModelStoreOwner] set in [viewModelOwner]) are returned
 *
 */
internal class CreationExtrasProvider(
    extrasProducer: (() -> CreationExtras)?,
    viewModelOwner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    private val producer: (() -> CreationExtras)? = extrasProducer
    private val lazy = viewModelOwner

    /**
     * A given producer always wins, since it returns non-null extras. The lazy owner is resolved
     * only when no producer was passed.
     */
    override fun invoke(): CreationExtras =
        producer?.invoke() ?: lazy.value.let {
            // Owners without a default factory yield CreationExtras.Empty, which holds no keys.
            if (it is HasDefaultViewModelProviderFactory)
                it.defaultViewModelCreationExtras else CreationExtras.Empty
        }
}
