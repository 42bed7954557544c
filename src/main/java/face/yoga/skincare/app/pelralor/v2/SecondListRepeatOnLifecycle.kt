/*
 * Passes each flow emission to the fragment's popularThisWeekAdapter, collecting only while the
 * owner's lifecycle is at least state.
 */
package face.yoga.skincare.app.pelralor.v2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

public suspend fun <T> LifecycleOwner.repeatSecondList(
  state: Lifecycle.State,
  flow: Flow<T>,
  fragment: PelraLorFragment,
): Unit {
  // Each time the lifecycle re-enters state, the block runs again with a fresh collector.
  repeatOnLifecycle(state) { flow.collect(PelraLorSecondListCollector<T>(fragment)) }
}
