/*
 * Serializable attribution entry under key "attributions".
 */
package face.yoga.skincare.data.features

import java.io.Serializable
import util2.empty
import analytics.events4.EventKey
import app.promos.annotation.FieldName

class AttributionElement : EventKey, Serializable {
  /**
   * The delay, target and screen id start as zero, empty and empty until assigned.
   */
  @FieldName("cross_delay") var crossDelay: Int = 0
  @FieldName("attribution_target") var target: String = String.empty()
  @FieldName("purchase_screen_id") var screenId: String = String.empty()
  override val key: String = "attributions"
}
