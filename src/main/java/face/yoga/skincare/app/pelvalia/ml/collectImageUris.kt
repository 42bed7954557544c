package face.yoga.skincare.app.pelvalia.ml

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

/**
 * Collects image paths from [flow] while [lifecycleOwner] is at least in [state].
 */
suspend fun collectImageUris(lifecycleOwner: LifecycleOwner, state: Lifecycle.State, flow: Flow<String?>, fragment: FaceScanningFragment) {
    lifecycleOwner.repeatOnLifecycle(state) {
        // A new collector is built for each item. Collection stops below [state] and restarts from
        // the flow when [state] is reached again.
        flow.collect { ImageUriCollector(fragment).emit(it) }
    }
}
