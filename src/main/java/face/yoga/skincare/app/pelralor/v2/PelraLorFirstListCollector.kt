/*
 * Collector that casts each emitted value to a list and submits it to the fragment's
 * coursesAdapter.
 */
package face.yoga.skincare.app.pelralor.v2

import kotlinx.coroutines.flow.FlowCollector

internal class PelraLorFirstListCollector<T>(
  private val fragment: PelraLorFragment
) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    fragment.coursesAdapter.submitList(value as List<Nothing>)
  }
}
