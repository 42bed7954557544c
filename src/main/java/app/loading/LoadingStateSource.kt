package app.loading

import kotlinx.coroutines.flow.StateFlow

/**
 * Source of the global loading state. The writer side comes from [LoadingWriter].
 *
 * ## Implementation contract
 * [LoadingStateHolder] implements this interface.
 */
interface LoadingStateSource : LoadingWriter {
    /**
     * Hot [StateFlow] emitting the current global loading flag.
     */
    val loadingState: StateFlow<Boolean>
}
