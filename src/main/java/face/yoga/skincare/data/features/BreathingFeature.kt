/*
 * Holds the breathing entries under key "breathing"; the array starts empty.
 */
package face.yoga.skincare.data.features

import analytics.events4.EventKey
import app.promos.annotation.FieldName

class BreathingFeature : EventKey {
  @FieldName("items") var items: Array<BreathingEntityFeature> = emptyArray()
  override val key = "breathing"
}
