package app.api

import face.yoga.skincare.domain.entity.AttributionValue
import kotlinx.coroutines.flow.StateFlow

/**
 * Contract for attribution clients that emit attribution values.
 */
interface AttributionSource {
  /**
   * StateFlow always holds a value, so collectors receive the current attribution first.
   */
  val attribution: StateFlow<AttributionValue?>
}
