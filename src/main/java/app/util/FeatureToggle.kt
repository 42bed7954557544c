/*
 * Feature check whose isEnabled always returns true.
 */
package app.util

class FeatureToggle {
  companion object {
    fun isEnabled(): Boolean = true
  }
}
