package face.yoga.skincare.app.pelralor.v2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects [flow] into [collector] each time [owner] reaches at least [state].
 *
 * @param flow the [Flow] to collect
 * @param collector the collector to use
 * @param owner the lifecycle owner
 * @param state the lifecycle state
 * @param fragment the fragment the values are delivered to
 */
internal suspend fun <T> launchFirstFlow(
    flow: Flow<T>,
    collector: FlowCollector<T>,
    owner: LifecycleOwner,
    state: Lifecycle.State,
    fragment: ExtraCourseDetailsFragment
) {

    // Suspends until owner is destroyed. Collection is cancelled below state and restarted from
    // scratch on each return, so a cold flow emits again.
    owner.repeatOnLifecycle(state = state) {
        flow.collect(collector)
    }
}
