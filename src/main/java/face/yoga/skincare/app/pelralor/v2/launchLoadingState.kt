package face.yoga.skincare.app.pelralor.v2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

/**
 * Collects [flow] with a [LoadingStateCollector] each time [owner] reaches at least [state].
 *
 * @param flow the [Flow] to collect
 * @param owner the lifecycle owner
 * @param state the lifecycle state
 * @param fragment the fragment the collector works on
 */
internal suspend fun launchLoadingState(
    flow: Flow<Boolean>,
    owner: LifecycleOwner,
    state: Lifecycle.State,
    fragment: ExtraCourseDetailsFragment
) {
    // Built once, so the same collector receives values after every lifecycle restart.
    val collector = LoadingStateCollector(fragment)

    // Returns only after owner is destroyed. Collection pauses while owner is below state.
    owner.repeatOnLifecycle(state = state) {
        flow.collect(collector)
    }
}
