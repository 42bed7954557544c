package app.api

import face.yoga.skincare.domain.resolver.HapticEffect

/**
 * Contract for haptic providers.
 */
interface HapticPlayer {
  /**
   * Non-suspending, so it can be called directly from UI callbacks.
   */
  fun performHaptic(effect: HapticEffect)
}
