/*
 * Shows the banner or the alert for each flag from the flow, but only while the owner is at least
 * in the given state; it suspends until the owner is destroyed.
 */
package face.yoga.skincare.app.pelralor.v2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun observeLaunch6(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<Any?>,
    fragment: PelraLorFragment
) {
    owner.repeatOnLifecycle(state) {
        flow.collect(EmptyStateCollector(fragment))
    }
}
