/*
 * Collects the flow with a new ListSubmitCollector each time the owner reaches the given state,
 * and cancels collection when the owner falls below it.
 */
package face.yoga.skincare.app.pelralor.v2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun observeLaunch4(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<Any?>,
    fragment: PelraLorFragment
) {
    owner.repeatOnLifecycle(state) {
        flow.collect(ListSubmitCollector(fragment))
    }
}
