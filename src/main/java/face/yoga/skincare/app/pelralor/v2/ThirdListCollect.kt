/*
 * Collects the flow into the fragment's newCoursesAdapter without lifecycle gating, suspending
 * until the flow completes or is cancelled.
 */
package face.yoga.skincare.app.pelralor.v2

import kotlinx.coroutines.flow.Flow

public suspend fun <T> Flow<T>.collectThirdList(fragment: PelraLorFragment) {
  collect(PelraLorThirdListCollector<T>(fragment))
}
