/*
 * Hands repeatOnLifecycle an ObserveLaunch3Collect block built from the flow and fragment, so it
 * restarts each time the owner reaches the given state.
 */
package face.yoga.skincare.app.pelralor.v2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun observeLaunch3(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<Any?>,
    fragment: PelraLorFragment
) {
    owner.repeatOnLifecycle(state, ObserveLaunch3Collect(flow, fragment))
}
