/*
 * Keeps the featured section in step with the flow while the owner is at or above the given state,
 * starting a new collection after each return.
 */
package face.yoga.skincare.app.pelralor.v2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun observeLaunch5(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<Any?>,
    fragment: PelraLorFragment
) {
    owner.repeatOnLifecycle(state) {
        flow.collect(FeaturedVisibilityCollector(fragment))
    }
}
