package face.yoga.skincare.app.pelralor.v2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

/**
 * Collects [flow] with a [ShowMessageCollector] each time [owner] reaches at least [state].
 *
 * @param flow the [Flow] to collect
 * @param fragment the fragment the collector works on
 * @param owner the lifecycle owner
 * @param state the lifecycle state
 */
internal suspend fun launchShowMessage(
    flow: Flow<Unit>,
    fragment: ExtraCourseDetailsFragment,
    owner: LifecycleOwner,
    state: Lifecycle.State
) {
    // Created once outside the block, so every restart of collection reuses this one instance.
    val collector = ShowMessageCollector(fragment)

    // Suspends the caller until owner is destroyed.
    owner.repeatOnLifecycle(state = state) {
        flow.collect(collector)
    }
}
