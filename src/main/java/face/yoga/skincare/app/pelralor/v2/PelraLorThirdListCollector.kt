/*
 * Collector that casts each emitted value to a list and submits it to the fragment's
 * newCoursesAdapter.
 */
package face.yoga.skincare.app.pelralor.v2

import kotlinx.coroutines.flow.FlowCollector

internal class PelraLorThirdListCollector<T>(
  private val fragment: PelraLorFragment
) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    fragment.newCoursesAdapter.submitList(value as List<Nothing>)
  }
}
