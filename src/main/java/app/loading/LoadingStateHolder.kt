package app.loading

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Concrete, in-process `StateFlow` for the global loading flag.
 *
 * The flag starts as `false`; [MutableStateFlow] keeps its last value.
 */
class LoadingStateHolder : LoadingStateSource {

    /** Private mutable backing store. */
    private val loading = MutableStateFlow(false)

    /**
     * StateFlow skips equal values, so setting the flag it already holds emits nothing.
     */
    override fun setLoading(isLoading: Boolean) {
        loading.value = isLoading
    }

    override val loadingState: StateFlow<Boolean> = loading.asStateFlow()
}
